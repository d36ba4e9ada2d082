/*
 * Maps scene_action_view onto its binding. mapBindings fills a five-slot array, slots 1 to 4
 * become the RecyclerView and three TextViews of the base class, and slot 0 is kept as the root
 * LinearLayout. setVariable routes BR.backgroundResource to setBackgroundResource, which stores
 * the value in the base field. The dirty-flag word is set by invalidateAll and cleared by
 * executeBindings, and no view is written during a pass.
 */
package com.ralsadex.bmscene.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmscene.R;

public class SceneActionViewBindingImpl extends SceneActionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow the base constructor's view order; slot 0 stays reserved for the
        // root.
        sViewsWithIds.put(R.id.rc_action_list, 1);
        sViewsWithIds.put(R.id.tv_add_action, 2);
        sViewsWithIds.put(R.id.tv_drag_tip, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SceneActionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SceneActionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding sets bit 0x2 where the other row bindings set 0x1; any non-zero
                // value marks a pass as pending.
                mDirtyFlags = 0x2L;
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
        // Only BR.backgroundResource is accepted: the value is stored as given and true is
        // returned, while any other id returns false.
        if (com.ralsadex.bmscene.BR.backgroundResource == variableId) {
            setBackgroundResource((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackgroundResource(@Nullable java.lang.Object BackgroundResource) {
        // Stores the value in the base class field, so getBackgroundResource returns it at once.
        this.mBackgroundResource = BackgroundResource;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads mBackgroundResource during a pass, so the flags are simply cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
