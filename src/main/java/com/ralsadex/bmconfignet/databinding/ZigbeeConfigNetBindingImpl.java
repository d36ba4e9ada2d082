/*
 * Binds the activity root, whose only expression target is the included layout_zigbee_confignet,
 * and keeps that include in step with this binding. The constructor registers the include as a
 * contained binding and hooks up the failure stub. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also act on the include. executeBindings pushes the view model into the
 * include when needed, then runs the include's bindings and those of any inflated stub in the same
 * pass.
 */
package com.ralsadex.bmconfignet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmconfignet.BR;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.tsmart.confignet.vm.zigbee.ZigbeeConfigNetViewModel;

public class ZigbeeConfigNetBindingImpl extends ZigbeeConfigNetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, the root, and takes slot 1 with the
        // layout_zigbee_confignet layout; the stub takes slot 2, so there are 3 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_zigbee_confignet"},
            new int[] {1},
            new int[] {R.layout.layout_zigbee_confignet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewstub_ble_mesh_confignet_fail, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ZigbeeConfigNetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZigbeeConfigNetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observer slot that onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.ralsadex.bmconfignet.databinding.LayoutZigbeeConfignetBinding) bindings[1]
            , (androidx.databinding.ViewStubProxy) new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the include to this binding, so the include's rebind requests go through this one.
        setContainedBinding(this.includeZigbeeConfignet);
        // Lets a layout inflated later from the stub be bound as part of this binding.
        this.viewstubBleMeshConfignetFail.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind also redraws its texts and button
        // state.
        includeZigbeeConfignet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as this binding's, since executeBindings runs it.
        if (includeZigbeeConfignet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ZigbeeConfigNetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZigbeeConfigNetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes LiveData, so it needs the same owner; without one, its views would
        // not follow LiveData changes.
        includeZigbeeConfignet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBleMeshConfignet((com.ralsadex.bmconfignet.databinding.LayoutZigbeeConfignetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBleMeshConfignet(LayoutZigbeeConfignetBinding IncludeBleMeshConfignet, int fieldId) {
        // Only a whole-object change marks bit 0, and the bit only schedules a pass;
        // executeBindings runs the include regardless.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        ZigbeeConfigNetViewModel viewModel = mViewModel;
        // 0x6 covers a new model (bit 1) and a full invalidate (bit 2). For example, the first
        // pass after construction has 0x4 and so hands the model to the include.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeZigbeeConfignet.setViewModel(viewModel);
        }
        // Runs the include's pass right after its model is set, so both layouts update within this
        // one pass.
        executeBindingsOn(includeZigbeeConfignet);
        // getBinding stays null until the stub is inflated with a data binding layout.
        if (viewstubBleMeshConfignetFail.getBinding() != null) {
            executeBindingsOn(viewstubBleMeshConfignetFail.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeZigbeeConfignet
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
