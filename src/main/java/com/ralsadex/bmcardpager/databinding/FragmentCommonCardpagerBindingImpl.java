/*
 * Concrete binding for fragment_common_cardpager. It collects four views by slot, exposes three of
 * them through the parent class, and keeps the root privately. Rebinding only clears a dirty flag.
 */
package com.ralsadex.bmcardpager.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmcardpager.R;
import com.ralsadex.bmcomm.ui.view.SmartRefreshLayoutNested;
import com.ralsadex.bmcomm.ui.view.TclRefreshHeader;
import com.ralsadex.libbaseui.view.ParentRecyclerView;

public class FragmentCommonCardpagerBindingImpl extends FragmentCommonCardpagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, and these ids take slots 1 to 3 in the order listed. That is why
        // mapBindings below is asked for 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.tcl_refresh_head, 2);
        sViewsWithIds.put(R.id.cards_recycler_view, 3);
    }
    /**
     * The root has no entry in sViewsWithIds, so it is kept here instead of in a public field.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentCommonCardpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCommonCardpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. If a view's type changes there,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (ParentRecyclerView) bindings[3]
            , (SmartRefreshLayoutNested) bindings[1]
            , (TclRefreshHeader) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the layout tag once mapping is done. setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
