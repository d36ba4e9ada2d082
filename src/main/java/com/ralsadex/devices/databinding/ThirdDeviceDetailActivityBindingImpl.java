/*
 * Concrete detail-screen binding: the static tables tell mapBindings where each view sits in an
 * eight-slot array, and the constructor casts those slots into the base-class fields. The included
 * top edit binding is tracked as local field 0, so its changes mark dirty bit 0. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner all pass through to it. The empty-view
 * stub is wrapped in a ViewStubProxy, and once it is inflated its binding is executed along with
 * this one.
 */
package com.ralsadex.devices.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ThirdDeviceDetailActivityBindingImpl extends ThirdDeviceDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 8 to match the binding array; the include below sits under the root (index 0) and
        // fills slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"comm_top_edit_view"},
            new int[] {6},
            new int[] {com.ralsadex.bmcomm.R.layout.comm_top_edit_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found in the tree by these ids are stored at these slots; slot 6 is left to the
        // include and slot 0 is the root.
        sViewsWithIds.put(com.ralsadex.devices.R.id.iv_down_more, 1);
        sViewsWithIds.put(com.ralsadex.devices.R.id.ll_bottom_move, 2);
        sViewsWithIds.put(com.ralsadex.devices.R.id.rv_list, 3);
        sViewsWithIds.put(com.ralsadex.devices.R.id.tv_un_bind, 4);
        sViewsWithIds.put(com.ralsadex.devices.R.id.tv_user_name, 5);
        sViewsWithIds.put(com.ralsadex.devices.R.id.vs_empty_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ThirdDeviceDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must stay one above the highest slot used, which is 7 for the stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ThirdDeviceDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.ralsadex.bmcomm.databinding.CommTopEditViewBinding) bindings[6]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as local field 0 so its change notifications reach
        // onFieldChange.
        setContainedBinding(this.topEditView);
        // Links the stub proxy to this binding, so a binding created when the stub inflates has a
        // parent.
        this.vsEmptyView.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-binding flag; bit 0 belongs to the included binding.
                mDirtyFlags = 0x2L;
        }
        // Keeps the included binding in step, so both are rebound on the next pass.
        topEditView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topEditView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topEditView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopEditView((com.ralsadex.bmcomm.databinding.CommTopEditViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopEditView(com.ralsadex.bmcomm.databinding.CommTopEditViewBinding TopEditView, int fieldId) {
        // Only the all-fields notification marks bit 0, and returning true lets the base class
        // schedule a rebind; other field ids are ignored.
        if (fieldId == com.ralsadex.devices.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(topEditView);
        if (vsEmptyView.getBinding() != null) {
            executeBindingsOn(vsEmptyView.getBinding());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topEditView
        flag 1 (0x2L): null
    flag mapping end*/
}
