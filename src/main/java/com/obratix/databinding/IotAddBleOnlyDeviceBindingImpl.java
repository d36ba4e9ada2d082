/*
 * Concrete binding for the BLE-only add-device layout, in which no variables or expressions are
 * bound. Two static tables map the included layout and each view ID to a slot in the 17-entry
 * array that mapBindings fills from the view tree. The private constructor then casts those slots
 * into the parent's fields. The only mutable state is mDirtyFlags, a bitmask guarded by
 * synchronizing on this. invalidateAll and whole-object changes of the included binding set bits
 * in it, and executeBindings clears it and rebinds the include. The lifecycle owner and
 * pending-binding checks are passed on to the included binding.
 */
package com.obratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obratix.BR;
import com.obratix.R;

public class IotAddBleOnlyDeviceBindingImpl extends IotAddBleOnlyDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots, at indexes 0 to 16: the root at 0, the include at 1, and 15 views
        // with IDs at 2 through 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits under slot 0 (the root), and its binding goes into slot 1, which the
        // constructor reads as lyCopyWifiGroupInclude.
        sIncludes.setIncludes(0, 
            new String[] {"confignet_layout_wifi_copy_toselect"},
            new int[] {1},
            new int[] {R.layout.confignet_layout_wifi_copy_toselect});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indexes the constructor reads. For example,
        // btn_config_net_try_again maps to 16, and bindings[16] becomes btnConfigNetTryAgain.
        sViewsWithIds.put(R.id.rl_add_device_group, 2);
        sViewsWithIds.put(R.id.ctl_config_net_content, 3);
        sViewsWithIds.put(R.id.process_view, 4);
        sViewsWithIds.put(R.id.tv_config_steps_title, 5);
        sViewsWithIds.put(R.id.la_config_net_status, 6);
        sViewsWithIds.put(R.id.tv_config_net_process, 7);
        sViewsWithIds.put(R.id.tv_config_net_tips, 8);
        sViewsWithIds.put(R.id.ctl_config_net_failed, 9);
        sViewsWithIds.put(R.id.imv_config_net_failed, 10);
        sViewsWithIds.put(R.id.tv_failed_to_add_device, 11);
        sViewsWithIds.put(R.id.tv_configNet_failed_suggestions, 12);
        sViewsWithIds.put(R.id.tv_configNet_failed_advise1, 13);
        sViewsWithIds.put(R.id.tv_configNet_failed_advise2, 14);
        sViewsWithIds.put(R.id.tv_configNet_failed_advise3, 15);
        sViewsWithIds.put(R.id.btn_config_net_try_again, 16);
    }
    /**
     * The root FrameLayout in slot 0 has no parent field of its own, so it is kept here.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public IotAddBleOnlyDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and places each view or included binding in the
        // slot given by the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private IotAddBleOnlyDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, at local field
        // 0. The arguments follow the parent constructor's order, not slot order. For example,
        // slots 13, 14 and 15 become the three advise texts.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.obratix.databinding.WifiCopyDelectBinding) bindings[1]
            , (com.obratix.confignet.widget.ProcessStepViewHorizontal) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.lyCopyWifiGroupInclude);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending, so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any earlier bits are replaced. Whatever the mask
                // held before, it becomes 0x2; the include is invalidated directly on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        lyCopyWifiGroupInclude.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked after this object's lock is released. Pending work there counts
        // even when this mask is zero.
        if (lyCopyWifiGroupInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so the value is ignored and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same lifecycle owner.
        lyCopyWifiGroupInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding. Any other id is untracked and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyCopyWifiGroupInclude((com.obratix.databinding.WifiCopyDelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyCopyWifiGroupInclude(com.obratix.databinding.WifiCopyDelectBinding LyCopyWifiGroupInclude, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0. Any other fieldId returns false and
        // leaves the mask unchanged.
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
        synchronized(this) {
            // The mask is cleared under the lock before the work runs, so a change arriving during
            // the rebind sets fresh bits for the next pass. With no expressions, the only work is
            // rebinding the include.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyCopyWifiGroupInclude);
    }
    /**
     * All bits start set, so the binding counts as pending from the moment it is built. The
     * constructor's invalidateAll then replaces this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyCopyWifiGroupInclude
        flag 1 (0x2L): null
    flag mapping end*/
}
