/*
 * Concrete binding for the device info layout. It collects the tagged views once and passes them
 * up to IotMoreInfoBinding's constructor. A static table maps thirteen view IDs to slots 1 to 13
 * of a 14-entry array filled by mapBindings, and slot 0 holds the root ConstraintLayout. The
 * layout has no variables or observed fields, so binding only tracks a dirty flag: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.obratix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obratix.R;

public class IotMoreInfoBindingImpl extends IotMoreInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a resource ID with an array slot, and the constructor's casts read
        // those same slots. Changing one side without the other hands the wrong view to a field.
        // For example, tv_wifi_info is slot 13, which becomes tvWifiInfo, the last constructor
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lin_top, 1);
        sViewsWithIds.put(R.id.ln_owner_group, 2);
        sViewsWithIds.put(R.id.tv_device_owner, 3);
        sViewsWithIds.put(R.id.ln_bind_time, 4);
        sViewsWithIds.put(R.id.tv_bind_time, 5);
        sViewsWithIds.put(R.id.ln_device_model, 6);
        sViewsWithIds.put(R.id.tv_device_model, 7);
        sViewsWithIds.put(R.id.ln_device_sn, 8);
        sViewsWithIds.put(R.id.tv_device_sn, 9);
        sViewsWithIds.put(R.id.ln_device_id, 10);
        sViewsWithIds.put(R.id.tv_device_id, 11);
        sViewsWithIds.put(R.id.ln_wifi_group, 12);
        sViewsWithIds.put(R.id.tv_wifi_info, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IotMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 is the root in slot 0 plus the thirteen IDs in the table. sIncludes is
        // null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private IotMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is consistent with onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so it can
        // later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here marks the binding dirty and schedules the first binding pass
        // as soon as the object exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the value 1 means a full rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it inline, so the flag stays
        // set until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as invalidateAll and executeBindings keeps the check
        // consistent with a concurrent set or clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every ID without storing the value; nothing in this binding reads
        // variables.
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
            // There are no expressions to evaluate, so a binding pass amounts to resetting the
            // flag to zero, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
