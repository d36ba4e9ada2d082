/*
 * Runs one device network-configuration session on screen. It reads the launch extras, checks the
 * Bluetooth permission and switch for BLE devices, and confirms that Wi-Fi or the network is
 * available. It then hands the parameters to ConfigureNetworkViewModel, which performs the
 * configuration itself. The view model reports back through LiveData: status values choose which
 * lazily inflated overlay is shown, progress states feed a shared step adapter and a connect
 * animation, and bind results end the page. onResume picks the flow up again when the user returns
 * from system Wi-Fi settings, and teardown is gathered in fastDestroy, which is guarded so it runs
 * once.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.SingleClickListener;
import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.bmiot_device_search.livedata.SearchDeviceLiveData;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.ArrayUtils;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmpermission.BluetoothSettingsOpener;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClipboardUtils;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.api.ProtocolParam;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.ble.BleDelayManager;
import com.ralsadex.tsmart.confignet.adapter.ConfigProgressAdapter;
import com.ralsadex.tsmart.confignet.bean.ConfigureProcessStateBean;
import com.ralsadex.tsmart.confignet.bean.ConfigureProgressStatus;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;
import com.ralsadex.tsmart.confignet.chosewifi.ChoseDeviceWorkWifiActivity;
import com.ralsadex.tsmart.confignet.helper.ConnectAnimManager;
import com.ralsadex.tsmart.confignet.helper.ExtraUiStateManager;
import com.ralsadex.tsmart.confignet.helper.IotPermissionManager;
import com.ralsadex.tsmart.confignet.helper.WifiCheckTask;
import com.ralsadex.tsmart.confignet.helper.WifiMonitor;
import com.ralsadex.tsmart.confignet.manual.ConfigDeviceRepository;
import com.ralsadex.tsmart.confignet.manual.ResetDevActivity;
import com.ralsadex.tsmart.confignet.util.ConfigNetDialogs;
import com.ralsadex.tsmart.confignet.util.ConfigNetUtils;
import com.ralsadex.tsmart.confignet.view.ConfigNetBottomViewA;
import com.ralsadex.tsmart.confignet.view.ConfigNetBottomViewB;
import com.ralsadex.tsmart.confignet.view.ConfigureLottieView;

import page.PageTitle;
import callback2.ConfigDestroyCallback;
import dialog.ResetDeviceDialog;
import listener.ProcessClickListener;
import network.callback.BaseObserver;
import confignet2.ConfigNetReporter;
import confignet2.ConfigNetReporter2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import service.ConfigNetService;
import confignet3.ConfigSnapshot;
import wifi2.WifiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配网流程汇总
 */
@PageTitle("添加设备")
@Route(path = "/config/device_network")
public class ConfigureDeviceNetWorkActivity extends BaseConfigActivity {
    /**
     * Public result-extra keys: the Wi-Fi chooser returns the new SSID, password and BSSID under
     * these names, and onActivityResult reads them back when the request code is
     * QUEST_RE_CHOSE_WIFI.
     */
    public static final String KEY_RE_CHOSE_SSID = "KEY_IS_RE_CHOSE_WIFI";
    public static final String KEY_RE_CHOSE_PWD = "KEY_RE_CHOSE_PWD";
    public static final String KEY_RE_CHOSE_BSSID = "KEY_RE_CHOSE_BSSID";
    private static final String KEY_DEV_ID = "dev_id";
    private static final String KEY_CONFIG_DATA = "config_data";
    private static final String KEY_WIFI_INFO = "wifi_info";
    private static final String KEY_CONFIG_TYPE = "config_type";
    /**
     * The two values stored under KEY_CONFIG_TYPE. initBundle falls back to the auto value when
     * the extra is absent, and isFromAuto compares against it to decide how jumpToResetPage leaves
     * the page.
     */
    private static final int VAL_CONFIG_TYPE_AUTO = 0x1000;
    private static final int VAL_CONFIG_TYPE_MANUAL = 0x1001;
    /**
     * Request code used when opening ChoseDeviceWorkWifiActivity from the retry view;
     * onActivityResult acts only on results carrying this code.
     */
    private static final int QUEST_RE_CHOSE_WIFI = 100;
    private static final int REQUEST_PERMISSION = 0x0003;
    /**
     * Mode values passed to showReOperator and then initOperatorView. The first shows the
     * search-again bottom view. The other two share the input bottom view and differ only in the
     * error text they show.
     */
    private static final int OPERATOR_RE_SEARCH = 1;
    private static final int OPERATOR_NOT_FIND_WIFI = 2;
    private static final int OPERATOR_WIFI_PWD_ERROR = 3;

    private static final String KEY_INSTALL_ICON = "install_icon";
    private static final String KEY_DEV_NAME = "dev_name";

    /**
     * Every overlay inflated from a ViewStub is added here once, so hideAllView can hide them all
     * before a single one is made visible. Null entries are skipped when hiding.
     */
    private final List<View> allViews = new ArrayList<>();
    /**
     * Click handler for rows in the progress list: each recognised step opens
     * ConfigNetHelpActivity with its own page index (2, 1 or 0), and clicks on any other step only
     * produce a log line.
     */
    private final ProcessClickListener mProcessClickListener = bean -> {
        TLog.d(TAG, "click process =" + GsonUtils.toJson(bean));
        if (ConfigNetUtils.isStateId2(bean)) {
            ConfigNetHelpActivity.show(ConfigureDeviceNetWorkActivity.this, 2);
        } else if (ConfigNetUtils.isStateId4(bean)) {
            ConfigNetHelpActivity.show(ConfigureDeviceNetWorkActivity.this, 1);
        } else if (ConfigNetUtils.isStateId5(bean)) {
            ConfigNetHelpActivity.show(ConfigureDeviceNetWorkActivity.this, 0);
        }
    };
    private final boolean mIsWired = false;
    /**
     * Set by onDeviceHasBind before stopConfig runs, so that mViewModel.stop receives true for the
     * has-bind case.
     */
    private boolean mHasBind = false;
    /**
     * Each overlay keeps a stub and the inflated view. A ViewStub can be inflated only once,
     * because inflating removes it from its parent, so every show method inflates only while the
     * view field is still null and reuses the view afterwards.
     */
    private ViewStub mCheckHomeWifiViewStub;
    private View mCheckHomeWifiView;
    private ViewStub mManualConnectWifiViewStub;
    private ConstraintLayout mManualConnectWifiView;
    private ViewStub mFailViewStub;
    private ConstraintLayout mFailView;
    private ViewStub mReOperatorViewStub;
    private View mReOperatorView;
    private ViewStub mNoNetworkViewStub;
    private View mNoNetworkView;
    private CommonDialog mBleSwitchDialog;
    private ConfigNetParam mConfigData;
    private TextView tvNotFoundDevice;
    private ConfigureLottieView mConfigureLottieView;
    private ImageView mIvBleWeakSignal;
    private TextView mTvConfigNetTips;
    /**
     * Created lazily in onResume and shared by both SSID checks there; fastDestroy cancels it.
     */
    private WifiCheckTask mConnectedWifiCheckTask;
    private ExtraUiStateManager mExtraUiStateManager;
    private RecyclerView mProgressRecyclerView;
    private ConfigProgressAdapter mConfigProgressAdapter;
    private ConnectAnimManager mConnectAnimManager;
    private ConfigureNetworkViewModel mViewModel;
    private String mDeviceId;
    private String mDeviceName;
    private String mParentId;
    private String mParentPk;
    /**
     * Written from the config_type extra in initBundle; the value decides the exit route chosen by
     * jumpToResetPage.
     */
    private int configType = VAL_CONFIG_TYPE_AUTO;
    private long endTime;
    private String mRequestId;
    private WifiMonitor mWifiHelper;
    private WifiWrapper mWifiInfo;
    private IotPermissionManager mIotPermissionManager;
    /**
     * Guard flag for fastDestroy; once it is true, later calls return at once.
     */
    private boolean isDestroyed = false;

    public ConfigureDeviceNetWorkActivity() {
    }

    /**
     * Auto-mode entry that passes only a device id and name. Because no ConfigNetParam is sent,
     * checkPermissionAnSwitch returns before any Wi-Fi check and mConfigData stays null.
     */
    public static void show(Context context, String devId, String deviceName) {
        Intent intent = new Intent(context, ConfigureDeviceNetWorkActivity.class);
        intent.putExtra(KEY_DEV_ID, devId);
        intent.putExtra(KEY_DEV_NAME, deviceName);
        intent.putExtra(KEY_CONFIG_TYPE, VAL_CONFIG_TYPE_AUTO);
        context.startActivity(intent);
    }

    /**
     * Config-data entry; the mode is derived from configData.isAuto(), so a manual parameter
     * object yields VAL_CONFIG_TYPE_MANUAL and the manual reset route.
     */
    public static void show(Context context, @NonNull ConfigNetParam configData, @Nullable String installIcon, @Nullable String deviceName, WifiWrapper wifiInfo) {
        Intent intent = new Intent(context, ConfigureDeviceNetWorkActivity.class);
        intent.putExtra(KEY_CONFIG_DATA, configData);
        intent.putExtra(KEY_INSTALL_ICON, installIcon);
        intent.putExtra(KEY_DEV_NAME, deviceName);
        intent.putExtra(KEY_CONFIG_TYPE, configData.isAuto() ? VAL_CONFIG_TYPE_AUTO : VAL_CONFIG_TYPE_MANUAL);
        intent.putExtra(KEY_WIFI_INFO, wifiInfo);
        context.startActivity(intent);
    }

    /**
     * Same as the previous overload, plus a parent device id and product key stored under the
     * literal keys "parentId" and "parentPk". initBundle reads those keys back, and they reach
     * startRealConfig and BindSuccessActivity.
     */
    public static void show(Context context, @NonNull ConfigNetParam configData, @Nullable String deviceId, String parentPk, String installIcon, String deviceName, WifiWrapper wifiInfo) {
        Intent intent = new Intent(context, ConfigureDeviceNetWorkActivity.class);
        intent.putExtra(KEY_CONFIG_DATA, configData);
        intent.putExtra("parentId", deviceId);
        intent.putExtra("parentPk", parentPk);
        intent.putExtra(KEY_INSTALL_ICON, installIcon);
        intent.putExtra(KEY_DEV_NAME, deviceName);
        intent.putExtra(KEY_CONFIG_TYPE, configData.isAuto() ? VAL_CONFIG_TYPE_AUTO : VAL_CONFIG_TYPE_MANUAL);
        intent.putExtra(KEY_WIFI_INFO, wifiInfo);
        context.startActivity(intent);
    }

    /**
     * Observer for the view model's status LiveData. Each status maps to one screen change. The
     * two Wi-Fi failure statuses also stop the delayed extra-wait UI, so it cannot appear over the
     * retry view, and both wait statuses schedule it. Any status not listed is ignored.
     */
    private void handleConfigStatus(ConfigureProgressStatus status) {
        switch (status) {
            case RESET_VIEW:
                resetConfigView();
                break;
            case CHECK_HOME_WIFI:
                showCheckHomePwd();
                break;
            case CONNECT_DEVICE_WIFI_SELF:
                showConnectWifiByHand(false);
                break;
            case CONNECT_WIFI_SELF:
                showConnectWifiByHand(true);
                break;
            case CONFIG_FAIL:
                showAddFail();
                break;
            case HAS_BIND:
                showHasBindView();
                break;
            case SHOW_DEVICE_NOT_EXIT:
                showTipDialog();
                break;
            case CONNECT_RE_SEARCH:
                showReOperator(OPERATOR_RE_SEARCH);
                break;
            case DEVICE_NOT_FIND_WIFI:
                showReOperator(OPERATOR_NOT_FIND_WIFI);
                stopExtraUiTask();
                break;
            case DEVICE_WIFI_ERROR:
                showReOperator(OPERATOR_WIFI_PWD_ERROR);
                stopExtraUiTask();
                break;
            case GET_BIND_CODE_FAIL:
                showGetBindCodeFailDialog();
                break;
            case WAIT_PUSH_START:
            case PROGRESS_STATUS_WAIT_EXTRA:
                startExtraUiTask();
                break;
            default:
        }
    }

    /**
     * Opens ResetDevActivity for the fetched product and closes this page. When the device class
     * list is not yet cached in ConfigNetReporter, it is loaded first and cached. If that load
     * fails, the page still navigates but skips reportClick, because the click report needs the
     * classes.
     */
    private void dealJump(ApiResponse2<ManualNetwork> deviceInfoResult, String deviceName) {
        if (ConfigNetReporter.getDeviceClasses() == null) {
            new ConfigDeviceRepository(this).getDeviceClassInfo(new LoadCallback<List<DeviceClassBean>>() {
                @Override
                public void onLoadSuccess(List<DeviceClassBean> deviceClassBeans) {
                    TLog.d(TAG, "请求设备信息成功");
                    ConfigNetReporter.setDeviceClasses(deviceClassBeans);
                    reportClick(deviceInfoResult.getData());
                    ResetDevActivity.show(deviceName, deviceInfoResult.getData(), ConfigureDeviceNetWorkActivity.this);
                    ConfigureDeviceNetWorkActivity.this.finish(false);
                }


                @Override
                public void onLoadFailed(Throwable t) {
                    ResetDevActivity.show(deviceName, deviceInfoResult.getData(), ConfigureDeviceNetWorkActivity.this);
                    ConfigureDeviceNetWorkActivity.this.finish(false);

                }
            });
        } else {
            reportClick(deviceInfoResult.getData());
            ResetDevActivity.show(deviceName, deviceInfoResult.getData(), this);
            finish(false);
        }
    }

    /**
     * Shared teardown, called from onPause when the activity is finishing and again from
     * onDestroy. The isDestroyed check makes the second call a no-op, so listeners, the view model
     * and the snapshot are released only once.
     */
    private void fastDestroy() {
        if (isDestroyed) {
            TLog.d(TAG, "is destroyed, return");
            return;
        }
        TLog.d(TAG, "do destroy stuff");
        if (mWifiHelper != null) {
            mWifiHelper.stopListening();
        }
        mViewModel.destroy();
        // Only when ConfigSnapshot.autoReset is false does leaving the page resume the reporter,
        // reset the signal and report the reset-device page.
        if (!ConfigSnapshot.autoReset) {
            ConfigNetReporter2.getInstance().resumeReport();
            ConfigSnapshot.resetSignal();
            ConfigNetReporter.reportResetDevicePage("添加设备", "遥控器红外");
        }
        // ConfigSnapshot is cleared only when BleDelayManager reports no pending delay; otherwise
        // its values are left in place.
        final boolean needDelay = BleDelayManager.getInstance().isNeedDelay();
        if (!needDelay) {
            TLog.d(TAG, "not need delay,reset params");
            ConfigSnapshot.reset();
        } else {
            TLog.d(TAG, "need delay. not reset");
        }
        if (mExtraUiStateManager != null) {
            mExtraUiStateManager.cancel();
        }
        if (mIotPermissionManager != null) {
            mIotPermissionManager.release();
        }
        if (mConnectedWifiCheckTask != null) {
            mConnectedWifiCheckTask.cancel();
        }
        // The flag is set before the destroy callback is notified, so any re-entry from that
        // callback returns early.
        isDestroyed = true;
        // The destroy callback is looked up by interface through CommonApiProvider; when none is
        // registered, the notification is skipped.
        final ConfigDestroyCallback api = CommonApiProvider.getCommonApi2(getApplication(), ConfigDestroyCallback.class);
        if (api != null) {
            api.notifyDestroyed(mDeviceId);
        }
    }

    @SuppressLint("AutoDispose")
    private void getDeviceInfo(@NonNull String deviceName) {
        showLoading(R.string.config_loading);
        HashMap<String, String> query = new HashMap<>(1);
        if (mConfigData != null && !TextUtils.isEmpty(mConfigData.getProductKey())) {
            query.put("productKey", mConfigData.getProductKey());
        } else {
            query.put("productName", deviceName);
        }
        TclIotApi.getService(ConfigNetService.class)
                .getManualNetwork("/v1/thing/get_manual_network", query)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<ManualNetwork>>() {
                    @Override
                    public void onSuccess(ApiResponse2<ManualNetwork> result) {
                        if (!TLog.isFormal) {
                            TLog.d(TAG, "getDeviceInfo.rsp, success, result:::::" + GsonUtils.toJson(result));
                        }
                        ConfigNetReporter2.getInstance().stopReport("getDeviceInfo suc");
                        hideLoading();
                        // A missing body, data object or product list is treated as unusable and
                        // closes the page without navigation.
                        if (result == null || result.getData() == null || result.getData().getProductInfo() == null) {
                            TLog.d(TAG, "data is illegal, finish.");
                            finish(false);
                            return;
                        }

                        // The response code is compared as the string "200". With that code and an
                        // empty product list, neither branch runs, so the loading indicator is
                        // hidden and the page stays open.
                        if ("200".equals(result.getCode())) {
                            if (result.getData().getProductInfo().size() >= 1) {
                                dealJump(result, deviceName);
                            }
                        } else {
                            finish(false);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (!TLog.isFormal) {
                            TLog.d(TAG, "getDeviceInfo.rsp, fail, v:::::" + e.getMessage());
                        }
                        e.printStackTrace();
                        hideLoading();
                        ConfigNetReporter2.getInstance().stopReport("getDeviceInfo fail");
                        finish(false);
                    }
                });

    }

    /**
     * Driven by the BLE RSSI LiveData: true shows the weak-signal icon and a move-closer tip, and
     * false hides the icon and shows the keep-Bluetooth-on tip.
     */
    private void handleBleWeakState(boolean isBleSignalWeak) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "handleBleWeakState, isBleSignalWeak[" + isBleSignalWeak + "]");
        }
        if (isBleSignalWeak) {
            mIvBleWeakSignal.setVisibility(View.VISIBLE);
            mTvConfigNetTips.setText("设备蓝牙信号弱 请将手机尽量靠近设备");
        } else {
            mIvBleWeakSignal.setVisibility(View.GONE);
            mTvConfigNetTips.setText("请保持手机蓝牙开启 将手机尽量靠近设备");
        }
    }

    /**
     * Hides every registered overlay. The show methods call it just before making their own view
     * visible, so only one overlay is on screen at a time.
     */
    private void hideAllView() {
        for (View showView : allViews) {
            if (showView != null) {
                showView.setVisibility(View.GONE);
            }
        }

    }

    private void hideCheckHomePwd() {
        if (mCheckHomeWifiView != null) {
            mCheckHomeWifiView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the manual-connect block, found in the activity layout by id, and the "device not
     * found" link. onResume calls it once the expected Wi-Fi is confirmed.
     */
    private void hideConnect() {
        View connectSelfView = findViewById(R.id.layout_connect_self);
        if (connectSelfView != null) {
            connectSelfView.setVisibility(View.GONE);
        }
        if (tvNotFoundDevice != null) {
            tvNotFoundDevice.setVisibility(View.GONE);
        }
    }

    /**
     * Copies every launch extra into fields. onCreate must call it before init and
     * checkPermissionAnSwitch, which read mConfigData, the ids and the mode.
     */
    private void initBundle() {
        configType = getIntent().getIntExtra(KEY_CONFIG_TYPE, VAL_CONFIG_TYPE_AUTO);
        mConfigData = getIntent().getParcelableExtra(KEY_CONFIG_DATA);
        mDeviceId = getIntent().getStringExtra(KEY_DEV_ID);
        mDeviceName = getIntent().getStringExtra(KEY_DEV_NAME);
        mParentId = getIntent().getStringExtra("parentId");
        mParentPk = getIntent().getStringExtra("parentPk");
        mWifiInfo = (WifiWrapper) getIntent().getSerializableExtra(KEY_WIFI_INFO);
        TLog.d(TAG, "config from " + (isFromAuto() ? "auto" : "manual"));
        TLog.d(TAG, "mDeviceName=========" + mDeviceName);
    }

    /**
     * Fills the manual-connect overlay for either case. For the home router it shows the router
     * SSID and hides the password line. For the device hotspot it shows the AP SSID and password.
     * Listeners are reassigned on each call, so the click handler uses the isConnectHome of the
     * latest call.
     */
    private void initConnectWifiByHand(View rootView, final boolean isConnectHome) {
        TLog.d(TAG, "initConnectWifiByHand, isConnectHome = " + isConnectHome);
        if (rootView == null) {
            TLog.w(TAG, "initConnectWifiByHand, rootView is null");
            return;
        }
        TextView connect_wifi_name = rootView.findViewById(R.id.text_connect_wifi);
        TextView tvCheckWifi = rootView.findViewById(R.id.text_connect_check_wifi_name);
        TextView tvConnectTip = rootView.findViewById(R.id.text_connect_tip);
        // Stored in a field because onResume reveals this link when the hotspot SSID check fails,
        // and hideConnect hides it again.
        tvNotFoundDevice = rootView.findViewById(R.id.text_not_found_device);
        Button btnConnectApOrWifi = rootView.findViewById(R.id.btn_connect_self);
        TextView tvCheckPwd = findViewById(R.id.text_connect_check_wifi_pwd);

        if (isConnectHome) {
            connect_wifi_name.setText(mViewModel.getRouterSsid());
            tvCheckWifi.setText(String.format(getString(R.string.config_device_work_wifi), mViewModel.getRouterSsid()));
            btnConnectApOrWifi.setText(R.string.config_go_connect);
            tvCheckPwd.setVisibility(View.GONE);
            tvConnectTip.setText(R.string.config_connect_home_self);
        } else {
            TextView tvCheckWifiPwd = findViewById(R.id.text_connect_check_wifi_pwd);
            tvCheckWifiPwd.setVisibility(View.VISIBLE);
            tvCheckWifiPwd.setText(String.format(getString(R.string.config_pwd_cell), mViewModel.getApPwd()));
            tvCheckWifi.setText(String.format(getString(R.string.config_device_wifi), mViewModel.getApSsid()));
            connect_wifi_name.setText(mViewModel.getApSsid());
            btnConnectApOrWifi.setText(R.string.config_copy_wifi_pwd);
            tvConnectTip.setText(R.string.config_connect_device_self);
        }
        rootView.findViewById(R.id.btn_connect_self).setOnClickListener(view -> {
            // 打开系统WiFi设置
            if (!isConnectHome) {
                copySsid(mViewModel.getApPwd());
            }
            startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
        });
        tvNotFoundDevice.setOnClickListener(v -> showResetDeviceDialog());
    }

    /**
     * Sets up the failure overlay when it is first inflated. The retry-add button leaves through
     * jumpToResetPage, the diagnosis button opens feedback with the current config data, and the
     * overlay's own list is attached to the shared progress adapter so it shows the same step
     * states.
     */
    private void initFailView(View rootView) {
        if (rootView == null) {
            return;
        }
        TLog.d(TAG, "initFailView");
        //重新添加
        findViewById(R.id.btn_re_add_large).setOnClickListener(v -> jumpToResetPage());
        //诊断
        findViewById(R.id.btn_diagnosis).setOnClickListener(v -> ConfigNetUtils.openFeedback(mConfigData, "ConfigureDeviceNetWorkActivity"));
        final RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
        updateRecyclerViewProgress(recyclerView);

    }

    /**
     * Turns the failure overlay into an already-bound notice: the tip texts are shown, the step
     * list and the retry buttons are hidden, and the large button finishes the page instead of
     * restarting.
     */
    private void initHasBindView() {
        TLog.d(TAG, "initHasBindView");
        TextView failTips = findViewById(R.id.text_fail_configure_tips);
        TextView tvBindInfo = findViewById(R.id.tv_bind_info);
        if (failTips != null) {
            failTips.setVisibility(View.VISIBLE);
            failTips.setText(R.string.config_dev_has_bind);
            failTips.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
        if (tvBindInfo != null) {
            tvBindInfo.setVisibility(View.VISIBLE);
            tvBindInfo.setText(R.string.config_fail_has_bind_tip);
        }
        findViewById(R.id.recyclerview).setVisibility(View.GONE);
        findViewById(R.id.btn_fail_retry).setVisibility(View.GONE);
        findViewById(R.id.btn_fail_re_add).setVisibility(View.GONE);
        Button btnReAdd = findViewById(R.id.btn_re_add_large);
        btnReAdd.setVisibility(View.VISIBLE);
        btnReAdd.setText(R.string.config_over_add);
        btnReAdd.setOnClickListener(v -> finish(false));
        final View btnDiagnosis = findViewById(R.id.btn_diagnosis);
        if (btnDiagnosis != null) {
            btnDiagnosis.setOnClickListener(v -> ConfigNetUtils.openFeedback(mConfigData, "ConfigureDeviceNetWorkActivity"));
        }
    }

    /**
     * Configures the retry overlay for the given mode; it runs on every showReOperator call
     * because one inflated view serves all three modes. Modes other than the three OPERATOR values
     * leave the view unchanged.
     */
    private void initOperatorView(View rootView, int type) {
        if (rootView == null) {
            return;
        }
        TextView tvTailOperator = rootView.findViewById(R.id.text_tail_operator);
        TextView tvConnectTip = rootView.findViewById(R.id.text_connect_tip);
        if (type == OPERATOR_RE_SEARCH) {
            tvConnectTip.setVisibility(View.VISIBLE);
            tvTailOperator.setText(R.string.config_string_connect_conncet);
            rootView.findViewById(R.id.recyclerview).setVisibility(View.GONE);
            rootView.findViewById(R.id.config_net_bottom_input).setVisibility(View.GONE);
            final ConfigNetBottomViewA view = rootView.findViewById(R.id.config_net_bottom_search);
            view.setVisibility(View.VISIBLE);
            // Continue retries with the router SSID and password the view model already holds,
            // after hiding the overlays so the progress screen shows again.
            view.setContinueBtnOnClickListener(v -> {
                ConfigNetReporter.reportSearchStart(ConfigureDeviceNetWorkActivity.this, "添加设备", "配网页面的重新输入");
                hideAllView();
                mViewModel.retryConfig(mViewModel.getRouterSsid(), mViewModel.getRouterPwd());
            });
            view.setResetBtnOnClickListener(v -> jumpToResetPage());
        } else if (type == OPERATOR_NOT_FIND_WIFI || type == OPERATOR_WIFI_PWD_ERROR) {
            tvConnectTip.setVisibility(View.GONE);
            tvTailOperator.setText(R.string.config_close_to_route);
            rootView.findViewById(R.id.recyclerview).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.config_net_bottom_search).setVisibility(View.GONE);
            final ConfigNetBottomViewB view = rootView.findViewById(R.id.config_net_bottom_input);
            view.setVisibility(View.VISIBLE);
            view.setErrorText(type == OPERATOR_NOT_FIND_WIFI ? "未搜索到WiFi，建议您重新输入可联网的WiFi" : "WiFi密码错误，建议您重新输入可联网的WiFi");
            // Retry clears the adapter's step states first, so the list restarts from the
            // beginning for the new attempt.
            view.setRetryBtnOnClickListener(v -> {
                mConfigProgressAdapter.resetState();
                mViewModel.retryConfig(mViewModel.getRouterSsid(), mViewModel.getRouterPwd());
            });
            final String wifiError = type == OPERATOR_NOT_FIND_WIFI ? "设备未找到工作Wi-Fi" : "设备无法连上此Wi-Fi，密码错误";
            // Opens the Wi-Fi chooser for a result; the chosen network comes back through
            // onActivityResult under QUEST_RE_CHOSE_WIFI.
            view.setInputBtnOnClickListener(v -> ChoseDeviceWorkWifiActivity.show(ConfigureDeviceNetWorkActivity.this, mConfigData, mDeviceName, mViewModel.getRouterSsid(), mViewModel.getRouterPwd(), wifiError, mWifiInfo, QUEST_RE_CHOSE_WIFI, "配网页面的重新输入"));
            final RecyclerView recyclerView = rootView.findViewById(R.id.recyclerview);
            updateRecyclerViewProgress(recyclerView);
        }

    }

    /**
     * Binds the fixed views and the stubs. The single ConfigProgressAdapter made here is later
     * attached to other RecyclerViews as well, so every list shows the same step states.
     */
    private void initView() {
        mConfigureLottieView = findViewById(R.id.config_progress);
        mFailViewStub = findViewById(R.id.config_configure_net_fail_viewstub);
        mManualConnectWifiViewStub = findViewById(R.id.config_connect_self_viewstub);
        mCheckHomeWifiViewStub = findViewById(R.id.config_configure_net_check_home_info_viewstub);
        mReOperatorViewStub = findViewById(R.id.config_configure_net_re_operator);
        mNoNetworkViewStub = findViewById(R.id.config_configure_net_no_network);
        mIvBleWeakSignal = findViewById(R.id.image_ble_signal_weak);
        mTvConfigNetTips = findViewById(R.id.text_tips);
        mProgressRecyclerView = findViewById(R.id.recyclerview_progress_description);
        mProgressRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mConfigProgressAdapter = new ConfigProgressAdapter(mProcessClickListener, logSeq);
        mProgressRecyclerView.setAdapter(mConfigProgressAdapter);
        mConnectAnimManager = new ConnectAnimManager(mConfigureLottieView);
    }

    /**
     * True for either BLE variant that ProtocolParam recognises in the protocol params;
     * checkPermissionAnSwitch uses it to decide whether Bluetooth checks are needed.
     */
    private boolean isBle(String protocolParams) {

        return ProtocolParam.isBle(protocolParams) || ProtocolParam.isNewBle(protocolParams);
    }

    private boolean isFromAuto() {
        return configType == VAL_CONFIG_TYPE_AUTO;
    }

    /**
     * Observer for the view model's network check, also called directly for the
     * MQTT-with-bind-code case. True hides the no-network overlay and starts configuration. False
     * shows that overlay, whose refresh button runs the check again, so a later true result comes
     * back through this same method.
     */
    private void isNetworkAvailable(Boolean isNetAvaible) {
        TLog.d(TAG, "isNetworkAvailable");
        if (isNetAvaible) {
            if (mNoNetworkView != null) {
                mNoNetworkView.setVisibility(View.GONE);
            }
            startConfig();
        } else {
            if (mNoNetworkView == null) {
                if (mNoNetworkViewStub != null) {
                    mNoNetworkView = mNoNetworkViewStub.inflate();
                    allViews.add(mNoNetworkView);
                }
            }
            if (mNoNetworkView != null) {
                hideAllView();
                mNoNetworkView.setVisibility(View.VISIBLE);
                mNoNetworkView.findViewById(R.id.tv_refresh).setOnClickListener(v -> {
                    mViewModel.checkNetworkAvailable();
                    ConfigNetReporter.reportAbnormalPageClick(ConfigureDeviceNetWorkActivity.this, "点击刷新", getString(R.string.config_load_fail));
                });
            }
            ConfigNetReporter.reportAbnormalPageView(this, getString(R.string.config_load_fail));
        }
    }

    /**
     * Compares the connected SSID from WifiUtils with the given one using TextUtils.equals, so two
     * null values also count as a match.
     */
    private boolean isWifiConnected(String ssid) {
        String connectSsid = WifiUtils.getConnectedSsid(ConfigureDeviceNetWorkActivity.this);
        return TextUtils.equals(ssid, connectSsid);
    }

    /**
     * Chooses how configuration starts once permissions pass. For MQTT devices, a Wi-Fi-type
     * protocol with a bind code already present skips the network check; otherwise the check runs
     * asynchronously and ends in isNetworkAvailable. Other protocols need Wi-Fi enabled: the page
     * either starts at once or waits for the Wi-Fi-on event and asks the user to enable Wi-Fi.
     */
    private void judgeWifiState() {
        TLog.d(TAG, "judgeWifiState");
        if (mConfigData == null) {
            TLog.d(TAG, "mConfigData == null, return");
            return;
        }
        ProtocolParam.isXmpp(mConfigData.getProtocolType());
        if (ProtocolParam.isMqtt(mConfigData.getProtocolType())) {
            //MQTT协议
            if (ProtocolParam.isMqttWifi(mConfigData.getProtocolType(), mConfigData.getProtocolParams())
                    && !TextUtils.isEmpty(mConfigData.getBindCode())) {
                TLog.d(TAG, "mqtt ap has request bindCode. config net directly");
                isNetworkAvailable(true);
            } else {
                mViewModel.checkNetworkAvailable();
            }
        } else {
            if (mWifiHelper.isWifiEnabled2()) {
                startConfig();
            } else {
                // The listener starts configuration only on an "on" event; off events are ignored.
                // fastDestroy stops the listener.
                mWifiHelper.startListening(on -> {
                    if (on) {
                        startConfig();
                    }
                });
                showOpenWifiDialog();
            }
        }
    }

    /**
     * The exit route depends on the launch mode. Auto mode fetches product details and goes to the
     * reset page through dealJump. Manual mode closes the page and reports the manual selection
     * with the saved job id.
     */
    private void jumpToResetPage() {
        if (isFromAuto()) {
            TLog.d(TAG, "goto reset page from auto");
            getDeviceInfo(mDeviceName);
        } else {
            TLog.d(TAG, "goto reset page from manual");
            finish(false);
            ConfigNetReporter.reportSelectDeviceByName("手动添加", ConfigNetReporter2.getInstance().getSavedJobId(), this);
        }
    }

    @Override
    protected void doJumpSuccess(BindResult result, @Nullable String appId) {
        mViewModel.doFinalJump(result, appId);
    }

    @Override
    protected void finalJump(final BindResult result, @Nullable final String appId) {
        super.finalJump(result, appId);
    }

    @Override
    protected String getInstallIcon() {
        return getIntent().getStringExtra(KEY_INSTALL_ICON);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.config_activity_configure_device_net_work;
    }

    /**
     * Prefers the inherited bindCode, which startConfig sets, and otherwise asks the view model.
     * The method returns "" rather than null when neither has a value, including before mViewModel
     * exists.
     */
    @Override
    protected String getSessionBindCode() {
        if (!TextUtils.isEmpty(bindCode)) {
            return bindCode;
        }
        final String currentBindCode = mViewModel != null ? mViewModel.getCurrentBindCode() : null;
        return currentBindCode == null ? "" : currentBindCode;
    }

    /**
     * Order matters: the views and adapter exist before the view model is created, and mWifiHelper
     * must be set before judgeWifiState reads it.
     */
    public void init() {
        initView();
        mViewModel = new ConfigureNetworkViewModel(getApplication(), logSeq);
        mViewModel.init(this);
        mWifiHelper = new WifiMonitor(this);
    }

    @Override
    protected boolean needWaitDeviceOnline() {
        return mViewModel.needWaitDeviceOnline();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TLog.d(TAG, "onActivityResult requestCode =" + requestCode + ",result code =" + resultCode);
        // Applies a newly chosen network: it writes the SSID and password into mConfigData, saves
        // the BSSID in the view model, clears the step states and retries with the new
        // credentials. Results with other codes, a cancel result or no data change nothing.
        if (requestCode == QUEST_RE_CHOSE_WIFI) {
            if (resultCode == RESULT_OK && data != null) {
                String reChoseSsid = data.getStringExtra(KEY_RE_CHOSE_SSID);
                String reChosePwd = data.getStringExtra(KEY_RE_CHOSE_PWD);
                String bssid = data.getStringExtra(KEY_RE_CHOSE_BSSID);
                mConfigData.setRoutePwd(reChosePwd);
                mConfigData.setRouteSSID(reChoseSsid);
                mViewModel.setSaveBssid(bssid);
                // 重置下状态
                mConfigProgressAdapter.resetState();
                mViewModel.retryConfig(reChoseSsid, reChosePwd);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the page directly. Only the right button of the give-up dialog
        // exits; it notifies the view model, stops configuration, finishes the reset-device page
        // through EventTransManager, and then finishes this one.
        ConfigNetDialogs.showGiveUpAddDialog(this, new DualClickListener<CommonDialog>() {
            @Override
            public void onClickLeft(CommonDialog dialog) {

            }

            @Override
            public void onClickRight(CommonDialog dialog) {
                ConfigureDeviceNetWorkActivity.this.onUserExit();
                stopConfig(false);
                EventTransManager.getInstance().onFinishResetDevActivity();
                finish(true);
            }
        });
    }

    @Override
    protected void onConfigFail() {
        showAddFail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // TAG combines the class name and logSeq, so log lines from different sessions can be told
        // apart; it is assigned before super.onCreate runs.
        TAG = "<softap>" + this.getClass().getSimpleName() + "." + logSeq;
        super.onCreate(savedInstanceState);
        // initBundle fills fields that checkPermissionAnSwitch needs. init creates the view model
        // that observeData subscribes to. The device search cache is cleared before any check
        // starts configuration.
        initBundle();
        init();
        observeData();
        // 清除之前的配网缓存
        clearSearchDevicesCache();
        checkPermissionAnSwitch();
        reportDiagnosisInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TLog.d(TAG, "onDestroy");
        fastDestroy();
    }

    /**
     * Marks the device as bound before stopping, so the view model's stop sees the has-bind flag,
     * then shows the already-bound overlay.
     */
    @Override
    protected void onDeviceHasBind() {
        TLog.d(TAG, "设备已被他人绑定");
        mHasBind = true;
        stopConfig(false);
        showHasBindView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TLog.d(TAG, "onPause()");
        // When finishing, teardown runs here rather than waiting for onDestroy; the isDestroyed
        // guard makes the later call from onDestroy do nothing.
        if (isFinishing()) {
            fastDestroy();
        }
    }

    @Override
    protected void onPushNoticeGetDeviceId(BindResult result) {
        if (result != null) {
            mViewModel.getPushNoticeDeviceId(result.getDeviceId());
        }
    }

    @Override
    protected void onResume() {
        // endTime is stamped with the current time on each resume, before any other work here.
        endTime = System.currentTimeMillis();
        super.onResume();
        int currentStatus = mViewModel.getCurrentStatus();

        TLog.i(TAG, "onResume， currentStatus = " + currentStatus);

        // Once the view model reports a successful connection, returning to the page only resumes
        // the animation and hides the manual-connect prompts; the status checks below are skipped.
        if (mViewModel.getConnectSuccess()) {
            TLog.i(TAG, "getConnectSuccess. resumeAnim");
            mConfigureLottieView.resumeAnim();
            hideConnect();
            return;
        }

        // These status codes come from mViewModel.getCurrentStatus(). 411, 211, 202 and 402 simply
        // resume the view model, and 411 also restarts the animation, as its log line notes. Any
        // code not listed here does nothing on resume.
        if (currentStatus == 411) {
            mViewModel.resume();
            TLog.i(TAG, "is BIZ_CHECK_HOME_PWD. resumeAnim");
            mConfigureLottieView.resumeAnim();
        } else if (currentStatus == 211) {
            mViewModel.resume();
        } else if (currentStatus == 412) {
            if (mConnectedWifiCheckTask == null) {
                mConnectedWifiCheckTask = new WifiCheckTask(this);
            }
            mConnectedWifiCheckTask.checkWifi(mViewModel.getRouterSsid(), 3, new WifiCheckTask.Callback() {
                @Override
                public void onSuccess() {
                    TLog.i(TAG, "startCheck.rsp, success, resumeAnim");
                    mConfigureLottieView.resumeAnim();
                    mViewModel.resume();
                    hideConnect();
                }

                @Override
                public void onFail() {
                    reportDialog(getString(R.string.config_home_wifi_con_error), getString(R.string.config_home_wifi_con_error));
                }
            });
        } else if (currentStatus == 202) {
            mViewModel.resume();
        } else if (currentStatus == 402) {
            mViewModel.resume();
        } else if (currentStatus == 305) {
            if (mConnectedWifiCheckTask == null) {
                mConnectedWifiCheckTask = new WifiCheckTask(this);
            }
            mConnectedWifiCheckTask.checkWifi(mViewModel.getApSsid(), 3, new WifiCheckTask.Callback() {
                @Override
                public void onSuccess() {
                    TLog.i(TAG, "startCheck.rsp, success, resumeAnim");
                    mConfigureLottieView.resumeAnim();
                    mViewModel.resume();
                    hideConnect();
                }

                @Override
                public void onFail() {
                    if (tvNotFoundDevice != null) {
                        tvNotFoundDevice.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    @Override
    public void onUserExit() {
        mViewModel.onUserExit();
    }

    @Override
    protected void postConfigSuccess() {
    }

    /**
     * Starts only when config data or a device id is present. The inherited bindCode is refreshed
     * from the config data each time, or set to "" when there is none, so getSessionBindCode falls
     * back to the view model for sessions without a preset code.
     */
    public void startConfig() {
        if (mConfigData != null || mDeviceId != null) {
            TLog.d(TAG, "startConfig, 开始配网 mDeviceId=" + mDeviceId);
            bindCode = mConfigData != null && mConfigData.getBindCode() != null ? mConfigData.getBindCode() : "";
            startRealConfig(mConfigData, mDeviceId, mParentId, mParentPk);
        }
    }

    @Override
    protected void stopConfig(boolean isUserFinish) {
        mViewModel.stop(isUserFinish, mHasBind);
    }

    /**
     * BLE devices must pass the permission and Bluetooth-switch checks before judgeWifiState runs;
     * other devices go straight there. Without config data nothing starts, which is the case for
     * the device-id-only launch.
     */
    private void checkPermissionAnSwitch() {
        TLog.d(TAG, "check permission");
        if (mConfigData == null) {
            return;
        }
        boolean isBle = isBle(mConfigData.getProtocolParams());
        if (isBle) {
            TLog.d(TAG, "is ble device, check ble switch");
            mIotPermissionManager = new IotPermissionManager();
            mIotPermissionManager
                    .setBlePermissionCallback(new IotPermissionManager.PermissionCallback() {
                        @Override
                        public void onPermissionCallback(boolean granted) {
                            // A denied permission is requested again from inside its own callback,
                            // so the user is prompted again each time it is denied.
                            if (!granted) {
                                mIotPermissionManager.requestBlePermission(ConfigureDeviceNetWorkActivity.this);
                            }
                        }
                    }).setBleCallback(new IotPermissionManager.PermissionCallback() {
                @Override
                public void onPermissionCallback(boolean granted) {
                    // When Bluetooth is off, a dialog offers to leave the page or open Bluetooth
                    // settings. When a later callback reports it on, the dialog kept in
                    // mBleSwitchDialog is dismissed.
                    if (!granted) {
                        mBleSwitchDialog = ConfigNetDialogs.showBluetoothPermissionDialog(ConfigureDeviceNetWorkActivity.this, false,
                                new DualClickListener<CommonDialog>() {
                                    @Override
                                    public void onClickLeft(CommonDialog dialog) {
                                        dialog.dismiss();
                                        finish(false);
                                    }

                                    @Override
                                    public void onClickRight(CommonDialog dialog) {
                                        BluetoothSettingsOpener.openBluetoothSettings(ConfigureDeviceNetWorkActivity.this);
                                    }
                                });
                    } else {
                        if (mBleSwitchDialog != null) {
                            mBleSwitchDialog.dismiss();
                        }
                    }
                }
            }).startCheck(new IotPermissionManager.PermissionPassListener() {
                @Override
                public void onPermissionPass(boolean passed) {
                    // Only a passing result moves on to the Wi-Fi check; a failed pass leaves the
                    // page waiting on the callbacks above.
                    if (passed) {
                        judgeWifiState();
                    }
                }
            });
        } else {
            judgeWifiState();
        }
    }

    private void clearCopySsid() {
        TLog.d(TAG, "清理剪切板");
        ClipboardUtils.clearClipboard(this);
    }

    private void clearSearchDevicesCache() {
        TLog.d(TAG, "clearSearchDevicesCache");
        SearchDeviceLiveData.get(getApplication()).clearCache();
    }

    /**
     * Copies the given text to the clipboard and shows a toast. Its one caller passes the hotspot
     * password.
     */
    private void copySsid(String pwd) {
        TLog.d(TAG, "复制设备WiFi密码到粘贴板");
        ClipboardUtils.copyText(this, pwd);
        ToastUtils.showShort(R.string.config_copy_pwd);
    }

    /**
     * Wires the view model to the UI. Statuses go to handleConfigStatus, the process flag pauses
     * or resumes the animation, network checks go to isNetworkAvailable, progress states reach the
     * adapter through the callback, BLE signal changes update the tip, and bind results end the
     * session. All observers are bound to this activity's lifecycle.
     */
    private void observeData() {
        mViewModel.getConfigStatus().observe(this, this::handleConfigStatus);

        mViewModel.getConfigResult().observe(this, result -> {
            onBindSuccess(result.data, null);
        });
        mViewModel.getConfigProcess().observe(this, isProcess -> {
            if (isProcess) {
                TLog.d(TAG, "onConfigProcessChange, resumeAnim");
                mConfigureLottieView.resumeAnim();
            } else {
                TLog.d(TAG, "onConfigProcessChange, pauseAnim");
                mConfigureLottieView.pauseAnim();
            }
        });
        mViewModel.getNetworkAvailable().observe(this, available -> isNetworkAvailable(available));
        mViewModel.setProgressCallback(this::updateRecyclerViewProgress);
        mViewModel.getBleRssiLiveData().observe(this, this::handleBleWeakState);
        mViewModel.getRestBleWeakLiveData().observe(this, this::resetBleWeakSignal);
        // The result is a pair. If its first element reports isBind, the device belongs to someone
        // else and the page switches to the has-bind view. Otherwise both elements are forwarded
        // to BindSuccessActivity together with the config data and the parent id, and this page
        // finishes.
        mViewModel.getBindResult().observe(this, result -> {
            if (result != null) {
                if (result.first.isBind()) {
                    onDeviceHasBind();
                } else {
                    ToastPlus.showShort(getString(R.string.config_bind_success));
                    BindSuccessActivity.start(this, result.first, result.second, "", mConfigData, mParentId);
                    finish(true);
                }
            }
        });
    }

    /**
     * Reports the manual device selection using only the first ProductInfo; a null network object
     * or an empty product list skips the report.
     */
    private void reportClick(ManualNetwork nw) {
        if (nw == null) {
            TLog.d(TAG, "ManualNetwork is null, return");
            return;
        }
        String jobId = ConfigNetReporter2.getInstance().getSavedJobId();
        final ProductInfo productInfo = ArrayUtils.getListElement(nw.getProductInfo(), 0);
        if (productInfo != null) {
            ConfigNetReporter.reportSelectDeviceAndNotify(nw, productInfo, this, "手动添加", jobId);
        }
    }

    /**
     * Sends the ConfigSnapshot fields as a diagnosis event under fixed key names, once per
     * onCreate.
     */
    private void reportDiagnosisInfo() {
        Map params = new HashMap();
        params.put("category", ConfigSnapshot.smallClassCode);
        params.put("categoryName", ConfigSnapshot.deviceName);
        params.put("productKey", ConfigSnapshot.productKey);
        params.put("productName", ConfigSnapshot.configJson);
        params.put("protocolType", ConfigSnapshot.protocolType);
        params.put("protocolParam", ConfigSnapshot.protocolParams);
        DiagonisLogKt.trackEvent("configNet_device_info", params);
    }

    private void reportDialog(String errorMsg, String errorCode) {
        String pageName = getClass().getSimpleName();
        ConfigNetReporter.reportBindRemind(errorMsg, errorCode, pageName, getString(R.string.common_dev_add_device));
    }

    private void reportHasBind() {
        mViewModel.onReport(null, 21, 9);
    }

    private void reportResetDeviceDialog() {
        ConfigNetReporter.reportBindRemind("提示重置设备", getString(R.string.config_reset_device_tip), this.getClass().getSimpleName(), getString(R.string.common_dev_add_device));
    }

    /**
     * Only a true value resets the tip to the near-router text and hides the weak-signal icon;
     * false leaves the current tip unchanged.
     */
    private void resetBleWeakSignal(boolean needReset) {
        if (needReset) {
            TLog.d(TAG, "resetBleWeakSignal");
            mIvBleWeakSignal.setVisibility(View.GONE);
            mTvConfigNetTips.setText("请将设备尽量靠近路由器");
        }
    }

    private void resetConfigView() {
        TLog.d(TAG, "resetConfigView::");
        hideAllView();
    }

    /**
     * The failure overlay shares mFailView with showHasBindView. Only the first inflation runs an
     * init method, so whichever of the two runs first decides how the view is set up.
     */
    private void showAddFail() {
        TLog.d(TAG, "showAddFail");
        if (mFailView == null) {
            if (mFailViewStub != null) {
                mFailView = (ConstraintLayout) mFailViewStub.inflate();
                initFailView(mFailView);
                allViews.add(mFailView);
            }
        }
        TLog.d(TAG, "mFailView == null?" + mFailView);
        if (mFailView != null) {
            TLog.d(TAG, "show fail setVisible");
            hideAllView();
            mFailView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the home Wi-Fi name and password for the user to confirm. Confirming hides the panel
     * and resumes the view model and animation; reporting an error leaves through jumpToResetPage.
     */
    private void showCheckHomePwd() {
        if (mCheckHomeWifiView == null) {
            if (mCheckHomeWifiViewStub != null) {
                mCheckHomeWifiView = mCheckHomeWifiViewStub.inflate();
                allViews.add(mCheckHomeWifiView);
            }
        }
        if (mCheckHomeWifiView != null) {
            hideAllView();
            mCheckHomeWifiView.setVisibility(View.VISIBLE);
            TextView tvHomeWifi = mCheckHomeWifiView.findViewById(R.id.text_connect_check_wifi_name);
            TextView tvWifiPwd = mCheckHomeWifiView.findViewById(R.id.text_connect_check_wifi_pwd);
            Button btnError = mCheckHomeWifiView.findViewById(R.id.btn_progress_info_error);
            Button btnRight = mCheckHomeWifiView.findViewById(R.id.btn_progress_info_right);
            tvHomeWifi.setText(String.format(getString(R.string.config_device_work_wifi), mViewModel.getRouterSsid()));
            tvWifiPwd.setText(String.format(getString(R.string.config_pwd_cell), mViewModel.getRouterPwd()));

            btnRight.setOnClickListener(v -> {
                hideCheckHomePwd();
                mViewModel.resume();
                TLog.i(TAG, "btnInfoRight.click, resumeAnim");
                mConfigureLottieView.resumeAnim();
            });

            btnError.setOnClickListener(v -> {
                jumpToResetPage();
            });
        }
    }

    /**
     * Inflates the manual-connect overlay once, but refills it on every call, because the same
     * view serves both the home router case and the device hotspot case.
     */
    private void showConnectWifiByHand(boolean isConnectHome) {
        TLog.d(TAG, "showConnectWifiByHand, isConnectHome = " + isConnectHome);
        if (mManualConnectWifiView == null) {
            if (mManualConnectWifiViewStub != null) {
                mManualConnectWifiView = (ConstraintLayout) mManualConnectWifiViewStub.inflate();
                allViews.add(mManualConnectWifiView);
            }
        }
        initConnectWifiByHand(mManualConnectWifiView, isConnectHome);
        if (mManualConnectWifiView != null) {
            hideAllView();
            mManualConnectWifiView.setVisibility(View.VISIBLE);
        }
    }

    private void showDeviceWifiErrorDialog() {
        new CommonDialog.SingleOptionBuilder(getSupportFragmentManager())
                .setContent(getString(R.string.config_connect_deivce_wifi))
                .setButtonText(getString(R.string.config_i_know))
                .build().show();
    }

    /**
     * Runs 60 seconds after a wait status if not cancelled: the adapter switches to its extra-wait
     * state and the animation is moved to step 7.
     */
    private void showExtraWaitUi() {
        TLog.d(TAG, "showExtraWaitUi");
        mConfigProgressAdapter.showExtraWaitState();
        mConfigureLottieView.setStep(7);
    }

    /**
     * Offered when the bind code cannot be obtained. The left button exits the whole add flow; the
     * right button retries with the current router credentials. Either way the animation is paused
     * and the step list reset while the dialog is up.
     */
    private void showGetBindCodeFailDialog() {
        ConfigNetDialogs.showConnectFailedDialog(this, new DualClickListener<CommonDialog>() {
            @Override
            public void onClickLeft(CommonDialog dialog) {
                EventTransManager.getInstance().onFinishResetDevActivity();
                onUserExit();
                finish(true);
            }

            @Override
            public void onClickRight(CommonDialog dialog) {
                mViewModel.retryConfig(mViewModel.getRouterSsid(), mViewModel.getRouterPwd());
            }
        });
        TLog.d(TAG, "showGetBindCodeFailDialog, pauseAnim");
        mConfigureLottieView.pauseAnim();
        mConfigProgressAdapter.resetState();
    }

    private void showHasBindView() {
        TLog.d(TAG, "showHasBindView");
        if (mFailView == null) {
            if (mFailViewStub != null) {
                mFailView = (ConstraintLayout) mFailViewStub.inflate();
                initHasBindView();
                allViews.add(mFailView);
            }
        }
        if (mFailView != null) {
            hideAllView();
            mFailView.setVisibility(View.VISIBLE);
        }
    }

    private void showHomeWifiErrorDialog() {
        new CommonDialog.SingleOptionBuilder(getSupportFragmentManager())
                .setContent(getString(R.string.config_home_wifi_con_error))
                .setButtonText(getString(R.string.config_i_know))
                .setListener(new SingleClickListener<CommonDialog>() {
                    @Override
                    public void onClick(CommonDialog dialog) {
                        ConfigNetReporter.reportBindRemindClick(getString(R.string.config_home_wifi_con_error), getString(R.string.config_home_wifi_con_error),
                                getClass().getSimpleName(), "添加设备", getString(R.string.config_i_know));
                    }
                }).build().show();
    }

    private void showOpenWifiDialog() {
        ConfigNetDialogs.showNoWifiDialog(this, new DualClickListener<CommonDialog>() {
            @Override
            public void onClickLeft(CommonDialog dialog) {
                ConfigureDeviceNetWorkActivity.this.finish(false);
            }

            @Override
            public void onClickRight(CommonDialog dialog) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        });
    }

    /**
     * Abandons the running attempt before showing the retry options, then re-initialises the view
     * for the requested mode on each call.
     */
    private void showReOperator(int type) {
        mViewModel.abandon();
        if (mReOperatorView == null) {
            if (mReOperatorViewStub != null) {
                mReOperatorView = mReOperatorViewStub.inflate();
                allViews.add(mReOperatorView);
            }
        }
        if (mReOperatorView != null) {
            hideAllView();
            mReOperatorView.setVisibility(View.VISIBLE);
            initOperatorView(mReOperatorView, type);
        }
    }

    /**
     * Confirming leads to jumpToResetPage; cancelling only logs. The dialog view is reported as
     * soon as it is shown.
     */
    private void showResetDeviceDialog() {
        TLog.d(TAG, "showResetDeviceDialog");
        new ResetDeviceDialog(this,
                new ResetDeviceDialog.Listener() {
                    @Override
                    public void onCancel() {
                        TLog.d(TAG, "showResetDeviceDialog, onCancel");
                    }

                    @Override
                    public void onConfirm() {
                        TLog.d(TAG, "showResetDeviceDialog, onConfirm");
                        jumpToResetPage();
                    }
                }).show();
        reportResetDeviceDialog();
    }

    private void showTipDialog() {
        ConfigNetDialogs.showDeviceNotExistsDialog(this);
    }

    /**
     * Schedules showExtraWaitUi after 60 * 1000L = 60000 ms on one lazily created manager, so
     * later statuses or fastDestroy can cancel it.
     */
    private void startExtraUiTask() {
        TLog.d(TAG, "start ExtraUiTask : wait 60 seconds to show extra wait ui");
        if (mExtraUiStateManager == null) {
            mExtraUiStateManager = new ExtraUiStateManager();
        }
        mExtraUiStateManager.schedule(this::showExtraWaitUi, 60 * 1000L);
    }

    private void startRealConfig(ConfigNetParam configNetParam, String deviceId, String parentId, String parentPk) {
        mViewModel.startConfig(configNetParam, deviceId, parentId, parentPk);
    }

    /**
     * Creates the manager if needed so that marking it inactive and cancelling always have a
     * target, even before any task was scheduled.
     */
    private void stopExtraUiTask() {
        TLog.d(TAG, "stopExtraUiTask");
        if (mExtraUiStateManager == null) {
            mExtraUiStateManager = new ExtraUiStateManager();
        }
        mExtraUiStateManager.setActive(false);
        mExtraUiStateManager.cancel();
    }

    /**
     * Attaches the one shared adapter to another list, such as those in the failure and retry
     * overlays, so they show the same progress as the main list.
     */
    private void updateRecyclerViewProgress(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mConfigProgressAdapter);
    }

    /**
     * Progress callback registered with the view model in observeData: each state updates the step
     * adapter and, once it exists, the connect animation manager.
     */
    private void updateRecyclerViewProgress(ConfigureProcessStateBean state) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "updateRecyclerViewProgress, state =" + GsonUtils.toJson(state));
        }

        mConfigProgressAdapter.update(state);
        if (mConnectAnimManager != null) {
            mConnectAnimManager.onProgressUpdate(state);
        }
    }
}
