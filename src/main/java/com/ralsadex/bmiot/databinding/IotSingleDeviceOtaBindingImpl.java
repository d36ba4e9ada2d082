/*
 * Connects the single-device OTA screen to IotSingleDeviceOtaBinding. It wires in a child binding
 * for an included layout and a proxy for a view stub. mapBindings places the root at slot 0, the
 * include's binding at slot 1 and the stub at slot 2. The constructor registers the include as an
 * observed child, so its changes arrive through onFieldChange and set a dirty bit. invalidateAll
 * and hasPendingBindings pass through to the include. executeBindings runs the include's work, and
 * the stub's work once the stub has been inflated.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class IotSingleDeviceOtaBindingImpl extends IotSingleDeviceOtaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 covers the root, the include and the stub. setIncludes on slot 0 tells
        // mapBindings that the include inside the root is bound with
        // iot_ota_single_device_upgrade_layout and stored at slot 1 as a binding rather than as a
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"iot_ota_single_device_upgrade_layout"},
            new int[] {1},
            new int[] {R.layout.iot_ota_single_device_upgrade_layout});
        sViewsWithIds = new SparseIntArray();
        // The stub goes to slot 2, where the constructor wraps it in a ViewStubProxy.
        sViewsWithIds.put(R.id.view_stub_ota_user_confirm, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IotSingleDeviceOtaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots to match the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IotSingleDeviceOtaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included binding. Wrapping the
        // stub in a ViewStubProxy lets its later inflation produce a binding that this class can
        // reach.
        super(bindingComponent, root, 1
            , (IotOtaSingleDeviceUpgradeLayoutBinding) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            );
        // Registers the include as a child so its changes reach onFieldChange with localFieldId 0.
        // The stub proxy is then linked back to this binding.
        setContainedBinding(this.includeDeviceOta);
        this.viewStubOtaUserConfirm.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is this binding's own invalidate-all flag, and bit 0x1 marks a change in
                // the include. The include is invalidated as well, so a full rebind covers both.
                mDirtyFlags = 0x2L;
        }
        includeDeviceOta.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings runs it.
        if (includeDeviceOta.hasPendingBindings()) {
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
        // Passes the same lifecycle owner to the included binding so both follow one lifecycle.
        includeDeviceOta.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, the included binding. Any other id falls
                // through to false.
                return onChangeIncludeDeviceOta((IotOtaSingleDeviceUpgradeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeDeviceOta(IotOtaSingleDeviceUpgradeLayoutBinding IncludeDeviceOta, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0x1 and returns true. Other field ids
        // from the include are ignored.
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
            mDirtyFlags = 0;
        }
        // The include runs on every pass. The stub's binding runs only after the stub has been
        // inflated, since getBinding returns null before that.
        executeBindingsOn(includeDeviceOta);
        if (viewStubOtaUserConfirm.getBinding() != null) {
            executeBindingsOn(viewStubOtaUserConfirm.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
