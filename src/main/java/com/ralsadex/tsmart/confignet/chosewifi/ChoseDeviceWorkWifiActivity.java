/*
 * Runs the screen where the user picks or types the Wi-Fi network and password that a device being
 * set up should join, then passes them on. Static entry methods pack the launch parameters into
 * the intent, and onCreate reads them into fields before wiring the view model, observers and
 * permission checks. ChoseWifiViewModel publishes the selected network, and its observers set
 * selectWifi, the band flag is24hz and mIsShowPub; updateTvGoStyle reads these to enable the
 * confirm button. WifiCallback.onConfirmClick ends the flow in one of four ways: scan-based
 * config, a plain info result, a re-choose result, or launching the configuration activity.
 */
package com.ralsadex.tsmart.confignet.chosewifi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.LocationSettingUtils;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.ChoseWorkWifiBinding;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmearphones.beans.FlutterEarphoneDevice;
import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsoftap.ble.search.BleSearchManager;
import com.ralsadex.libsoftap.util.WifiSupport;
import com.ralsadex.tsmart.confignet.auto.ConfigureDeviceNetWorkActivity;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;
import com.ralsadex.tsmart.confignet.manual.CheckPermissionsViewModel;
import com.ralsadex.tsmart.confignet.scan.view.ReverseConfigActivity;
import com.ralsadex.tsmart.confignet.ui.dialog.FindWifiPasswordDialog;
import com.ralsadex.tsmart.confignet.util.ConfigNetViewUtil;
import com.ralsadex.tsmart.confignet.util.ConfigNetDialogs;
import com.ralsadex.tsmart.confignet.util.ConfigProtocolUtils;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;
import com.ralsadex.tsmart.confignet.util.KeyBoardStatusHelper;
import com.ralsadex.tsmart.confignet.util.SimpleTextWatcher;

import auth.AuthProvider;
import confignet2.ConfigNetReporter;
import confignet2.PageNameResolver;
import confignet3.ConfigSnapshot;
import app.flutter.FlutterConfigBean;
import earphone.EarphoneFlutterHelper;
import page.PageTitle;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Besides the static entry methods, the route annotation lets the router open this activity by
 * path, with whatever extras the caller supplies.
 */
@PageTitle(value = "输入设备工作WiFi")
@Route(path = "/config/choosedevice")
public class ChoseDeviceWorkWifiActivity extends BaseDataBindingActivity<ChoseWorkWifiBinding> {
    /**
     * Extra keys shared by the entry methods and initBundle; a key renamed in one place but not
     * the other leaves the field null or false.
     */
    private static final String KEY_CONFIG_NET_PARAM = "key_config_net_param";
    private static final String KEY_DEVICE_NAME = "key_device_name";
    private static final String KEY_WIFI_NAME = "key_wifi_name";
    private static final String KEY_WIFI_PASSWORD = "key_wifi_password";
    private static final String KEY_WIFI_HINT = "key_wifi_hint";
    private static final String KEY_WIFI_INFO = "key_wifi_info";
    private static final String KEY_IS_RE_CHOSE_WIFI = "re_chose_wifi";
    private static final String KEY_ENTRANCE = "key_entrance";
    /**
     * Public so the Wi-Fi picker can put the chosen WifiWrapper under this key in the result read
     * by onActivityResult.
     */
    public static final String KEY_WIFI_WRAPPER = "wifi_wrapper";

    /**
     * Request code matched in onActivityResult for a network picked on another screen.
     */
    private static final int CHOSE_OTHER_WIFI = 1;
    private String sourcePageName;
    private String sourcePageUrl;
    private String mDeviceName;
    /**
     * The three pre-show values come only from show(), when an existing config reopens this page
     * to pick a different network.
     */
    private String mPreShowWifiName;
    private String mPreShowWifiPwd;
    private String mPreShowWifiHint;
    private String mCurConnectWifi;
    private KeyBoardStatusHelper boardHelper;
    private WifiWrapper mPreCurrentWifi;
    /**
     * True only when launched through show(); confirm then returns the choice to the caller
     * instead of starting configuration.
     */
    private boolean isReChoseWifi;
    private final String TAG = this.getClass().getSimpleName();
    private ConfigNetParam mConfigInfo;
    private ChoseWifiViewModel mViewModel;
    /**
     * Mirrors the view model's showPub flag; when true, confirm does not require a password.
     */
    private boolean mIsShowPub;
    private FindWifiPasswordDialog mFindWifiPasswordDialog;
    /**
     * Set by the curWifi observer: 0 for an unavailable network, 1 for a 5G-only network without
     * multi-frequency, 2 otherwise; confirm is enabled only at 2.
     */
    private int is24hz = 0;
    /**
     * Latest value from the view model's curWifi LiveData, kept for reporting and getWifiName.
     */
    private WifiWrapper selectWifi;
    private String mEntrance;
    private CheckPermissionsViewModel mCheckPermissionsViewModel;
    /**
     * Filled only by the first enter overload; onConfirmClick checks its first element for the
     * scan-based config branch.
     */
    private ArrayList<String> mConfigType;
    private String mSsid;
    private String mParentId;
    private String mParentPk;

    /**
     * Starts the page for a flow described by config types rather than a ConfigNetParam, so
     * mConfigInfo stays null on this path.
     */
    public static void enter(Context context, ArrayList<String> configType, String deviceName, String entrance) {
        Intent intent = new Intent(context, ChoseDeviceWorkWifiActivity.class);
        // Source page data is only for reporting, so a failure to resolve it is swallowed and the
        // launch still goes ahead.
        try {
            Class contextClass = context.getClass();
            intent.putExtra("source_page_url", contextClass.getSimpleName());
            intent.putExtra("source_page_name", PageNameResolver.getPageIdFromClass(contextClass));
        } catch (Exception ignored) {
        }
        intent.putStringArrayListExtra("key_config_type", configType);
        intent.putExtra("key_device_name", deviceName);
        intent.putExtra("key_entrance", entrance);
        context.startActivity(intent);
    }

    public static void enter(Context context, ConfigNetParam configNetParam, String deviceName, String entrance) {
        Intent intent = new Intent(context, ChoseDeviceWorkWifiActivity.class);
        try {
            Class contextClass = context.getClass();
            intent.putExtra("source_page_url", contextClass.getSimpleName());
            intent.putExtra("source_page_name", PageNameResolver.getPageIdFromClass(contextClass));
        } catch (Exception ignored) {
        }
        intent.putExtra(KEY_CONFIG_NET_PARAM, configNetParam);
        intent.putExtra(KEY_DEVICE_NAME, deviceName);
        intent.putExtra(KEY_ENTRANCE, entrance);
        context.startActivity(intent);
    }

    /**
     * Also carries a parent id, parent key and an ssid extra; initBundle reads them back, and the
     * parent values are passed on to the configuration activity.
     */
    public static void enter(Context context, ConfigNetParam configNetParam, String parentId, String parentPk, String deviceName, String ssid, String entrance) {
        Intent intent = new Intent(context, ChoseDeviceWorkWifiActivity.class);
        try {
            Class contextClass = context.getClass();
            intent.putExtra("source_page_url", contextClass.getSimpleName());
            intent.putExtra("source_page_name", PageNameResolver.getPageIdFromClass(contextClass));
        } catch (Exception ignored) {
        }
        intent.putExtra("parentId", parentId);
        intent.putExtra("parentPk", parentPk);
        intent.putExtra(KEY_DEVICE_NAME, deviceName);
        intent.putExtra("key_ssid", ssid);
        intent.putExtra(KEY_ENTRANCE, entrance);
        intent.putExtra(KEY_CONFIG_NET_PARAM, configNetParam);
        context.startActivity(intent);
    }

    /**
     * Opens the page for a result with a network pre-filled, an optional hint and the re-choose
     * flag set; the caller gets the new SSID, password and BSSID back in onConfirmClick.
     */
    public static void show(Activity activity, ConfigNetParam connectParam, String deviceName, String wifiName,
                            String wifiPwd, String wifiHint, WifiWrapper wifiInfo, int requestCode, String entrance) {
        Intent intent = new Intent(activity, ChoseDeviceWorkWifiActivity.class);
        try {
            Class<?> pageClass = activity.getClass();
            intent.putExtra("source_page_url", pageClass.getSimpleName());
            intent.putExtra("source_page_name", PageNameResolver.getPageIdFromClass(pageClass));
        } catch (Exception ignored) {
        }
        intent.putExtra(KEY_CONFIG_NET_PARAM, connectParam);
        intent.putExtra(KEY_DEVICE_NAME, deviceName);
        intent.putExtra(KEY_WIFI_NAME, wifiName);
        intent.putExtra(KEY_WIFI_PASSWORD, wifiPwd);
        intent.putExtra(KEY_WIFI_HINT, wifiHint);
        intent.putExtra(KEY_WIFI_INFO, wifiInfo);
        intent.putExtra(KEY_IS_RE_CHOSE_WIFI, true);
        intent.putExtra(KEY_ENTRANCE, entrance);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Hides the soft keyboard first so the toast is not covered, and returns false when there is
     * no usable network so onConfirmClick stops.
     */
    private boolean checkNetworkAvailable() {
        KeyboardUtils.hideSoftInput(this);
        boolean availableNetworkAvailable = NetworkUtils2.isNetworkAvailable(this);
        if (!availableNetworkAvailable) {
            ToastPlus.showShort("无可用网络，请检查网络设置");
        }
        return availableNetworkAvailable;
    }

    /**
     * The results come back through the LiveData watched in observerData, which opens the matching
     * settings dialogs.
     */
    private void checkPermissions(Activity activity) {
        mCheckPermissionsViewModel.checkLocation(activity);
        mCheckPermissionsViewModel.checkWifi();
    }

    private void clearPwdContent() {
        TLog.i(TAG, "clearPwdContent");
        binding.editPwd.setText("");
    }

    /**
     * Returns true and finishes the page when the launch asked only for Wi-Fi details (reason
     * "getWifiInfo"). The SSID, BSSID and password are added to the caller's withData bundle, or
     * to a new bundle. Without destUrl they go back as the activity result; with one, they are
     * sent through the router to that destination. The true result makes onConfirmClick stop
     * before any reporting or configuration.
     */
    private boolean dealForReasonOnlyInfo(String wifiName, String pwd, String bssid) {
        if (getIntent() == null)
            return false;
        String reason = getIntent().getStringExtra("reason");
        if (!"getWifiInfo".equals(reason)) {
            return false;
        }
        Bundle withData = getIntent().getBundleExtra("withData");
        String destUrl = getIntent().getStringExtra("destUrl");
        if (withData == null) {
            withData = new Bundle();
        }
        withData.putString("key_ssid", wifiName);
        withData.putString("key_bssid", bssid);
        withData.putString("key_password", pwd);
        if (TextUtils.isEmpty(destUrl)) {
            Intent outIntent = new Intent();
            outIntent.putExtras(withData);
            setResult(RESULT_OK, outIntent);
        } else {
            TclRouter.getInstance().build(destUrl).with(withData).navigation();
        }
        finish();
        return true;
    }

    /**
     * Excluding the decor view and all descendants keeps the system autofill service away from the
     * password field; the API guard is needed because this flag exists only from Android O.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void disableAutoFill() {
        getWindow().getDecorView().
                setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
    }

    /**
     * Dismisses only a dialog that is showing. Any exception from dismiss is logged and not
     * rethrown, so onDestroy and the QR scan callback can call this without crashing.
     */
    private void dismissFindWifiPasswordDialog() {
        if (mFindWifiPasswordDialog != null && mFindWifiPasswordDialog.isVisible()) {
            try {
                mFindWifiPasswordDialog.dismiss();
            } catch (Exception e) {
                TLog.e(TAG, "Error dismissing dialog: " + e.getMessage());
            }
        }
    }

    /**
     * Opens the Flutter earphone search-and-bind page with the legacy auth token and auto jump to
     * the home device turned on; it does not use any of this activity's state.
     */
    public static void enterFlutterEarphoneWifi(Context context) {
        String token = CommonApiProvider.getCommonApi2(context, AuthProvider.class).getLegacyToken();
        FlutterEarphoneDevice flutterEarphoneDevice = new FlutterEarphoneDevice();
        flutterEarphoneDevice.setAccessToken(token);
        FlutterConfigBean flutterConfigBean = new FlutterConfigBean();
        flutterConfigBean.setNeedAutoJumpHomeDevice(true);
        EarphoneFlutterHelper.openPage("/flutter/earphones/autoSearchBindPage?fromNative=1",
                flutterEarphoneDevice, flutterConfigBean);
    }

    private boolean getIsSupport5GWifi() {
        Intent intent = getIntent();
        if (intent == null) return false;
        // Defaults to false when the caller did not pass the flag; initData hands it to the view
        // model at startup.
        return intent.getBooleanExtra("isSupport5GWifi", false);
    }

    private int getPasswordLength() {
        // Only the length is reported, never the password text.
        return binding.editPwd.length();
    }

    private String getWifiName() {
        // Returns an empty string rather than null before any network has been selected, so
        // reporting never receives null.
        return selectWifi != null ? selectWifi.getSsid() : "";
    }

    /**
     * Must run before initData, which passes mPreCurrentWifi to the view model. Fields whose
     * extras are absent stay null, or false for the flag.
     */
    private void initBundle() {
        mConfigInfo = getIntent().getParcelableExtra(KEY_CONFIG_NET_PARAM);
        mDeviceName = getIntent().getStringExtra(KEY_DEVICE_NAME);
        mPreShowWifiName = getIntent().getStringExtra(KEY_WIFI_NAME);
        mPreShowWifiPwd = getIntent().getStringExtra(KEY_WIFI_PASSWORD);
        mPreShowWifiHint = getIntent().getStringExtra(KEY_WIFI_HINT);
        mPreCurrentWifi = (WifiWrapper) getIntent().getSerializableExtra(KEY_WIFI_INFO);
        // A pre-shown password is copied into the pre-selected network only when non-empty, so an
        // empty extra never overwrites a stored one.
        if (mPreCurrentWifi != null && !TextUtils.isEmpty(mPreShowWifiPwd)) {
            mPreCurrentWifi.setPassWord(mPreShowWifiPwd);
        }
        isReChoseWifi = getIntent().getBooleanExtra(KEY_IS_RE_CHOSE_WIFI, false);
        mEntrance = getIntent().getStringExtra(KEY_ENTRANCE);
        sourcePageUrl = getIntent().getStringExtra("source_page_url");
        sourcePageName = getIntent().getStringExtra("source_page_name");
        mConfigType = getIntent().getStringArrayListExtra("key_config_type");
        mSsid = getIntent().getStringExtra("key_ssid");
        mParentId = getIntent().getStringExtra("parentId");
        mParentPk = getIntent().getStringExtra("parentPk");
    }

    /**
     * Binds the view model and WifiCallback for the layout's click handlers. Each password edit
     * refreshes the clear button, the hint and the confirm button. Losing focus reports the
     * password length, which also happens when confirm or the picker clears focus.
     */
    private void initData() {
        mViewModel.init(getIsSupport5GWifi(), mPreCurrentWifi);
        binding.setViewModel(mViewModel);
        binding.setLifecycleOwner(this);
        binding.setWifiCallback(new WifiCallback());
        binding.editPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "afterTextChanged");
                updateClear();
                // Passing false means the hint shown at startup appears on the first edit and is
                // then dropped, so it hides on the next edit. A programmatic setText from
                // updateSelectWifi counts as an edit.
                updateWifiHintStatus(false);
                updateTvGoStyle();
            }
        });
        binding.editPwd.setOnFocusChangeListener((v, hasFocus) -> {
            if(!hasFocus) {
                TLog.d(TAG," lose focus");
                reportInputWifiPassword();
            }
        });
    }

    /**
     * A non-empty cusNetworkTopTip extra replaces the default top tip. A cusNetworkImageRes of 0,
     * the default when the extra is missing, keeps the default guide image.
     */
    private void judgeShowCusGuide() {
        Intent intent = getIntent();
        if (intent == null) return;

        String cusNetworkTopTip = intent.getStringExtra("cusNetworkTopTip");
        if (null != cusNetworkTopTip && !cusNetworkTopTip.isEmpty()) {
            binding.llTopTip.setVisibility(View.GONE);
            binding.tvCusTopTip.setVisibility(View.VISIBLE);
            binding.tvCusTopTip.setText(cusNetworkTopTip);
        }

        int cusNetworkImageRes = intent.getIntExtra("cusNetworkImageRes", 0);
        if (cusNetworkImageRes != 0) {
            binding.ivGuideImage.setImageResource(cusNetworkImageRes);
        }
    }

    /**
     * The right button opens this app's settings page so location permission can be granted; the
     * left button has no action of its own.
     */
    private void openLocationPermissionDialog() {
        ConfigNetDialogs.showLocationPermissionDialog(this, new DualClickListener<CommonDialog>(){
            @Override
            public void onClickLeft(CommonDialog dialog) {
            }

            @Override
            public void onClickRight(CommonDialog dialog) {
                ChoseDeviceWorkWifiActivity.this.startActivity(ConfigProtocolUtils.getAppSettingsIntent(ChoseDeviceWorkWifiActivity.this));
            }
        });
    }

    /**
     * Uses the same dialog as the permission case, but the right button opens the system location
     * settings screen to turn location on.
     */
    private void openLocationSwitchDialog() {
        ConfigNetDialogs.showLocationPermissionDialog(this, new DualClickListener<CommonDialog>() {
            @Override
            public void onClickLeft(CommonDialog dialog) {
            }

            @Override
            public void onClickRight(CommonDialog dialog) {
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                startActivity(intent);
            }
        });
    }

    /**
     * Wires the view model streams to the views. Each curWifi change reports the click, records
     * selectWifi, fills the name and password, then sets the band warning and is24hz before
     * refreshing the confirm button. A public network clears any typed password.
     */
    private void observerData() {
        mViewModel.getShowPwd().observe(this, showPwd -> {
            ConfigNetViewUtil.togglePasswordVisibility(binding.editPwd, showPwd, binding.imagePwd);
        });
        mViewModel.getShowPub().observe(this, isShowPub -> {
            mIsShowPub = isShowPub;
            updateTvGoStyle();
            if (isShowPub) {
                clearPwdContent();
            }
        });
        mViewModel.getCurWifi().observe(this, new Observer<WifiWrapper>() {
            @Override
            public void onChanged(WifiWrapper wifiWrapper) {
                reportClickWifi(wifiWrapper);
                selectWifi = wifiWrapper;
                updateSelectWifi(wifiWrapper);
                // Checks run in order, so an unavailable network shows the unavailable tip even if
                // it is also 5G-only; a 5G-only network that is also multi-frequency falls to the
                // last branch and is accepted.
                if (wifiWrapper.isUnavailable()) {
                    binding.llUnableWifiTip.setVisibility(View.VISIBLE);
                    binding.wifi5gTip.setText(getString(R.string.config_unable_wifi_tip));
                    is24hz = 0;
                } else if (wifiWrapper.isUnSupport5G() && !wifiWrapper.isMultiFrequency()) {
                    binding.llUnableWifiTip.setVisibility(View.VISIBLE);
                    binding.wifi5gTip.setText(getString(R.string.config_5g_tip));
                    is24hz = 1;
                } else {
                    binding.llUnableWifiTip.setVisibility(View.GONE);
                    is24hz = 2;
                }
                updateTvGoStyle();
            }
        });
        mCheckPermissionsViewModel.getShowWifiDialog().observe(this, isShowDialog -> {
            if (isShowDialog) {
                ConfigureUtil.showWifiSettingsDialog(this);
            }
        });
        mCheckPermissionsViewModel.getShowLocationDialog().observe(this, isShow -> openLocationPermissionDialog());
        mCheckPermissionsViewModel.getShowLocationSwitchDialog().observe(this, isShow -> {
            if (isShow)
                openLocationSwitchDialog();
        });
        // With no connected network, the name field shows the placeholder in a faded color and
        // public mode is forced off, so a password is needed again. The page-start report is sent
        // on every value, true or false.
        mViewModel.getShowNoConnect().observe(this, isNoConnect -> {
            if (isNoConnect) {
                binding.editWifiName.setText(R.string.config_wi_fi_name);
                binding.editWifiName.setTextColor(getResources().getColor(R.color.color_2D3132_40));
                binding.llUnableWifiTip.setVisibility(View.GONE);
                mViewModel.getShowPub().setValue(false);
            } else {
                binding.editWifiName.setTextColor(getResources().getColor(R.color.main_text_color));
            }
            reportChoseWifiConnectStart();
        });
        // Registered here and removed in onDestroy; a bind-success event from elsewhere in the app
        // closes this page.
        EventTransManager.getInstance().registerListener(mEventTransListener);
    }

    /**
     * Scans an image picked by the user for a QR code and puts the password from it into the
     * password field. A missing intent, a null URI, no barcodes, empty content or a scan failure
     * each show the same failure toast.
     */
    private void processSelectedImage(Intent data) {
        if (data == null) {
            TLog.e(TAG, "Intent data is null");
            return;
        }
        
        Uri selectedImage = data.getData();
        TLog.d(TAG, "Final selected image URI: " + selectedImage);
        
        if (selectedImage == null) {
            TLog.e(TAG, "Image URI is null");
            ToastPlus.showShort(R.string.config_scan_wifi_password_failed);
            return;
        }
        
        try {
            // 扫描图片中的二维码
            new com.ralsadex.libmlkit.MLKitManager(this, null, null).detectImgUri(getContentResolver(), selectedImage, new com.ralsadex.libmlkit.MLKitManager.ScanListener() {
                @Override
                public void onScanSuccess(java.util.List<barcode.Barcode> barcodes, com.ralsadex.libmlkit.GraphicOverlay graphicOverlay, scandata.ScanInfo scanInfo) {
                        // 处理二维码识别结果
                        if (barcodes == null || barcodes.isEmpty()) {
                            TLog.e(TAG, "No barcodes found");
                            ToastPlus.showShort(R.string.config_scan_wifi_password_failed);
                            return;
                        }

                        // Only the first barcode is used when an image holds several.
                        String qrContent = barcodes.get(0).getContent();
                        TLog.d(TAG, "QR Content: " + qrContent);

                        if (TextUtils.isEmpty(qrContent)) {
                            TLog.e(TAG, "Empty QR content");
                            ToastPlus.showShort(R.string.config_scan_wifi_password_failed);
                            return;
                        }

                        // 提取WiFi密码
                        String wifiPassword = qrContent;
                        // When the content has spaces, only the text after the last space is
                        // taken; for example "SSID Home PWD pass1234" gives "pass1234". Content
                        // without spaces is used whole.
                        if (wifiPassword.contains(" ")) {
                            wifiPassword = wifiPassword.substring(wifiPassword.lastIndexOf(" ") + 1);
                            TLog.d(TAG, "Extracted WiFi password: " + wifiPassword);
                        }

                        // 填入密码输入框
                        binding.editPwd.setText(wifiPassword);

                        // 关闭对话框
                        dismissFindWifiPasswordDialog();
                        ToastPlus.showShort(R.string.config_scan_wifi_password_success);
                }

                @Override
                public void onScanFailure(int type, Exception e) {
                        // 处理识别失败的情况
                        TLog.e(TAG, "Barcode scanning failed: " + (e == null ? type : e.getMessage()));
                        ToastPlus.showShort(R.string.config_scan_wifi_password_failed);
                }
            });
        } catch (Exception e) {
            TLog.e(TAG, "Error creating InputImage: " + e.getMessage());
            ToastPlus.showShort(R.string.config_scan_wifi_password_failed);
        }
    }

    /**
     * Compares the typed name with the view model's current network. A connected match records
     * "1", and a different name, no current network or a network that is not connected records
     * "2".
     */
    private void recordWifiType(String inputWifiName) {
        WifiWrapper currentWifi = mViewModel.getCurWifi().getValue();
        if (currentWifi == null || !TextUtils.equals(inputWifiName, currentWifi.getSsid())) {
            ConfigSnapshot.deviceId = "2";
            return;
        }
        ConfigSnapshot.deviceId = currentWifi.isConnect() ? "1" : "2";
    }


    /**
     * Reports the input page with the location and Wi-Fi switch states and the device RSSI, which
     * is 0 when there is no ConfigNetParam.
     */
    private void reportChoseWifiConnectStart() {
        int rssi = 0;
        if (mConfigInfo != null) {
            rssi = mConfigInfo.getRssi();
        }
        ConfigNetReporter.reportDeviceWifiInputPage(LocationSettingUtils.isLocationEnabled(this),
                WifiSupport.isWifiEnable(this),
                mEntrance,
                mViewModel.getCurWifi().getValue(),
                sourcePageUrl, sourcePageName, rssi);
    }

    /**
     * Called from onConfirmClick after dealForReasonOnlyInfo returns false, so an info-only launch
     * never sends this end report.
     */
    private void reportChoseWifiEnd() {
        int rssi = 0;
        if (mConfigInfo != null) {
            rssi = mConfigInfo.getRssi();
        }
        ConfigNetReporter.reportDeviceWifiInputEnd(LocationSettingUtils.isLocationEnabled(this),
                WifiSupport.isWifiEnable(this),
                mEntrance, selectWifi.getSsid(),sourcePageUrl, sourcePageName, rssi);
    }

    /**
     * 上报点击WiFi时的埋点数据
     *
     * @param wifiWrapper 当前选择的wifi信息
     */
    private void reportClickWifi(WifiWrapper wifiWrapper) {
        if (wifiWrapper == null) {
            return;
        }
        // The RSSI and band go into ConfigSnapshot before the click report, so later reports in
        // the flow can read the last chosen network's details.
        ConfigSnapshot.lastRssi = wifiWrapper.getRssi();
        ConfigSnapshot.extraInfo = wifiWrapper.is24GHz() ? "2.4G" : "5G";
        ConfigNetReporter.reportClickWifiName(wifiWrapper.getSsid(),this);
    }

    /**
     * Field initializer, so it exists before observerData registers it.
     */
    private final DefaultEventTransListener mEventTransListener = new DefaultEventTransListener() {
        @Override
        public void onDevBindSuc() {
            TLog.d(TAG, "bind success");
            finish();
        }
    };

    private void reportDeviceWifiConnectResult(String ssid) {
    }

    private void reportInputWifiPassword() {
        ConfigNetReporter.reportInputWifiPasswd(getWifiName(), getPasswordLength(), this);
    }

    /**
     * Clearing focus first makes the password field report its length before the picker opens. The
     * picker opens only when ConfigureUtil.checkNetworkEnabled passes, and it receives this page's
     * launch extras. After a choice, the pre-show hint is consumed as on a password edit.
     */
    private void showChooseWifiDialog() {
        TLog.i(TAG, "showChooseWifiDialog");
        binding.editPwd.clearFocus();
        if (ConfigureUtil.checkNetworkEnabled(this)) {
            TLog.i(TAG, "showWifiDialog permission");
            ChooseWifiFragment.showDialog(this, getIntent().getExtras())
                    .setOnChoseWifiCallback(() -> updateWifiHintStatus(false));
        }
    }

    /**
     * Resets the password box background on every edit and shows the clear button only while the
     * field is non-empty.
     */
    private void updateClear() {
        String password = binding.editPwd.getText().toString();
        binding.wifiPwdBg.setBackground(this.getDrawable(R.drawable.comm_bg_textview));
        boolean isVisible = !password.isEmpty();
        mViewModel.updateClear(isVisible);
    }

    /**
     * The find-password link and arrow appear only when the selected SSID equals the currently
     * connected network's name from the view model. A saved password is filled in, otherwise the
     * field is cleared; either setText triggers the text watcher.
     */
    private void updateSelectWifi(WifiWrapper wifiWrapper) {
        binding.editWifiName.setText(wifiWrapper.getSsid());
        mCurConnectWifi = mViewModel.getCurConName();
        if (wifiWrapper.getSsid().equals(mCurConnectWifi)) {
            binding.tvFindPSW.setVisibility(View.VISIBLE);
            binding.ivRightArrow.setVisibility(View.VISIBLE);
        } else {
            binding.tvFindPSW.setVisibility(View.GONE);
            binding.ivRightArrow.setVisibility(View.GONE);
        }
        if (wifiWrapper.isPwdSave()) {
            binding.editPwd.setText(wifiWrapper.getPassWord());
        } else {
            clearPwdContent();
        }
    }

    /**
     * A public network needs only a name and is24hz == 2. Otherwise a name, a password of at least
     * 8 characters and is24hz == 2 are all needed; for example a 7-character password such as
     * "abc1234" keeps the button disabled.
     */
    private void updateTvGoStyle() {
        if (mIsShowPub) {
            binding.tvGo.setEnabled(!TextUtils.isEmpty(binding.editWifiName.getText().toString()) && is24hz == 2);
        } else {
            binding.tvGo.setEnabled(!(TextUtils.isEmpty(binding.editWifiName.getText().toString()) || TextUtils.isEmpty(binding.editPwd.getText().toString())
                    || is24hz != 2 || binding.editPwd.getText().toString().length()<8));
        }

    }

    /**
     * @param keepHint 为false时，提示显示一次后即清除
     */
    private void updateWifiHintStatus(boolean keepHint) {
        // Shows the pre-show hint with a leading space when there is one, otherwise hides both the
        // hint and its background.
        if (!TextUtils.isEmpty(mPreShowWifiHint)) {
            binding.wifiPreviewBg.setVisibility(View.VISIBLE);
            binding.wifiPreviewHint.setVisibility(View.VISIBLE);
            binding.wifiPreviewHint.setText(String.format(" %s", mPreShowWifiHint));
            if (!keepHint) {
                mPreShowWifiHint = null;
            }
        } else {
            binding.wifiPreviewBg.setVisibility(View.GONE);
            binding.wifiPreviewHint.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.config_activity_chose_device_work_wifi;
    }

    @Override
    protected void initBinding() {
        // Click handlers and the keyboard listener are set up here, along with the optional custom
        // top tip and guide image.
        binding.chooseOtherWifi.setOnClickListener(v -> {
            TLog.i(TAG, "chooseOtherWifi");
            showChooseWifiDialog();
        });
        binding.wifiDoubt.setOnClickListener(v -> ChooseWifiHelperActivity.launch(ChoseDeviceWorkWifiActivity.this, 0));
        // Posting waits until tvGo has been laid out; reading the height directly here would give
        // 0.
        binding.tvGo.post(() -> bottomHeight = binding.tvGo.getHeight());
        boardHelper = new KeyBoardStatusHelper(this);
        boardHelper.registerKeyboardListener();
        boardHelper.setOnKeyBoardStatusChangeListener(onKeyBoardStatusChangeListener);
        binding.tvFindPSW.setOnClickListener(v -> {
            // A new dialog is created on each click and kept in the field so a QR scan result or
            // onDestroy can dismiss it.
            mFindWifiPasswordDialog = FindWifiPasswordDialog.Companion.newInstance();
            mFindWifiPasswordDialog.show(getSupportFragmentManager(), "FindWifiPasswordDialog");
        });
        judgeShowCusGuide();
    }

    private int bottomHeight;
    /**
     * While the keyboard is up, the root view moves up by a negative 120 dp top margin so the
     * fields stay visible. On hide the margin goes back to 0, and the layout is only requested
     * when the margin actually changed.
     */
    private final KeyBoardStatusHelper.OnKeyBoardStatusChangeListener onKeyBoardStatusChangeListener = new KeyBoardStatusHelper.OnKeyBoardStatusChangeListener() {
        @Override
        public void onKeyBoardShow(int i) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.rootView.getLayoutParams();
            marginLayoutParams.topMargin = -AutoSizeUtils.dp2px(ChoseDeviceWorkWifiActivity.this, 120);
            binding.rootView.setLayoutParams(marginLayoutParams);
        }

        @Override
        public void onKeyBoardHide(int i) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.rootView.getLayoutParams();
            if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                binding.rootView.setLayoutParams(marginLayoutParams);
            }
        }
    };

    @Override
    protected void initTitle() {
        super.initTitle();
        // The back arrow goes through onBackPressed, so the opt-out report is sent for arrow taps
        // as well as for the system back key.
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.config_input_device_work_wifi))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                }).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        showSuccess();
        // mViewModel comes from the activity-scoped provider. mCheckPermissionsViewModel is built
        // directly by the default factory, so it is a fresh instance and not stored in the
        // activity's ViewModelStore.
        mViewModel = getActivityViewModelProvider().get(ChoseWifiViewModel.class);
        mCheckPermissionsViewModel = getDefaultViewModelProviderFactory().create(CheckPermissionsViewModel.class);
        // Any running BLE device search is released as soon as this page's view models are
        // created.
        BleSearchManager.getInstance().release();
    }

    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK and non-null data, so a cancelled picker or image
        // chooser changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == CHOSE_OTHER_WIFI) {
                WifiWrapper wifiWrapper = (WifiWrapper) data.getSerializableExtra(KEY_WIFI_WRAPPER);
                // The list is refreshed before the returned network is selected, so the selection
                // is applied to the updated list.
                mViewModel.updateWifiList();
                mViewModel.selectCurrentWifi(wifiWrapper);
                updateWifiHintStatus(false);
            }
            // 选取图片返回后识别其中的WiFi密码二维码
            if (requestCode == 188 || ((requestCode & 0xFFFF) == 0xBC)) {
                processSelectedImage(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sent after the default back handling, with this page's class name, title and a fixed
        // page id.
        ConfigNetReporter.reportBindOptOut(ChoseDeviceWorkWifiActivity.class.getSimpleName(), getString(R.string.config_input_device_work_wifi), "device_wifi_input_page");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The soft input mode is set before super.onCreate so the window pans rather than resizes
        // when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        // The order matters: the launch extras are read before the view model is initialised with
        // them, permissions are checked before their LiveData is observed, and the hint is shown
        // with keepHint true so it survives until the first edit.
        initBundle();
        initData();
        checkPermissions(this);
        observerData();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            disableAutoFill();
        }
        checkNetworkAvailable();
        updateWifiHintStatus(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the find-password dialog and unregisters the event listener that observerData
        // registered.
        dismissFindWifiPasswordDialog();
        EventTransManager.getInstance().unRegisterListener(mEventTransListener);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        Log.i(TAG, "onRestoreInstanceState");
        // A page rebuilt from saved state is closed immediately rather than restored, so the flow
        // is never resumed with partial state.
        ChoseDeviceWorkWifiActivity.this.finish();
    }

    /**
     * Bound into the layout in initData; the layout's click handlers call these methods.
     */
    public class WifiCallback {
        public void onClearPasswordClick(View view) {
            clearPwdContent();
        }

        /**
         * Clearing focus sends the password-length report. The network check can then end the
         * click early. For scan-based config types, the name and password go to
         * ReverseConfigActivity and the page stays open.
         */
        public void onConfirmClick(View view) {
            binding.editPwd.clearFocus();
            if (!checkNetworkAvailable()) return;
            String wifiName = binding.editWifiName.getText().toString();
            String password = binding.editPwd.getText().toString();
            if (StringCheckUtils.isNotEmptyList(mConfigType)) {
                boolean handleSpecialConfig = TextUtils.equals(mConfigType.get(0), "扫码配网");
                if (handleSpecialConfig) {
                    ReverseConfigActivity.start(wifiName, password, mDeviceName, mConfigType);
                    return;
                }
            }
            WifiWrapper currentWifi = mViewModel.getCurWifi().getValue();
            String capabilities;
            String bssid;
            if (currentWifi != null) {
                // The typed name and password are written back into the current network object,
                // which is also passed to the configuration activity later.
                currentWifi.setSsid(wifiName);
                currentWifi.setPassWord(password);
            }
            // Without a current network, the BSSID and capabilities fall back to empty strings.
            if (currentWifi == null || !TextUtils.equals(currentWifi.getSsid(), wifiName)) {
                bssid = "";
                capabilities = "";
            } else {
                bssid = currentWifi.getBssid();
                capabilities = currentWifi.getCapabilities();
            }
            // Info-only launches end here, before the network type is recorded or any report is
            // sent.
            if (dealForReasonOnlyInfo(wifiName, password, bssid)) return;
            recordWifiType(wifiName);
            reportChoseWifiEnd();
            // The route SSID, password, BSSID and capabilities are written into the shared
            // ConfigNetParam. In re-choose mode they go back to the caller under fixed result keys
            // and the page finishes. Otherwise the configuration activity starts with the parent
            // ids, device name and current network.
            if (mConfigInfo != null) {
                mConfigInfo.setRouteSSID(wifiName);
                mConfigInfo.setRoutePwd(password);
                mConfigInfo.setBssid(bssid);
                mConfigInfo.setCapabilities(capabilities);
                if (isReChoseWifi) {
                    Intent intent = new Intent();
                    intent.putExtra("KEY_IS_RE_CHOSE_WIFI", wifiName);
                    intent.putExtra("KEY_RE_CHOSE_PWD", password);
                    intent.putExtra("KEY_RE_CHOSE_BSSID", bssid);
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                } else {
                    ConfigureDeviceNetWorkActivity.show(view.getContext(), mConfigInfo, mParentId, mParentPk, null, mDeviceName, currentWifi);
                }
            } else {
                // Without a ConfigNetParam only an error toast is shown, but the page still closes
                // below.
                ToastPlus.showShort(R.string.comm_operation_error);
            }
            reportDeviceWifiConnectResult(wifiName);
            finish();
        }

        /**
         * Delegates to the view model, which holds the list's open or closed state.
         */
        public void onCloseWifiListClick(View view) {
            mViewModel.closeWifiList();
        }
    }
}
