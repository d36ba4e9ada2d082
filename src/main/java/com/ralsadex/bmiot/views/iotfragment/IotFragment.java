/*
 * Runs the device home page: it builds a set of feature managers, binds them to the page layout,
 * and loads or releases their data as the login state changes. The lifecycle drives the order.
 * initBinding prepares the views. initViewModel creates the managers and the LiveData observers.
 * loadData reads the current login state, applies it through setLogin, then installs
 * pull-to-refresh and checks for a launch shortcut. The isLogin field is shared by click handlers,
 * refresh and network callbacks. The static edit-mode and dragging flags in CommVarUtils block
 * most taps while scenes are being edited or the device list is being dragged.
 */
package com.ralsadex.bmiot.views.iotfragment;

import kotlin.Unit;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.selrinia.helper.ACWidgetHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.ralsadex.bmbase.BuildConfig;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseActivity;
import com.ralsadex.bmcomm.base.BaseDataBindingFragment;
import com.ralsadex.bmcomm.base.IVisiableFragment;
import com.ralsadex.bmcomm.bean.Address;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmdialog.bean.LabeledOption;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.dialog.IotPopupDialog;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotFragmentBinding;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.event.IotNoticeViewModel;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblocation.view.IotLocationSelectDialogFragment;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsensors.report.LoginDotReport;
import com.ralsadex.libsensors.report.Report2024;

import dispatch.PageTarget;

import app.iot.api.RefreshListener;

import app.iot.report.IotReport;

import app.device2.AudioRouteController;

import auth.AuthProvider;

import navigation.ToggleListener;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;


import listener.LoginListener;
import listener.LogoutListener;

/**
 * 设备首页
 */
@Route(path = "/iot/main")
@SensorsDataFragmentTitle(title = "设备首页")
@PageTitle("设备首页")
public class IotFragment extends BaseDataBindingFragment<IotFragmentBinding> implements IVisiableFragment {
    private static final String TAG = "IotFragment";
    private UserInfoViewModel mUserInfoViewModel;
    /**
     * Managers that receive pullToRefresh, called in insertion order: otherManager,
     * deviceListManager, weatherManager, iotAdManager. The other managers are not refreshed by the
     * pull gesture.
     */
    private final List<RefreshListener> iotFragmentActions = new ArrayList<>();
    private HomeHeaderManager titleManager;
    private FamilyManager familyManager;
    private IotAdManager iotAdManager;
    private ConsumableManager consumableManager;
    private HomeMessageManager mHomeMessageManager;
    private DeviceGiftManager deviceGiftManager;
    private WeatherManager weatherManager;
    private IotPopupDialog<String> titlePop;
    private SmartManager smartManager;
    private SceneManager sceneManager;
    private DeviceListManager deviceListManager;
    private OtherManager otherManager;
    private ServiceManager serviceManager;
    private NfcManager nfcManager;
    /**
     * Written only by setLogin. It is read by the refresh lambda, network changes, isSwitchShow
     * and most ActionHandler clicks.
     */
    private boolean isLogin;
    private IotNoticeViewModel noticeViewModel;
    /**
     * Resolved once, when the fragment object is constructed. isSwitchShow checks it for null, and
     * onResume calls it only after isSwitchShow returned true, so the short-circuit protects that
     * call.
     */
    private AudioRouteController deviceShowSwitchButton = CommonApiProvider.getCommonApi2(getContext(), AudioRouteController.class);

    /**
     * Registered with EventTransManager in initViewModel and unregistered in onDestroy, so events
     * only reach the page while it exists.
     */
    private final DefaultEventTransListener mListener = new DefaultEventTransListener() {
        @Override
        public void iotHomeShowLoading(boolean show) {
            // The loading dialog is toggled only when the host is a BaseActivity that is not
            // destroyed. Any other host, or a missing one, ignores the event.
            Activity activity = getActivity();
            if (activity == null) return;
            if (activity instanceof BaseActivity) {
                if (!((BaseActivity) activity).isDestroyed()) {
                    if (show) {
                        ((BaseActivity) activity).showSubmitDialog();
                    } else {
                        ((BaseActivity) activity).hiddenSubmitDialog();
                    }
                }
            }
        }

        @Override
        public void onEditModeChange(int mode) {
            super.onEditModeChange(mode);
            // Only mode 1 relabels the delete button. Other modes get just the base handling.
            if (mode == 1) {
                mBinding.iotBottomBarViewStub.iotEditBottomDeleteTxt.setText("移除");
            }
        }

        @Override
        public void refreshLocation(String location) {
            // A null or empty location is ignored. Otherwise it is persisted under the
            // family-detail key and the ad banners are refiltered so they match the new location.
            if (location != null && !location.isEmpty()) {
                AppMmkv.get("iot_scene_info_protected", true).setString("iot_family_detail", location);
                // 更新location后 刷新广告
                iotAdManager.refreshBannerFilter();
            }
        }
    };

    /**
     * Both login callbacks funnel into setLogin. They are registered in loadData and removed in
     * onDestroy.
     */
    private LoginListener iLogin = new LoginListener() {
        @Override
        public void onLogin() {
            setLogin(true);
        }
    };
    private LogoutListener iLogout = new LogoutListener() {
        @Override
        public void onLogout() {
            //退出登录后释放各模块数据
            setLogin(false);
        }
    };


    /**
     * Pads both the normal status bar view and the edit-mode top bar by the status bar height so
     * their content starts below the system bar. It also seeds the network flag from the current
     * connectivity, since onNetworkStateChanged only reports later changes.
     */
    @Override
    protected void initBinding() {
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.color_F7F8FA);
            }
        }
        TLog.d(TAG, "current type = " + BuildConfig.HOST_TYPE);
        //设置状态栏高度
        mBinding.statusBar.setPadding(0, getStatusBarHeight(), 0, 0);
        mBinding.iotTopBarViewStub.iotChooseStatusBar.setPadding(0, getStatusBarHeight(), 0, 0);
        mBinding.setHandler(new ActionHandler());
        mBinding.setIsNetAvailable(NetworkUtils2.isNetAvailable(requireContext()));
        // The switch button reports the click and then asks the ToggleListener API to toggle with
        // true.
        mBinding.iotHomeSwitch.setOnClickListener(v -> {
            Report2024.pageClick("IotFragment", "切换按钮", "PhotovoltaicFragment");
            CommonApiProvider.getCommonApi2(getContext(), ToggleListener.class).onToggle(true);
        });
        setupBehavior();
    }

    /**
     * initTitleMoreDialog runs first, so titlePop exists before any title tap. Each manager is
     * created with the activity-scoped ViewModel provider, and most are then given the binding or
     * a context in their init call. sceneManager.initData runs here once, and again on every
     * login.
     */
    @Override
    protected void initViewModel() {
        showSuccess();
        BaseApplication application = BaseApplication.getInstance();
        initTitleMoreDialog();
        consumableManager = new ConsumableManager(getActivityViewModelProvider(), this, mBinding);
        titleManager = new HomeHeaderManager(getActivityViewModelProvider(), this);
        titleManager.init(mBinding, getContext());
        nfcManager = new NfcManager(getActivityViewModelProvider(), this);
        nfcManager.init(getContext());
        deviceListManager = new DeviceListManager(getActivityViewModelProvider(), this, getActivity());
        deviceListManager.init(mBinding, this);
        iotAdManager = new IotAdManager(mBinding, getContext(), getActivityViewModelProvider(), this);
        weatherManager = new WeatherManager(getActivityViewModelProvider(), this);
        weatherManager.init(mBinding);
        mHomeMessageManager = new HomeMessageManager(getActivityViewModelProvider(), this);
        mHomeMessageManager.init(mBinding);
        otherManager = new OtherManager(getActivityViewModelProvider(), this);
        otherManager.init(this);
        deviceGiftManager = new DeviceGiftManager(getActivityViewModelProvider(), this);
        deviceGiftManager.init(getParentFragmentManager());
        smartManager = new SmartManager(getActivityViewModelProvider(), this);
        familyManager = new FamilyManager(getActivityViewModelProvider(), this);
        familyManager.init(getContext(), mBinding);
        serviceManager = new ServiceManager(getActivityViewModelProvider(), this);
        serviceManager.init(getContext());
        sceneManager = new SceneManager(getActivityViewModelProvider(), this);
        sceneManager.init(getContext(), mBinding.iotSceneList);
        sceneManager.initData();
        // Only these four are refreshable by pull. Adding a manager here makes it receive
        // pullToRefresh(isLogin).
        iotFragmentActions.add(otherManager);
        iotFragmentActions.add(deviceListManager);
        iotFragmentActions.add(weatherManager);
        iotFragmentActions.add(iotAdManager);
        // Both ViewModels come from the application-wide provider, so their state outlives this
        // fragment.
        mUserInfoViewModel = application.getAppViewModelProvider().get(UserInfoViewModel.class);
        EventTransManager.getInstance().registerListener(mListener);
        noticeViewModel = application.getAppViewModelProvider().get(IotNoticeViewModel.class);
        // The count is a pair of selected and total scenes. Example: 2 of 5 shows the "selected 2"
        // text, the select-all label, and the sticky and delete buttons. 5 of 5 switches the label
        // to cancel-all. 0 selected shows the prompt text and hides both buttons. With 0 of 0 the
        // counts are equal, so the cancel-all label appears too.
        noticeViewModel.getSceneChooseCountLiveData().observe(this, count -> {
            int selectCount = (int) count.getFirst();
            int total = (int) count.getSecond();
            mBinding.iotTopBarViewStub.iotEditLocation.setText(
                    selectCount == 0 ?
                            "请选择场景" :
                            "已选择" + selectCount + "个场景");
            mBinding.iotTopBarViewStub.iotChooseAllTxt.setText(selectCount == total ? "取消全选" : "全选");
            boolean isHasScene = selectCount != 0;
            mBinding.iotBottomBarViewStub.iotEditBottomStickyBg.setVisibility(
                    isHasScene ? View.VISIBLE : View.GONE);
            mBinding.iotBottomBarViewStub.iotEditBottomDeleteBg.setVisibility(
                    isHasScene ? View.VISIBLE : View.GONE);
            // Share, move, shortcuts, move-light and scale actions stay hidden for scene
            // selection, whatever the count.
            mBinding.iotBottomBarViewStub.iotEditBottomShareBg.setVisibility(View.GONE);
            mBinding.iotBottomBarViewStub.iotEditBottomMoveBg.setVisibility(View.GONE);
            mBinding.iotBottomBarViewStub.iotEditBottomShortcutsBg.setVisibility(View.GONE);
            mBinding.iotBottomBarViewStub.iotEditBottomMoveLightBg.setVisibility(View.GONE);
            mBinding.iotBottomBarViewStub.iotEditBottomScaleBg.setVisibility(View.GONE);
        });
        // The same edit-mode object becomes the handler of both the top and bottom edit bars, so
        // their clicks go to one place.
        noticeViewModel.getSceneEditModeLiveData().observe(this, it -> {
            mBinding.iotTopBarViewStub.setHandler(it);
            mBinding.iotBottomBarViewStub.setHandler(it);
        });
        // Any action other than 5 turns the binding's edit mode on. The next three lines read
        // CommVarUtils.isInEditMode() rather than action. They therefore follow that static flag,
        // not this value: refresh, page swiping and tab taps are disabled while it is true.
        noticeViewModel.getSceneModeChangedLiveData().observe(this, action -> {
            mBinding.setIsInEditMode(action != 5);
            mBinding.iotSmartRefreshLayout.setEnableRefresh(!CommVarUtils.isInEditMode());
            mBinding.iotViewPager2.getViewPager2().setUserInputEnabled(!CommVarUtils.isInEditMode());
            mBinding.iotTabLayoutShelter.setIntercept(CommVarUtils.isInEditMode());
        });
    }

    /**
     * Called from loadData after setLogin. The lambda reads the isLogin field at pull time, so
     * managers get the login state current at that moment.
     */
    private void initEvent() {
        mBinding.iotSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            for (int i = 0; i < iotFragmentActions.size(); i++) {
                iotFragmentActions.get(i).pullToRefresh(isLogin);
            }
            // If the layout is still refreshing after every manager was notified, finishRefresh is
            // called with 10000.
            if (mBinding.iotSmartRefreshLayout.isRefreshing()) {
                mBinding.iotSmartRefreshLayout.finishRefresh(10000);
            }
        });
    }

    /**
     * Builds the two-item title popup once. Position 0 goes to the add-device flow, and any other
     * position opens the scan route and reports the scan click.
     */
    private void initTitleMoreDialog() {
        titlePop = new IotPopupDialog<>(requireContext(), R.layout.iot_pop_layout, R.layout.iot_pop_item);
        List<LabeledOption<String>> list = new ArrayList<>();
        list.add(new LabeledOption("", R.drawable.iot_title_icon_add_device, "添加设备", null));
        list.add(new LabeledOption("", R.drawable.iot_title_icon_scan_qr, "扫一扫", null));
        titlePop.setItems(list);
        titlePop.setOnItemClickListener((view, item, position) -> {
            if (position == 0) {
                goToAddDevicePage(view);
            } else {
                TclRouter.getInstance().build("/iot/scan").navigation();
                IotReport.reportElementClick("扫码");
            }
        });
    }

    /**
     * Ignored during edit mode or list dragging. When logged in, the family manager handles adding
     * with the tapped view as anchor. Otherwise the login flow starts with this page as the return
     * target, and the login report element is recorded first.
     */
    public void goToAddDevicePage(View view) {
        if (CommVarUtils.isInEditMode() || CommVarUtils.isDeviceListInDragging) {
            TLog.w(TAG, "current si in edit mode");
            return;
        }
        if (isLogin) {
            familyManager.setAddDeviceButton(view);
            IotReport.reportElementClick("添加设备-顶部");
        } else {
            LoginDotReport.getInstance().setElement("设备首页绑定设备");
            AccountManager.getInstance().execute(new PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity")).run();
        }
    }

    /**
     * Replays a scene shortcut from the launching intent only when all checks pass: the action
     * matches the scene shortcut action, sceneType is "rn" and sceneId is non-empty.
     */
    private void checkShortcutsAction() {
        Activity activity = getActivity();
        if (activity == null) return;
        Intent intent = activity.getIntent();
        if (intent == null) return;
        String action = intent.getAction();
        if (!TextUtils.equals("com.ralsadex.shortcuts.scene.CLICK", action)) {
            return;
        }
        String sceneType = intent.getStringExtra("sceneType");
        if (!TextUtils.equals("rn", sceneType)) {
            return;
        }
        String sceneId = intent.getStringExtra("sceneId");
        if (TextUtils.isEmpty(sceneId)) return;
        // Clearing the action makes later checks on the same intent stop at the action test, so
        // the scene runs once. When sceneId is empty the action is left untouched.
        intent.setAction(null);
        String deviceId = intent.getStringExtra("deviceId");
        deviceListManager.executeScene(sceneId, true, deviceId);
    }

    /**
     * The login and logout listeners are added before the provider check. If no AuthProvider is
     * available, setLogin, the refresh listener and the shortcut check are all skipped.
     */
    @Override
    protected void loadData() {
        CommonApiEvents.addLogoutListener(getContext(), iLogout);
        CommonApiEvents.addLoginListener(getContext(), iLogin);
        AuthProvider provider = CommonApiProvider.getCommonApi2(getContext(), AuthProvider.class);
        if (provider == null) return;
        setLogin(provider.isLoggedIn());
        initEvent();
        checkShortcutsAction();
    }

    /**
     * On login, each manager loads its data and the scene manager is initialised before loading.
     * On logout, the listed managers release their data. Both paths update the binding flag and
     * refresh the widgets through the application context, so widgets reflect the new state.
     */
    private void setLogin(boolean isLogin) {
        if (isLogin) {
            this.isLogin = true;
            deviceListManager.initDeviceList();
            weatherManager.initData();
            mHomeMessageManager.initData();
            otherManager.initData();
            deviceGiftManager.initData();
            smartManager.loadData();
            familyManager.initData();
            serviceManager.initData();
            consumableManager.loadData();
            sceneManager.initData();
            sceneManager.loadData();
        } else {
            this.isLogin = false;
            deviceListManager.release();
            weatherManager.release();
            mHomeMessageManager.release();
            otherManager.release();
            deviceGiftManager.release();
            smartManager.release();
            familyManager.release();
            consumableManager.release();
            sceneManager.release();
        }
        mBinding.setIsLogin(isLogin);
        ACWidgetHelper.INSTANCE.refreshOnResume(BaseApplication.getInstance().getApplicationContext());
    }

    /**
     * Removes the event and login listeners added in initViewModel and loadData. The scene-count
     * observer is removed explicitly here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventTransManager.getInstance().unRegisterListener(mListener);
        CommonApiEvents.removeLogoutListener(iLogout);
        CommonApiEvents.removeLoginListener(iLogin);
        noticeViewModel.getSceneChooseCountLiveData().removeObservers(this);
    }

    /**
     * Always mirrors connectivity into the binding. The device list is refreshed only when the
     * network is back and the user is logged in, e.g. true/false logs and updates the view but
     * does not refresh.
     */
    @Override
    protected void onNetworkStateChanged(Boolean netAvailable) {
        mBinding.setIsNetAvailable(netAvailable);
        TLog.i("IotFragment", "onNetworkStateChanged netState = " + netAvailable + " isLogin = " + isLogin);
        if (netAvailable && isLogin) {
            IotDeviceEventHelper.refreshDeviceList();
        }
    }

    private void setupBehavior() {
    }

     /**
      * Reports this fragment itself as the only visible child, using an anonymous ArrayList with
      * an initializer block.
      */
     @Override
    public List<Fragment> getCurChildVisiableFragment() {
        List<Fragment> fragments = new ArrayList<Fragment>() {{
            add(IotFragment.this);
        }};
        return fragments;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_fragment;
    }

    /**
     * Ends the page-view report, adding the switch label only when the switch is currently shown.
     * The bubble notice is hidden so it does not persist across pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        Report2024.pageViewEnd("IotFragment", isSwitchShow() ? "切换按钮" : "", null, null);
        mBinding.iotBubbleNoticeView.hide();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Switch visibility is recomputed on every resume because login state and the controller's
     * camera flag may have changed. The bubble appears only when the switch is visible and
     * trySetMute(false) returns true, after setSpeakerphone(false). deviceListManager is
     * null-checked before its resume hook.
     */
    @Override
    public void onResume() {
        super.onResume();
        TLog.d(TAG, "IotFragment onResume");
        boolean isShow = isSwitchShow();
        mBinding.iotHomeSwitch.setVisibility(isShow ? View.VISIBLE : View.GONE);
        Report2024.pageViewStart("IotFragment");
        if (isShow && deviceShowSwitchButton.trySetMute(false)) {
            deviceShowSwitchButton.setSpeakerphone(false);
            mBinding.iotBubbleNoticeView.show();
        }

        if (deviceListManager != null) deviceListManager.onResume();
    }

    /**
     * False when logged out or when no controller was resolved. Otherwise the controller's
     * isCameraEnabled result decides.
     */
    private boolean isSwitchShow() {
        if (isLogin && deviceShowSwitchButton != null) {
            return deviceShowSwitchButton.isCameraEnabled();
        }
        return false;
    }

    /**
     * Click target set on the binding in initBinding. Its methods read the outer fragment's
     * isLogin and managers.
     */
    public class ActionHandler {
        /**
         * Ignored during edit mode or dragging. The picker opens through the permission
         * requester's location callback, which is why showAddressPicker returns Unit.
         */
        public void onLocationClick(View view) {
            if (CommVarUtils.isInEditMode() || CommVarUtils.isDeviceListInDragging) {
                TLog.w(TAG, "current si in edit mode");
                return;
            }
            FragmentActivity activity = getActivity();
            PermissionRequester.requestLocationAllowOnly(activity, this::showAddressPicker);
        }

        private Unit showAddressPicker() {
            IotLocationSelectDialogFragment fragment = IotLocationSelectDialogFragment.newInstance();
            fragment.setAddressSelectListener(new IotLocationSelectDialogFragment.AddressSelectListener() {
                @Override
                public void addressSelected(Address province, Address city, Address area, Address street) {
                    // Province, city and area must all be present, otherwise the selection is only
                    // logged. The text skips an empty province name. Example: province "", city
                    // "A", area "B" gives "A B". With province "P" it gives "P A B".
                    if (city == null || area == null || province == null) {
                        TLog.w(TAG, "city is null");
                        return;
                    }
                    TLog.d(TAG, "addressSelected");
                    AddressBean addressBean = new AddressBean();
                    addressBean.setAddressText(TextUtils.isEmpty(province.getProvinceName()) ?
                            city.getCityName() + " " + area.getRegionName()
                            : province.getProvinceName() + " " + city.getCityName() + " " + area.getRegionName());
                    addressBean.setProvince(province.getUuid());
                    addressBean.setProvinceText(province.getProvinceName());
                    addressBean.setCity(city.getUuid());
                    addressBean.setArea(area.getUuid());
                    addressBean.setCityText(city.getCityName());
                    // Only the display text and the area id reach the weather manager. A manual
                    // pick does not change the header location.
                    weatherManager.setWeatherCity(addressBean.getAddressText(), addressBean.getArea());
                }

                @Override
                public void currentLocationSelected(AddressBean addressBean) {
                    TLog.d(TAG, "currentLocationSelected");
                    weatherManager.setWeatherCity(addressBean.getAddressText(), addressBean.getArea());
                    titleManager.changeLocation(addressBean);
                }
            });
            fragment.show(getParentFragmentManager(), "AddrPickerSelectDialogFragment");
            return Unit.INSTANCE;
        }

        /**
         * Queries the AuthProvider directly instead of the isLogin field. A missing provider
         * counts as logged out and starts the login flow.
         */
        public void onTitleClick(View view) {

            //在此处加登录判断。如果没登录，直接跳登录界面
            AuthProvider provider = CommonApiProvider.getCommonApi2(AppContextHolder.getAppContext(), AuthProvider.class);
            boolean isLogin = provider != null && provider.isLoggedIn();
            if (isLogin) {
                titlePop.showAtAnchor(view);
            } else {
                AccountManager.getInstance().execute(new PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity")).run();
            }
        }


        /**
         * Ignored during edit mode or dragging. When logged out it records the login element and
         * starts login. The click is reported in both cases.
         */
        public void onFamilyClick(View view) {
            if (CommVarUtils.isInEditMode() || CommVarUtils.isDeviceListInDragging) {
                TLog.w(TAG, "current si in edit mode");
                return;
            }
            if (isLogin) {
                familyManager.showFamilyListPopWindow(view);
            } else {
                LoginDotReport.getInstance().setElement("设备首页登录");
                AccountManager.getInstance().execute(new PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity")).run();
            }
            IotReport.reportElementClick("我的家");
        }

        /**
         * Has no edit-mode check. When CommVarUtils.power is 1 a notice dialog replaces navigation
         * to network configuration. The bottom add-device click is reported only when logged in.
         */
        public void onAddDeviceClick(View view) {
            if (isLogin) {
                if (CommVarUtils.power == 1) {
                    new CommonDialog.SingleOptionBuilder(getContext())
                            .setTitle("无添加设备权限")
                            .setContent("请联系此家庭“创建者”或“管理员”添加设备")
                            .setContentSize(14)
                            .setButtonText("我知道了")
                            .build().show();
                } else {
                    TclRouter.getInstance().build("/config/configNet").navigation();
                }
                IotReport.reportElementClick("添加设备-底部");
            } else {
                LoginDotReport.getInstance().setElement("设备首页添加设备");
                AccountManager.getInstance().execute(new PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity")).run();
            }
        }

        /**
         * Opens the supplies centre from the tapped view with no login or edit-mode check.
         */
        public void onSuppliesClick(View view) {
            TclRouter.getInstance()
                    .from(view)
                    .build("/bmSupplies/center")
                    .navigation();
        }

        /**
         * Ignored during edit mode or dragging. The message manager opens messages only when
         * logged in, otherwise login starts. The click is reported in both cases.
         */
        public void onMessageClick(View view) {
            if (CommVarUtils.isInEditMode() || CommVarUtils.isDeviceListInDragging) {
                TLog.w(TAG, "current si in edit mode");
                return;
            }
            if (isLogin) {
                mHomeMessageManager.goToMessage(view);
            } else {
                LoginDotReport.getInstance().setElement("设备消息");
                AccountManager.getInstance().execute(new PageTarget("设备首页", "com.ralsadex.bmmain.HomeActivity")).run();
            }
            IotReport.reportElementClick("消息提醒");
        }

        /**
         * Ignored during edit mode or dragging, but not gated by login. The device list manager
         * shows the popup anchored to the tapped view.
         */
        public void onMoreClick(View view) {
            if (CommVarUtils.isInEditMode() || CommVarUtils.isDeviceListInDragging) {
                TLog.w(TAG, "current si in edit mode");
                return;
            }

            deviceListManager.showMoreFuncPopWindow(view);
            IotReport.reportElementClick("更多功能");
        }
    }
}
