/*
 * Implements the Wi-Fi choice screen binding. The constructor finds 23 views by tag or id, and
 * executeBindings then copies variable and LiveData state onto them. Setters and LiveData changes
 * OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * reads the view model's showPub and showClear LiveData, reuses three cached listener objects that
 * forward clicks to the wifi callback, and updates only the views whose inputs changed. A fourth
 * click path, on the password image, goes through _internalCallbackOnClick to the view model. Flag
 * updates are made under synchronized(this).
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
 * Implements ItemClickCallback so that one listener object, mCallback7, can route the
 * password-image click back into this binding.
 */
public class ChoseWorkWifiBindingImpl extends ChoseWorkWifiBinding implements CallbackClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 23-entry bindings array. Slots 0 to 5 are filled
        // from binding tags in the layout rather than from ids, which is why they are missing
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_tip, 6);
        sViewsWithIds.put(R.id.wifi_doubt, 7);
        sViewsWithIds.put(R.id.tv_cus_top_tip, 8);
        sViewsWithIds.put(R.id.iv_guide_image, 9);
        sViewsWithIds.put(R.id.connect_view, 10);
        sViewsWithIds.put(R.id.wifi_view, 11);
        sViewsWithIds.put(R.id.edit_wifi_name, 12);
        sViewsWithIds.put(R.id.choose_other_wifi, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.ll_unable_wifi_tip, 15);
        sViewsWithIds.put(R.id.wifi_5g_tip, 16);
        sViewsWithIds.put(R.id.edit_pwd, 17);
        sViewsWithIds.put(R.id.wifi_pwd_bg, 18);
        sViewsWithIds.put(R.id.wifi_preview_bg, 19);
        sViewsWithIds.put(R.id.wifi_preview_hint, 20);
        sViewsWithIds.put(R.id.tvFindPSW, 21);
        sViewsWithIds.put(R.id.ivRightArrow, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no public field; it is the container hidden when showPub is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private GoNextClickListener mWifiCallbackGoNextAndroidViewViewOnClickListener;
    private ListControlItem mWifiCallbackHideRecyclerViewAndroidViewViewOnClickListener;
    private ClearPwdClickListener mWifiCallbackClearPwdAndroidViewViewOnClickListener;
    /**
     * A fixed listener for the password image. It depends on no variable, so it is assigned only
     * on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ChoseWorkWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the number of binding slots, one for each view index from 0 to 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ChoseWorkWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of LiveData sources watched: showPub at local id 0 and showClear at
        // local id 1. The indices pick views out of the array; for example, bindings[4] becomes
        // clearPwd and bindings[1] becomes rootView.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clearing these tags removes the markers that mapBindings used to find the views, which
        // leaves getTag free for app code.
        this.clearPwd.setTag(null);
        this.imagePwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        this.tvGo.setTag(null);
        // Stores this binding on the root, so a later lookup on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback7 = new CallbackClickListener(this, 1);
        // Requests the first binding pass, so the views start in the state implied by null
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. 0x10 is part of every mask
                // tested in executeBindings, so this one bit forces every view update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the initial all-ones value, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so a caller that sets variables generically can tell that this
        // layout does not use them.
        boolean variableSet = true;
        if (BR.wifiCallback == variableId) {
            setWifiCallback((com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity.WifiCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralsadex.tsmart.confignet.chosewifi.ChoseWifiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWifiCallback(@Nullable com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity.WifiCallback WifiCallback) {
        // Flag 0x4 marks only the three callback listeners for refresh and leaves visibility
        // untouched on the next pass.
        this.mWifiCallback = WifiCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of running it
        // inline, so several setter calls in a row share one pass.
        notifyPropertyChanged(BR.wifiCallback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralsadex.tsmart.confignet.chosewifi.ChoseWifiViewModel ViewModel) {
        // Flag 0x8 is in both the showPub and showClear masks, because a new view model means both
        // LiveData objects must be read and observed again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match those passed to updateLiveDataRegistration in executeBindings.
        // Returning true tells the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowPub((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowClear((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowPub(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPub, int fieldId) {
        // LiveData reports its changes with BR._all, so only that id sets bit 0x1 and triggers a
        // rebind of the showPub view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClear(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowClear, int fieldId) {
        // Follows the same rule for showClear, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity.WifiCallback wifiCallback = mWifiCallback;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowClear = null;
        int viewModelShowPubViewGONEViewVISIBLE = 0;
        com.ralsadex.tsmart.confignet.chosewifi.ChoseWifiViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPub = null;
        java.lang.Boolean viewModelShowClearGetValue = null;
        boolean viewModelShowClearViewModelShowClear = false;
        com.ralsadex.bmconfignet.databinding.ChoseWorkWifiBindingImpl.GoNextClickListener WifiCallbackGoNextAndroidViewViewOnClickListener = null;
        java.lang.Boolean viewModelShowPubGetValue = null;
        boolean viewModelShowPubViewModelShowPub = false;
        com.ralsadex.bmconfignet.databinding.ChoseWorkWifiBindingImpl.ListControlItem WifiCallbackHideRecyclerViewAndroidViewViewOnClickListener = null;
        int viewModelShowClearViewVISIBLEViewGONE = 0;
        com.ralsadex.bmconfignet.databinding.ChoseWorkWifiBindingImpl.ClearPwdClickListener WifiCallbackClearPwdAndroidViewViewOnClickListener = null;

        // With a null callback the three listener locals stay null, and the later 0x14 block then
        // removes click handling from clearPwd, rootView and tvGo.
        if ((dirtyFlags & 0x14L) != 0 && wifiCallback != null) {
            // the listener objects are cached and only get the new callback
            WifiCallbackGoNextAndroidViewViewOnClickListener = (((mWifiCallbackGoNextAndroidViewViewOnClickListener == null) ? (mWifiCallbackGoNextAndroidViewViewOnClickListener = new GoNextClickListener()) : mWifiCallbackGoNextAndroidViewViewOnClickListener).setCallback(wifiCallback));
            WifiCallbackHideRecyclerViewAndroidViewViewOnClickListener = (((mWifiCallbackHideRecyclerViewAndroidViewViewOnClickListener == null) ? (mWifiCallbackHideRecyclerViewAndroidViewViewOnClickListener = new ListControlItem()) : mWifiCallbackHideRecyclerViewAndroidViewViewOnClickListener).setCallback(wifiCallback));
            WifiCallbackClearPwdAndroidViewViewOnClickListener = (((mWifiCallbackClearPwdAndroidViewViewOnClickListener == null) ? (mWifiCallbackClearPwdAndroidViewViewOnClickListener = new ClearPwdClickListener()) : mWifiCallbackClearPwdAndroidViewViewOnClickListener).setCallback(wifiCallback));
        }
        // Runs when showPub changes, when the view model changes, or on a full rebind (bits 0x1,
        // 0x8 and 0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPub
                    viewModelShowPub = viewModel.getShowPub();
                }
                // Moves the observation at local id 0 to the current LiveData. A null source drops
                // the old observation, so a replaced view model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelShowPub);

                // safeUnbox turns a missing view model, a missing LiveData or a null value into
                // false. So showPub true hides mboundView2 (GONE), and false or null shows it
                // (VISIBLE).
                if (viewModelShowPub != null) {
                    // read viewModel.showPub.getValue()
                    viewModelShowPubGetValue = viewModelShowPub.getValue();
                }

                // read safeUnbox(viewModel.showPub.getValue())
                viewModelShowPubViewModelShowPub = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPubGetValue);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelShowPubViewModelShowPub) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(viewModel.showPub.getValue()) ? View.GONE : View.VISIBLE
                viewModelShowPubViewGONEViewVISIBLE = ((viewModelShowPubViewModelShowPub) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x1a covers a showClear change, a view model change and a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showClear
                    viewModelShowClear = viewModel.getShowClear();
                }
                // The showClear observation sits at local id 1, matching case 1 in onFieldChange.
                updateLiveDataRegistration(1, viewModelShowClear);

                // The mapping is the reverse of showPub: true makes clearPwd VISIBLE, and false or
                // null makes it GONE, so the clear button stays hidden until the view model sets
                // it to true.
                if (viewModelShowClear != null) {
                    // read viewModel.showClear.getValue()
                    viewModelShowClearGetValue = viewModelShowClear.getValue();
                }

                // read safeUnbox(viewModel.showClear.getValue())
                viewModelShowClearViewModelShowClear = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowClearGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelShowClearViewModelShowClear) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read safeUnbox(viewModel.showClear.getValue()) ? View.VISIBLE : View.GONE
                viewModelShowClearViewVISIBLEViewGONE = ((viewModelShowClearViewModelShowClear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are applied only when the callback changed or on a full rebind; passing null
        // here detaches the earlier handlers.
        if ((dirtyFlags & 0x14L) != 0) {

            this.clearPwd.setOnClickListener(WifiCallbackClearPwdAndroidViewViewOnClickListener);
            this.rootView.setOnClickListener(WifiCallbackHideRecyclerViewAndroidViewViewOnClickListener);
            this.tvGo.setOnClickListener(WifiCallbackGoNextAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Changing only the view model also re-applies this, since 0x8 is inside the 0x1a
            // mask.
            this.clearPwd.setVisibility(viewModelShowClearViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set once per full rebind, because mCallback7 is final and never changes.
            this.imagePwd.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelShowPubViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.ralsadex.tsmart.confignet.chosewifi.ChoseWifiViewModel viewModel = mViewModel;

        // Reads the view model at click time, so a view model set after the last rebind is still
        // used; with no view model set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.togglePwdVisible();
        }
    }
    // Listener Stub Implementations
    public static class GoNextClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity.WifiCallback value;
        public GoNextClickListener setCallback(com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity.WifiCallback value) {
            this.value = value;
            // Returning null for a null callback lets the caller pass the result straight to
            // setOnClickListener and so clear the handler.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
                // Forwards the click to the callback, then reports it to the imported
                // click-tracking helper.
                this.value.onConfirmClick(arg0); 
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
    /**
     * Attached to rootView; a click on it goes to the callback's onCloseWifiListClick and is then
     * reported for tracking.
     */
    public static class ListControlItem implements android.view.View.OnClickListener{
        private com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity.WifiCallback value;
        public ListControlItem setCallback(com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity.WifiCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
                this.value.onCloseWifiListClick(arg0); 
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
    /**
     * Attached to clearPwd; a click goes to onClearPasswordClick and is then reported for
     * tracking.
     */
    public static class ClearPwdClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity.WifiCallback value;
        public ClearPwdClickListener setCallback(com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity.WifiCallback value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
                this.value.onClearPasswordClick(arg0); 
                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showPub
        flag 1 (0x2L): viewModel.showClear
        flag 2 (0x4L): wifiCallback
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.showPub is false
        flag 6 (0x40L): viewModel.showPub is true
        flag 7 (0x80L): viewModel.showClear is false
        flag 8 (0x100L): viewModel.showClear is true
    flag mapping end*/
}
