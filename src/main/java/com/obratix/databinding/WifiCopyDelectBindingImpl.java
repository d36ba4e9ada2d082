/*
 * Concrete binding for the Wi-Fi copy layout: a static table assigns array slots to ten identified
 * views, mapBindings fills an 11-slot array, and the private constructor casts the slots into the
 * parent's fields. The root sits in slot 0 and is stored as lyCopyWifiGroup, so no separate root
 * field exists. The layout has no binding expressions. A dirty flag under the instance lock
 * records a pending pass: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
 */
package com.obratix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obratix.R;

public class WifiCopyDelectBindingImpl extends WifiCopyDelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        sIncludes = null;

        // Slots 1 to 10; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_connect_title, 1);
        sViewsWithIds.put(R.id.tv_connect_Wifi_tip, 2);
        sViewsWithIds.put(R.id.img_wifi_icon, 3);
        sViewsWithIds.put(R.id.csl_wifi_ssid_group, 4);
        sViewsWithIds.put(R.id.tv_device_wifi_tip, 5);
        sViewsWithIds.put(R.id.tv_ap_wifi_ssid, 6);
        sViewsWithIds.put(R.id.tv_ap_pwd_tip, 7);
        sViewsWithIds.put(R.id.tv_ap_pwd, 8);
        sViewsWithIds.put(R.id.tv_copy_password_to_connect_wifi, 9);
        sViewsWithIds.put(R.id.tv_cannot_find_device, 10);
    }

    public WifiCopyDelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private WifiCopyDelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: e.g. R.id.csl_wifi_ssid_group got slot 4, so
        // bindings[4] becomes cslWifiSsidGroup, and slot 0 (the root) becomes lyCopyWifiGroup.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // lyCopyWifiGroup is the root, so its tag is cleared here before setRootTag stores this
        // binding on root.
        this.lyCopyWifiGroup.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so one pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass writes nothing to views and only zeroes the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
