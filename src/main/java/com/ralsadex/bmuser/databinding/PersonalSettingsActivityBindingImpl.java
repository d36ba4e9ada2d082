/*
 * Connects the personal settings screen to one handler object by giving each clickable row a click
 * listener that calls the handler and then reports the click to the SensorsData tracker. The
 * constructor first gathers the layout's views from the bindings array, then calls invalidateAll
 * so a first binding pass is scheduled. setHandler and invalidateAll record pending work as bits
 * in mDirtyFlags, always under a lock on this, and request a rebind. executeBindings reads and
 * clears those bits, refreshes the cached listeners with the current handler, and attaches them to
 * the views. The listener objects are created once and reused; later passes only swap the handler
 * they forward to.
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;

/**
 * The eight public view fields (aboutUs, customCache, customPersonalCollection, customThirdShare,
 * quickTv, safeSetting, tvExitLogin, viewShare) and mHandler come from
 * PersonalSettingsActivityBinding; this subclass supplies the dirty tracking and the listener
 * wiring.
 */
public class PersonalSettingsActivityBindingImpl extends PersonalSettingsActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so the layout has no included layouts and no views known only by id.
        // mapBindings therefore finds every view through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Rows that get click listeners but have no public field are held here. The number in each
     * name matches the bindings slot the view is read from, for example bindings[4] for
     * mboundView4.
     */
    @NonNull
    private final com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView mboundView1;
    @NonNull
    private final com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView mboundView4;
    @NonNull
    private final com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView mboundView5;
    @NonNull
    private final com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView mboundView6;
    @NonNull
    private final com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView mboundView7;
    // variables
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.AboutUsClickListener mHandlerGotoAboutUsAndroidViewViewOnClickListener;
    /**
     * Each listener field, like the About Us one above it, is null until the first binding pass
     * that has a non-null handler. That pass creates the listener; later passes call setValue on
     * the same object instead of building a new one.
     */
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.DeviceOtaClickListener mHandlerGotoDeviceOtaActivityAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.PersonalInformationClickListener mHandlerGotoPersonalInformationAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ShareClickListener mHandlerShareAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.MessageSettingClickListener mHandlerGotMessageSettingActivityAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.AccountSecurityClickListener mHandlerGotoAccountSecurityActivityAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ExitLoginClickListener mHandlerExitLoginAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.QuickSearchClickListener mHandlerGoToQuickSearchAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.PersonalDataClickListener mHandlerGotoPersonalDataActivityAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.PrivacySettingClickListener mHandlerGotoPrivacySettingActivityAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ThirdShareClickListener mHandlerGotoThirdShareAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ClearCacheClickListener mHandlerClearCacheAndroidViewViewOnClickListener;
    private com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.DeviceStateSettingClickListener mHandlerGotoDeviceSateSettingAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and returns a 14-slot array, indexes 0 to 13,
     * filled with the tagged views. The private constructor then picks the views out of it by
     * index.
     */
    public PersonalSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PersonalSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle. The eight casts must follow the parent constructor's parameter order, because
        // each slot index is tied to one specific view.
        super(bindingComponent, root, 0
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[11]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[10]
            , (com.ralsadex.bmuser.user.ui.view.UserSettingItemView) bindings[8]
            , (com.ralsadex.bmuser.user.ui.view.UserSettingItemView) bindings[9]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[3]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[12]
            );
        // After mapBindings has found the views, the tag on each bound view, including the root
        // ScrollView, is reset to null. This leaves View tags free for other code.
        this.aboutUs.setTag(null);
        this.customCache.setTag(null);
        this.customPersonalCollection.setTag(null);
        this.customThirdShare.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[7];
        this.mboundView7.setTag(null);
        this.quickTv.setTag(null);
        this.safeSetting.setTag(null);
        this.tvExitLogin.setTag(null);
        this.viewShare.setTag(null);
        // Stores this binding on the root view, so a binding lookup done later from that root
        // returns this same instance.
        setRootTag(root);
        // Must come after every view field is assigned. With no handler set yet, the first pass
        // attaches null listeners to every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it, so the field goes from all bits set to
                // 0x2 on the constructor's call. Because executeBindings tests with mask 0x3, bit
                // 0x2 alone is enough to make a full pass run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed. executeBindings sets the field back to
            // 0, after which this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the handler variable is accepted. Any other id returns false and changes nothing,
        // while a non-null value of the wrong type for the handler id throws ClassCastException at
        // the cast.
        if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler Handler) {
        // The field is written before the flag is set. A pass that has already copied the old
        // flags will then either see the new handler or be followed by another pass.
        this.mHandler = Handler;
        synchronized(this) {
            // OR keeps any bit that is still pending. For example, calling setHandler right after
            // construction gives 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding that the handler property changed. The
        // next line is what schedules the views' own update.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observable local fields, so no field change can ever need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A setHandler call that arrives
        // while this pass runs then sets a fresh bit and gets a pass of its own, instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once, so every listener in this pass is tied to the same object even
        // if setHandler runs again during the pass.
        com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler handler = mHandler;
        // All thirteen locals start as null. If the handler is null they stay null, and the pass
        // below removes any listener the views already had.
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.AboutUsClickListener handlerGotoAboutUsAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.DeviceOtaClickListener handlerGotoDeviceOtaActivityAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.PersonalInformationClickListener handlerGotoPersonalInformationAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ShareClickListener handlerShareAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.MessageSettingClickListener handlerGotMessageSettingActivityAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.AccountSecurityClickListener handlerGotoAccountSecurityActivityAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ExitLoginClickListener handlerExitLoginAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.QuickSearchClickListener handlerGoToQuickSearchAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.PersonalDataClickListener handlerGotoPersonalDataActivityAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.PrivacySettingClickListener handlerGotoPrivacySettingActivityAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ThirdShareClickListener handlerGotoThirdShareAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ClearCacheClickListener handlerClearCacheAndroidViewViewOnClickListener = null;
        com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.DeviceStateSettingClickListener handlerGotoDeviceSateSettingAndroidViewViewOnClickListener = null;

        // Mask 0x3 joins the handler bit (0x1) and the full-invalidate bit (0x2). For example,
        // flags of 0x1, 0x2 or 0x3 all give a non-zero result, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the handler is null, no listener is created or updated. A cached listener keeps
            // its old handler, but it is not attached, because its local stays null.
            if (handler != null) {
                // read handler::gotoAboutUs
                handlerGotoAboutUsAndroidViewViewOnClickListener = (((mHandlerGotoAboutUsAndroidViewViewOnClickListener == null) ? (mHandlerGotoAboutUsAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.AboutUsClickListener()) : mHandlerGotoAboutUsAndroidViewViewOnClickListener).setValue(handler));
                // read handler::gotoDeviceOtaActivity
                handlerGotoDeviceOtaActivityAndroidViewViewOnClickListener = (((mHandlerGotoDeviceOtaActivityAndroidViewViewOnClickListener == null) ? (mHandlerGotoDeviceOtaActivityAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.DeviceOtaClickListener()) : mHandlerGotoDeviceOtaActivityAndroidViewViewOnClickListener).setValue(handler));
                // read handler::gotoPersonalInformation
                handlerGotoPersonalInformationAndroidViewViewOnClickListener = (((mHandlerGotoPersonalInformationAndroidViewViewOnClickListener == null) ? (mHandlerGotoPersonalInformationAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.PersonalInformationClickListener()) : mHandlerGotoPersonalInformationAndroidViewViewOnClickListener).setValue(handler));
                // read handler::share
                handlerShareAndroidViewViewOnClickListener = (((mHandlerShareAndroidViewViewOnClickListener == null) ? (mHandlerShareAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ShareClickListener()) : mHandlerShareAndroidViewViewOnClickListener).setValue(handler));
                // read handler::gotMessageSettingActivity
                handlerGotMessageSettingActivityAndroidViewViewOnClickListener = (((mHandlerGotMessageSettingActivityAndroidViewViewOnClickListener == null) ? (mHandlerGotMessageSettingActivityAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.MessageSettingClickListener()) : mHandlerGotMessageSettingActivityAndroidViewViewOnClickListener).setValue(handler));
                // read handler::gotoAccountSecurityActivity
                handlerGotoAccountSecurityActivityAndroidViewViewOnClickListener = (((mHandlerGotoAccountSecurityActivityAndroidViewViewOnClickListener == null) ? (mHandlerGotoAccountSecurityActivityAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.AccountSecurityClickListener()) : mHandlerGotoAccountSecurityActivityAndroidViewViewOnClickListener).setValue(handler));
                // read handler::exitLogin
                handlerExitLoginAndroidViewViewOnClickListener = (((mHandlerExitLoginAndroidViewViewOnClickListener == null) ? (mHandlerExitLoginAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ExitLoginClickListener()) : mHandlerExitLoginAndroidViewViewOnClickListener).setValue(handler));
                // read handler::goToQuickSearch
                handlerGoToQuickSearchAndroidViewViewOnClickListener = (((mHandlerGoToQuickSearchAndroidViewViewOnClickListener == null) ? (mHandlerGoToQuickSearchAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.QuickSearchClickListener()) : mHandlerGoToQuickSearchAndroidViewViewOnClickListener).setValue(handler));
                // read handler::gotoPersonalDataActivity
                handlerGotoPersonalDataActivityAndroidViewViewOnClickListener = (((mHandlerGotoPersonalDataActivityAndroidViewViewOnClickListener == null) ? (mHandlerGotoPersonalDataActivityAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.PersonalDataClickListener()) : mHandlerGotoPersonalDataActivityAndroidViewViewOnClickListener).setValue(handler));
                // read handler::gotoPrivacySettingActivity
                handlerGotoPrivacySettingActivityAndroidViewViewOnClickListener = (((mHandlerGotoPrivacySettingActivityAndroidViewViewOnClickListener == null) ? (mHandlerGotoPrivacySettingActivityAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.PrivacySettingClickListener()) : mHandlerGotoPrivacySettingActivityAndroidViewViewOnClickListener).setValue(handler));
                // read handler::gotoThirdShare
                handlerGotoThirdShareAndroidViewViewOnClickListener = (((mHandlerGotoThirdShareAndroidViewViewOnClickListener == null) ? (mHandlerGotoThirdShareAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ThirdShareClickListener()) : mHandlerGotoThirdShareAndroidViewViewOnClickListener).setValue(handler));
                // read handler::clearCache
                handlerClearCacheAndroidViewViewOnClickListener = (((mHandlerClearCacheAndroidViewViewOnClickListener == null) ? (mHandlerClearCacheAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.ClearCacheClickListener()) : mHandlerClearCacheAndroidViewViewOnClickListener).setValue(handler));
                // read handler::gotoDeviceSateSetting
                handlerGotoDeviceSateSettingAndroidViewViewOnClickListener = (((mHandlerGotoDeviceSateSettingAndroidViewViewOnClickListener == null) ? (mHandlerGotoDeviceSateSettingAndroidViewViewOnClickListener = new com.ralsadex.bmuser.databinding.PersonalSettingsActivityBindingImpl.DeviceStateSettingClickListener()) : mHandlerGotoDeviceSateSettingAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        // Same mask as above, so listeners are attached whenever they were recomputed. Each view
        // gets exactly one listener, for example mboundView1 gets the device OTA listener and
        // safeSetting gets the device state listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.aboutUs.setOnClickListener(handlerGotoAboutUsAndroidViewViewOnClickListener);
            this.customCache.setOnClickListener(handlerClearCacheAndroidViewViewOnClickListener);
            this.customPersonalCollection.setOnClickListener(handlerGotoPersonalInformationAndroidViewViewOnClickListener);
            this.customThirdShare.setOnClickListener(handlerGotoThirdShareAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(handlerGotoDeviceOtaActivityAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerGotoPersonalDataActivityAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(handlerGotoAccountSecurityActivityAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(handlerGotMessageSettingActivityAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(handlerGotoPrivacySettingActivityAndroidViewViewOnClickListener);
            this.quickTv.setOnClickListener(handlerGoToQuickSearchAndroidViewViewOnClickListener);
            this.safeSetting.setOnClickListener(handlerGotoDeviceSateSettingAndroidViewViewOnClickListener);
            this.tvExitLogin.setOnClickListener(handlerExitLoginAndroidViewViewOnClickListener);
            this.viewShare.setOnClickListener(handlerShareAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class AboutUsClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler this listener forwards to. Every listener class below follows the same
         * pattern and differs only in the handler method it calls.
         */
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public AboutUsClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            // A null handler returns null, so using the result as a view's listener would clear
            // the click. In executeBindings, setValue is only called with a non-null handler.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs first and tracking second, so if the handler throws,
            // trackViewOnClick is skipped. Here value is never null, because this listener is
            // attached only after setValue received a non-null handler.
            this.value.onAboutUsClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class DeviceOtaClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public DeviceOtaClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to mboundView1, this forwards to onMultiDeviceOtaClick.
            this.value.onMultiDeviceOtaClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class PersonalInformationClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public PersonalInformationClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to customPersonalCollection, this forwards to onUserAgreementClick rather
            // than to a method named after personal information.
            this.value.onUserAgreementClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public ShareClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to viewShare.
            this.value.onShareClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class MessageSettingClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public MessageSettingClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to mboundView6.
            this.value.onMessageSettingClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class AccountSecurityClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public AccountSecurityClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to mboundView5.
            this.value.onAccountSecurityClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class ExitLoginClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public ExitLoginClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to tvExitLogin, this forwards to onLogoutClick.
            this.value.onLogoutClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class QuickSearchClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public QuickSearchClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to quickTv.
            this.value.onQuickSearchClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class PersonalDataClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public PersonalDataClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to mboundView4.
            this.value.onPersonalDataClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class PrivacySettingClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public PrivacySettingClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to mboundView7.
            this.value.onPrivacySettingClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class ThirdShareClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public ThirdShareClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to customThirdShare, this forwards to onPrivacyPolicyClick.
            this.value.onPrivacyPolicyClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class ClearCacheClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public ClearCacheClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to customCache.
            this.value.onClearCacheClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    public static class DeviceStateSettingClickListener implements android.view.View.OnClickListener{
        private com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value;
        public DeviceStateSettingClickListener setValue(com.ralsadex.bmuser.user.ui.activity.PersonalSettingsActivity.PersonalSettingsHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Attached to safeSetting, this forwards to onDeviceSafeSettingClick.
            this.value.onDeviceSafeSettingClick(arg0); 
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
