/*
 * Concrete binding for the small device card layout: it collects the layout's views into an array,
 * hands them to the parent constructor, and keeps only the root view itself. It holds no variables
 * or expressions. The cycle of invalidateAll, hasPendingBindings and executeBindings therefore
 * only sets and clears mDirtyFlags and never touches a view.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmiot.R;

public class IotItemDeviceSamllCardBindingImpl extends IotItemDeviceSamllCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll. After that, 1 means dirty and 0 means up to date.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root view, which is
        // why mapBindings is asked for 15 slots for these 14 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iot_device_list_ad_bg, 1);
        sViewsWithIds.put(R.id.iot_small_card_bg, 2);
        sViewsWithIds.put(R.id.iot_small_card_device_image, 3);
        sViewsWithIds.put(R.id.iot_small_card_device_switch, 4);
        sViewsWithIds.put(R.id.iot_small_card_lock_icon, 5);
        sViewsWithIds.put(R.id.iot_small_card_device_name, 6);
        sViewsWithIds.put(R.id.iot_small_card_device_location, 7);
        sViewsWithIds.put(R.id.iot_small_card_offline_bg, 8);
        sViewsWithIds.put(R.id.iot_small_long_press_bg, 9);
        sViewsWithIds.put(R.id.iot_small_card_txt_offline, 10);
        sViewsWithIds.put(R.id.iot_small_card_choose, 11);
        sViewsWithIds.put(R.id.iot_small_card_scp_devices_info, 12);
        sViewsWithIds.put(R.id.iot_small_card_scp_devices_number, 13);
        sViewsWithIds.put(R.id.iot_exe_shadow, 14);
    }

    public IotItemDeviceSamllCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private IotItemDeviceSamllCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type here. A view in the layout whose class differs from
        // the one expected fails with a ClassCastException.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[1], (com.ralsadex.bmiotcommon.widgets.IotExecuteShadow) bindings[14], 
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (android.widget.ImageView) bindings[11], 
                (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[7], 
                (android.widget.TextView) bindings[6], (com.ralsadex.bmiot.widgets.customview.DeviceSmallExecuteBtn) bindings[4], 
                (android.widget.ImageView) bindings[5], (android.view.View) bindings[8], 
                (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[13], 
                (android.widget.TextView) bindings[10], (View) bindings[9]);
        this.mboundView0 = (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0];
        // Clearing the root's tag must come before setRootTag, which stores this binding as the
        // root's tag; in the other order the binding would be erased.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is read and written under the binding's lock because a rebind can be
            // requested on one thread and run on another.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set, but stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so nothing is observed and no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Clearing the flag makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
