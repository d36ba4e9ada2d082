/*
 * Concrete binding for the device list item layout, with no variables and no binding expressions.
 * The static sViewsWithIds table gives each view ID a slot. mapBindings fills a 16-slot array from
 * the view tree, with slot 0 as the root, and the constructor hands the slots to the parent in
 * field order. The dirty flag only tracks whether a rebind is pending: invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package com.ralsadex.bmiot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmiot.R;

public class IotItemDeviceListBindingImpl extends IotItemDeviceListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array from mapBindings. For example,
        // iot_item_card_scp_devices_info maps to 9, so bindings[9] becomes the first view passed
        // to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iot_item_device_list_image_device, 1);
        sViewsWithIds.put(R.id.iot_item_device_list_txt_name, 2);
        sViewsWithIds.put(R.id.iot_item_device_list_split, 3);
        sViewsWithIds.put(R.id.iot_item_device_list_txt_room, 4);
        sViewsWithIds.put(R.id.iot_item_device_txt_log, 5);
        sViewsWithIds.put(R.id.iot_item_device_btn, 6);
        sViewsWithIds.put(R.id.iot_item_device_lock_icon, 7);
        sViewsWithIds.put(R.id.iot_item_device_control_blur, 8);
        sViewsWithIds.put(R.id.iot_item_card_scp_devices_info, 9);
        sViewsWithIds.put(R.id.iot_item_card_scp_devices_number, 10);
        sViewsWithIds.put(R.id.iot_item_device_control_bg, 11);
        sViewsWithIds.put(R.id.iot_item_device_offline_view, 12);
        sViewsWithIds.put(R.id.iot_item_device_long_press_bg, 13);
        sViewsWithIds.put(R.id.iot_item_device_txt_offline, 14);
        sViewsWithIds.put(R.id.iot_item_device_list_image_choose, 15);
    }
    // views
    @NonNull
    private final com.ralsadex.libbaseui.view.CustomShadowLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IotItemDeviceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus the 15 IDs listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private IotItemDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.ralsadex.bmiot.widgets.DeviceExecuteBtn) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ralsadex.bmiot.widgets.BlurringView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (com.ralsadex.bmiot.widgets.CustomRoundAngleImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (com.ralsadex.libbaseui.view.CustomShadowLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root so the library
        // can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under this lock because rebinding may be requested and
        // run on different threads.
        synchronized(this) {
                // 0x1 is the only flag this binding uses, since it has no variables to mark
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule a pass that runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a pass has been requested but has not yet run.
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
        // Returns false because there are no observable fields; the parent was given a local field
        // count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses. There are no
            // expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
}
