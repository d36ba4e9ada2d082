/*
 * Screen for adding a smart device. It loads device categories through ManualViewModel and shows
 * them as a title list beside a three-column grid, and scrolling keeps the two in step. It also
 * runs a nearby-device search whose results fill a horizontal list. Tapping a found device either
 * connects a TV device directly or checks for an upgrade and then routes to a setup page picked by
 * device type, protocol and Bluetooth signal. The search starts only once categories are loaded
 * and Bluetooth permission, the Bluetooth radio and location are all available. Those checks
 * repeat on every resume until the user declines an enable dialog.
 */
package com.ralsadex.tsmart.confignet.auto;

import kotlin.Unit;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmcomm.utils.LocationSettingUtils;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.AddDeviceListBinding;
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.bmiot_device_search.beans.TvDeviceBean;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.bmpermission.PermissionType;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.ble.BleDelayManager;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;
import com.ralsadex.tsmart.confignet.adapter.AddDeviceContentCoverAdapter;
import com.ralsadex.tsmart.confignet.adapter.AddDeviceTitleCoverAdapter;
import com.ralsadex.tsmart.confignet.adapter.AutoSearchDeviceAdapter;
import com.ralsadex.tsmart.confignet.bean.AddDeviceContentCover;
import com.ralsadex.tsmart.confignet.bean.AddDeviceTitleCover;
import com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity;
import com.ralsadex.tsmart.confignet.chosewifi.SsidCache;
import com.ralsadex.tsmart.confignet.help.HelpAndFeedbackActivity;
import com.ralsadex.tsmart.confignet.helper.CheckUpGradeHelper;
import com.ralsadex.tsmart.confignet.helper.ConferenceClient;
import com.ralsadex.tsmart.confignet.manual.CheckPermissionsViewModel;
import com.ralsadex.tsmart.confignet.manual.DevSearchActivity;
import com.ralsadex.tsmart.confignet.manual.ManualViewModel;
import com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity;
import com.ralsadex.tsmart.confignet.util.ConfigNetViewUtil;
import com.ralsadex.tsmart.confignet.util.ConfigProtocolUtils;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;

import confignet2.ConfigNetReporter;
import page.PageTitle;

import netconfig.SoftApDeviceListener;

import java.util.ArrayList;
import java.util.List;


import adddevice.AddDeviceCallback;

import wifi2.ActivityStack;

import deviceutils.ArrayUtils2;

/**
 * Activity reachable through the router path below. Its layout binding exposes an
 * AddDeviceViewModel and the click callbacks, and the activity-scoped view models are shared with
 * ConferenceClient through getActivityViewModelProvider().
 */
@PageTitle("添加智能设备")
@Route(path = "/config/configNet")
public class AddDeviceActivity extends BaseDataBindingActivity<AddDeviceListBinding> {
    /**
     * Const
     */
    private static final String TAG = "AddDeviceActivity";
    /**
     * Request code passed only on the openBlueTooth overload used when useOldBle() is true.
     */
    private static final int BLE_REQUEST_CODE = 10;
    /**
     * ViewModel
     */
    private ManualViewModel mViewModelProvider;
    /**
     * Turns loaded categories into title and content covers and holds the found-device list, the
     * expand state and the finish event that the observers react to.
     */
    private AddDeviceViewModel mDeviceViewModel;
    private CheckPermissionsViewModel mCheckPermissionsViewModel;

    /**
     * Left-hand category list; its selected item follows both taps and the first visible content
     * item.
     */
    private AddDeviceTitleCoverAdapter mTitleCoverAdapter;
    /**
     * Grid of category content; each item knows its parent title cover, which lets scrolling
     * update the title selection.
     */
    private AddDeviceContentCoverAdapter mContentCoverAdapter;
    private AutoSearchDeviceAdapter mAutoAdapter;
    /**
     * Runs the nearby-device search and connects TV devices; startSearchDevice, observerData and
     * onDestroy start and stop it.
     */
    private ConferenceClient searchManager;
    /**
     * Starts true and is set to false only when the user cancels a Bluetooth or location enable
     * dialog; after that onResume no longer re-runs the permission checks for the life of this
     * activity.
     */
    private boolean isNeedRequestBlePermission = true;
    /**
     * Stays null until the remote config returns a non-empty help URL, so goHelp may pass null.
     */
    private String helpPageUrl;
    private Animation mAnimation;
    /**
     * Bluetooth tips view, inflated lazily from a view stub the first time showBleTipsView needs
     * it.
     */
    private View mBleTipsView;

    /**
     * Click handler for found devices. A TvDeviceBean is reported and connected right away with no
     * upgrade check; every other device goes through checkUpgrade before routing.
     */
    private final SoftApDeviceListener mAutoDeviceClickCallback = device -> {
        if (device == null) {
            TLog.d(TAG, "soft_ap device is null,return");
            return;
        }
        if (device instanceof TvDeviceBean) {
            startLocalAutoReport(device);
            TvDeviceBean tvDeviceBean = (TvDeviceBean) device;
            searchManager.connectTvDevice(tvDeviceBean.getDeviceInfo());
            reportLocalConnectDevice();
        } else{
            checkUpgrade(device);
        }
    };

    /**
     * Shows the submit dialog and asks CheckUpGradeHelper about the product key. If no upgrade is
     * needed, setup continues. A loaded upgrade only hides the dialog and does not advance. A
     * failed check hides the dialog and still continues, so a network error never blocks setup.
     */
    private void checkUpgrade(SoftApDevice device) {
        showSubmitDialog();
        CheckUpGradeHelper.getInstance().checkUpgrade(this, TAG, device.produckey, new CheckUpGradeHelper.CheckUpgradeCallback() {
            @Override
            public void onNotUpgrade() {
                enterNextStep(device);
            }

            @Override
            public void onLoadSuc() {
                hiddenSubmitDialog();
            }

            @Override
            public void onLoadFailed(ExceptionHandle.ResponseThrowable responseThrowable) {
                hiddenSubmitDialog();
                enterNextStep(device);
            }
        });
    }

    /**
     * Handlers bound to the layout through binding.setCallback in initViewModel.
     */
    private final AddDeviceCallback mAddDeviceCallback = new AddDeviceCallback() {

        @Override
        public void expand() {
            binding.appBarLayout.setExpanded(true, true);
            // Stops the content grid's fling so it does not keep scrolling against the app bar
            // being expanded.
            pauseFiling();
        }

        @Override
        public void goToHelp(View v) {
            // The help page lives under the H5 base URL of the current host config.
            String url = String.format("%s/help/Help_search_v4.html", HostUrlConfig.getH5BaseUrl());
            TLogUtils.dTag(TAG, "goToHelp: url =" + url);
            AddDeviceSearchHelpActivity.enter(v.getContext(), url, getString(R.string.config_str_net_search_help));
            ConfigNetReporter.reportViewHelpClick();
        }

        @Override
        public void goToIotScan(View v) {
            // Blocks repeat taps for a short time so a double tap cannot open the scan page twice.
            ClickUtils.disableClickTemporarily(v);
            TclRouter.getInstance().from(v).build("/iot/scan").navigation();
            ConfigNetReporter.reportScanButtonClick();
        }

        @Override
        public void goToSearchDev(View v) {
            try {
                // Opens the search page only once categories have loaded, but the click is
                // reported either way. The cast needs the list to be an ArrayList; any exception,
                // a failed cast included, is logged and swallowed.
                LiveData<List<DeviceClassBean>> deviceBeans = mViewModelProvider.getDeviceClassBean();
                if (deviceBeans != null && deviceBeans.getValue() != null) {
                    DevSearchActivity.start(AddDeviceActivity.this, (ArrayList<DeviceClassBean>) deviceBeans.getValue());
                }
                ConfigNetReporter.reportSearchButtonClick();
            } catch (Exception ex) {
                TLog.e(TAG, "goToSearchDev ex : " + ex);
            }
        }

        public void openTipsDialog(View view) {

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_device_list;
    }

    @Override
    protected void initBinding() {
        // Tapping a title selects it and scrolls the content grid to that title's anchor item.
        mTitleCoverAdapter = new AddDeviceTitleCoverAdapter();
        mTitleCoverAdapter.setOnItemClickListener((adapter, view, position) -> handleTitleItemClick(adapter, position));
        binding.recyclerviewTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerviewTitle.setAdapter(mTitleCoverAdapter);

        // Built with the activity's view model provider so it shares view model instances with
        // this screen.
        searchManager = new ConferenceClient(this, getActivityViewModelProvider());

        mContentCoverAdapter = new AddDeviceContentCoverAdapter();
        binding.recyclerviewContent.setLayoutManager(new GridLayoutManager(this, 3));
        // Items of view type 2 take one of the three columns, so they sit three to a row. Every
        // other view type spans the full row, for example a section heading.
        mContentCoverAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 2) {
                return 1;
            } else {
                return gridLayoutManager.getSpanCount();
            }
        });
        binding.recyclerviewContent.setAdapter(mContentCoverAdapter);
        binding.recyclerviewContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Re-checks the title selection on every scroll step, whether from a drag, a fling
                // or a scroll started by code.
                selectTitleCover(recyclerView);
            }
        });

        mAutoAdapter = new AutoSearchDeviceAdapter(mAutoDeviceClickCallback);
        binding.rvDevices.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adds horizontal spacing: the first card gets 6dp on the left and 12dp on the right, and
        // every later card gets only 12dp on the right.
        binding.rvDevices.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DensityUtils.intDipToPx(6);
                    outRect.right = DensityUtils.intDipToPx(12);
                } else {
                    outRect.right = DensityUtils.intDipToPx(12);
                }
            }
        });
        binding.rvDevices.setAdapter(mAutoAdapter);

        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is zero when fully expanded and grows negative while collapsing. With
            // a device list 300px tall and an offset of -290, the result is 10, which is within
            // 30, so the bar counts as collapsed and setExpand(false) is sent. At offset 0 the
            // result is 300, so it counts as expanded. A zero-height bar is always treated as
            // expanded.
            boolean collapseStatus = appBarLayout.getHeight() != 0 &&
                    Math.abs(binding.rvDevices.getHeight() + verticalOffset) <= 30;
            mDeviceViewModel.setExpand(!collapseStatus);
        });
        binding.setIsNetAvailable(NetworkUtils2.isNetworkAvailable(this));

        // A linear interpolator keeps the search icon spinning at a constant speed rather than
        // easing at each end of the cycle.
        mAnimation = AnimationUtils.loadAnimation(this, R.anim.config_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        mAnimation.setInterpolator(lin);

        BleDelayManager.getInstance().releaseNow(TAG);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.config_add_smart_device))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .setRightImgVisibility(View.VISIBLE)
                .setViewLineVisibility(View.GONE)
                .setRightDrawableId(R.drawable.config_ic_add_dev_help)
                .setRightListener(view -> {
                    goHelp();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // All view models come from the activity-scoped provider, so ConferenceClient and this
        // screen share the same instances.
        mViewModelProvider = getActivityViewModelProvider().get(ManualViewModel.class);
        mViewModelProvider.init(this);

        mDeviceViewModel = getActivityViewModelProvider().get(AddDeviceViewModel.class);
        mDeviceViewModel.init(this);
        binding.setViewModel(mDeviceViewModel);
        binding.setCallback(mAddDeviceCallback);
        mCheckPermissionsViewModel = getActivityViewModelProvider().get(CheckPermissionsViewModel.class);

        // Registers every observer only after the view models and binding variables are set,
        // because the handlers use all of them.
        observerData();
    }

    private void observerData() {

        // Only a non-empty help URL replaces helpPageUrl; on failure the field is left as it was.
        mViewModelProvider.getConfig("10331", null, new CallBack<ConfigParamsInfo>() {
            @Override
            public void onSuccess(ConfigParamsInfo result) {
                if (StringCheckUtils.isNotEmpty(result.getTclPlusHelpPageUrl2())) {
                    helpPageUrl = result.getTclPlusHelpPageUrl2();
                }
            }

            @Override
            public void onFail(int errnum, String errmsg) {

            }
        });

        // A null category list means loading failed, so the error state is shown and any search is
        // stopped. A loaded list switches to the success state, tries to start the search, and
        // then builds the covers and hands the categories to the reporter.
        mViewModelProvider.getDeviceClassBean().observe(this, deviceBeans -> {
            if (deviceBeans == null) {
                showError();
                searchManager.stopSearch();
            } else {
                showSuccess();
                startSearchDevice();
                mDeviceViewModel.parseData(deviceBeans);
                ConfigNetReporter.setDeviceClasses(deviceBeans);
            }
        });

        mDeviceViewModel.getTitleCover().observe(this, addDeviceTitleCovers -> {
            // addData appends, so each emission adds to the existing titles rather than replacing
            // them, and the first title is then marked as chosen.
            mTitleCoverAdapter.addData(addDeviceTitleCovers);
            mTitleCoverAdapter.chose(0);
        });
        mDeviceViewModel.getContentCover().observe(this, addDeviceContentCovers -> {
            mContentCoverAdapter.addData(addDeviceContentCovers);
            mContentCoverAdapter.simulateEmpty();
        });

        // An empty result shows the search tips and hides the device list; a non-empty result does
        // the reverse.
        mDeviceViewModel.getAutoSearchDevices().observe(this, devices -> {
            mAutoAdapter.setDeviceList(devices);
            if (StringCheckUtils.isListNotEmpty(devices)){
                binding.includeSearchTips.includeBodySearchTips.setVisibility(View.GONE);
                binding.rvDevices.setVisibility(View.VISIBLE);
            }else {
                binding.includeSearchTips.includeBodySearchTips.setVisibility(View.VISIBLE);
                binding.rvDevices.setVisibility(View.GONE);
            }
        });
        // Closes the screen only when the event carries true.
        mDeviceViewModel.getFinishEvent().observe(this, finish -> {
            if (finish) {
                TLog.d(TAG, "finish event.");
                finish();
            }
        });
    }

    @Override
    protected void loadData() {
        // The category list arrives asynchronously through the getDeviceClassBean observer, which
        // ends the loading state.
        showLoading();
        mCheckPermissionsViewModel.checkBle();
        requestManualClassInfo();
    }

    @SuppressLint("MissingPermission")
    private void openBlueSetting() {
        // useOldBle() returns false, so the overload without a request code runs.
        if (useOldBle()) {
            mCheckPermissionsViewModel.openBlueTooth(this, BLE_REQUEST_CODE);
        } else {
            mCheckPermissionsViewModel.openBlueTooth();
        }
    }

    private boolean useOldBle() {
        return false;
    }

    private void requestManualClassInfo() {
        mViewModelProvider.requestDeviceClass();
    }

    /**
     * Returns -1 when the anchor is not in the content list, which moveToPosition ignores, and
     * returns 0 when there is no data.
     */
    private int getAnchorPosition(AddDeviceContentCover anchor) {
        List<AddDeviceContentCover> datas = mContentCoverAdapter.getData();
        if (datas != null) {
            return datas.indexOf(anchor);
        }
        return 0;
    }

    private void pauseFiling() {
        // TYPE_NON_TOUCH targets the scroll that continues after the finger lifts, which is a
        // fling.
        binding.recyclerviewContent.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH);
    }

    /**
     * Selects the tapped title, then scrolls its anchor content item to the top of the grid and
     * collapses the app bar to give the grid the most room. For example, an anchor at index 7
     * gives scrollToPositionWithOffset(7, 0).
     */
    private void handleTitleItemClick(BaseQuickAdapter<?, ?> adapter, int position) {
        mTitleCoverAdapter.chose(position);
        AddDeviceTitleCover cover = (AddDeviceTitleCover) adapter.getData().get(position);
        if (cover == null) {
            return;
        }
        int targetPos = getAnchorPosition(cover.getAnchor());
        moveToPosition(binding.recyclerviewContent, targetPos);
        binding.appBarLayout.setExpanded(false, true);
    }

    private void moveToPosition(RecyclerView recyclerView, int targetPos) {
        if (targetPos < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so this branch also handles the
        // three-column content grid.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(targetPos, 0);
        }
    }

    /**
     * Uses the parent title of the first visible content item. It switches titles only when one is
     * already chosen and it differs, so repeated scroll callbacks on the same section cause no
     * redundant chose calls.
     */
    private void selectTitleCover(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) manager;
        int position = linearLayoutManager.findFirstVisibleItemPosition();
        List<AddDeviceContentCover> datas = mContentCoverAdapter.getData();
        if (position >= 0 && position < datas.size()) {
            AddDeviceContentCover content = datas.get(position);
            AddDeviceTitleCover title = content.getParent();
            if (mTitleCoverAdapter.getChoosingCover() != null && mTitleCoverAdapter.getChoosingCover() != title) {
                mTitleCoverAdapter.chose(title);
            }
        }
    }

    /**
     * Reports the selection first, so every tap is recorded whichever page it leads to. Routing
     * then goes by device type, then protocol, then special device kinds, and finally Bluetooth
     * signal strength.
     */
    private void enterNextStep(SoftApDevice device) {

        startAutoReport(device);

        // Type 3 devices always use the distributed setup page and skip the checks below.
        if (device.type == 3) {
            TLog.w(TAG, "clickAutoSearchItem, distributed config net, return");
            DistributedConfigNetActivity.show(this, device);
            return;
        }
        // Bluetooth-only devices go to the dedicated route. When the soft-AP SSID starts with one
        // of the known prefixes from ConfigureUtil, the device pattern is taken from SSID
        // positions 8 to 11 (one-based, as substringOneBased defines) instead of the product
        // pattern.
        if (ConfigProtocolUtils.isBleOnlyProtocol(device.getAutoConfigInfo().getProtocolParams(), device.getAutoConfigInfo().getProtocolType())) {
            String dPattern = device.getAutoConfigInfo().getProductPattern();
            List<String> tclSoftApSsidList = ConfigureUtil.getTclApSsidList();
            boolean isTclSoftApSsid = tclSoftApSsidList.stream().anyMatch(ssid -> {
                if (device.softap_ssid != null) {
                    return device.softap_ssid.startsWith(ssid);
                } else {
                    return false;
                }
            });
            if (isTclSoftApSsid) {
                dPattern = ConfigureUtil.substringOneBased(device.softap_ssid, 8, 11);
            }
            TclRouter.getInstance().build("/bm_config_net/only_device")
                    .withString("ble_mac", device.mac)
                    .withString("ble_ssid", device.softap_ssid)
                    .withString("ble_device_type", dPattern)
                    .withString("ble_device_name", device.getAutoConfigInfo().getSmallClassName())
                    .withString("ble_product_key", device.produckey)
                    .navigation();
        } else {
            // Type 1 devices take the device-network page, router protocols take the router tips
            // page, and devices recognised as earphones take the earphone Wi-Fi page; all others
            // fall through to the signal check.
            if (device.type == 1) {
                ConfigureDeviceNetWorkActivity.show(this, device.tid, device.device_name);
            } else if ("router".equals(device.getAutoConfigInfo().getProtocolParams())) {
                AddRouterTipsActivity.show(this, device.getAutoConfigInfo());
            } else if (ArrayUtils2.isEarphoneDevice(device.softap_ssid, device.softap_bssid, device.device_name
                    , device.getAutoConfigInfo().getProductPattern())) {
                ChoseDeviceWorkWifiActivity.enterFlutterEarphoneWifi(this);
            } else {
                // 配网前检测Ble信号信号强度
                int rssiThreshold = ConfigNetViewUtil.getBleRssiThreshold();
                // The signal check applies only when the threshold is valid. An always-open
                // Bluetooth device with an RSSI that is not excellent goes to the signal-check
                // page, carrying its icon in headUrl. Otherwise the Wi-Fi selection page opens.
                if (ConfigNetViewUtil.isValidRssi(rssiThreshold)) {
                    if (device.isBleAlwaysOpenDevice() && !device.bleRSSIExcellent(rssiThreshold)) {
                        device.headUrl = device.getAutoConfigInfo().getDeviceIcon();
                        TclRouter.getInstance().build("/config/bleSignalCheck")
                                .withParcelable("key_soft_ap_device", device)
                                .withParcelable("key_device_auto_info", device.getAutoConfigInfo())
                                .navigation();
                    } else {
                        AutoConfigInfo autoConfigInfo = device.getAutoConfigInfo();
                        if (autoConfigInfo == null) return;
                        // For always-open Bluetooth devices the config's ssid is overwritten with
                        // the device's soft-AP BSSID before the setup config is built.
                        if (device.isBleAlwaysOpenDevice()) {
                            autoConfigInfo.setSsid(device.softap_bssid);
                        }
                        ChoseDeviceWorkWifiActivity.enter(this,
                                ConfigureUtil.buildConfigFromSoftAp(device, device.type),
                                autoConfigInfo.getProductName(), "添加设备发现设备");
                    }
                } else {
                    // Same path as the else branch above, used when no valid RSSI threshold is
                    // configured, so no signal check takes place.
                    AutoConfigInfo autoConfigInfo = device.getAutoConfigInfo();
                    if (autoConfigInfo == null) {
                        return;
                    }
                    if (device.isBleAlwaysOpenDevice()) {
                        autoConfigInfo.setSsid(device.softap_bssid);
                    }
                    ChoseDeviceWorkWifiActivity.enter(this,
                            ConfigureUtil.buildConfigFromSoftAp(device, device.type),
                            autoConfigInfo.getProductName(), "添加设备发现设备");
                }
            }
        }
    }

    /**
     * 打开HELP页面
     */
    private void goHelp() {
        HelpAndFeedbackActivity.show(this, helpPageUrl, getString(R.string.user_str_help_setting));
        ConfigNetReporter.reportHelpButtonClick();
    }

    /**
     * Started on each resume and cleared in onStop, so the icon spins only while the screen is
     * visible.
     */
    private void startSearchAnim() {
        TLog.d(TAG, "start anim");
        try {
            if (mAnimation != null) {
                binding.includeSearch.iotHomeSearchDeviceImage.startAnimation(mAnimation);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopSearchAnim() {
        TLog.d(TAG, "stop anim");
        binding.includeSearch.iotHomeSearchDeviceImage.clearAnimation();
    }

    /**
     * Needs a loaded, non-empty category list and no search already running. That guard matters
     * because both the category observer and the permission checks call this method. Even after
     * Bluetooth permission is granted, the search starts only when location services are on; the
     * two denial callbacks only log.
     */
    private void startSearchDevice() {
        List<DeviceClassBean> deviceClassBeans = mViewModelProvider.getDeviceClassBean().getValue();
        if (deviceClassBeans == null || deviceClassBeans.isEmpty()) {
            return;
        }
        if (searchManager.isSearching()) {
            return;
        }
        // 是否有蓝牙相关权限
        PermissionRequester.requestBluetoothWithDeny(this, () -> {
            TLog.i(TAG, "onLocationGranted, startSearch");
            if (LocationSettingUtils.isLocationEnabled(this)) {
                searchManager.startSearch();
            }
            return Unit.INSTANCE;
        }, () -> {
            TLog.d(TAG, "onLocationGranted, fail");
            return Unit.INSTANCE;
        }, () -> {
            TLog.d(TAG, "onLocationGranted, fail");
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        startSearchAnim();
        // Any open permission dialog is dismissed first so a new check does not stack a second one
        // on top.
        if (isNeedRequestBlePermission) {
            closePermissionEnableDialog();
            checkAllPermission();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        TLog.d(TAG, "Lifecycle.onStop");
        stopSearchAnim();
        // Runs on every stop, so the reporting state does not carry over when the user comes back.
        mDeviceViewModel.clearReportCache();
    }

    @Override
    protected void onDestroy() {
        // Drops this screen from ActivityStack, clears the cached SSIDs and stops the search.
        super.onDestroy();
        ActivityStack.remove(this);
        SsidCache.clearSsids();
        searchManager.stopSearch();
    }

    @Override
    protected void onNetworkStateChanged(Boolean isConnect) {
        binding.setIsNetAvailable(isConnect);
    }

    /**
     * Triggered by a tap on the tips view. Once permission is granted, checkAllPermission runs
     * again to walk through the remaining requirements.
     */
    private void requestAndOpenBlePermission() {
        PermissionRequester.requestBluetoothWithDeny(this, () -> {
            checkAllPermission();
            Log.i(TAG, " check permission success");
            return null;
        }, () -> {
            Log.i(TAG, " check permission fail");
            return null;
        }, () -> {
            Log.i(TAG, " check permission deny");
            return null;
        });
    }

    /**
     * Checks requirements in order and stops at the first one missing. With everything enabled,
     * the tips view is hidden and the search starts. Otherwise the tips view stays up: missing
     * permission waits for a tap on the tips, a radio that is off opens the Bluetooth dialog,
     * location that is off opens the location dialog, and if all three checks pass the search
     * starts.
     */
    private void checkAllPermission() {

        if (PermissionRequester.isBluetoothFullyEnabled(this)) {
            hideBleTipsView();
            startSearchDevice();
            return;
        }

        showBleTipsView();
        if (!PermissionRequester.hasBluetoothPermission(this)) {
            return;
        }
        if (!PermissionRequester.isBluetoothEnabled(this)) {
            showToBluetoothEnableDialog();
            return;
        }
        if (!PermissionRequester.isLocationModeOn(this)) {
            showToLocationEnableDialog();
            return;
        }
        startSearchDevice();
    }

    private void showToLocationEnableDialog() {
        // Confirming opens the system location settings, and the check runs again on the next
        // resume. Cancelling turns off the repeat checks for good.
        PermissionRequester.requestByPermissionType(this, PermissionType.LOCATION, () -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivity(intent);
            return Unit.INSTANCE;
        }, () -> {
            isNeedRequestBlePermission = false;
            return Unit.INSTANCE;
        });
    }

    private void showToBluetoothEnableDialog() {
        // Confirming asks the system to turn Bluetooth on. Cancelling turns off the repeat checks
        // in onResume.
        PermissionRequester.requestByPermissionType(this, PermissionType.BLUETOOTH, () -> {
            PermissionRequester.requestEnableBluetoothWithCode(this, 10086);
            return Unit.INSTANCE;
        }, () -> {
            isNeedRequestBlePermission = false;
            return Unit.INSTANCE;
        });
    }

    private void showBleTipsView() {
        // Inflates when the stub is still present and either has not been inflated or the view
        // reference is missing. The click listener is attached only at inflation, so it is never
        // added twice.
        if (binding.viewStubAddDevBleTips.getViewStub() != null && (!binding.viewStubAddDevBleTips.isInflated() || mBleTipsView == null)) {
            mBleTipsView = binding.viewStubAddDevBleTips.getViewStub().inflate();
            mBleTipsView.setOnClickListener(v -> {
                requestAndOpenBlePermission();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        if (mBleTipsView != null && mBleTipsView.getVisibility() != View.VISIBLE) {
            mBleTipsView.setVisibility(View.VISIBLE);
        }
    }

    private void hideBleTipsView() {
        if (mBleTipsView != null && mBleTipsView.getVisibility() == View.VISIBLE) {
            mBleTipsView.setVisibility(View.GONE);
        }
    }

    /**
     * With the radio on, the tips are hidden and the search starts; otherwise Bluetooth is opened
     * through openBlueSetting.
     */
    private void checkBleStateAndStartSearch() {
        if (BleClient.getInstance().blueToothEnabled()) {
            hideBleTipsView();
            startSearchDevice();
        } else {
            openBlueSetting();
        }
    }

    /**
     * Passes this activity's class so the reporter can record which screen the selection came
     * from.
     */
    private void startAutoReport(@NonNull SoftApDevice device) {
        ConfigNetReporter.reportSelectSoftApDevice(device, getClass());
    }

    private void startLocalAutoReport(@NonNull SoftApDevice device) {
        ConfigNetReporter.reportLocalSelectSoftApDevice(device, getClass());
    }

    private void reportLocalConnectDevice() {
        // Reports the start of a local TV connection with an empty second argument.
        ConfigNetReporter.reportLocalConnectStart(this, "");
    }

    private void closePermissionEnableDialog() {
        PermissionRequester.dismissPermissionDialog();
    }
}
