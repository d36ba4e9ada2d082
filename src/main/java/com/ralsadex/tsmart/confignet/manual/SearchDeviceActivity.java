/*
 * Runs the device-search step of network configuration for a list of candidate access points
 * (ConfigAp) passed in the Intent. loadData binds the click callback, sets one flag per protocol
 * family found in the list, subscribes to the search view model and then lets IotPermissionManager
 * check Wi-Fi, Bluetooth and location. When the check passes, startSearch picks a mode. If only
 * Wi-Fi protocols are present, it runs an open-ended search plus a 10-second timer that reveals a
 * manual-connect button. Otherwise it starts a delayed, timed search whose countdown drives the
 * progress bar and the "not found" state. The first non-null ConfigNetParam routes to the
 * Bluetooth or Wi-Fi selection page and closes this one, and each outcome is reported to
 * ConfigNetReporter.
 */
package com.ralsadex.tsmart.confignet.manual;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.SearchDeviceBinding;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot_device_search.beans.ConfigAp;
import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmpermission.BluetoothSettingsOpener;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsoftap.api.ProtocolParam;
import com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity;
import com.ralsadex.tsmart.confignet.helper.IotPermissionManager;
import com.ralsadex.tsmart.confignet.util.ConfigNetDialogs;
import com.ralsadex.tsmart.confignet.util.ConfigProtocolUtils;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;

import app.util5.DialogCoordinator;

import confignet2.ConfigNetReporter;
import confignet2.ConfigNetReporter2;
import confignet2.PageNameResolver;

import confignet3.ConfigSnapshot;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索设备页面
 */
@PageTitle("搜索设备")
public class SearchDeviceActivity extends BaseDataBindingActivity<SearchDeviceBinding> {

    private static final String TAG = "SearchDeviceActivity";

    /**
     * 进入搜索页面的数据
     */
    private static final String KEY_LIST_AP = "key_list_ap";
    /**
     * Intent extra keys written by the enter methods and read back in initBundle; the ssid and
     * parent extras use literal keys instead.
     */
    private static final String KEY_CONFIG_PRODUCT_KEY = "key_config_product_key";
    private static final String KEY_ENTRY = "key_entry";

    /**
     * Milliseconds between scheduling and starting the real search in initializedSearch; the same
     * amount is added to the countdown, so the progress bar covers the wait too.
     */
    private static final int SEARCH_BUFFER = 1000;

    /**
     * App-scoped view model whose finish event closes this page, so other pages can close it.
     */
    private SearchDeviceLifeViewModel mSearchDeviceLifeViewModel;

    /**
     * Candidate APs from the Intent, passed unchanged to every search call and to the
     * manual-connect page.
     */
    private List<ConfigAp> mConfigAps;
    /**
     * Search window in milliseconds; startSearch sets it with getConnectTimeoutForAps and
     * "continue search" sets it with getConnectTimeout.
     */
    private int mSearchTime;

    private IotSearchDeviceViewModel mIotSearchDeviceViewModel;
    /**
     * Set by the first non-null ConfigNetParam so that later emissions do not navigate a second
     * time.
     */
    private boolean mIsFindDevice;

    /**
     * Countdown for the timed search; its onFinish switches the page to the "not found" state.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Set in reportStartSearch; reportSearchResult subtracts it from the current time to get the
     * search duration. It stays 0 until the first start.
     */
    private long mStartSearchTime = 0;
    /**
     * Last search failure code from the view model; it is reset to 0 on each startSearch and sent
     * with the search result.
     */
    private int scanCode;
    /**
     * Last AP search state from the view model, sent with the search result.
     */
    private int mApSearchState;
    private String configProductKey;
    private String mEntry;

    /**
     * Feedback entry in the title bar; it stays hidden until a timed search runs out.
     */
    private View feedbackView;

    /**
     * Fixed 10-second timer used only in Wi-Fi-only mode; when it ends, the manual-connect button
     * appears.
     */
    private CountDownTimer mConnectHandCountTimer;

    /**
     * Dialog references are kept so that a second "off" report does not stack another dialog and
     * an "on" report can dismiss it.
     */
    private CommonDialog mOpenBleDialog;
    private CommonDialog mShowWifiDialog;

    private IotPermissionManager mIotPermissionManager;      // 权限管理类

    /**
     * Main-thread handler that posts the delayed search; stopSearch removes everything queued on
     * it.
     */
    private final android.os.Handler mHandler = new android.os.Handler(Looper.getMainLooper());
    private View mLocationView;                              // 异常提示布局
    /**
     * Set in startSearch; it makes onResume re-run the permission checks and onPause stop the
     * search.
     */
    private boolean isOnlyApSearchStart = false;             // 仅 ap 搜索开始时，为true

    private boolean mIsXmpp = false;                         // 设备是否在 xmpp 搜索内
    private boolean mIsMqttWifi = false;                     // 设备是否在 mqttwifi 搜索内
    private boolean mIsMqttBle = false;                      // 设备是否在 mqttble 搜索内

    /**
     * Parent device data from the sub-device entry point; it is forwarded to the Wi-Fi selection
     * and manual-connect pages.
     */
    private String mParentId;
    private String mSsid;

    private String mParentPk;

    /**
     * Entry without parent data: the entry label comes from the caller's page title, and the ssid
     * and parent extras read back as null.
     */
    public static void enter(Context context, ArrayList<ConfigAp> apList, String configProductKey) {
        String entry = PageNameResolver.getPageTitle(context);

        Intent i = new Intent(context, SearchDeviceActivity.class);
        i.putParcelableArrayListExtra(KEY_LIST_AP, apList);
        i.putExtra(KEY_CONFIG_PRODUCT_KEY, configProductKey);
        i.putExtra(KEY_ENTRY, entry);
        context.startActivity(i);
    }

    /**
     * Entry for the sub-device flow: the caller supplies the entry label and the parent id, parent
     * key and ssid that later pages need.
     */
    public static void enter(Context context, ArrayList<ConfigAp> apList, String configProductKey, String ssid, String parentId, String parentPk, String fromPageTitle) {
        Intent i = new Intent(context, SearchDeviceActivity.class);
        i.putParcelableArrayListExtra(KEY_LIST_AP, apList);
        i.putExtra(KEY_CONFIG_PRODUCT_KEY, configProductKey);
        i.putExtra(KEY_ENTRY, fromPageTitle);
        i.putExtra("key_ssid", ssid);
        i.putExtra("parentId", parentId);
        i.putExtra("parentPk", parentPk);
        context.startActivity(i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_device;
    }

    @Override
    protected void initBinding() {
        initBundle();
    }

    @Override
    protected void initTitle() {
        super.initTitle();

        // The left "cancel" action reports which state the page was in, then leaves configuration
        // through exitConfigNet; the right view is the feedback entry.
        TitleBean title = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.config_str_net_search_device))
                .setLeftTitle("取消")
                .setRightView(getRightView())
                .setLeftListener(v -> {
                    reportAbnormalPageClick("取消", mIotSearchDeviceViewModel.isSearching() ? "搜索设备" : "未搜索到设备");
                    exitConfigNet();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(title);
    }

    @Override
    protected void initViewModel() {
        // The search view model is scoped to this activity, and the finish-event model is
        // app-wide.
        mIotSearchDeviceViewModel = getActivityViewModelProvider().get(IotSearchDeviceViewModel.class);
        mSearchDeviceLifeViewModel = getAppViewModelProvider().get(SearchDeviceLifeViewModel.class);
        // The observer is tied to this activity's lifecycle; a false value is ignored.
        mSearchDeviceLifeViewModel.getFinishEvent().observe(this, (Observer<Boolean>) aBoolean -> {
            if (aBoolean) {
                TLog.d(TAG, "search dev activity finish event");
                finish();
            }
        });
    }

    /**
     * Copies every Intent extra into fields before loadData uses them.
     */
    private void initBundle() {
        mConfigAps = getIntent().getParcelableArrayListExtra(KEY_LIST_AP);
        mEntry = getIntent().getStringExtra(KEY_ENTRY);
        mParentId = getIntent().getStringExtra("parentId");
        mParentPk = getIntent().getStringExtra("parentPk");
        mSsid = getIntent().getStringExtra("key_ssid");
        configProductKey = getIntent().getStringExtra(KEY_CONFIG_PRODUCT_KEY);
        // With a parent id present (sub-device flow), the manual-connect button starts hidden.
        if (!TextUtils.isEmpty(mParentId)) {
            binding.btnConnectByHand.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // Order matters: the protocol flags must be set before checkPermissions reads them, and
        // the observers must be registered before any search can post a result.
        showSuccess();
        initData();
        checkDeviceConfigureType(mConfigAps);
        observeData();
        checkPermissions();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        binding.setCallback(new SearchDeviceCallback());
    }

    /**
     * Each AP sets at most one flag, tested in the order XMPP, MQTT Wi-Fi, BLE; an AP that matches
     * none sets nothing. Flags are only ever set, never cleared. Example: one XMPP AP plus one BLE
     * AP sets mIsXmpp and mIsMqttBle, so isOnlyAp is false.
     */
    private void checkDeviceConfigureType(List<ConfigAp> configAps) {
        for (ConfigAp configAp : configAps) {
            if (isXmpp(configAp)) {
                mIsXmpp = true;
            } else if (isMqtt(configAp)) {
                mIsMqttWifi = true;
            } else if (isBluetooth(configAp)) {
                mIsMqttBle = true;
            }
        }
    }

    private boolean isXmpp(ConfigAp configAp) {
        return ProtocolParam.isXmpp(configAp.getProtocolType());
    }

    private boolean isMqtt(ConfigAp configAp) {
        return ProtocolParam.isMqttWifi(configAp.getProtocolType(), configAp.getProtocolParams());
    }

    private boolean isBluetooth(ConfigAp configAp) {
        return ProtocolParam.isBle(configAp.getProtocolParams());
    }

    /**
     * @return 是仅有ap配网功能
     */
    private boolean isOnlyAp() {
        // Non-short-circuit OR on booleans gives the same result as ||. Example: MQTT Wi-Fi true
        // and BLE false gives true; an empty AP list leaves all flags false and gives false.
        return (mIsMqttWifi | mIsXmpp) && !mIsMqttBle;
    }

    /**
     * Tri-state values: null means the permission manager has not reported yet.
     */
    private Boolean mLocationSwitchOn;            // 位置服务开关打开
    private Boolean mLocationPermissionPass;      // 位置服务权限通过

    /**
     * Cleared before the location callbacks are registered, so checkLocationState waits for two
     * fresh answers instead of reusing old ones.
     */
    private void resetLocationState() {
        mLocationSwitchOn = null;
        mLocationPermissionPass = null;
    }

    /**
     * 根据设备配网类型检查 wifi、蓝牙和定位状态，检查通过后开始搜索
     */
    private void checkPermissions() {
        TLog.d(TAG, "checkPermissions: xmpp=" + mIsXmpp + ",mqttwifi=" + mIsMqttWifi + ",ble=" + mIsMqttBle);
        // Created once and reused when onResume calls checkPermissions again.
        if (mIotPermissionManager == null) {
            mIotPermissionManager = new IotPermissionManager();
        }

        // The Wi-Fi state callback is registered only when a Wi-Fi-based protocol (XMPP or MQTT
        // Wi-Fi) is present.
        if (mIsXmpp | mIsMqttWifi) {
            mIotPermissionManager.setWifiCallback(isOpenWifi -> {
                showWifiDialog(isOpenWifi);
            });
        }

        if (mIsMqttBle) {
            mIotPermissionManager
                    .setBlePermissionCallback(isAllow -> {
                        if (!isAllow) {
                            mIotPermissionManager.requestBlePermission(this);
                        }
                    })
                    .setBleCallback(bleState -> {
                        openBluetoothDialog(bleState);
                    });
        }

        // Location is checked for every protocol mix, unlike Wi-Fi and Bluetooth.
        resetLocationState();
        mIotPermissionManager
                .setLocationSwitchCallback(locationState -> {
                    TLog.d(TAG, "location switch on =" + locationState);
                    mLocationSwitchOn = locationState;
                    checkLocationState();
                })
                .setLocationCallback(isAllow -> {
                    TLog.d(TAG, "mLocationPermissionPass =" + isAllow);
                    mLocationPermissionPass = isAllow;
                    checkLocationState();
                })
                .startCheck(pass -> {
                    if (pass) {
                        startSearch();
                    } else {
                        stopSearch();
                    }
                });
    }

    /**
     * Acts only once both answers are in. If the location switch is off, only the switch dialog is
     * shown; if it is on, the switch dialog and exception layout are cleared, and the permission
     * dialog is shown or dismissed to match the permission answer.
     */
    private void checkLocationState() {
        if (mLocationSwitchOn == null || mLocationPermissionPass == null) {
            return;
        }

        if (!mLocationSwitchOn) {
            showLocationSwitchDialog(false);
        } else {
            showLocationSwitchDialog(true);
            hideExceptionState();
            showLocationPermissionDialog(mLocationPermissionPass);
            if (mLocationPermissionPass) {
                hideExceptionState();
            }
        }
    }

    /**
     * 打开蓝牙弹窗
     *
     * @param isOpenBle 是否打开蓝牙
     */
    private void openBluetoothDialog(boolean isOpenBle) {
        // When Bluetooth is off, shows one dialog: the left button clears DialogCoordinator and
        // closes the page, and the right button asks for Bluetooth permission. When Bluetooth is
        // on, any existing dialog is dismissed.
        if (!isOpenBle) {
            if (mOpenBleDialog != null && mOpenBleDialog.isShowing()) {
                TLog.d(TAG, "has show open ble dialog, return");
                return;
            }

            mOpenBleDialog = ConfigNetDialogs.showBluetoothPermissionDialog(this, false, new DualClickListener<CommonDialog>() {
                @Override
                public void onClickLeft(CommonDialog dialog) {
                    DialogCoordinator.INSTANCE.clear();
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onClickRight(CommonDialog dialog) {
                    // Only the first of the three callbacks does anything: it opens the system
                    // Bluetooth settings. The other two return null and do nothing.
                    PermissionRequester.requestBluetoothWithDeny(SearchDeviceActivity.this, () -> {
                        BluetoothSettingsOpener.openBluetoothSettings(SearchDeviceActivity.this);
                        return null;
                    }, () -> null, () -> null);
                }
            });
        } else {
            if (mOpenBleDialog != null) {
                mOpenBleDialog.dismiss();
            }
        }
    }

    /**
     * 显示 wifi 弹窗
     *
     * @param isOpenWifi 是否打开
     */
    private void showWifiDialog(boolean isOpenWifi) {
        // Same pattern as the Bluetooth dialog: declining closes the page, and the right button
        // opens the Wi-Fi settings through the permission manager.
        if (!isOpenWifi) {
            if (mShowWifiDialog != null && mShowWifiDialog.isShowing()) {
                TLog.d(TAG, "has show wifi dialog, return");
                return;
            }

            mShowWifiDialog = ConfigNetDialogs.showWifiDialog(this, true, new DualClickListener<CommonDialog>() {
                @Override
                public void onClickLeft(CommonDialog dialog) {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void onClickRight(CommonDialog dialog) {
                    if (mIotPermissionManager != null) {
                        mIotPermissionManager.openWifiSettings(SearchDeviceActivity.this);
                    }
                }
            });
        } else {
            if (mShowWifiDialog != null) {
                mShowWifiDialog.dismiss();
            }
        }
    }

    private CommonDialog mLocationSwitchDialog;              // 位置服务开关弹窗

    /**
     * Unlike the Wi-Fi and Bluetooth dialogs, declining here keeps the page open and switches to
     * the in-page exception layout.
     */
    private void showLocationSwitchDialog(boolean isOpenSwitch) {
        TLog.d(TAG, "showLocationSwitchDialog =" + isOpenSwitch);
        if (!isOpenSwitch) {
            if (mLocationSwitchDialog != null && mLocationSwitchDialog.isShowing()) {
                TLog.d(TAG, "has show location switch dialog, return");
                return;
            }

            mLocationSwitchDialog = ConfigNetDialogs.showLocationSwitchDialog(this, true, new DualClickListener<CommonDialog>() {
                @Override
                public void onClickLeft(CommonDialog dialog) {
                    dialog.dismiss();
                    showExceptionState();
                }

                @Override
                public void onClickRight(CommonDialog dialog) {
                    if (mIotPermissionManager != null) {
                        mIotPermissionManager.openLocationSettings(SearchDeviceActivity.this);
                    }
                }
            });
        } else {
            if (mLocationSwitchDialog != null) {
                TLog.d(TAG, " mLocationSwitchDialog.dismiss()");
                mLocationSwitchDialog.dismiss();
            }

        }
    }

    private CommonDialog mLocationPermissionDialog;          // 位置服务权限弹窗

    /**
     * Declining also falls back to the exception layout; the right button asks for location
     * permission again.
     */
    private void showLocationPermissionDialog(boolean isPass) {
        if (!isPass) {
            if (mLocationPermissionDialog != null && mLocationPermissionDialog.isShowing()) {
                TLog.d(TAG, "has show location permission dialog, return");
                return;
            }

            mLocationPermissionDialog = ConfigNetDialogs.showLocationPermissionDialog(this, new DualClickListener<CommonDialog>() {
                @Override
                public void onClickLeft(CommonDialog dialog) {
                    dialog.dismiss();
                    showExceptionState();
                }

                @Override
                public void onClickRight(CommonDialog dialog) {
                    if (mIotPermissionManager != null) {
                        mIotPermissionManager.requestLocation(SearchDeviceActivity.this);
                    }
                }
            });
        } else {
            if (mLocationPermissionDialog != null) {
                mLocationPermissionDialog.dismiss();
            }

        }
    }

    /**
     * Unboxes both location flags, so they must be non-null; the dialogs that call this are only
     * created after checkLocationState has seen both set. The switch-off case is checked before
     * the missing-permission case.
     */
    private void showExceptionState() {
        TLog.d(TAG, "showExceptionState");
        // The ViewStub is inflated only the first time; later calls reuse mLocationView.
        if (binding.viewStubLocationPermission.getViewStub() != null && !binding.viewStubLocationPermission.isInflated()) {
            mLocationView = binding.viewStubLocationPermission.getViewStub().inflate();
        }

        if (mLocationView != null) {
            mLocationView.setVisibility(View.VISIBLE);
            if (!mLocationSwitchOn) {
                ((TextView) mLocationView.findViewById(R.id.tv_tips))
                        .setText("搜索设备，请打开“定位开关”");
                mLocationView.findViewById(R.id.btn_go_setting).setOnClickListener(v -> {
                    if (mIotPermissionManager != null) {
                        mIotPermissionManager.openLocationSettings(this);
                        reportLocationPermissionClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else if (!mLocationPermissionPass) {
                ((TextView) mLocationView.findViewById(R.id.tv_tips))
                        .setText("搜索设备，请开启“定位权限”");
                mLocationView.findViewById(R.id.btn_go_setting).setOnClickListener(v -> {
                    if (mIotPermissionManager != null) {
                        mIotPermissionManager.requestLocation(this);
                        reportLocationPermissionClick();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        // While the exception layout is visible, the main content and manual-connect button are
        // hidden, and the page view is reported.
        binding.root.setVisibility(View.GONE);
        binding.btnConnectByHand.setVisibility(View.GONE);
        reportLocationPermissionState();
    }

    /**
     * Restores the main content but leaves the manual-connect button's visibility as it was.
     */
    private void hideExceptionState() {
        if (mLocationView != null) {
            mLocationView.setVisibility(View.GONE);
        }
        binding.root.setVisibility(View.VISIBLE);
    }

    /**
     * 延迟开始搜索，同时启动搜索倒计时
     */
    private void initializedSearch() {
        // The search starts SEARCH_BUFFER ms after this call, but the countdown starts now with
        // that buffer added. Example: if mSearchTime were 60000, the real search would get 60000
        // ms after a 1000 ms wait, and the countdown would run 61000 ms.
        TLog.d(TAG, "initializedSearch");
        mHandler.postDelayed(() -> {
            TLog.d(TAG, "real search");
            mIotSearchDeviceViewModel.search(SearchDeviceActivity.this, mConfigAps, mSearchTime);
        }, SEARCH_BUFFER);

        startContDown(mSearchTime + SEARCH_BUFFER);
    }

    private void observeData() {
        // A null parameter means the search timed out; a non-null one means a device was found.
        mIotSearchDeviceViewModel.getConfigNetParam().observe(this, new Observer<ConfigNetParam>() {
            @Override
            public void onChanged(ConfigNetParam param) {
                if (param != null) {
                    TLog.d(TAG, "搜索到设备,进入选择WiFi页");
                    if (mIsFindDevice) {
                        TLog.d(TAG, "isFindDevice return");
                        return;
                    }
                    mIsFindDevice = true;
                    // The product key given to this page replaces whatever the search result
                    // carried.
                    param.setProductKey(configProductKey);
                    // Stores the joined protocol description in shared static state for later
                    // pages.
                    ConfigSnapshot.configJson = ConfigNetReporter.joinProtocol(param.getProtocolType(), param.getProtocolParams());
                    //蓝牙配网协议，直接进入设备配网页
                    if (ConfigProtocolUtils.isBleProtocol(param.getProtocolParams(), param.getProtocolType())) {
                        TclRouter.getInstance().build("/bm_config_net/only_device")
                                .withString("ble_mac", param.getApMac())
                                .withString("ble_ssid", param.getApSSID())
                                .withString("ble_device_type", mIotSearchDeviceViewModel.mDeviceType)
                                .withString("ble_device_name", mIotSearchDeviceViewModel.mDeviceName)
                                .navigation();
                    } else {
                        //扫二维码过来的子设备，进入子设备配网流程
                        if ("scanSubDeviceWiFiQR".equals(param.getProtocolParams())) {
                            ChoseDeviceWorkWifiActivity.enter(SearchDeviceActivity.this, param, mParentId, mParentPk, configProductKey, mSsid, mEntry);
                        } else {
                            ChoseDeviceWorkWifiActivity.enter(SearchDeviceActivity.this, param, "", "搜索设备页面");
                        }
                    }
                    // Success is reported before finish so the report uses this page's context and
                    // start time.
                    reportSearchResult(true);
                    finish();
                } else {
                    TLog.d(TAG, "搜索超时");
                    reportSearchResult(false);
                }
            }
        });

        mIotSearchDeviceViewModel.getSearchFailErrorCodeLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                // Only stored here; it is sent with the next search result report.
                scanCode = errorCode;
            }
        });

        mIotSearchDeviceViewModel.getApSearchLastedStateLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                mApSearchState = status;
            }
        });
    }

    private View getRightView() {
        // Inflated without a parent and hidden; startContDown's onFinish makes it visible.
        feedbackView = LayoutInflater.from(this).inflate(R.layout.comm_feedback_enter_layout, null, false);
        feedbackView.setVisibility(View.GONE);

        feedbackView.setOnClickListener(v -> {
            //防抖
            ClickUtils.disableClickTemporarily(feedbackView);
            // The device id is read from this activity's Intent, not from the search result.
            String deviceId = getIntent().getStringExtra("DEVICE_ID");
            TclRouter.getInstance().build("/logplatform/home")
                    .withInt("home_index", 11)
                    .withString("PRODUCT_KEY", configProductKey)
                    .withString("DEVICE_ID", deviceId)
                    .withString("FEEDBACK_FROM_TYPE", "配网")
                    .withString("FEEDBACK_FROM_CONFIG_NET_FROM_TYPE", ConfigSnapshot.addMode)
                    .withString("FEEDBACK_FROM_PAGE_URL", "SearchDeviceActivity")
                    .withBoolean("NEEDTO_AUTO_UPLOAD", true)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return feedbackView;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // In Wi-Fi-only mode, returning to the page re-runs the permission checks, and a pass
        // restarts the search that onPause stopped. On the first resume the flag is still false,
        // so only loadData's check runs.
        if (isOnlyApSearchStart) {
            checkPermissions();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Only the Wi-Fi-only search is stopped and the manager released on pause; a timed search
        // keeps running while the page is hidden.
        if (isOnlyApSearchStart) {
            TLog.d(TAG, "stop search ap");
            mIotSearchDeviceViewModel.stopSearch();
            if (binding.lottieLoadingView.isAnimating()) {
                binding.lottieLoadingView.cancelAnimation();
            }
            if (mIotPermissionManager != null) {
                mIotPermissionManager.release();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TLog.d(TAG, "onDestroy");
        // Both timers are cancelled and cleared so no tick touches the views after destruction.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        if (mConnectHandCountTimer != null) {
            mConnectHandCountTimer.cancel();
            mConnectHandCountTimer = null;
        }

        stopSearch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TLog.d(TAG, "request code = " + requestCode + ",result code =" + resultCode);
        if (mIotPermissionManager != null) {
            // Every result is forwarded to the permission manager.
            mIotPermissionManager.onActivityResult(requestCode, resultCode);
        }
    }

    @Override
    public void onBackPressed() {
        // The base call runs first; a failure is reported only if a search is still in progress,
        // and the opt-out is reported every time.
        super.onBackPressed();
        if (mIotSearchDeviceViewModel.isSearching()) {
            reportSearchResult(false);
        }

        ConfigNetReporter.reportBindOptOut(SearchDeviceActivity.class.getSimpleName(), "搜索设备",
                ConfigNetReporter2.getInstance().getEventName());
    }

    private void reportAbnormalPageClick(String eventItem1, String eventItem2) {
        ConfigNetReporter.reportAbnormalPageClick(this, eventItem1, eventItem2);
    }

    private void reportAbnormalPageView(String eventItem) {
        ConfigNetReporter.reportAbnormalPageView(this, eventItem);
    }

    private void reportLocationPermissionClick() {
        // These labels are fixed and name the permission case even when the location switch was
        // the reason.
        ConfigNetReporter.reportAbnormalPageClick(this, "去设置", "搜索设备，请开启“定位权限");
    }

    private void reportLocationPermissionState() {
        ConfigNetReporter.reportAbnormalPageView(this, "搜索设备，请开启“定位权限");
    }

    /**
     * Given to the binding in initData; it holds the "not found" screen's actions.
     */
    public class SearchDeviceCallback {

        /**
         * 继续搜索
         */
        public void onContinueSearchClick() {
            // Restarts without the SEARCH_BUFFER delay and with getConnectTimeout instead of
            // getConnectTimeoutForAps, so its window can differ from the first search.
            reportAbnormalPageClick("继续搜索", "未搜索到设备");
            // 点击后，隐藏重置设备、退出文案
            hideOperatorView();
            binding.setShowFail(false);
            feedbackView.setVisibility(View.GONE);
            binding.lottieLoadingView.playAnimation();
            mSearchTime = ConfigureUtil.getConnectTimeout(mConfigAps);
            mIotSearchDeviceViewModel.search(SearchDeviceActivity.this, mConfigAps, mSearchTime);
            startContDown(mSearchTime);

            /**
             * 上报重新搜索埋点
             */
            reportStartSearch();
        }

        /**
         * 随便看看，退出配网
         */
        public void onBrowseExitClick(View view) {
            // The label reflects whether the search was still running at the moment of the tap.
            String eventItem2 = mIotSearchDeviceViewModel.isSearching() ? "搜索设备" : "未搜索到设备";
            reportAbnormalPageClick("随便看看，退出添加设备", eventItem2);
            exitConfigNet();
        }

        public void onResetDeviceClick(View view) {
            // Only reports and closes this page, leaving the user on the previous page.
            reportAbnormalPageClick("重置设备", "未搜索到设备");
            finish();
        }

        /**
         * Intentionally does nothing.
         */
        public void onEmptyClick(View view) {
        }
    }

    /**
     * 退出配网
     */
    private void exitConfigNet() {
        // Reports the opt-out and notifies EventTransManager before deciding where to go.
        ConfigNetReporter.reportBindOptOut(SearchDeviceActivity.class.getSimpleName(), "搜索设备",
                ConfigNetReporter2.getInstance().getEventName());

        EventTransManager.getInstance().onFinishResetDevActivity();
        //子设备不进入配网入口路由界面，其余进入配网路由页
        if (mConfigAps != null && mConfigAps.size() > 0 && "scanSubDeviceWiFiQR".equals(mConfigAps.get(0).getProtocolParams())) {
            finish();
            return;
        }
        // SINGLE_TOP so an existing top instance of the entry page is reused instead of stacked.
        TclRouter.getInstance().build("/config/configNet").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
        finish();
    }

    private void reportSearchResult(boolean success) {
        // A failure also clears the shared signal snapshot before reporting.
        if (!success) {
            ConfigSnapshot.resetSignal();
        }

        // Duration is the current time minus mStartSearchTime. Example: a search started 45000 ms
        // ago reports 45000; with no start recorded, the value is the raw clock time.
        ConfigNetReporter.reportSearchResult(SearchDeviceActivity.this,
                getString(R.string.config_str_net_search_device),
                success,
                System.currentTimeMillis() - mStartSearchTime,
                scanCode,
                mApSearchState);
    }

    private void reportStartSearch() {
        mStartSearchTime = System.currentTimeMillis();
        ConfigNetReporter.reportSearchStart(SearchDeviceActivity.this, getString(R.string.config_str_net_search_device), mEntry);
    }

    private void startContDown(int duration) {
        // Any earlier countdown is cancelled first so only one timer updates the bar.
        binding.lottieLoadingView.playAnimation();

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        // The bar's max is the duration in ms, and each 10 ms tick sets progress to the elapsed
        // time. Example: duration 61000 with 1000 ms left sets progress to 60000.
        binding.progressLoading.setMax(duration);
        binding.progressLoading.setProgress(0);
        mCountDownTimer = new CountDownTimer(duration, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.progressLoading.setProgress((int) (duration - millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // On expiry: stop the animation, show the failure controls and the feedback entry,
                // and report the "not found" view.
                binding.lottieLoadingView.cancelAnimation();
                binding.setShowFail(true);
                binding.tvExitReason.setVisibility(View.VISIBLE);
                reportAbnormalPageView("未搜索到设备");
                feedbackView.setVisibility(View.VISIBLE);
            }
        };
        mCountDownTimer.start();
    }


    /**
     * 开始搜索
     */
    private void startSearch() {
        TLog.d(TAG, "startSearch");
        // Computes the window before choosing a mode; the Wi-Fi-only path ignores it and passes -1
        // to the search.
        mSearchTime = ConfigureUtil.getConnectTimeoutForAps(mConfigAps);
        isOnlyApSearchStart = false;
        if (isOnlyAp()) {
            TLog.d(TAG, "is only ap. start hand connect countdown");
            // Wi-Fi-only mode searches with no time limit and shows the manual-connect option
            // after 10 seconds instead of a failure state.
            isOnlyApSearchStart = true;
            binding.lottieLoadingView.playAnimation();
            mIotSearchDeviceViewModel.search(this, mConfigAps, -1);
            startConnectHandStateCountDown();
        } else {
            initializedSearch();
        }
        // Runs for both modes; scanCode is cleared afterwards so a new failure code is not mixed
        // with an old one.
        reportStartSearch();

        scanCode = 0;
    }

    private void stopSearch() {
        TLog.d(TAG, "stopSearch");
        // Removes every queued handler task, including a delayed search that has not started yet.
        // Timers are cancelled but kept, so a later start replaces them.
        mIotSearchDeviceViewModel.stopSearch();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        if (mConnectHandCountTimer != null) {
            mConnectHandCountTimer.cancel();
        }
        binding.progressLoading.setProgress(0);
        binding.lottieLoadingView.cancelAnimation();
    }

    /**
     * 手动连接倒计时，10秒后显示手动连接状态，显示圆形进度
     */
    private void startConnectHandStateCountDown() {
        // Fixed 10-second window with 10 ms ticks; it sets the progress bar max, so it shares the
        // bar with startContDown. Example: 3000 ms left shows progress 7000.
        final int duration = 10 * 1000;
        final int loopDuration = 10;

        if (mConnectHandCountTimer != null) {
            mConnectHandCountTimer.cancel();
            mConnectHandCountTimer = null;
        }
        binding.progressLoading.setMax(duration);
        binding.progressLoading.setProgress(0);
        mConnectHandCountTimer = new CountDownTimer(duration, loopDuration) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.progressLoading.setProgress((int) (duration - millisUntilFinished));
            }

            @Override
            public void onFinish() {
                showConnectByHandState();
            }
        };
        mConnectHandCountTimer.start();

    }

    /**
     * 显示手动连接状态,隐藏进度显示
     */
    private void showConnectByHandState() {
        // isOnlyAp is checked again: in Wi-Fi-only mode the retry, reset, reason and progress
        // views give way to the manual-connect button; otherwise the failure controls are shown.
        if (isOnlyAp()) {
            TLog.d(TAG, "show hand state");
            binding.btnFailRetry.setVisibility(View.GONE);
            binding.btnResetDevice.setVisibility(View.GONE);
            binding.tvExitReason.setVisibility(View.GONE);
            binding.btnConnectByHand.setVisibility(View.VISIBLE);
            binding.progressLoading.setVisibility(View.GONE);
            binding.btnConnectByHand.setOnClickListener(view -> {
                // Fast repeat taps and an empty AP list are ignored; a failed search is reported
                // before handing off to manual connection.
                if (!ClickUtils.isFastClick() && StringCheckUtils.isNotEmptyList(mConfigAps)) {
                    reportSearchResult(false);
                    ConnectWifiByHandActivity.start(this,
                            (ArrayList<ConfigAp>) mConfigAps, mParentId, mParentPk, mSsid);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            TLog.d(TAG, "hide hand state");
            binding.btnConnectByHand.setVisibility(View.GONE);
            binding.btnFailRetry.setVisibility(View.VISIBLE);
            binding.btnResetDevice.setVisibility(View.VISIBLE);
            binding.tvExitReason.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏操作相关view
     */
    private void hideOperatorView() {
        // Hides every post-search action so the screen shows only the loading state again.
        binding.btnConnectByHand.setVisibility(View.GONE);
        binding.btnFailRetry.setVisibility(View.GONE);
        binding.btnResetDevice.setVisibility(View.GONE);
        binding.tvExitReason.setVisibility(View.GONE);
    }
}
