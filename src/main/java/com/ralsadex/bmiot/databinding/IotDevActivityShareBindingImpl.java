/*
 * Connects the iot_dev_activity_share layout to a ShareHandler. setHandler stores the handler,
 * sets a dirty bit and asks for a rebind. executeBindings later turns the handler into two click
 * listeners: one on the text view in slot 3 and one on qrCodeLayout. Bit 0x1 marks a changed
 * handler and bit 0x2 a full invalidation; both are read and cleared under the binding's lock.
 * Each listener object is created once per binding and retargeted through setValue on later
 * passes. A click calls the matching handler method and then passes the view to the auto-track
 * helper.
 */
package com.ralsadex.bmiot.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmiot.BR;
import com.ralsadex.bmiot.R;

public class IotDevActivityShareBindingImpl extends IotDevActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 have no id entry; the constructor still reads them from bindings[3] and
        // bindings[4] and clears their tags, since they are the two views that get click
        // listeners.
        sViewsWithIds.put(R.id.clearShare, 1);
        sViewsWithIds.put(R.id.sharerRV, 2);
        sViewsWithIds.put(R.id.device_share_bg, 5);
        sViewsWithIds.put(R.id.group_empty_holder, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mHandlerOnMobileShareClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnQrCodeClickAndroidViewViewOnClickListener;

    public IotDevActivityShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6; the root LinearLayout sits at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IotDevActivityShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // qrCodeLayout is the superclass field filled from bindings[4].
        this.qrCodeLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first executeBindings runs even if no handler is ever set; in that case
        // both views get a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is fine because executeBindings tests the combined
                // mask 0x3, so 0x2 alone rebinds everything.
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
        // Only BR.handler is accepted; a value of another type for that id makes the cast throw
        // ClassCastException, and any other id returns false.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmiot.views.deviceshare.DeviceShareActivity.ShareHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.ralsadex.bmiot.views.deviceshare.DeviceShareActivity.ShareHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps a pending 0x2 bit; after the constructor the flags become 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Property-change callbacks for BR.handler run before the rebind is scheduled.
        notifyPropertyChanged(BR.handler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so both listeners are built from the same handler value during this pass.
        com.ralsadex.bmiot.views.deviceshare.DeviceShareActivity.ShareHandler handler = mHandler;
        android.view.View.OnClickListener handlerOnMobileShareClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnQrCodeClickAndroidViewViewOnClickListener = null;

        // Either bit passes this test: 0x1 after setHandler, 0x2 after invalidateAll, 0x3 with
        // both; a pass with 0 leaves the listeners untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null handler both locals stay null, so the calls below remove any
                // listeners set earlier.
                if (handler != null) {
                    // handler::onMobileShareClick
                    handlerOnMobileShareClickAndroidViewViewOnClickListener = (((mHandlerOnMobileShareClickAndroidViewViewOnClickListener == null) ? (mHandlerOnMobileShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnMobileShareClickAndroidViewViewOnClickListener).setValue(handler));
                    // handler::onQrCodeClick
                    handlerOnQrCodeClickAndroidViewViewOnClickListener = (((mHandlerOnQrCodeClickAndroidViewViewOnClickListener == null) ? (mHandlerOnQrCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlerOnQrCodeClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(handlerOnMobileShareClickAndroidViewViewOnClickListener);
            // Always assigns both listeners together, so the two views follow the same handler.
            this.qrCodeLayout.setOnClickListener(handlerOnQrCodeClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.deviceshare.DeviceShareActivity.ShareHandler value;
        /**
         * Returns null for a null value, which would leave the view without a listener; otherwise
         * returns itself so the lazy creation above can chain into the assignment.
         */
        public OnClickListenerImpl setValue(com.ralsadex.bmiot.views.deviceshare.DeviceShareActivity.ShareHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            // The handler method runs first and the click is tracked afterwards.
            this.value.onMobileShareClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to onQrCodeClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.ralsadex.bmiot.views.deviceshare.DeviceShareActivity.ShareHandler value;
        /**
         * Retargets this listener to the given handler and returns itself, or null when the
         * handler is null.
         */
        public OnClickListenerImpl1 setValue(com.ralsadex.bmiot.views.deviceshare.DeviceShareActivity.ShareHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @SensorsDataInstrumented
        @Override
        public void onClick(android.view.View arg0) {
            // The handler method runs before the auto-track helper records the click.
            this.value.onQrCodeClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
