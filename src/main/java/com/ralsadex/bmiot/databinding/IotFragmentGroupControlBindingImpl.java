/*
 * Concrete binding for the group control fragment layout, which nests the
 * group_control_details_empty_layout binding as layoutEmpty. The constructor maps nine id-tagged
 * child views and the included binding into an eleven-slot array. It then registers layoutEmpty as
 * a contained binding, so layoutEmpty shares this binding's lifecycle owner, invalidation and
 * pending state. Each pass through executeBindings forwards to the included binding; this layout
 * binds no values of its own.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class IotFragmentGroupControlBindingImpl extends IotFragmentGroupControlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size of 11 equals the bindings array length. setIncludes(0, ...) places the included
        // layout inside the view at slot 0, the root, and puts its binding in slot 5, which the id
        // table below leaves free.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"group_control_details_empty_layout"},
            new int[] {5},
            new int[] {R.layout.group_control_details_empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_help, 3);
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.rv_device, 7);
        sViewsWithIds.put(R.id.tv_bottom_edit, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.m_mask_popup, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IotFragmentGroupControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IotFragmentGroupControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching layoutEmpty. The casts must
        // follow the slot numbers set in the static block.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.ralsadex.bmiot.databinding.GroupControlDetailsEmptyLayoutBinding) bindings[5]
            , (com.ralsadex.bmcomm.ui.view.MySmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.ralsadex.bmiot.widgets.FontWeightValueTextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        // Marks layoutEmpty as a child of this binding, so a rebind that layoutEmpty requests is
        // routed through this binding.
        setContainedBinding(this.layoutEmpty);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag, and 0x1 is kept for changes reported by
                // layoutEmpty. The child is invalidated as well, so the next pass rebinds both.
                mDirtyFlags = 0x2L;
        }
        layoutEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included binding counts as pending here, even when this
        // binding's own flags are clear.
        if (layoutEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes against the same lifecycle as this
        // one.
        layoutEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is layoutEmpty, the only observed field; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutEmpty((com.ralsadex.bmiot.databinding.GroupControlDetailsEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutEmpty(com.ralsadex.bmiot.databinding.GroupControlDetailsEmptyLayoutBinding LayoutEmpty, int fieldId) {
        // Only a change to the whole child binding, BR._all, counts. Setting 0x1 and returning
        // true tells the base class to schedule a rebind, while any specific property id returns
        // false.
        if (fieldId == com.ralsadex.bmiot.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped out under the lock, so a change that arrives during the pass
            // sets them again for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in this same pass; nothing here reads
        // dirtyFlags.
        executeBindingsOn(layoutEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
