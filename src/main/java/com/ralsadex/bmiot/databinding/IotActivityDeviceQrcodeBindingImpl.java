/*
 * Binds the QR code screen and wires its two clickable views to a handler. setHandler records the
 * handler and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. When either bit is set, it points the save button and QR image at
 * listener objects that forward clicks to the handler and then report the click to the analytics
 * tracker. Each listener object is created once and only its handler reference changes on later
 * passes.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.views.deviceshare.DeviceQRCodeActivity;

public class IotActivityDeviceQrcodeBindingImpl extends IotActivityDeviceQrcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, the QR image and save button, are absent here; mapBindings finds them by
        // tag, which is why their tags are cleared below.
        sViewsWithIds.put(R.id.imgLay, 3);
        sViewsWithIds.put(R.id.bgSave, 4);
        sViewsWithIds.put(R.id.txtDevName, 5);
        sViewsWithIds.put(R.id.lottieLoading, 6);
        sViewsWithIds.put(R.id.txtTip1, 7);
        sViewsWithIds.put(R.id.txtQrcodeHint, 8);
    }
    // listeners
    private RefreshClickListener mHandlerRefreshQrcodeAndroidViewViewOnClickListener;
    /**
     * Kept across passes so a new handler reuses the same listener objects.
     */
    private SaveClickListener mHandlerSaveQrcodeAndroidViewViewOnClickListener;

    public IotActivityDeviceQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills nine slots: the root at 0, the two tag-found views at 1 and 2, and the
        // ids above at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IotActivityDeviceQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.ralsadex.bmcomm.ui.view.LoadingView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags on the two tag-found views and the root; setRootTag then stores
        // this binding on the root.
        this.btnSave.setTag(null);
        this.fullLayout.setTag(null);
        this.imgViewQrcode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so a pending 0x1 is dropped, but executeBindings
                // tests both bits with the same 0x3 mask and rebuilds everything either way.
                mDirtyFlags = 0x2L;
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
        // Only the handler id is recognized; any other id returns false so the caller knows the
        // value was not applied.
        if (BR.handler == variableId) {
            setHandler((DeviceQRCodeActivity.QrCodeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable DeviceQRCodeActivity.QrCodeHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending invalidate bit, e.g. flags 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Schedules executeBindings instead of running it inline, so several changes can share one
        // pass.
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
            // Copying and zeroing inside the lock means a setHandler that arrives during the pass
            // sets a new bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one handler even if the field changes meanwhile.
        com.ralsadex.bmiot.views.deviceshare.DeviceQRCodeActivity.QrCodeHandler handler = mHandler;
        SaveClickListener handlerSaveQrcodeAndroidViewViewOnClickListener = null;
        RefreshClickListener handlerRefreshQrcodeAndroidViewViewOnClickListener = null;

        // Example: after only setHandler the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listeners are rebound; with flags 0 the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (handler != null) {
                // listeners are created once and rebound to the current handler
                if (this.mHandlerSaveQrcodeAndroidViewViewOnClickListener == null) {
                    this.mHandlerSaveQrcodeAndroidViewViewOnClickListener = new SaveClickListener();
                }
                handlerSaveQrcodeAndroidViewViewOnClickListener = this.mHandlerSaveQrcodeAndroidViewViewOnClickListener.bindHandler(handler);
                if (this.mHandlerRefreshQrcodeAndroidViewViewOnClickListener == null) {
                    this.mHandlerRefreshQrcodeAndroidViewViewOnClickListener = new RefreshClickListener();
                }
                handlerRefreshQrcodeAndroidViewViewOnClickListener = this.mHandlerRefreshQrcodeAndroidViewViewOnClickListener.bindHandler(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler both locals stay null, so these calls remove any listeners set
            // by an earlier pass.
            this.btnSave.setOnClickListener(handlerSaveQrcodeAndroidViewViewOnClickListener);
            this.imgViewQrcode.setOnClickListener(handlerRefreshQrcodeAndroidViewViewOnClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class RefreshClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.deviceshare.DeviceQRCodeActivity.QrCodeHandler handler;
        public RefreshClickListener bindHandler (com.ralsadex.bmiot.views.deviceshare.DeviceQRCodeActivity.QrCodeHandler handler) {
            this.handler = handler;
            // Returning null for a null handler makes the caller install no listener at all.
            return handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // The handler runs first; if it throws, the click is not tracked.
            this.handler.onRefreshClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.deviceshare.DeviceQRCodeActivity.QrCodeHandler handler;
        public SaveClickListener bindHandler (com.ralsadex.bmiot.views.deviceshare.DeviceQRCodeActivity.QrCodeHandler handler) {
            this.handler = handler;
            // Same null rule as the refresh listener: no handler, no listener.
            return handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View view) {
            // Forwards the save click, then reports it to the analytics tracker.
            this.handler.onSaveClick(view);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
