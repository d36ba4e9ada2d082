/*
 * Fills the device item. setDevice and setCallback store their value, set a dirty bit and request
 * a rebind, and executeBindings later reads and clears the bits under the lock to decide which
 * views to update. A device change re-runs the DeviceBindingAdapters calls for icon and name,
 * while the root's click listener is set only on the full pass after invalidateAll. That listener
 * is a CallbackClickListener that calls back into _internalCallbackOnClick, which gives the
 * current device to the current callback when one is set.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralsadex.bmconfignet.BR;

import ui.click2.CallbackClickListener;

import netconfig.DeviceBindingAdapters;
import netconfig.SoftApDeviceListener;

public class AddDeviceAutoSearchBindingImpl extends AddDeviceAutoSearchBinding implements CallbackClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AddDeviceAutoSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3: slot 0 is the root and slots 1 and 2 are the image and text views;
        // sViewsWithIds is null because these views are found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AddDeviceAutoSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iotItemFindDeviceImage.setTag(null);
        this.iotItemFindDeviceTxtName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new CallbackClickListener(this, 1);
        // Sets only bit 0x4, which executeBindings treats as a full pass: 0x4 matches the 0x6 mask
        // for icon and name and the 0x4 mask for the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((SoftApDeviceListener) variable);
        }
        else if (BR.device == variableId) {
            setDevice((com.ralsadex.bmiot_device_search.beans.SoftApDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable SoftApDeviceListener Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 lies outside both masks in executeBindings, so a callback change alone
            // updates no view; the new callback is used at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable com.ralsadex.bmiot_device_search.beans.SoftApDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass redraws icon and name but leaves
            // the click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.bmiot_device_search.beans.SoftApDevice device = mDevice;

        // After setDevice the flags are 0x2, and 0x2 & 0x6 = 0x2, so both adapters run with the
        // new device, which may be null; after only setCallback they are 0x1, and this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            DeviceBindingAdapters.bindDeviceIcon(this.iotItemFindDeviceImage, device);
            DeviceBindingAdapters.bindDeviceName(this.iotItemFindDeviceTxtName, device);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        SoftApDeviceListener callback = mCallback;
        // device
        com.ralsadex.bmiot_device_search.beans.SoftApDevice device = mDevice;



        // The null check and the call use the local copies, so they see the same callback even if
        // setCallback runs in between; sourceId is not checked because the only listener uses id
        // 1.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onDeviceFound(device);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): device
        flag 2 (0x4L): null
    flag mapping end*/
}
