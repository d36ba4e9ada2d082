/*
 * Concrete data binding for the soundbar networking layout; it holds no variables. A static table
 * gives each view id a slot. The public constructor has mapBindings fill an 8-slot array, and the
 * private constructor wraps the stubs in proxies and links them to this binding. Dirty flags
 * record pending work: invalidateAll marks it and requests a rebind. executeBindings clears the
 * flag and runs the bindings of whichever stubs are already inflated.
 */
package com.obratix.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.obratix.R;

public class ViewSoundbarDeviceNetworkingBindingImpl extends ViewSoundbarDeviceNetworkingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and ids take slots 1 to 7, matching the indexes the private
        // constructor reads. For example, R.id.divider maps to 2, so bindings[2] becomes the
        // divider field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.config_layout_progress, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.config_connect_self_viewstub, 3);
        sViewsWithIds.put(R.id.config_configure_net_fail_viewstub, 4);
        sViewsWithIds.put(R.id.config_configure_net_check_home_info_viewstub, 5);
        sViewsWithIds.put(R.id.config_configure_net_re_operator, 6);
        sViewsWithIds.put(R.id.config_configure_net_no_network, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewSoundbarDeviceNetworkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSoundbarDeviceNetworkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Argument order follows the parent
        // constructor, so bindings[5], the check-home-info stub, comes first.
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[5])
            , new ViewStubProxy((ViewStub) bindings[4])
            , new ViewStubProxy((ViewStub) bindings[7])
            , new ViewStubProxy((ViewStub) bindings[6])
            , new ViewStubProxy((ViewStub) bindings[3])
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        // Links each proxy to this binding so a sub-layout inflated later is tied to it.
        this.configConfigureNetCheckHomeInfoViewstub.setContainingBinding(this);
        this.configConfigureNetFailViewstub.setContainingBinding(this);
        this.configConfigureNetNoNetwork.setContainingBinding(this);
        this.configConfigureNetReOperator.setContainingBinding(this);
        this.configConnectSelfViewstub.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so an invalidateAll during the
            // loop below sets a new flag instead of being cleared afterward.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub is inflated, so stubs not yet shown are skipped.
        if (configConfigureNetCheckHomeInfoViewstub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(configConfigureNetCheckHomeInfoViewstub.getBinding());
        }
        if (configConfigureNetFailViewstub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(configConfigureNetFailViewstub.getBinding());
        }
        if (configConfigureNetNoNetwork.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(configConfigureNetNoNetwork.getBinding());
        }
        if (configConfigureNetReOperator.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(configConfigureNetReOperator.getBinding());
        }
        if (configConnectSelfViewstub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(configConnectSelfViewstub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
