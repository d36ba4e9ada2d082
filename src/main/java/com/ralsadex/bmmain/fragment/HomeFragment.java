/*
 * Hosts a four-tab home screen: a ViewPager2 filled by THomePageAdapter has swiping turned off and
 * changes page only through HomeTabLayout callbacks, which also drive the login bar, child
 * visibility and the activity-scoped HomeActivityViewModel. defaultSelected holds the current tab
 * index; it is saved and restored across recreation and read by intent routing, the login bar
 * click and logout handling. Account and config LiveData from UserInfoViewModel set per-user
 * feature flags in ChatMmkvStore, and a config request is retried while the user id is still
 * empty. One Handler carries all delayed work and is cleared in onDestroy.
 */
package com.ralsadex.bmmain.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.obbebex.viewmodel.AccountManager;
import com.tortator.ShortcutsHelper;
import com.selrinia.helper.ACWidgetHelper;
import com.galvavia.utils.ChatMmkvStore;
import com.galvavia.view.aiAvatar.CenterTabAvatarView;
import com.galvavia.view.voiceRecordView.GalvaViaVoiceRecordView;
import com.galvavia.view.voiceRecordView.VoiceRecordViewInitializer;
import com.galvavia.viewmodel.GalvaViaViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmcomm.base.BaseFragment;
import com.ralsadex.bmcomm.base.IVisiableFragment;
import com.ralsadex.bmcomm.base.callback.INewIntent;
import com.ralsadex.bmcomm.bean.ConfigItemVo;
import com.ralsadex.bmcomm.utils.BackDoorHelper;
import com.ralsadex.bmcomm.utils.NumberParseUtils;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmcomm.viewmodel.HomeActivityViewModel;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmmain.CodeMapper;
import com.ralsadex.bmmain.MainInitializer;
import com.ralsadex.bmmain.MainTabView;
import com.ralsadex.bmmain.R;
import com.ralsadex.bmmain.THomePageAdapter;
import com.ralsadex.bmmain.databinding.HomeFragmentBinding;
import com.ralsadex.bmmain.widget.HomeTabLayout;
import com.ralsadex.bmpush.utils.PushHttpUtil;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsensors.report.LoginDotReport;

import app.offline.OfflineManager;
import app.device2.AudioRouteController;

import dispatch.PageTarget;

import music.MusicStateListener;

import page.PageTitle;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

import navigation.ToggleListener;

@SensorsDataFragmentTitle(title = "首页")
@PageTitle("首页")
public class HomeFragment extends BaseDataBindingFragment<HomeFragmentBinding> implements INewIntent {

    private static final String TAG = "HomeFragment";

    /**
     * Assigned in initBinding; callPagerChange and setCurrentItem dereference it without a null
     * check.
     */
    private THomePageAdapter adapter;
    private HomeActivityViewModel mHomeActivityViewModel;
    /**
     * Tracks the currently selected tab (0–3) rather than a fixed default: setCurrentItem updates
     * it, and onCreate restores it from saved state.
     */
    private int defaultSelected = 0;
    /**
     * Set in initViewModel; it receives center-tab touch events and is released in onDestroy.
     */
    private GalvaViaVoiceRecordView voiceRecordView;
    /**
     * Counts consecutive reselections of tab 0; any reselection of another tab sets it back to
     * zero.
     */
    private int backDoorClick;

    private UserInfoViewModel mUserInfoViewModel;

    /**
     * Passes an empty name, so a call with id 0 makes the toggle listener switch PV mode off.
     */
    public void setSelectedTab(final int id) {
        setSelectedTab(id, "");
    }

    /**
     * For id 0 the ToggleListener is notified before the early return, so PV mode is switched even
     * when tab 0 is already selected: "pv" turns it on, and any other name turns it off. A
     * negative id skips the tab change but is still posted to the scroll-top LiveData, for example
     * -1.
     */
    public void setSelectedTab(final int id, String name) {

        if (id == 0) {
            ToggleListener listener = CommonApiProvider.getCommonApi2(getContext(), ToggleListener.class);
            if (listener != null) {

                listener.onToggle("pv".equals(name));
            }
        }

        // Selecting the current tab again posts nothing to the scroll-top LiveData.
        if (id == defaultSelected) {
            return;
        }
        if (id >= 0) {
            mBinding.tlHome.setSelectTab(id);
        }
        mHomeActivityViewModel.getPageScrollTopLiveData().setValue(id);


    }

    /**
     * Only pages implementing IVisiableFragment report. Each visible child's class name goes to
     * notifyHomePagerChanged when its tab is selected (redirect true) and to
     * notifyHomePagerSwitched when unselected. A page not yet created is null, fails the
     * instanceof test, and reports nothing.
     */
    private void callPagerChange(boolean redirect, int newPosition) {
        BaseFragment baseFragment = (BaseFragment) adapter.getFragmentByPosition(newPosition);
        if (baseFragment instanceof IVisiableFragment) {
            List<Fragment> fragments = ((IVisiableFragment) baseFragment).getCurChildVisiableFragment();
            for (Fragment fragment : fragments) {
                if (redirect) {
                    CommonApiEvents.notifyHomePagerChanged(fragment.getClass().getName());
                } else {
                    CommonApiEvents.notifyHomePagerSwitched(fragment.getClass().getName());
                }
            }
        }
    }

    /**
     * Shows a toast only when no network is available. It runs once, at the end of initBinding.
     */
    private void checkNetwork(){
        if(!NetworkUtils2.isNetworkAvailable(requireContext())){
            ToastPlus.showShort(R.string.chat_voice_recognition_failed_network_error);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initBinding() {
        // Activity scope lets other fragments of the host activity share the tab position, refresh
        // and scroll-top values posted here.
        mHomeActivityViewModel = getActivityViewModelProvider().get(HomeActivityViewModel.class);
        mBinding.setIsDebug(BaseApplication.isDebugRuntime());
        // Posting to the tab layout defers the upgrade check and the margin runnable until the
        // view is attached. onStop removes the runnable if it has not run yet.
        mBinding.tlHome.post(() -> {
            if (getActivity() != null) {
                AppUpgradeHelper.downloadUpgrade(getActivity(), true);
            }
            handler.post(runnable);
        });
        mBinding.tlHome.setOnHomeTabClickListener(new HomeTabLayout.OnHomeTabClickListener() {
            @Override
            public void onTabSelected(@NonNull MainTabView childView, int tabPosition) {
                Log.d(TAG, "onTabSelected: " + tabPosition);
                // Sibling pages are notified before setCurrentItem changes the visible page.
                callPagerChange(true, tabPosition);
                boolean loginStatus = AccountManager.getInstance().isLoggedIn();
                if (tabPosition == 2 || tabPosition == 1) {// the login bar is only shown on tabs 1 and 2 while logged out
                    mBinding.flToLogin.setVisibility(!loginStatus ? View.VISIBLE : View.GONE);
                }else {
                    mBinding.flToLogin.setVisibility(View.GONE);
                }
                // setCurrentItem updates defaultSelected, so the login bar click below reports
                // against the newly chosen tab.
                setCurrentItem(tabPosition);

            }

            @Override
            public void onTabUnselected(@NonNull MainTabView childView, int tabPosition) {
                callPagerChange(false, tabPosition);

            }

            @Override
            public void onTabReselected(int tabPosition) {
                // Every reselection asks the page at that position to refresh, whatever the
                // back-door count.
                mHomeActivityViewModel.getPageRefreshLiveData().setValue(tabPosition);
                // Four reselections of tab 0 in a row open the back door, and the count restarts.
                // For example, taps on tabs 0, 0, 1, 0 leave the count at 1.
                if (tabPosition == 0) {
                    backDoorClick++;
                    if (backDoorClick == 4) {
                        BackDoorHelper.openBackDoor(requireContext());
                        backDoorClick = 0;
                    }
                } else {
                    backDoorClick = 0;
                }
            }

            @Override
            public void onCenterTabMotion(@NonNull MotionEvent event) {
                // Raw touch events on the center tab go straight to the voice record view. This
                // needs initViewModel to have assigned voiceRecordView first.
                voiceRecordView.handleTouchEvent(event);
            }
        });

        // With swiping off, pages change only through setCurrentItem from the tab callbacks.
        mBinding.vpHome.setUserInputEnabled(false);
        ((RecyclerView) mBinding.vpHome.getChildAt(0)).setItemViewCacheSize(4);
        // The local final copy lets the anonymous ToggleListener capture the adapter. The page
        // classes depend on MainInitializer.isDefaultWelbeTix.
        final THomePageAdapter adapter = (THomePageAdapter) (this.adapter = new THomePageAdapter(this, THomePageAdapter.getFragmentsClazz(MainInitializer.isDefaultWelbeTix)));
        mBinding.vpHome.setAdapter(adapter);

        // Creates four tab views to match the four pages, with their tags hidden. Only the tab at
        // defaultSelected, which may be a restored index, starts out selected.
        for (int i = 0; i < 4; i++) {
            final MainTabView tabView = new MainTabView(requireContext(), i, MainInitializer.isDefaultWelbeTix);
            tabView.setTagVisible(false);
            mBinding.tlHome.setTabView(tabView, i, i == defaultSelected);
        }

        CommonApiViewModel commonApi = CommonApiProvider.getViewModel(getContext());
        if (commonApi != null) {
            // Registered with the common API so that setSelectedTab(0, name) can fetch it with
            // getCommonApi2. Enabling replaces the IoT page class with the photovoltaic one, and
            // disabling does the reverse.
            commonApi.registerCommonApi(ToggleListener.class, new ToggleListener() {
                @Override
                public void onToggle(boolean isEnabled) {
                    boolean result;
                    if (isEnabled) {
                        result = adapter.replaceFragment("com.ralsadex.bmiot.views.iotfragment.IotFragment", "com.ralsadex.bmphotovoltaic.view.fragment.PhotovoltaicFragment");
                    } else {
                        result = adapter.replaceFragment("com.ralsadex.bmphotovoltaic.view.fragment.PhotovoltaicFragment", "com.ralsadex.bmiot.views.iotfragment.IotFragment");
                    }
                    // Side effects run only when the adapter reports that a replacement happened.
                    // The tab 0 view then switches PV mode, and the camera flag is set only for a
                    // logged-in user.
                    if (result) {
                        MainTabView tabView = mBinding.tlHome.getTabView(0);
                        if (tabView != null) {
                            tabView.setPvMode(isEnabled);
                        }
                        AudioRouteController controller = CommonApiProvider.getCommonApi2(getContext(), AudioRouteController.class);
                        if (controller != null && AccountManager.getInstance().isLoggedIn()) {
                            controller.setCameraEnabled(isEnabled);
                        }
                    }
                }
            });
        }

        mBinding.tvToLogin.setOnClickListener(v->{
            // The analytics element depends on the current tab: tab 0 gets one label and tabs 1–3
            // share the other. After that, the login page target runs.
            if (defaultSelected == 0) {
                LoginDotReport.getInstance().setElement("电商首页登录");
            } else {
                LoginDotReport.getInstance().setElement("智能首页登录");
            }
            AccountManager.getInstance().execute(new PageTarget("登录条", "LoginStatusBar")).run();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });



        // launches from shortcuts and widgets
        Intent intent = requireActivity().getIntent();
        // Routes launches from a shortcut or widget, using the activity's starting intent.
        if (intent != null && intent.getAction() != null) {
            final String action = intent.getAction();
            if ("com.ralsadex.shortcuts.scene.CLICK".equals(action)) {
                // Returning here leaves initBinding early, so checkNetwork at its end is also
                // skipped for unauthorized shortcut launches.
                if(!ShortcutsHelper.INSTANCE.isUserAuthorized())return;
                String sceneType = intent.getStringExtra("sceneType");
                // After one second, sceneType "rn" selects tab 0; any other value, including a
                // missing extra, selects tab 1.
                handler.postDelayed(() -> {
                    if (TextUtils.equals(sceneType, "rn")) {
                        mBinding.tlHome.setSelectTab(0);
                    } else {
                        mBinding.tlHome.setSelectTab(1);
                    }
                }, 1000);
            }
            if("com.ralsadex.widgetapp.ac.bound.CLICK".equals(action)){
                // After one second, opens the widget page with the current user id.
                handler.postDelayed(() -> {
                    TclRouter.getInstance().build("/widget/widget")
                            .withString("userId", IotCommonUtils.getUserId())
                            .navigation();
                }, 1000);
            }
        }

        checkNetwork();
    }


    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. Its
     * tasks touch views, so they rely on that thread being the main thread.
     */
    private final Handler handler = new Handler();

    /**
     * Only the fragment at index is marked visible; pages not yet created are skipped. The pager
     * jumps without animation, and the index is then published to the view model.
     */
    private void setCurrentItem(int index) {
        defaultSelected = index;
        for (int i = 0; i < 4; i++) {
            BaseFragment baseFragment = (BaseFragment) adapter.getFragmentByPosition(i);
            if (baseFragment != null) {
                baseFragment.setVisibility(i == index);
            }
        }
        mBinding.vpHome.setCurrentItem(index, false);
        mHomeActivityViewModel.getHomeTabPosition().setValue(index);
    }

    @Override
    protected void initViewModel() {

        // Links the voice record view with the center avatar, the feature guide mask and the fault
        // tip overlay, using this fragment as owner.
        voiceRecordView = mBinding.voiceRecordView;
        VoiceRecordViewInitializer.bind(
                voiceRecordView,
                mBinding.tlHome.getCenterTabAvatarView(),
                mBinding.featureGuideMask,
                mBinding.centerTabFaultTipOverlay,
                this
        );

        // Observers of the tab position get a value before any tab is clicked.
        mHomeActivityViewModel.getHomeTabPosition().setValue(defaultSelected);

        // Taken from the application-level provider, so account and config updates from anywhere
        // in the app reach these observers.
        mUserInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        // A null or empty list leaves every flag unchanged. Each recognized key only turns its
        // per-user flag on; the logout branch below turns some of them off again.
        mUserInfoViewModel.getConfigItemData().observe(this, configItemVos -> {
            if (!StringCheckUtils.isNotEmptyList(configItemVos)) return;
            //获取userId
            String userId = IotCommonUtils.getUserId();
            // True only if an "openChatGpt" item appears. It is written after the loop, and
            // requestConfigItemWithDelay has already set it to false before the request.
            boolean openChatGPT = false;
            for (ConfigItemVo itemVo : configItemVos) {
                //是否能获取隐私协议地址,如果可以就设置隐私协议地址
                if (TextUtils.equals(itemVo.getItemKey(), "openChatGpt")) {
                    openChatGPT = true;
                    GalvaViaViewModel.getGalvaViaViewModel().getPrivacyPolicyAndSwitchStatus(userId);
                    ChatMmkvStore.INSTANCE.setPrivacyAgreementAddress(userId,itemVo.getItemValue());
                }
                if (TextUtils.equals(itemVo.getItemKey(), "widget")) {
                    ChatMmkvStore.INSTANCE.setOpenWidgetModule(userId, true);

                    // Refreshes the widget one second later rather than at once.
                    handler.postDelayed(() -> {
                        ACWidgetHelper.INSTANCE.refreshOnResume(requireActivity());
                    }, 1000);

                }
                if (TextUtils.equals(itemVo.getItemKey(), "shortcuts")) {
                    ChatMmkvStore.INSTANCE.setShortcutsModule(userId, true);
                }
                if (TextUtils.equals(itemVo.getItemKey(), "notifyControl")) {
                    ChatMmkvStore.INSTANCE.setNotifyControl(userId, true);
                }
                if(TextUtils.equals(itemVo.getItemKey(), "voicePrint")){
                    ChatMmkvStore.INSTANCE.setVoicePrintEntrance(userId,true);
                }
                if (TextUtils.equals(itemVo.getItemKey(), "wakeUpNearby")) {
                    ChatMmkvStore.INSTANCE.setWakeUpNearby(userId,true);
                }

                if(TextUtils.equals(itemVo.getItemKey(), "voiceCall")){
                    ChatMmkvStore.INSTANCE.setVoiceCall(userId,true);
                }
            }
            ChatMmkvStore.INSTANCE.setOpenChatGptModule(userId, openChatGPT);
        });

        // A valid access token counts as logged in. In that case the stored push token is
        // uploaded, the login bar is hidden and config is requested. Any other value is handled as
        // a logout.
        mUserInfoViewModel.getAccountLiveData().observe(this, tclAccessInfo -> {
            TLog.d(TAG, "tclAccessInfo = " + tclAccessInfo);
            if (tclAccessInfo != null && StringCheckUtils.isValidString(tclAccessInfo.accessToken)) {//如果有accessToken就表示已经获取用户信息
                TLog.d(TAG, "userInfo = " + tclAccessInfo.getUserInfo());
                PushHttpUtil.uploadThirdPushToken(SPUtils.getInstance().getString("PUSH_TOKEN"));
                mBinding.flToLogin.setVisibility(View.GONE);
                requestConfigItemWithDelay();
            } else { //退出登录
                // Leaving tab 3 on logout is skipped while the offline dialog is showing.
                if (defaultSelected == 3 && !OfflineManager.getInstance().isDialogShowing()) {
                    mBinding.tlHome.setSelectTab(0);
                }
                ChatMmkvStore.INSTANCE.setUserOpenChatGptState(IotCommonUtils.getUserId(),false);
                ChatMmkvStore.INSTANCE.setShortcutsModule(IotCommonUtils.getUserId(), false);
                ChatMmkvStore.INSTANCE.setNotifyControl(IotCommonUtils.getUserId(), false);
                ChatMmkvStore.INSTANCE.setOpenWidgetModule(IotCommonUtils.getUserId(), false);
                ACWidgetHelper.INSTANCE.refreshOnResume(requireActivity());
                // Resets the retry budget of requestConfigItemWithDelay, which is reset nowhere
                // else.
                tryCount = 0;
                //退出登录以后删除红点
                MainTabView mTabView = mBinding.tlHome.getTabView(1);
                // This return only ends the lambda, once the flags have been cleared.
                if(mTabView == null) return;
                mTabView.setTagVisible(false);
            }
        });
        // Registered on the application context and removed in onDestroy.
        CommonApiEvents.addMusicStateListener(BaseApplication.getInstance(),iMusicState);
    }

    /**
     * Shows the tag on tab 1 when the state is 0 and hides it for any other state.
     */
    private final MusicStateListener iMusicState = new MusicStateListener() {
        @Override
        public void onStateChanged(int state) {
            HomeTabLayout tabLayout = mBinding.tlHome;
            MainTabView tabView = tabLayout.getTabView(1);
            if(tabView != null){
                tabView.setTagVisible(state == 0);
            }
        }
    };


    @Override
    protected void loadData() {
        showSuccess();
        // The listener registered here is unregistered in onDestroy.
        EventTransManager.getInstance().registerListener(eventTransListener);
        // Covers an already logged-in start. The account observer also requests config whenever it
        // sees a valid token.
        if(AccountManager.getInstance().isLoggedIn()){
            requestConfigItemWithDelay();
        }
    }



    @Override
    public void onActivityNewIntent(Intent intent) {
        String assignPage = intent.getStringExtra("name");
        int targetPage = -1;
        if ("mall".equals(assignPage)) {
            targetPage = MALL_PAGE_INDEX;
        }
        if ( "iot".equals(assignPage) || "pv".equals(assignPage)) {
            targetPage = IOT_PAGE_INDEX;
        }
        if ("scene".equals(assignPage)) {
            targetPage = SCENE_PAGE_INDEX;
        }
        if ("mine".equals(assignPage)) {
            targetPage = MINE_PAGE_INDEX;
        }
        if ("discover".equals(assignPage)) {
            TclRouter.getInstance().build("/discover/main").navigation();
            return;
        }
        if(targetPage == -1){
            int index = NumberParseUtils.parseIntOrDefault(intent.getStringExtra("index"), -1);

            if(index == 1){
                TclRouter.getInstance().build("/discover/main").navigation();
                return;
            }
            targetPage = CodeMapper.instance.mapCode(index);
        }
        if (targetPage == -1) {
            targetPage = defaultSelected;
        }
        if(targetPage < 0 || targetPage >= 4){
            targetPage = 0;
        }
        // The tab view is marked before setSelectedTab runs, because setSelectedTab returns early
        // when the target already equals defaultSelected.
        if(targetPage != defaultSelected){
            //同时设置View状态
            MainTabView tabView = mBinding.tlHome.getTabView(targetPage);
            if (tabView != null) {
                tabView.setSelected(true);
            }
        }
        setSelectedTab(targetPage, assignPage);
        // The full extras are forwarded to pages through the home bundle LiveData, even when the
        // tab did not change.
        mHomeActivityViewModel.getHomeBundleLiveData().setValue(intent.getExtras());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restored index decides which tab view initBinding marks as selected.
        if (savedInstanceState != null) {
            defaultSelected = savedInstanceState.getInt("defaultSelected", 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failure here is caught and logged, so the unregistrations below still run.
        try{
            voiceRecordView.releaseView();
        }catch (Exception e){
            TLog.e(TAG,"onDestroy: getVoiceRecordView releaseView error = ");
        }
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
        CommonApiEvents.removeMusicStateListener(iMusicState);
        // A null token removes every pending task: launch routing, the widget refresh, config
        // retries and the margin runnable.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The mask itself decides whether it appears over the center avatar.
        showFeatureGuideMaskIfNeeded();
    }

    private void showFeatureGuideMaskIfNeeded() {
        CenterTabAvatarView centerTabAvatarView = mBinding.tlHome.getCenterTabAvatarView();
        mBinding.featureGuideMask.tryShow(centerTabAvatarView);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored here and read back in onCreate.
        outState.putInt("defaultSelected", defaultSelected);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only the margin runnable is removed here; other delayed tasks wait until onDestroy.
        handler.removeCallbacks(runnable);

    }

    /**
     * Used by onActivityNewIntent to map page names to tab indexes.
     */
    private static final int IOT_PAGE_INDEX = 0;
    private static final int SCENE_PAGE_INDEX = 1;
    private static final int MALL_PAGE_INDEX = 2;
    private static final int MINE_PAGE_INDEX = 3;


    /**
     * Every callback except firstBindDevice sets the binding's IoT edit-mode flag.
     */
    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void firstBindDevice(boolean fromBind) {

        }

        @Override
        public void onSceneDragging(boolean isDragging) {
            mBinding.setIsIotInEditMode(isDragging);
            TLog.i("TCL-39615", "HomeFragment onSceneDragging: " + isDragging);
        }


        @Override
        public void onEditModeChange(int mode) {
            // Any mode other than 5 sets edit mode on.
            mBinding.setIsIotInEditMode(mode != 5);
            TLog.i("TCL-39615", "HomeFragment onEditModeChange: " + mode);
        }

        @Override
        public void onDragging(boolean isDragging) {
            mBinding.setIsIotInEditMode(isDragging);
            TLog.i("TCL-39615", "HomeFragment onDragging: " + isDragging);
        }
    };

    /**
     * On models listed in the asset config, sets the tab layout's left and right margins to 7dp
     * converted to pixels. Other devices keep their layout margins.
     */
    private void dealTabMargin() {
        if (isSurfaceScreen()) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mBinding.tlHome.getLayoutParams();
            lp.leftMargin = DensityUtils.intDipToPx(7);
            lp.rightMargin = DensityUtils.intDipToPx(7);
            mBinding.tlHome.setLayoutParams(lp);
        }
    }

    /**
     * Reads the "surface_screen_config" asset as Properties and takes "phoneModel". Any failure,
     * or a missing activity, leaves models at its initial value. The match is a substring test: a
     * property "A1,B2" matches the model "B2" and also the model "A".
     */
    private boolean isSurfaceScreen() {
        String models = "";
        InputStream is = null;
        try {
            if (getActivity() != null) {
                is = getActivity().getAssets().open("surface_screen_config");
                Properties properties = new Properties();
                properties.load(is);
                if (StringCheckUtils.isValidString(properties.getProperty("phoneModel"))) {
                    models = properties.getProperty("phoneModel");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return models.contains(Build.MODEL);
    }

    /**
     * Kept as a field so onStop can remove this exact instance from the handler.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            dealTabMargin();
        }
    };

    /**
     * Counts retries while waiting for a user id. It is reset only by the logout branch of the
     * account observer.
     */
    private int tryCount = 0; // Add a counter to keep track of the number of tries

    /**
     * With a user id, clears the ChatGPT flag and requests config; the config observer sets the
     * flag again if the key is present. Without an id, it retries every second: tries at 0s, 1s
     * and 2s schedule another call, and the call at 3s, with the count at 3, logs and stops. That
     * is the first call plus three retries.
     */
    private void requestConfigItemWithDelay(){
        TLog.d(TAG, "requestConfigItem:setUserOpenChatGPTState = " + IotCommonUtils.getUserId());
        if (!TextUtils.isEmpty(IotCommonUtils.getUserId())){
            ChatMmkvStore.INSTANCE.setOpenChatGptModule(IotCommonUtils.getUserId(), false);
            mUserInfoViewModel.requestConfigItem();
        }else if (tryCount < 3) { // If UserId is not available and the counter is less than 3
            // Delay for 1 second before retrying
            handler.postDelayed(() -> {
                tryCount++; // Increment the counter
                requestConfigItemWithDelay(); // Recursive call to retry the request
            }, 1000);
        } else {
            TLog.d(TAG, "Failed to get UserId after 3 tries");
        }
    }

}
