/*
 * Generated binding that maps 13 view slots from activity_search_device and drives them from two
 * variables, showFail and callback. Each setter sets a bit in mDirtyFlags (0x1 showFail, 0x2
 * callback, 0x4 full refresh) and requests a rebind. executeBindings takes and clears those bits
 * under the lock, then, based on the bits, switches visibility between the searching and failure
 * states, sets the header text and attaches click listeners. Three reusable listener classes
 * forward clicks to the callback, while the retry button goes through a CallbackClickListener
 * handled in _internalCallbackOnClick. Any binding already inflated from the permission stub is
 * rebound at the end of every pass.
 */
package com.ralsadex.bmconfignet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmconfignet.BR;
import com.ralsadex.bmconfignet.R;
import ui.click2.CallbackClickListener;

/**
 * The retry listener mCallback11 is built with this object and source id 1, and its clicks arrive
 * in _internalCallbackOnClick.
 */
public class SearchDeviceBindingImpl extends SearchDeviceBinding implements CallbackClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag: the root constraint layout goes to slot 11
        // and the permission stub to slot 12, after the tagged slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 11);
        sViewsWithIds.put(R.id.view_stub_location_permission, 12);
    }
    /**
     * Slot 0 holds the frame layout at the root of the layout; with mboundView2, 5 and 6 it is
     * kept here rather than in public fields.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Created once in the constructor and attached to btnFailRetry only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Created lazily on the first pass that has a non-null callback and then reused, with setValue
     * swapping in the new callback.
     */
    private com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ExitClickListener mExitListener;
    private com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ConnectByHandClickListener mConnectByHandListener;
    private com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ResetDeviceClickListener mResetDeviceListener;

    /**
     * -1 until the constructor calls invalidateAll, which narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SearchDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: tagged views 0 to 10 plus the two id lookups, 11 and 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order; for example,
        // btnConnectByHand comes from slot 10 and btnFailRetry from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            );
        this.btnConnectByHand.setTag(null);
        this.btnFailRetry.setTag(null);
        this.btnResetDevice.setTag(null);
        this.lottieLoadingView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressLoading.setTag(null);
        this.tagSearch.setTag(null);
        this.tvExitReason.setTag(null);
        // Registers this binding with the proxy so a binding created when the stub inflates is
        // linked here, where executeBindings can rebind it.
        viewStubLocationPermission.setContainingBinding(this);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick receives; no other listener uses this
        // object.
        mCallback11 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet the showFail block tests mask 0x5 and the callback
                // block 0x6, so a full refresh reruns every expression and also attaches the retry
                // listener.
                mDirtyFlags = 0x4L;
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
        // Ids other than showFail and callback return false so the caller knows the variable was
        // not taken.
        if (BR.showFail == variableId) {
            setShowFail((boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity.SearchDeviceCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFail(boolean showFail) {
        // Stores the value first, then sets bit 0x1 under the lock, notifies observers of
        // BR.showFail and schedules a rebind.
        this.mShowFail = showFail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showFail);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity.SearchDeviceCallback callback) {
        // Same sequence as setShowFail, using bit 0x2 and BR.callback.
        this.mCallback = callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showFail = mShowFail;
        com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity.SearchDeviceCallback callback = mCallback;
        java.lang.String tagSearchAndroidStringConfigNetStrNetSearchDeviceAndroidStringConfigSearchFail = null;
        int showFailViewINVISIBLEViewVISIBLE = 0;
        int showFailViewGONEViewVISIBLE = 0;
        com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ExitClickListener callbackOnBrowseExitClickAndroidViewViewCallback = null;
        int showFailViewVISIBLEViewGONE = 0;
        com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ConnectByHandClickListener callbackOnEmptyClickAndroidViewViewCallback = null;
        com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ResetDeviceClickListener callbackOnResetDeviceClickAndroidViewViewCallback = null;

        // Mask 0x5 matches a showFail change or a full refresh. With showFail true, the loaders
        // become INVISIBLE, mboundView5 GONE, the failure views VISIBLE and tagSearch gets
        // config_search_fail; with false, each of these is reversed.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(showFail) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read showFail ? View.INVISIBLE : View.VISIBLE
                showFailViewINVISIBLEViewVISIBLE = ((showFail) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read showFail ? View.GONE : View.VISIBLE
                showFailViewGONEViewVISIBLE = ((showFail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read showFail ? View.VISIBLE : View.GONE
                showFailViewVISIBLEViewGONE = ((showFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read showFail ? @string/config_search_fail : @string/config_str_net_search_device
                tagSearchAndroidStringConfigNetStrNetSearchDeviceAndroidStringConfigSearchFail = ((showFail) ? (tagSearch.getResources().getString(R.string.config_search_fail)) : (tagSearch.getResources().getString(R.string.config_str_net_search_device)));
        }
        // With a null callback the three locals stay null, so the block that follows clears the
        // listeners.
        if ((dirtyFlags & 0x6L) != 0 && callback != null) {
                // read callback::onBrowseExitClick
                callbackOnBrowseExitClickAndroidViewViewCallback = (mExitListener == null ? (mExitListener = new com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ExitClickListener()) : mExitListener).setValue(callback);
                // read callback::onEmptyClick
                callbackOnEmptyClickAndroidViewViewCallback = (mConnectByHandListener == null ? (mConnectByHandListener = new com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ConnectByHandClickListener()) : mConnectByHandListener).setValue(callback);
                // read callback::onResetDeviceClick
                callbackOnResetDeviceClickAndroidViewViewCallback = (mResetDeviceListener == null ? (mResetDeviceListener = new com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ResetDeviceClickListener()) : mResetDeviceListener).setValue(callback);
        }
        // Runs on a callback change or a full refresh, so it can also remove the listeners when
        // callback is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnConnectByHand.setOnClickListener(callbackOnEmptyClickAndroidViewViewCallback);
            this.btnResetDevice.setOnClickListener(callbackOnResetDeviceClickAndroidViewViewCallback);
            this.tvExitReason.setOnClickListener(callbackOnBrowseExitClickAndroidViewViewCallback);
        }
        // mCallback11 never changes, so it only needs attaching on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnFailRetry.setOnClickListener(mCallback11);
        }
        // INVISIBLE keeps the loaders' layout space while they are hidden, whereas GONE on
        // mboundView5 frees its space.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnFailRetry.setVisibility(showFailViewVISIBLEViewGONE);
            this.btnResetDevice.setVisibility(showFailViewVISIBLEViewGONE);
            this.lottieLoadingView.setVisibility(showFailViewINVISIBLEViewVISIBLE);
            this.mboundView2.setVisibility(showFailViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(showFailViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(showFailViewVISIBLEViewGONE);
            this.progressLoading.setVisibility(showFailViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagSearch, tagSearchAndroidStringConfigNetStrNetSearchDeviceAndroidStringConfigSearchFail);
        }
        // A binding exists only once the stub has been inflated; after that it is rebound on every
        // pass, whatever the flags.
        if (viewStubLocationPermission.getBinding() != null) {
            executeBindingsOn(viewStubLocationPermission.getBinding());
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity.SearchDeviceCallback callback = mCallback;



        // sourceId is not consulted, since the retry button is the only source routed here; a null
        // callback makes the click do nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onContinueSearchClick();
        }
    }
    /**
     * Forwards tvExitReason clicks to onBrowseExitClick, then reports the click to the Sensors
     * Data auto-track helper.
     */
    public static class ExitClickListener implements android.view.View.OnClickListener {
        private com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity.SearchDeviceCallback value;
        public com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ExitClickListener setValue(com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity.SearchDeviceCallback value) {
            this.value = value;
            // Returns null for a null callback, so a caller gets no listener to attach instead of
            // one without a target.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
                // value is set at this point because executeBindings only hands out this listener
                // after setValue with a non-null callback.
                this.value.onBrowseExitClick(arg0);
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards btnConnectByHand clicks to onEmptyClick, then reports the click to the tracker.
     */
    public static class ConnectByHandClickListener implements android.view.View.OnClickListener {
        private com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity.SearchDeviceCallback value;
        public com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ConnectByHandClickListener setValue(com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity.SearchDeviceCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
                this.value.onEmptyClick(arg0);
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Forwards btnResetDevice clicks to onResetDeviceClick, then reports the click to the tracker.
     */
    public static class ResetDeviceClickListener implements android.view.View.OnClickListener {
        private com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity.SearchDeviceCallback value;
        public com.ralsadex.bmconfignet.databinding.SearchDeviceBindingImpl.ResetDeviceClickListener setValue(com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity.SearchDeviceCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
                this.value.onResetDeviceClick(arg0);
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showFail
        flag 1 (0x2L): callback
        flag 2 (0x4L): null
    flag mapping end*/
}
