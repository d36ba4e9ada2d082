/*
 * Connects the views of a fragment layout to a click handler and a user view model using the
 * androidx data binding library. The constructor finds all 74 views in one pass, hands them to
 * FragmentMyBinding's fields and marks everything dirty. Later, setHandler, setUserViewModel and
 * LiveData changes set bits in the shared mDirtyFlags word and ask for a rebind. executeBindings
 * then takes and clears that word under the object lock. It reapplies only what the bits cover:
 * the click listeners when the handler changed, and the service description and reward text when
 * the view model or one of its two LiveData values changed. Each nested listener class passes one
 * click to one ClickHandler method and then reports it to SensorsDataAutoTrackHelper.
 */
package com.ralsadex.bmuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmuser.BR;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.user.ui.fragment.MyFragment;

/**
 * View references live in FragmentMyBinding and are filled through its constructor; mHandler and
 * mUserViewModel are also assigned here without being declared in this class. This class adds the
 * dirty-flag bookkeeping, the cached listener objects and the binding pass.
 */
public class FragmentMyBindingImpl extends FragmentMyBinding  {

    /**
     * No included layouts are bound, so mapBindings receives no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array. Slots below 33 are not listed, so
     * mapBindings fills them from binding tags on the views instead of from ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the cast at that index in the super call: slot 33 is
        // cast to SmartRefreshLayout there, so a different view type at this id would throw
        // ClassCastException during construction.
        sViewsWithIds.put(R.id.refresh_layout, 33);
        sViewsWithIds.put(R.id.scroll_view, 34);
        sViewsWithIds.put(R.id.cl_user_info, 35);
        sViewsWithIds.put(R.id.tv_star_count, 36);
        sViewsWithIds.put(R.id.tv_fans_count, 37);
        sViewsWithIds.put(R.id.tv_like_count, 38);
        sViewsWithIds.put(R.id.sign_icon_start, 39);
        sViewsWithIds.put(R.id.sign_icon, 40);
        sViewsWithIds.put(R.id.cv_head, 41);
        sViewsWithIds.put(R.id.staff, 42);
        sViewsWithIds.put(R.id.tv_login_tip, 43);
        sViewsWithIds.put(R.id.tv_center_tip, 44);
        sViewsWithIds.put(R.id.tv_level, 45);
        sViewsWithIds.put(R.id.iv_level, 46);
        sViewsWithIds.put(R.id.tv_growth_value, 47);
        sViewsWithIds.put(R.id.iv_right_icon, 48);
        sViewsWithIds.put(R.id.tv_level_tip, 49);
        sViewsWithIds.put(R.id.progressBar, 50);
        sViewsWithIds.put(R.id.tv_right_copy, 51);
        sViewsWithIds.put(R.id.b, 52);
        sViewsWithIds.put(R.id.tv_coupon, 53);
        sViewsWithIds.put(R.id.tv_coupon_tip, 54);
        sViewsWithIds.put(R.id.tv_point, 55);
        sViewsWithIds.put(R.id.tv_integral, 56);
        sViewsWithIds.put(R.id.tv_point_tip, 57);
        sViewsWithIds.put(R.id.tv_active, 58);
        sViewsWithIds.put(R.id.tv_active_tip, 59);
        sViewsWithIds.put(R.id.cl_my_service, 60);
        sViewsWithIds.put(R.id.tv_title, 61);
        sViewsWithIds.put(R.id.tv_service_center, 62);
        sViewsWithIds.put(R.id.view_line, 63);
        sViewsWithIds.put(R.id.fl_service_species, 64);
        sViewsWithIds.put(R.id.rv_service_species, 65);
        sViewsWithIds.put(R.id.ll_service_species, 66);
        sViewsWithIds.put(R.id.banner, 67);
        sViewsWithIds.put(R.id.ll_content, 68);
        sViewsWithIds.put(R.id.ll_content2, 69);
        sViewsWithIds.put(R.id.rv_mine_oc, 70);
        sViewsWithIds.put(R.id.cl_top_layout, 71);
        sViewsWithIds.put(R.id.toolbar_bg, 72);
        // Slot 73 is the highest index used, which is why mapBindings is asked for an array of 74
        // entries.
        sViewsWithIds.put(R.id.notify_red_point, 73);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10, 11 and 12 have no field in the base binding and are kept here only so that
     * executeBindings can attach the coupon-wallet, point-center and gift listeners to them.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    // listeners
    private GotoSignIntegralPageClickListener mHandlerGotoSignIntegralPageAndroidViewViewOnClickListener;
    /**
     * Like the field above it, each cached listener is created the first time a rebind sees a
     * non-null handler and is reused afterwards. setValue replaces the handler inside the same
     * object, so views that already hold this instance call the new handler without being given a
     * new listener.
     */
    private GotoMyMallClickListener mHandlerGotoMyMallAndroidViewViewOnClickListener;
    private ClickCleanMaintenanceClickListener mHandlerClickCleanMaintenanceAndroidViewViewOnClickListener;
    private GotoMyCouponsePageClickListener mHandlerGotoMyCouponsePageAndroidViewViewOnClickListener;
    private GotoIntegralPageClickListener mHandlerGotoIntegralPageAndroidViewViewOnClickListener;
    private ClickBreakdownMaintenanceClickListener mHandlerClickBreakdownMaintenanceAndroidViewViewOnClickListener;
    private GoMyAddressClickListener mHandlerGoMyAddressAndroidViewViewOnClickListener;
    private GotoVipLevelClickListener mHandlerGotoVipLevelAndroidViewViewOnClickListener;
    private ClickAppointInstallClickListener mHandlerClickAppointInstallAndroidViewViewOnClickListener;
    private GotoDiscoverClickListener mHandlerGotoDiscoverAndroidViewViewOnClickListener;
    private GotoMessagePageClickListener mHandlerGotoMessagePageAndroidViewViewOnClickListener;
    private GotoMyGiftClickListener mHandlerGotoMyGiftAndroidViewViewOnClickListener;
    private GoMyLabFunClickListener mHandlerGoMyLabFunAndroidViewViewOnClickListener;
    private ClickWarrantyRightsClickListener mHandlerClickWarrantyRightsAndroidViewViewOnClickListener;
    private GotoMyDevicePageClickListener mHandlerGotoMyDevicePageAndroidViewViewOnClickListener;
    private EnterPersonalSettingClickListener mHandlerEnterPersonalSettingAndroidViewViewOnClickListener;
    private GoMyQuestionFeedbackClickListener mHandlerGoMyQuestionFeedbackAndroidViewViewOnClickListener;
    private ClickServiceCenterClickListener mHandlerClickServiceCenterAndroidViewViewOnClickListener;
    private GotoCalbeMexClickListener mHandlerGotoCalbeMexAndroidViewViewOnClickListener;
    private GotoMyWalletClickListener mHandlerGotoMyWalletAndroidViewViewOnClickListener;
    private GotoPersonClickListener mHandlerGotoPersonAndroidViewViewOnClickListener;
    private GoMyConsumableClickListener mHandlerGoMyConsumableAndroidViewViewOnClickListener;
    private GotoMyServiceClickListener mHandlerGotoMyServiceAndroidViewViewOnClickListener;
    /**
     * Cached listener for the ad image ivAd; like the others, it is null until the first rebind
     * with a non-null handler.
     */
    private AdClickClickListener mHandlerAdClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root hierarchy once and returns an array of 74 slots, filled by id
     * through sViewsWithIds or by binding tag. The private constructor then takes its references
     * from this array.
     */
    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The lookup result arrives as a parameter because the super call must come first in a Java
     * constructor; chaining through this(...) lets mapBindings run before FragmentMyBinding
     * receives the views.
     */
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observation slots. It matches slot 0 (assetsInfoLiveData)
        // and slot 1 (signRemarkLiveData) used by updateLiveDataRegistration and onFieldChange.
        // The order of the casts that follow must match the parameter order of FragmentMyBinding's
        // constructor.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[52]
            , (com.youth.banner.Banner) bindings[67]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[35]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[41]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[19]
            , (android.widget.FrameLayout) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.ralsadex.libbaseui.view.FixedRatioImageView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[68]
            , (com.ralsadex.libbaseui.view.CustomShadowChildLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[26]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[22]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[25]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[27]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[20]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[23]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[28]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[24]
            , (com.ralsadex.bmuser.user.ui.view.UserHomeServiceItemView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.view.View) bindings[73]
            , (android.widget.ProgressBar) bindings[50]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[65]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[72]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[14]
            );
        // Every view that executeBindings later changes has its binding tag reset to null once its
        // slot is read, so the tag no longer carries the lookup marker.
        this.discover.setTag(null);
        this.includeVipLogin.setTag(null);
        this.ivAd.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivSetting.setTag(null);
        this.ivToolAvatar.setTag(null);
        this.llFans.setTag(null);
        this.llLike.setTag(null);
        this.llMedal.setTag(null);
        this.llStar.setTag(null);
        // Slot 0 is one of the four ConstraintLayouts held only by this class; its tag is reset
        // after the cast just like the base-class views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.myAddress.setTag(null);
        this.myConsumable.setTag(null);
        this.myDevice.setTag(null);
        this.myLabFun.setTag(null);
        this.myMall.setTag(null);
        this.myService.setTag(null);
        this.myUseFeedback.setTag(null);
        this.myWallet.setTag(null);
        this.calbeMex.setTag(null);
        this.notifyIcon.setTag(null);
        this.tvAppointInstall.setTag(null);
        this.tvBreakdownMaintenance.setTag(null);
        this.tvCleanMaintenance.setTag(null);
        this.tvNickName.setTag(null);
        this.tvReward.setTag(null);
        this.tvSign.setTag(null);
        this.tvToolUsername.setTag(null);
        this.tvWarrantyRights.setTag(null);
        this.viewTitle.setTag(null);
        // Associates this binding object with the root view, so the binding can be looked up again
        // from the view.
        setRootTag(root);
        // Sets flag 0x20 and schedules the first pass. Listeners and texts are therefore applied
        // even if no setter is ever called; with a null handler and a null view model, that first
        // pass installs null listeners and the fallback service description.
        invalidateAll();
    }

    /**
     * Marks every binding as stale and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        // This is the same lock that executeBindings holds while it copies and clears the word, so
        // a bit written here cannot be lost between that read and the reset.
        synchronized(this) {
                // The word is assigned rather than OR-ed because 0x20 alone already falls inside
                // every mask executeBindings tests (0x28, 0x31, 0x32, 0x33), so any other bit
                // would add nothing.
                mDirtyFlags = 0x20L;
        }
        // Only requests a pass; the bindings are applied later, when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set. executeBindings zeroes the word at its start, so
     * this returns false during a pass that is still applying values, unless a setter has set a
     * new bit meanwhile.
     */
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
        if (BR.msgViewModel == variableId) {
            setMsgViewModel((com.ralsadex.bmpush.viewmodel.MsgViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.ralsadex.bmuser.user.ui.fragment.MyFragment.ClickHandler) variable);
        }
        else if (BR.userViewModel == variableId) {
            setUserViewModel((com.ralsadex.bmuser.user.viewmodel.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMsgViewModel(@Nullable com.ralsadex.bmpush.viewmodel.MsgViewModel MsgViewModel) {
        this.mMsgViewModel = MsgViewModel;
    }
    @Override
    public void setHandler(@Nullable com.ralsadex.bmuser.user.ui.fragment.MyFragment.ClickHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that the handler property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(@Nullable com.ralsadex.bmuser.user.viewmodel.UserViewModel UserViewModel) {
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModelAssetsInfoLiveData((androidx.lifecycle.MutableLiveData<com.ralsadex.bmuser.user.model.bean.AssetsInfoBean>) object, fieldId);
            case 1 :
                return onChangeUserViewModelSignRemarkLiveData((androidx.lifecycle.MutableLiveData<com.ralsadex.bmuser.user.model.bean.SignRemarkBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModelAssetsInfoLiveData(androidx.lifecycle.MutableLiveData<com.ralsadex.bmuser.user.model.bean.AssetsInfoBean> UserViewModelAssetsInfoLiveData, int fieldId) {
        // LiveData observers report whole-value changes with BR._all, so every new assetsInfo
        // value sets bit 0x1. Other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModelSignRemarkLiveData(androidx.lifecycle.MutableLiveData<com.ralsadex.bmuser.user.model.bean.SignRemarkBean> UserViewModelSignRemarkLiveData, int fieldId) {
        // Same rule as the assetsInfo callback, for slot 1: a new signRemark value sets bit 0x2,
        // which only the reward-text branch (mask 0x32) and the outer 0x33 test react to.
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
            // The word is copied and zeroed in one locked step. A setter that runs during this
            // pass sets its bit in the fresh word and causes another pass, instead of being wiped
            // by a late reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the description finally given to myService: either the string resource or the
        // serviceCopy value, chosen further down.
        java.lang.String userViewModelAssetsInfoLiveDataServiceCopyJavaLangStringMyServiceDescUserViewModelSignRemarkLiveDataRewardRemarkGetResourcesGetStringRMyServiceDesc = null;
        androidx.lifecycle.MutableLiveData<com.ralsadex.bmuser.user.model.bean.SignRemarkBean> userViewModelSignRemarkLiveData = null;
        // Despite its name, this holds only whether the current assetsInfo value is null; it
        // decides between flag 0x80 and flag 0x40.
        boolean androidxDatabindingViewDataBindingSafeUnboxUserViewModelAssetsInfoLiveDataValueUserViewModelAssetsInfoLiveDataValueServiceCopyJavaLangObjectNull = false;
        com.ralsadex.bmuser.user.model.bean.AssetsInfoBean userViewModelAssetsInfoLiveDataValue = null;
        java.lang.String userViewModelAssetsInfoLiveDataValueServiceCopy = null;
        java.lang.String userViewModelSignRemarkLiveDataRewardRemark = null;
        androidx.lifecycle.MutableLiveData<com.ralsadex.bmuser.user.model.bean.AssetsInfoBean> userViewModelAssetsInfoLiveData = null;
        // Both fields are read once into locals, so a setter running mid-pass cannot mix two
        // handlers or two view models within one pass.
        com.ralsadex.bmuser.user.ui.fragment.MyFragment.ClickHandler handler = mHandler;
        com.ralsadex.bmuser.user.model.bean.SignRemarkBean userViewModelSignRemarkLiveDataValue = null;
        com.ralsadex.bmuser.user.viewmodel.UserViewModel userViewModel = mUserViewModel;
        GotoSignIntegralPageClickListener androidViewViewOnClickListenerOnSignInClickAndroidViewViewOnClickListener = null;
        GotoMyMallClickListener androidViewViewOnClickListenerOnMallClickAndroidViewViewOnClickListener = null;
        ClickCleanMaintenanceClickListener androidViewViewOnClickListenerOnWashWeb = null;
        GotoMyCouponsePageClickListener androidViewViewOnClickListenerOnCouponWalletAndroidViewViewOnClickListener = null;
        GotoIntegralPageClickListener androidViewViewOnClickListenerOnPointCenterAndroidViewViewOnClickListener = null;
        ClickBreakdownMaintenanceClickListener androidViewViewOnClickListenerOnAppointmentFix = null;
        GoMyAddressClickListener androidViewViewOnClickListenerOnAddressListAndroidViewViewOnClickListener = null;
        GotoVipLevelClickListener androidViewViewOnClickListenerOnGrowthClickAndroidViewViewOnClickListener = null;
        ClickAppointInstallClickListener androidViewViewOnClickListenerOnAppointmentInstall = null;
        GotoDiscoverClickListener androidViewViewOnClickListenerOnDiscoverAndroidViewViewOnClickListener = null;
        GotoMessagePageClickListener androidViewViewOnClickListenerOnMessageReminderAndroidViewViewOnClickListener = null;
        GotoMyGiftClickListener androidViewViewOnClickListenerOnGiftClickAndroidViewViewOnClickListener = null;
        GoMyLabFunClickListener androidViewViewOnClickListenerOnLabChatAndroidViewViewOnClickListener = null;
        ClickWarrantyRightsClickListener androidViewViewOnClickListenerOnWarrantyRightsAndroidViewViewOnClickListener = null;
        GotoMyDevicePageClickListener androidViewViewOnClickListenerOnMyDevicesAndroidViewViewOnClickListener = null;
        EnterPersonalSettingClickListener androidViewViewOnClickListenerOnPersonalSettingAndroidViewViewOnClickListener = null;
        GoMyQuestionFeedbackClickListener androidViewViewOnClickListenerOnLogPlatformAndroidViewViewOnClickListener = null;
        ClickServiceCenterClickListener androidViewViewOnClickListenerOnServiceCenterAndroidViewViewOnClickListener = null;
        GotoCalbeMexClickListener androidViewViewOnClickListenerOnNearbyStoresAndroidViewViewOnClickListener = null;
        GotoMyWalletClickListener androidViewViewOnClickListenerOnWalletClickAndroidViewViewOnClickListener = null;
        GotoPersonClickListener androidViewViewOnClickListenerOnAvatarClickAndroidViewViewOnClickListener = null;
        GoMyConsumableClickListener androidViewViewOnClickListenerOnSuppliesCenterAndroidViewViewOnClickListener = null;
        GotoMyServiceClickListener androidViewViewOnClickListenerOnMyServiceAndroidViewViewOnClickListener = null;
        AdClickClickListener androidViewViewOnClickListenerOnAdClickAndroidViewViewOnClickListener = null;

        // 0x28 is handler (0x8) or invalidateAll (0x20). A change to only the view model or its
        // LiveData leaves the listeners as they are.
        if ((dirtyFlags & 0x28L) != 0) {



                // When the handler is null, every listener local below stays null. Each of the
                // views then receives a null click listener, which removes any handler set by an
                // earlier pass.
                if (handler != null) {
                    // read handler::onSignInClick
                    if (mHandlerGotoSignIntegralPageAndroidViewViewOnClickListener == null) {
                        mHandlerGotoSignIntegralPageAndroidViewViewOnClickListener = new GotoSignIntegralPageClickListener();
                    }
                    // setValue returns the instance itself because the handler is non-null here.
                    // The same cached object is reused on every pass, only its handler changes.
                    androidViewViewOnClickListenerOnSignInClickAndroidViewViewOnClickListener = mHandlerGotoSignIntegralPageAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onMallClick
                    if (mHandlerGotoMyMallAndroidViewViewOnClickListener == null) {
                        mHandlerGotoMyMallAndroidViewViewOnClickListener = new GotoMyMallClickListener();
                    }
                    androidViewViewOnClickListenerOnMallClickAndroidViewViewOnClickListener = mHandlerGotoMyMallAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onWashWeb
                    if (mHandlerClickCleanMaintenanceAndroidViewViewOnClickListener == null) {
                        mHandlerClickCleanMaintenanceAndroidViewViewOnClickListener = new ClickCleanMaintenanceClickListener();
                    }
                    androidViewViewOnClickListenerOnWashWeb = mHandlerClickCleanMaintenanceAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onCouponWallet
                    if (mHandlerGotoMyCouponsePageAndroidViewViewOnClickListener == null) {
                        mHandlerGotoMyCouponsePageAndroidViewViewOnClickListener = new GotoMyCouponsePageClickListener();
                    }
                    androidViewViewOnClickListenerOnCouponWalletAndroidViewViewOnClickListener = mHandlerGotoMyCouponsePageAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onPointCenter
                    if (mHandlerGotoIntegralPageAndroidViewViewOnClickListener == null) {
                        mHandlerGotoIntegralPageAndroidViewViewOnClickListener = new GotoIntegralPageClickListener();
                    }
                    androidViewViewOnClickListenerOnPointCenterAndroidViewViewOnClickListener = mHandlerGotoIntegralPageAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onAppointmentFix
                    if (mHandlerClickBreakdownMaintenanceAndroidViewViewOnClickListener == null) {
                        mHandlerClickBreakdownMaintenanceAndroidViewViewOnClickListener = new ClickBreakdownMaintenanceClickListener();
                    }
                    androidViewViewOnClickListenerOnAppointmentFix = mHandlerClickBreakdownMaintenanceAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onAddressList
                    if (mHandlerGoMyAddressAndroidViewViewOnClickListener == null) {
                        mHandlerGoMyAddressAndroidViewViewOnClickListener = new GoMyAddressClickListener();
                    }
                    androidViewViewOnClickListenerOnAddressListAndroidViewViewOnClickListener = mHandlerGoMyAddressAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onGrowthClick
                    if (mHandlerGotoVipLevelAndroidViewViewOnClickListener == null) {
                        mHandlerGotoVipLevelAndroidViewViewOnClickListener = new GotoVipLevelClickListener();
                    }
                    androidViewViewOnClickListenerOnGrowthClickAndroidViewViewOnClickListener = mHandlerGotoVipLevelAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onAppointmentInstall
                    if (mHandlerClickAppointInstallAndroidViewViewOnClickListener == null) {
                        mHandlerClickAppointInstallAndroidViewViewOnClickListener = new ClickAppointInstallClickListener();
                    }
                    androidViewViewOnClickListenerOnAppointmentInstall = mHandlerClickAppointInstallAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onDiscover
                    if (mHandlerGotoDiscoverAndroidViewViewOnClickListener == null) {
                        mHandlerGotoDiscoverAndroidViewViewOnClickListener = new GotoDiscoverClickListener();
                    }
                    androidViewViewOnClickListenerOnDiscoverAndroidViewViewOnClickListener = mHandlerGotoDiscoverAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onMessageReminder
                    if (mHandlerGotoMessagePageAndroidViewViewOnClickListener == null) {
                        mHandlerGotoMessagePageAndroidViewViewOnClickListener = new GotoMessagePageClickListener();
                    }
                    androidViewViewOnClickListenerOnMessageReminderAndroidViewViewOnClickListener = mHandlerGotoMessagePageAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onGiftClick
                    if (mHandlerGotoMyGiftAndroidViewViewOnClickListener == null) {
                        mHandlerGotoMyGiftAndroidViewViewOnClickListener = new GotoMyGiftClickListener();
                    }
                    androidViewViewOnClickListenerOnGiftClickAndroidViewViewOnClickListener = mHandlerGotoMyGiftAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onLabChat
                    if (mHandlerGoMyLabFunAndroidViewViewOnClickListener == null) {
                        mHandlerGoMyLabFunAndroidViewViewOnClickListener = new GoMyLabFunClickListener();
                    }
                    androidViewViewOnClickListenerOnLabChatAndroidViewViewOnClickListener = mHandlerGoMyLabFunAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onWarrantyRights
                    if (mHandlerClickWarrantyRightsAndroidViewViewOnClickListener == null) {
                        mHandlerClickWarrantyRightsAndroidViewViewOnClickListener = new ClickWarrantyRightsClickListener();
                    }
                    androidViewViewOnClickListenerOnWarrantyRightsAndroidViewViewOnClickListener = mHandlerClickWarrantyRightsAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onMyDevices
                    if (mHandlerGotoMyDevicePageAndroidViewViewOnClickListener == null) {
                        mHandlerGotoMyDevicePageAndroidViewViewOnClickListener = new GotoMyDevicePageClickListener();
                    }
                    androidViewViewOnClickListenerOnMyDevicesAndroidViewViewOnClickListener = mHandlerGotoMyDevicePageAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onPersonalSetting
                    if (mHandlerEnterPersonalSettingAndroidViewViewOnClickListener == null) {
                        mHandlerEnterPersonalSettingAndroidViewViewOnClickListener = new EnterPersonalSettingClickListener();
                    }
                    androidViewViewOnClickListenerOnPersonalSettingAndroidViewViewOnClickListener = mHandlerEnterPersonalSettingAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onLogPlatform
                    if (mHandlerGoMyQuestionFeedbackAndroidViewViewOnClickListener == null) {
                        mHandlerGoMyQuestionFeedbackAndroidViewViewOnClickListener = new GoMyQuestionFeedbackClickListener();
                    }
                    androidViewViewOnClickListenerOnLogPlatformAndroidViewViewOnClickListener = mHandlerGoMyQuestionFeedbackAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onServiceCenter
                    if (mHandlerClickServiceCenterAndroidViewViewOnClickListener == null) {
                        mHandlerClickServiceCenterAndroidViewViewOnClickListener = new ClickServiceCenterClickListener();
                    }
                    androidViewViewOnClickListenerOnServiceCenterAndroidViewViewOnClickListener = mHandlerClickServiceCenterAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onNearbyStores
                    if (mHandlerGotoCalbeMexAndroidViewViewOnClickListener == null) {
                        mHandlerGotoCalbeMexAndroidViewViewOnClickListener = new GotoCalbeMexClickListener();
                    }
                    androidViewViewOnClickListenerOnNearbyStoresAndroidViewViewOnClickListener = mHandlerGotoCalbeMexAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onWalletClick
                    if (mHandlerGotoMyWalletAndroidViewViewOnClickListener == null) {
                        mHandlerGotoMyWalletAndroidViewViewOnClickListener = new GotoMyWalletClickListener();
                    }
                    androidViewViewOnClickListenerOnWalletClickAndroidViewViewOnClickListener = mHandlerGotoMyWalletAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onAvatarClick
                    if (mHandlerGotoPersonAndroidViewViewOnClickListener == null) {
                        mHandlerGotoPersonAndroidViewViewOnClickListener = new GotoPersonClickListener();
                    }
                    androidViewViewOnClickListenerOnAvatarClickAndroidViewViewOnClickListener = mHandlerGotoPersonAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onSuppliesCenter
                    if (mHandlerGoMyConsumableAndroidViewViewOnClickListener == null) {
                        mHandlerGoMyConsumableAndroidViewViewOnClickListener = new GoMyConsumableClickListener();
                    }
                    androidViewViewOnClickListenerOnSuppliesCenterAndroidViewViewOnClickListener = mHandlerGoMyConsumableAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onMyService
                    if (mHandlerGotoMyServiceAndroidViewViewOnClickListener == null) {
                        mHandlerGotoMyServiceAndroidViewViewOnClickListener = new GotoMyServiceClickListener();
                    }
                    androidViewViewOnClickListenerOnMyServiceAndroidViewViewOnClickListener = mHandlerGotoMyServiceAndroidViewViewOnClickListener.setValue(handler);
                    // read handler::onAdClick
                    if (mHandlerAdClickAndroidViewViewOnClickListener == null) {
                        mHandlerAdClickAndroidViewViewOnClickListener = new AdClickClickListener();
                    }
                    androidViewViewOnClickListenerOnAdClickAndroidViewViewOnClickListener = mHandlerAdClickAndroidViewViewOnClickListener.setValue(handler);
                }


            // Each view gets exactly one listener. The mapping from view to listener is fixed
            // here, while the handler method each listener calls is fixed in its class.
            this.discover.setOnClickListener(androidViewViewOnClickListenerOnDiscoverAndroidViewViewOnClickListener);
            this.includeVipLogin.setOnClickListener(androidViewViewOnClickListenerOnGrowthClickAndroidViewViewOnClickListener);
            this.ivAd.setOnClickListener(androidViewViewOnClickListenerOnAdClickAndroidViewViewOnClickListener);
            // One shared avatar listener, which calls onAvatarClick, is attached to eight views:
            // ivAvatar, ivToolAvatar, llFans, llLike, llMedal, llStar, tvNickName and
            // tvToolUsername.
            this.ivAvatar.setOnClickListener(androidViewViewOnClickListenerOnAvatarClickAndroidViewViewOnClickListener);
            this.ivSetting.setOnClickListener(androidViewViewOnClickListenerOnPersonalSettingAndroidViewViewOnClickListener);
            this.ivToolAvatar.setOnClickListener(androidViewViewOnClickListenerOnAvatarClickAndroidViewViewOnClickListener);
            this.llFans.setOnClickListener(androidViewViewOnClickListenerOnAvatarClickAndroidViewViewOnClickListener);
            this.llLike.setOnClickListener(androidViewViewOnClickListenerOnAvatarClickAndroidViewViewOnClickListener);
            this.llMedal.setOnClickListener(androidViewViewOnClickListenerOnAvatarClickAndroidViewViewOnClickListener);
            this.llStar.setOnClickListener(androidViewViewOnClickListenerOnAvatarClickAndroidViewViewOnClickListener);
            // The three ConstraintLayouts held only by this class receive the coupon-wallet,
            // point-center and gift listeners, in slot order 10, 11 and 12.
            this.mboundView10.setOnClickListener(androidViewViewOnClickListenerOnCouponWalletAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(androidViewViewOnClickListenerOnPointCenterAndroidViewViewOnClickListener);
            this.mboundView12.setOnClickListener(androidViewViewOnClickListenerOnGiftClickAndroidViewViewOnClickListener);
            this.myAddress.setOnClickListener(androidViewViewOnClickListenerOnAddressListAndroidViewViewOnClickListener);
            this.myConsumable.setOnClickListener(androidViewViewOnClickListenerOnSuppliesCenterAndroidViewViewOnClickListener);
            this.myDevice.setOnClickListener(androidViewViewOnClickListenerOnMyDevicesAndroidViewViewOnClickListener);
            this.myLabFun.setOnClickListener(androidViewViewOnClickListenerOnLabChatAndroidViewViewOnClickListener);
            this.myMall.setOnClickListener(androidViewViewOnClickListenerOnMallClickAndroidViewViewOnClickListener);
            this.myService.setOnClickListener(androidViewViewOnClickListenerOnMyServiceAndroidViewViewOnClickListener);
            this.myUseFeedback.setOnClickListener(androidViewViewOnClickListenerOnLogPlatformAndroidViewViewOnClickListener);
            this.myWallet.setOnClickListener(androidViewViewOnClickListenerOnWalletClickAndroidViewViewOnClickListener);
            this.calbeMex.setOnClickListener(androidViewViewOnClickListenerOnNearbyStoresAndroidViewViewOnClickListener);
            this.notifyIcon.setOnClickListener(androidViewViewOnClickListenerOnMessageReminderAndroidViewViewOnClickListener);
            this.tvAppointInstall.setOnClickListener(androidViewViewOnClickListenerOnAppointmentInstall);
            this.tvBreakdownMaintenance.setOnClickListener(androidViewViewOnClickListenerOnAppointmentFix);
            this.tvCleanMaintenance.setOnClickListener(androidViewViewOnClickListenerOnWashWeb);
            this.tvNickName.setOnClickListener(androidViewViewOnClickListenerOnAvatarClickAndroidViewViewOnClickListener);
            this.tvSign.setOnClickListener(androidViewViewOnClickListenerOnSignInClickAndroidViewViewOnClickListener);
            this.tvToolUsername.setOnClickListener(androidViewViewOnClickListenerOnAvatarClickAndroidViewViewOnClickListener);
            this.tvWarrantyRights.setOnClickListener(androidViewViewOnClickListenerOnWarrantyRightsAndroidViewViewOnClickListener);
            this.viewTitle.setOnClickListener(androidViewViewOnClickListenerOnServiceCenterAndroidViewViewOnClickListener);
        }
        // 0x33 combines invalidateAll (0x20), userViewModel (0x10), signRemarkLiveData (0x2) and
        // assetsInfoLiveData (0x1). This outer test contains only the assetsInfo step; the
        // signRemark step is reached through its own 0x32 test further down.
        if ((dirtyFlags & 0x33L) != 0) {


            // 0x31 is the assetsInfo path: the LiveData value changed, the view model was
            // replaced, or everything was invalidated. A signRemark-only change (0x2) skips it.
            if ((dirtyFlags & 0x31L) != 0) {

                if (userViewModel != null) {
                    // read userViewModel.assetsInfoLiveData
                    userViewModelAssetsInfoLiveData = userViewModel.getAssetsInfoLiveData();
                }
                // Registration in slot 0 happens on each pass through this branch, before the
                // value is read. New values posted to this LiveData later come back through
                // onFieldChange with id 0.
                updateLiveDataRegistration(0, userViewModelAssetsInfoLiveData);


                if (userViewModelAssetsInfoLiveData != null) {
                    // read userViewModel.assetsInfoLiveData.getValue()
                    userViewModelAssetsInfoLiveDataValue = userViewModelAssetsInfoLiveData.getValue();
                }


                // read userViewModel.assetsInfoLiveData.getValue() == null
                androidxDatabindingViewDataBindingSafeUnboxUserViewModelAssetsInfoLiveDataValueUserViewModelAssetsInfoLiveDataValueServiceCopyJavaLangObjectNull = (userViewModelAssetsInfoLiveDataValue == null);
            // Records the choice only in the local copy of the flags. Null picks 0x80 and non-null
            // picks 0x40. For example, on the first pass with no view model, the LiveData and its
            // value are both null, so 0x80 is set and the string resource is used.
            if((dirtyFlags & 0x31L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUserViewModelAssetsInfoLiveDataValueUserViewModelAssetsInfoLiveDataValueServiceCopyJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }
        }
        // serviceCopy is read only under flag 0x40, meaning the value was non-null. The null case
        // never dereferences the bean.
        if ((dirtyFlags & 0x40L) != 0) {

                if (userViewModelAssetsInfoLiveDataValue != null) {
                    // read userViewModel.assetsInfoLiveData.getValue().serviceCopy
                    userViewModelAssetsInfoLiveDataValueServiceCopy = userViewModelAssetsInfoLiveDataValue.getServiceCopy();
                }
        }
        // A null value yields the my_service_desc string from myService's resources. Otherwise
        // serviceCopy is passed on unchanged, so a non-null bean whose serviceCopy is null hands
        // null to setDesc rather than the fallback.
        if ((dirtyFlags & 0x31L) != 0) {

                // read userViewModel.assetsInfoLiveData.getValue() == null ? @string/my_service_desc : userViewModel.assetsInfoLiveData.getValue().serviceCopy
                userViewModelAssetsInfoLiveDataServiceCopyJavaLangStringMyServiceDescUserViewModelSignRemarkLiveDataRewardRemarkGetResourcesGetStringRMyServiceDesc = ((androidxDatabindingViewDataBindingSafeUnboxUserViewModelAssetsInfoLiveDataValueUserViewModelAssetsInfoLiveDataValueServiceCopyJavaLangObjectNull) ? (myService.getResources().getString(R.string.my_service_desc)) : (userViewModelAssetsInfoLiveDataValueServiceCopy));
        }
        // 0x32 covers a new signRemark value, a new view model, or invalidateAll. rewardRemark
        // stays null if the view model, its LiveData or the current value is null.
        if ((dirtyFlags & 0x32L) != 0) {


                if (userViewModel != null) {
                    // read userViewModel.signRemarkLiveData
                    userViewModelSignRemarkLiveData = userViewModel.getSignRemarkLiveData();
                }
                // Slot 1 registration: later signRemark values arrive through onFieldChange with
                // id 1 and set bit 0x2.
                updateLiveDataRegistration(1, userViewModelSignRemarkLiveData);


                if (userViewModelSignRemarkLiveData != null) {
                    // read userViewModel.signRemarkLiveData.getValue()
                    userViewModelSignRemarkLiveDataValue = userViewModelSignRemarkLiveData.getValue();
                }


                if (userViewModelSignRemarkLiveDataValue != null) {
                    // read userViewModel.signRemarkLiveData.getValue().rewardRemark
                    userViewModelSignRemarkLiveDataRewardRemark = userViewModelSignRemarkLiveDataValue.getRewardRemark();
                }
        }
        // The description is pushed to myService only when the assetsInfo path ran, so a
        // handler-only change leaves the current text in place.
        if ((dirtyFlags & 0x31L) != 0) {

            this.myService.setDesc(userViewModelAssetsInfoLiveDataServiceCopyJavaLangStringMyServiceDescUserViewModelSignRemarkLiveDataRewardRemarkGetResourcesGetStringRMyServiceDesc);
        }
        // tvReward receives null text whenever no rewardRemark could be read, for example before
        // the view model is set.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReward, userViewModelSignRemarkLiveDataRewardRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userViewModel.assetsInfoLiveData
        flag 1 (0x2L): userViewModel.signRemarkLiveData
        flag 3 (0x8L): handler
        flag 4 (0x10L): userViewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): userViewModel.assetsInfoLiveData.getValue() != null
        flag 7 (0x80L): userViewModel.assetsInfoLiveData.getValue() == null
    flag mapping end*/
    public static class GotoPersonClickListener implements android.view.View.OnClickListener{
        /**
         * Null until the first setValue. executeBindings calls setValue only with a non-null
         * handler and only then attaches the instance to a view, so onClick finds a handler.
         */
        private MyFragment.ClickHandler handler;
        /**
         * Returns this for a non-null handler and null otherwise, so a caller can pass the result
         * straight to setOnClickListener and clear the listener when there is no handler.
         */
        public GotoPersonClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            // Called with the clicked view. The same instance serves eight views, so the handler
            // receives the view to tell them apart.
            this.handler.onAvatarClick(arg0);
        // Tracking runs after the handler returns; if the handler throws, this call is skipped.
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to myLabFun. It uses the same null-returning setValue pattern as the avatar
     * listener, and onClick passes the view to onLabChat before tracking.
     */
    public static class GoMyLabFunClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GoMyLabFunClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onLabChat(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Wired to calbeMex.
     */
    public static class GotoCalbeMexClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoCalbeMexClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onNearbyStores(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to includeVipLogin; a click there reaches onGrowthClick.
     */
    public static class GotoVipLevelClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoVipLevelClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onGrowthClick(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to mboundView12, the third ConstraintLayout held by this class, and forwards
     * to onGiftClick.
     */
    public static class GotoMyGiftClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoMyGiftClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onGiftClick(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to tvBreakdownMaintenance, and forwards to onAppointmentFix.
     */
    public static class ClickBreakdownMaintenanceClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public ClickBreakdownMaintenanceClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onAppointmentFix(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to myUseFeedback, and forwards to onLogPlatform.
     */
    public static class GoMyQuestionFeedbackClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GoMyQuestionFeedbackClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onLogPlatform(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to ivAd, and forwards to onAdClick.
     */
    public static class AdClickClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public AdClickClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onAdClick(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to the discover view, and forwards to onDiscover.
     */
    public static class GotoDiscoverClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoDiscoverClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onDiscover(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to myWallet, and forwards to onWalletClick.
     */
    public static class GotoMyWalletClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoMyWalletClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onWalletClick(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to tvSign, and forwards to onSignInClick.
     */
    public static class GotoSignIntegralPageClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoSignIntegralPageClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onSignInClick(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to tvCleanMaintenance, and forwards to onWashWeb.
     */
    public static class ClickCleanMaintenanceClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public ClickCleanMaintenanceClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onWashWeb(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to ivSetting, and forwards to onPersonalSetting.
     */
    public static class EnterPersonalSettingClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public EnterPersonalSettingClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onPersonalSetting(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to myConsumable, and forwards to onSuppliesCenter.
     */
    public static class GoMyConsumableClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GoMyConsumableClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onSuppliesCenter(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to notifyIcon, and forwards to onMessageReminder.
     */
    public static class GotoMessagePageClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoMessagePageClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onMessageReminder(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to myAddress, and forwards to onAddressList.
     */
    public static class GoMyAddressClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GoMyAddressClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onAddressList(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to tvAppointInstall, and forwards to onAppointmentInstall.
     */
    public static class ClickAppointInstallClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public ClickAppointInstallClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onAppointmentInstall(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to tvWarrantyRights, and forwards to onWarrantyRights.
     */
    public static class ClickWarrantyRightsClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public ClickWarrantyRightsClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onWarrantyRights(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to myMall, and forwards to onMallClick.
     */
    public static class GotoMyMallClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoMyMallClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onMallClick(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to mboundView10, the first ConstraintLayout held by this class, and forwards
     * to onCouponWallet.
     */
    public static class GotoMyCouponsePageClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoMyCouponsePageClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onCouponWallet(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to mboundView11, the second ConstraintLayout held by this class, and forwards
     * to onPointCenter.
     */
    public static class GotoIntegralPageClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoIntegralPageClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onPointCenter(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to myService, the same view whose description the assetsInfo path sets. The
     * click binding and the text binding are refreshed under different dirty bits.
     */
    public static class GotoMyServiceClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoMyServiceClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onMyService(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to viewTitle, and forwards to onServiceCenter.
     */
    public static class ClickServiceCenterClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public ClickServiceCenterClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onServiceCenter(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /**
     * Attached only to myDevice, and forwards to onMyDevices. Like every listener here, it is
     * built once, reused across passes, and given the current handler through setValue.
     */
    public static class GotoMyDevicePageClickListener implements android.view.View.OnClickListener{
        private MyFragment.ClickHandler handler;
        public GotoMyDevicePageClickListener setValue(MyFragment.ClickHandler handler) {
            this.handler = handler;
            return this.handler == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View arg0) {
            this.handler.onMyDevices(arg0);
        SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
