/*
 * Concrete binding for the upgrade description dialog. A static table maps seven view ids to slots
 * 1 through 7, mapBindings fills an eight-slot array from the inflated tree, and the constructor
 * hands those TextViews to the parent's fields. The layout binds no expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one flag.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IotDialogUpgradeSubDescBindingImpl extends IotDialogUpgradeSubDescBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor. Slot 0 is the root
        // LinearLayout, which is why the array length is eight.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.tv_close, 1);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.tv_current_version_vaule, 2);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.tv_device_name, 3);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.tv_id_value, 4);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.tv_update_time_value, 5);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.tv_upgrade_tip, 6);
        sViewsWithIds.put(com.ralsadex.bmiot.R.id.tv_upgrade_version_value, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IotDialogUpgradeSubDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private IotDialogUpgradeSubDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag once mapping has read it, then records this binding on the
        // root and queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping below; it stands for a full rebind.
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
        // The local field count is 0, so no observed field exists and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
