/*
 * Turns each decoded QR string into one action: a service-center or warranty device lookup,
 * sub-device Wi-Fi setup, login, log sharing, a deep link, storing engineer data, or binding a
 * device. handleScanResult chooses the branch from the launch source in "from", the configArray
 * list parsed in initViewModel, and prefixes or substrings of the text. Binding by SN or debug
 * code fetches a ManualNetwork, then asks UpgradeCheckCallback whether an app upgrade is needed
 * before jumpReset opens the reset page. Failures show a dialog that pauses barcode analysis, and
 * dismissing it resumes analysis. iConfigSensor is set in initViewModel and carries the session
 * used by the bind reports, the login check and the reset flow.
 */
package com.ralsadex.bmiot.views.scan;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmcomm.scan.UrlUtil;
import com.ralsadex.bmcomm.viewmodel.WebViewGlobalModel;
import com.ralsadex.bmdb.iot.bean.AppInfoCallbackBean;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.dialog.ScanFailDialog;
import com.ralsadex.bmiot.utils.ScanResultUtils;
import com.ralsadex.bmiot.utils.ShareUtils;
import com.ralsadex.bmiot.viewmodel.DeviceLockViewModel;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiot.viewmodel.PrivilegeShareViewModel;
import com.ralsadex.bmiot.views.developer.DeveloperActivity;
import com.ralsadex.bmiot.views.devicelock.DeviceLockSettingActivity;
import com.ralsadex.bmiot_device_search.beans.ConfigAp;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiot_device_search.beans.ProductBean;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.bmiotcommon.bean.DeviceSnInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.ArrayUtils;
import com.ralsadex.bmiotcommon.utils.ConfigDebugUtil;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmpermission.PermissionManager;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.bmservice2.model.bean.AddDeviceBean;
import com.ralsadex.bmservice2.ui.dialog.ScanDeviceDialog;
import com.ralsadex.bmservice2.viewmodel.ServiceViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.librouter.JumpSupport;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsensors.bean.WebReportBean;
import com.ralsadex.libsensors.report.TclSensorsReport;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.tsmart.confignet.auto.BindSuccessActivity;
import com.ralsadex.tsmart.confignet.manual.SearchDeviceActivity;
import com.ralsadex.tsmart.confignet.router.BindHotSpotResultActivity;
import com.ralsadex.tsmart.confignet.util.ConfigNetUtils;

import app.iot.api.DeviceApi;
import api.ScanCallback;
import app.appinfo.db.DeviceCache;
import network.callback.BaseObserver;
import page.PageTitle;
import app.ota.DeviceSession;
import app.upgrade.UpgradeListener;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * desc :include func :二维码扫描页面
 */
@PageTitle("扫描二维码")
@Route(path = "/iot/scan", extras = 1)
public class IotScanActivity extends QrScanActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Extra key under which checkFrom returns the SN lookup result, as JSON, to the caller in the
     * SCAN_CODE_RETURN_INFO flow.
     */
    public static final String EXTRA_KEY_DEVICE_SN_INFO = "extra_device_sn_info";
    private static final String TAG = "IotScanActivity";
    /**
     * Extra key that goResetPage sends with a null value to the reset page.
     */
    public static final String KEY_GW_ID = "gateway_id";
    /**
     * Set true when the add-device confirm sends its request. This keeps the dialog's dismiss
     * listener from resuming analysis and lets the scan-add observer act on the result.
     * showAddDeviceDialog resets it after each show.
     */
    private boolean isAddDevice = false;// 添加设备弹窗点击添加按钮

    /**
     * Launch source. SCAN_CODE and SCAN_CODE_RETURN_INFO let checkFrom handle the scan. Values
     * that ScanResultUtils treats as service-center or warranty send every scan to scanAddDevice.
     */
    @Autowired
    public String from;// 来源

    /**
     * When true, hideHelpButton() returns true without consulting the base class.
     */
    @Autowired
    public boolean hideHelpButton;//隐藏寻求帮助

    /**
     * Obtained from the app-level provider in initViewModel; it serves the SN lookups and
     * add-device requests in scanAddDevice, serviceAddDevice and the add dialog.
     */
    private ServiceViewModel mServiceViewModel;

    /**
     * Created on the first failure and reused afterwards. Its dismiss listener, set once at
     * creation, resumes analysis.
     */
    private ScanFailDialog mScanFailDialog;

    // 添加设备弹窗
    private ScanDeviceDialog mAddDialog;
    /**
     * Device currently shown in mAddDialog. The confirm listener reads the SN from this field, so
     * a newer scan replaces what confirm will submit.
     */
    private AddDeviceBean mAddDeviceBean;
    /**
     * True only between sending a lookup in scanAddDevice and the first list-data result that
     * arrives. List results arriving at other times are ignored.
     */
    private boolean mScanPending;
    /**
     * Session object used for bind timing reports, the login check, attaching device classes and
     * starting config sessions.
     */
    private DeviceSession iConfigSensor;
    /**
     * Start time in ms of the current bind. It stays zero until a shareCode or token bind begins.
     */
    private long mStartBindTime = 0;

    /**
     * Created lazily on the first lock QR code.
     */
    private DeviceLockViewModel mDeviceLockViewModel;

    private DeviceShareViewModel deviceShareViewModel;
    /**
     * Prefix of sub-device Wi-Fi codes. Outside the sub-device flow such text is rejected as
     * invalid; inside it the prefix is removed to leave the SSID.
     */
    public static final String SUB_DEVICE_QR = "scanSubDeviceQR:";
    /**
     * Parsed from the configArray extra. A non-empty list means the screen was opened to add a
     * sub-device, and a scan must contain the SSID of element 0 to be accepted.
     */
    private ArrayList<ConfigAp> configAps;
    public static final String KEY_MANUAL_NET = "manual_net";
    public static final String KEY_ENTRY = "key_entry";


    @Override
    public boolean hideHelpButton() {
        if (hideHelpButton) {
            return true;
        }
        return super.hideHelpButton();
    }

    /**
     * The order of checks matters. Source-based service scans come first, then the sub-device
     * flow, then the SUB_DEVICE_QR rejection, then checkFrom, then the substring tests from top to
     * bottom. A string matching several markers therefore takes the first matching branch, and
     * anything left over is treated as a device-binding URL.
     */
    @Override
    public void handleScanResult(String resStr) {
        MultiLogKt.d(TAG, "handleScanResult = " + resStr);
        if (ScanResultUtils.isServiceCenterScan(from) || ScanResultUtils.isWarrantyScan(from)) {
            // 服务中心--质保中心扫码
            scanAddDevice(resStr);
            return;
        }
        // Example: if configArray holds one entry with SSID Home, a scan containing Home goes to
        // handleSubDeviceWifiQr, and any other scan shows the failure dialog.
        if (configAps != null && !configAps.isEmpty()) {
            // 子设备添加流程
            if (resStr.contains(configAps.get(0).getSsid())) {
                handleSubDeviceWifiQr(resStr);
            } else {
                showFailDialog(getString(R.string.iot_scan_fail));
            }
        } else {
            if (resStr.startsWith(SUB_DEVICE_QR)) {
                // 非子设备添加流程也出现以下内容时，提示无效二维码
                showFailDialog(ScanResultUtils.getScanFailMessage(resStr));
                return;
            }
            // 非子设备添加流程
            serviceAddDevice(resStr);
            // serviceAddDevice has already sent an add request for any text holding an SN.
            // checkFrom then ends the flow for the two sources that want the raw text or the SN
            // info back.
            if (checkFrom(resStr)) {
                return;
            }
            if (resStr.contains("/v1/provisioning/pre")) {
                handleProvisioningPre(resStr);
            } else if (resStr.contains("qrcode?content")) {
                // 扫码登录
                toLogin(resStr);
            } else if (resStr.contains("DEBUG_SHARE_CODE")) {
                // The log is flushed before sharing. The callback lets the share flow pause and
                // resume analysis around its own UI.
                TLog.flush();
                ShareUtils.share(this, this, new ScanCallback() {
                    @Override
                    public void pauseScan() {
                        stopPreView();
                    }

                    @Override
                    public void resumeScan() {
                        resumePreview();
                    }
                });
            } else if (resStr.contains("developer=true")) {
                // 开发者功能： 用于扫码打开开发者页面
                startActivity(new Intent(IotScanActivity.this, DeveloperActivity.class));
                finish();
            } else if (resStr.contains("actionUrl=exampleapp")) {
                // 扫码跳转
                handleSensorsReport(resStr);
                // The report runs first because handlePlusAction finishes the activity when the
                // jump succeeds.
                handlePlusAction(resStr);
            } else if (resStr.startsWith("https://app.example/index.html?privilegeShareUrl=")) {
                // 权益共享需求
                handlePrivilegeShortUrl(resStr);
            } else if (resStr.startsWith("https://app.example/index.html?utm_campaign=")) {
                // 工程师信息
                handleEngineerInfo(resStr);
            } else {
                // 扫描IoT设备
                bindDevice(resStr);
            }
        }
    }

    private void handleProvisioningPre(String resStr) {
    }

    /**
     * The SSID is the text after the first SUB_DEVICE_QR, for example scanSubDeviceQR:Home gives
     * Home. It overwrites the SSID of the first ConfigAp, and the list goes to
     * SearchDeviceActivity with the parent and product extras. replaceFirst reads the prefix as a
     * regex, and it contains no special characters, so it matches literally.
     */
    private void handleSubDeviceWifiQr(String resStr) {
        Intent intent = getIntent();
        String parentId = intent.getStringExtra("parentId");
        String parentPk = intent.getStringExtra("parentPk");
        String ssid = resStr.replaceFirst(SUB_DEVICE_QR, "");
        String configInfo = intent.getStringExtra("configInfo");
        String productKey = intent.getStringExtra("productKey");
        TLog.d(TAG, "handleSubDeviceWifiQr parentId = " + parentId + ", parentPk = " + parentPk + ", productKey = " + productKey);
        if (configAps != null && configAps.size() > 0) {
            configAps.get(0).setSsid(ssid);
        }
        SearchDeviceActivity.enter(this, configAps, productKey, ssid, parentId, parentPk, configInfo);
        finish();
    }

    /**
     * Only scans whose ref parameter equals afterSales are reported. The bean is saved under
     * h5_jump in the logout_protected store before scan_code_sucess is tracked. Exceptions are
     * printed and swallowed, so a malformed URL still reaches handlePlusAction.
     */
    private void handleSensorsReport(String resStr) {
        try {
            Map<String, String> params = UrlUtil.getParameter(resStr);
            if (!params.containsKey("ref")) {
                MultiLogKt.d(TAG, "handleSensorsReport: params is not contain ref");
                return;
            }
            String ref = params.get("ref");
            MultiLogKt.d(TAG, "handlePlusAction: ref : " + ref);
            if ("afterSales".equals(ref)) {
                JSONObject clickProperties = new JSONObject();
                WebReportBean.WebReportContentBean bean = new WebReportBean.WebReportContentBean();
                bean.setReferrer_url(resStr);
                bean.setEngineer_id(params.get("engineer_id"));
                bean.setCase_id(params.get("case_id"));
                bean.setRef_time(params.get("ref_time"));
                bean.setUtm_campaign(params.get("utm_campaign"));
                bean.setUtm_source(params.get("utm_source"));
                bean.setUtm_medium(params.get("utm_medium"));
                bean.setUtm_term(params.get("utm_term"));
                bean.setUtm_content(params.get("utm_content"));
                bean.setArticle_id(params.get("article_id"));
                AppMmkv.get("logout_protected").setParcelable("h5_jump", bean);
                TclSensorsReport.getWebProperties(clickProperties, bean);
                TclSensorsReport.track("scan_code_sucess", clickProperties);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The actionUrl parameter is URL-decoded once, so %3A%2F%2F becomes ://. The result is opened
     * only when it starts with the app scheme checked here, and the activity then finishes. A
     * missing parameter, a non-app URL or an exception only logs.
     */
    private void handlePlusAction(final String resStr) {
        try {
            Map<String, String> params = UrlUtil.getParameter(resStr);
            if (!params.containsKey("actionUrl")) {
                MultiLogKt.d(TAG, "handlePlusAction: params is not contain actionUrl");
                return;
            }
            String decodeString = URLDecoder.decode(params.get("actionUrl"), "UTF-8");
            MultiLogKt.d(TAG, "handlePlusAction: decodeString : " + decodeString);
            if (!decodeString.startsWith("exampleapp")) {
                MultiLogKt.d(TAG, "handlePlusAction: actionUrl is not an app url");
                return;
            }
            JumpSupport.jumpByUrl(binding.previewView, decodeString);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handlePrivilegeShortUrl(String resStr) {
        // The observers are registered before queryShortUrl sends the request. A non-empty URL
        // opens the target and finishes the activity. An error, or a text that cannot be parsed,
        // shows the same single-button failure dialog.
        Map<String, String> params = UrlUtil.parse(resStr);
        if (params != null) {
            String privilegeShareUrl = params.get("privilegeShareUrl");
            PrivilegeShareViewModel viewModel = getActivityViewModelProvider().get(PrivilegeShareViewModel.class);
            viewModel.init(IotScanActivity.this);
            viewModel.getUrlLiveData().observe(this, uri -> {
                if (!TextUtils.isEmpty(uri)) {
                    JumpSupport.jumpByUrl(binding.getRoot(), uri);
                    finish();
                }
            });
            viewModel.getErrorLiveData().observe(this, massage -> {
                CommonDialog.SingleOptionBuilder builder = new CommonDialog.SingleOptionBuilder(getSupportFragmentManager());
                CommonDialog commonDialog = builder.setContent("二维码识别失败").setButtonText("确定").build();
                commonDialog.show();
            });
            viewModel.queryShortUrl(privilegeShareUrl);
        } else {
            CommonDialog.SingleOptionBuilder builder = new CommonDialog.SingleOptionBuilder(getSupportFragmentManager());
            CommonDialog commonDialog = builder.setContent("二维码识别失败").setButtonText("确定").build();
            commonDialog.show();
        }
    }



    /**
     * URL-decodes the whole text, splits it on '=' and parses the second piece as JSON. For
     * example, a decoded text of the form qrcode?content={...} yields the object whose code,
     * domain and deviceName are sent to /qr/login. optString turns missing keys into empty
     * strings. Analysis resumes after navigation, while bad JSON only prints the error.
     */
    private void toLogin(String resStr) {
        try {
            String decode = URLDecoder.decode(resStr, "UTF-8");
            String[] split = decode.split("=");
            String content = "";
            if (split.length > 1) {
                content = split[1];
            }
            MultiLogKt.d(TAG, "content = " + content);
            if (StringCheckUtils.isValidString(content)) {
                JSONObject jsonObject = new JSONObject(content);
                String code = jsonObject.optString("code");
                String domain = jsonObject.optString("domain");
                String deviceName = jsonObject.optString("deviceName");
                TclRouter.getInstance().build("/qr/login")
                        .withString("code", code)
                        .withString("domain", domain)
                        .withString("deviceName", deviceName).navigation();
                resumePreview();
            }
        } catch (JSONException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按来源处理扫码结果
     *
     * @return 已处理时返回true
     */
    private boolean checkFrom(String resStr) {
        // A null source never takes over, so normal scans continue in handleScanResult.
        if (from != null) {
            // The raw text goes to WebViewGlobalModel for the waiting page, and the activity
            // closes.
            if ("SCAN_CODE".equals(from)) {
                sendDeviceInfo(resStr);
                finish();
                return true;
            } else if ("SCAN_CODE_RETURN_INFO".equals(from)) {
                String sn = UrlUtil.parseSn(resStr);
                if (sn == null || sn.isEmpty()) {
                    showFailDialog(getString(R.string.iot_scan_sn_fail));
                    return true;
                }
                // Analysis stays paused while the lookup is in flight, so a second result cannot
                // start another request.
                stopPreView();
                deviceShareViewModel.getDeviceInfoWithSn(sn, new CallBack<DeviceSnInfo>() {
                    @Override
                    public void onSuccess(DeviceSnInfo deviceSnInfo) {
                        Intent intent = getIntent();
                        intent.putExtra(EXTRA_KEY_DEVICE_SN_INFO, GsonUtils.toJson(deviceSnInfo));
                        intent.putExtra("SN", sn);
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        showFailDialog(getString(R.string.iot_scan_fail));

                    }
                });
                return true;
            }
        }
        return false;
    }

    /**
     * For SCAN_CODE_RETURN_INFO the activity cancels and closes. For SCAN_CODE, checkFrom("")
     * posts an empty string and finishes. Every other source gets the failure dialog.
     */
    @Override
    public void scanImageFail() {
        if ("SCAN_CODE_RETURN_INFO".equals(from)) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (checkFrom("")) {

        } else {
            showFailDialog(getString(R.string.iot_scan_fail));
        }
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Activity-scoped view model. The scan-result branches use it for bind and lookup calls,
        // so it must exist before any scan is handled.
        deviceShareViewModel = getActivityViewModelProvider().get(DeviceShareViewModel.class);
        deviceShareViewModel.init(this);
        mServiceViewModel = getAppViewModelProvider().get(ServiceViewModel.class);
        mServiceViewModel.init(this);
        iConfigSensor = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), DeviceSession.class);
        Intent intent = getIntent();
        if (intent != null) {
            // handleScanResult treats a null or empty list from this parse as no sub-device flow.
            String jsonStr = intent.getStringExtra("configArray");
            configAps = GsonUtils.fromJson(jsonStr, GsonUtils.getListType(ConfigAp.class));
        }
    }

    /**
     * 展示失败弹窗
     */
    private void showFailDialog(String content) {
        // Pauses analysis before showing, so no new result arrives while the message is up.
        pauseAnalyseBarCode();
        if (mScanFailDialog == null) {
            mScanFailDialog = new ScanFailDialog(IotScanActivity.this);
            setScanFailDisMissListener(mScanFailDialog);
        }
        mScanFailDialog.setMessage(content);
        mScanFailDialog.show();
        postBindTvFailIfNeed(content);
    }

    /**
     * Builds a new dialog on each call. The left button opens a feedback upload tagged with the
     * activity name, either button dismisses, and dismissing resumes analysis.
     */
    private void showFailDialogWithFeedback(String extraMessage) {
        final CommonDialog dialog = new CommonDialog.HorizontalOptionBuilder(IotScanActivity.this)
                .setContent(extraMessage)
                .setRightText("确认")
                .setLeftText("反馈")
                .setDismissOnClick(true)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        dialog.dismiss();
                        ConfigNetUtils.openFeedbackAutoUpload("", "IotScanActivity");
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.setOnDismissListener(() -> resumePreview());
        dialog.show();
        pauseAnalyseBarCode();
    }

    private void postBindTvFailIfNeed(String content) {
    }

    /**
     * Reports a successful bind with code GC0000. reportBindResult measures the elapsed time from
     * mStartBindTime.
     */
    private void postBindTvSucIfNeed(String deviceId) {
        reportBindResult(true, "GC0000", deviceId, null);
    }

    private void postScanFail() {
    }

    /**
     * Success is reported before the result page opens. The shareCode path passes an empty device
     * id here.
     */
    private void scanSuccess(String deviceId) {
        postBindTvSucIfNeed(deviceId);
        startActivity(new Intent(this, ScanResultActivity.class));
        finish();
    }

    private void setScanFailDisMissListener(ScanFailDialog scanFailDialog) {
        scanFailDialog.setOnDismissListener(dialog -> resumePreview());
    }

    /**
     * Parses the text as URL parameters and dispatches on the first key set that matches, in this
     * order: debugCode with PK, shareCode, token, SN, IMEI, then LKCode with LRDay. For example, a
     * text with both shareCode and token takes the shareCode path. Empty or unparsable input, or
     * no matching key, shows the failure dialog.
     */
    private void bindDevice(String resStr) {
        Map<String, String> params = UrlUtil.parse(resStr);
        if (params == null || params.isEmpty()) {
            showFailDialog(getString(R.string.iot_scan_fail));
            postScanFail();
            return;
        }
        if (params.containsKey("debugCode") && params.containsKey("PK")) {
            handleDebugCode(params.get("debugCode"), params.get("PK"), params.get("isSecondEdit"));
        } else if (params.containsKey("shareCode")) {
            MultiLogKt.d(TAG, "share");
            // Only the shareCode and token binds set the start time that reportBindResult
            // subtracts.
            mStartBindTime = System.currentTimeMillis();
            handleNewDevice(params.get("shareCode"));
        } else if (params.containsKey("token")) {
            MultiLogKt.d(TAG, "token...");
            reportStartBindDevice();
            handleOldDevice(params.get("token"));
        } else if (params.containsKey("SN")) {
            handleConfigNetResult(params.get("SN"), resStr);
        } else if (params.containsKey("IMEI")) {
            handleScanOrBind(params.get("IMEI"));
        } else if (params.containsKey("LKCode") && params.containsKey("LRDay")) {
            // Only LKCode and LRDay are required here, so LSn, LImei and LPk may be null.
            handleCheckLock(params.get("LSn"), params.get("LKCode"), params.get("LRDay"), params.get("LImei"), params.get("LPk"));
        } else {
            showFailDialog(getString(R.string.iot_scan_fail));
        }
    }

    /**
     * Boolean.parseBoolean returns true only for "true" in any letter case, so a null or other
     * isSecondEdit gives false. Debug mode is set up before the ManualNetwork for the PK is
     * fetched. Success continues to checkUpgrade, and failure shows the dialog.
     */
    private void handleDebugCode(String debugCode, final String pk, String isSecondEdit) {
        boolean isSecondEditBoolean = false;
        try {
            isSecondEditBoolean = Boolean.parseBoolean(isSecondEdit);
        } catch (Exception e) {

        }
        ConfigDebugUtil.initDebugMode(debugCode, pk, isSecondEditBoolean);
        deviceShareViewModel.getManualWork(pk, new CallBack<ManualNetwork>() {
            @Override
            public void onSuccess(ManualNetwork manualNetwork) {
                checkUpgrade(pk, manualNetwork);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                showFailDialog(getString(R.string.iot_scan_fail));
            }
        });
    }

    /**
     * 解析并处理工程师信息
     *
     * @param resStr 扫码内容
     */
    private void handleEngineerInfo(String resStr) {
        // The stored engineer and case ids are replaced only when the scanned engineer differs
        // from the cached one, so rescanning the same engineer keeps the old case id. The engineer
        // time is refreshed on every parsed scan. A null map only logs and leaves the activity
        // open, while every other path finishes.
        Map<String, String> params = UrlUtil.parse(resStr);
        if (params != null) {
            String engineerId = params.get("engineer_id");
            String caseId = params.get("case_id");
            String cacheEngineerId = IotInfoHelper.getInstance().getEngineerId();
            MultiLogKt.i(TAG, "engineer_id is " + engineerId + ", cacheEngineerId is " + cacheEngineerId + ", caseId is " + caseId);
            if (!TextUtils.equals(engineerId, cacheEngineerId)) {
                IotInfoHelper.getInstance().setEngineerId(engineerId);
                IotInfoHelper.getInstance().setCaseId(caseId);
            }
            IotInfoHelper.getInstance().setEngineerTime(System.currentTimeMillis());
            if (StringCheckUtils.isValidString(engineerId)) {
                ToastPlus.showShort("获取工程师信息成功");
            }
        } else {
            MultiLogKt.e(TAG, "handleEngineerInfo map is null");
            return;
        }
        finish();
    }

    /**
     * 通过shareCode扫描二维码添加设备
     */
    private void handleNewDevice(String content) {
        // Failure codes 10105 and 1003 replace the server message with local strings; any other
        // code shows msg unchanged. Success passes an empty id to scanSuccess.
        deviceShareViewModel.bindDeviceByQrcode(content, new CallBack<String>() {
            @Override
            public void onSuccess(String deviceId) {
                scanSuccess("");
            }

            @Override
            public void onFail(int errorCode, String msg) {
                String failMessage = msg;
                if (errorCode == 10105) {
                    failMessage = getString(R.string.iot_device_add);
                }
                if (errorCode == 1003) {
                    failMessage = getString(R.string.iot_device_add_fail);
                }
                showFailDialog(failMessage);
            }
        });
    }

    /**
     * 通过token绑定设备
     */
    private void handleOldDevice(String token) {
        // The session id from iConfigSensor goes with the token. On success, data.deviceId from
        // the result JSON goes to scanSuccess; a parse error yields an empty id but still counts
        // as success. On failure, code -1 shows no dialog, but the failure is reported with GC0010
        // in every case.
        String sessionId = iConfigSensor.getSessionId();
        deviceShareViewModel.bindOldDeviceByQrcode(token, sessionId, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                MultiLogKt.d(TAG, "handleOldDevice success =" + result);
                String deviceId;
                try {
                    deviceId = new JSONObject(result).getJSONObject("data").optString("deviceId");
                } catch (JSONException e) {
                    e.printStackTrace();
                    deviceId = "";
                }
                scanSuccess(deviceId);
            }

            @Override
            public void onFail(int errorCode, String msg) {
                MultiLogKt.d(TAG, "handleOldDevice fail code = " + errorCode + ",msg = " + msg);
                if (errorCode != -1) {
                    showFailDialogWithFeedback(msg);
                }
                reportBindResult(false, "GC0010", null, msg);
            }
        });
    }


    /**
     * 扫描IMEI绑定设备
     */
    private void handleScanOrBind(String content) {
        // Failure code 10104 opens the hotspot result page with mode 2 and finishes. Other
        // failures show msg, or the generic text when msg is blank.
        deviceShareViewModel.scanOrBindDevice(content, new CallBack<BindResult>() {
            @Override
            public void onSuccess(BindResult bindResult) {
                BindSuccessActivity.start(IotScanActivity.this, bindResult, null, "", "", "");
                finish();

            }

            @Override
            public void onFail(final int errorCode, String msg) {
                String failMessage = msg;
                if (errorCode == 10104) {
                    BindHotSpotResultActivity.show(IotScanActivity.this, 2);
                    finish();
                    return;
                }
                if (!StringCheckUtils.isValidString(msg)) {
                    failMessage = getString(R.string.iot_scan_fail);
                }
                showFailDialog(failMessage);
            }
        });
    }

    /**
     * 锁设备的扫码检查
     *
     * @param lSn     lsn
     * @param lkCode  lkcode
     * @param lrDay   lrday
     * @param lImei   Imei
     * @param productKey
     */
    private void handleCheckLock(String lSn, String lkCode, String lrDay, String lImei, String productKey) {
        // Observes the LiveData returned by lockCheck for LSn and LPk. The first value of the pair
        // is the success flag and the second the failure text. Success opens the lock settings
        // page with all five values.
        if (mDeviceLockViewModel == null) {
            mDeviceLockViewModel = getActivityViewModelProvider().get(DeviceLockViewModel.class);
            mDeviceLockViewModel.init(IotScanActivity.this);
        }
        mDeviceLockViewModel.lockCheck(lSn, productKey).observe(this, bindResultApiResponseResult -> {
            boolean success = bindResultApiResponseResult.getFirst();
            if (success) {
                DeviceLockSettingActivity.start(this, lSn, lkCode, lrDay, lImei, productKey);
                finish();
            } else {
                String failStr = bindResultApiResponseResult.getSecond();
                showFailDialog(StringCheckUtils.isValidString(failStr) ? failStr : getString(R.string.iot_scan_fail));
            }
        });
    }

    /**
     * When the SN lookup succeeds: a device already in DeviceCache opens its control page; a
     * device not known locally but already bound is refused; otherwise, or when the id is empty,
     * the product key drives the ManualNetwork fetch and checkUpgrade. Failure code 50001 opens
     * the scanned text as a web page instead.
     */
    private void handleConfigNetResult(String sn, final String resStr) {
        deviceShareViewModel.getDeviceInfoWithSn(sn, new CallBack<DeviceSnInfo>() {
            @Override
            public void onSuccess(DeviceSnInfo deviceSnInfo) {
                // Analysis is paused only after a successful lookup, before any navigation or
                // dialog.
                stopPreView();
                String deviceId = deviceSnInfo.getDeviceId();
                String productKey = deviceSnInfo.getProductKey();
                if (!TextUtils.isEmpty(deviceId)) {
                    boolean isDeviceExist = DeviceCache.getInstance().findDeviceById(deviceId) != null;
                    if (isDeviceExist) {
                        RnPathUtils.go2H5AndRnActivity(deviceId, IotScanActivity.this);
                        finish();
                        return;
                    } else {
                        if (deviceSnInfo.isBind()) {
                            // 禁止添加已绑定的设备
                            showFailDialog("该设备已被绑定");
                            return;
                        }
                    }
                    // 设备未绑定，正常走流程
                }
                if (!TextUtils.isEmpty(productKey)) {
                    deviceShareViewModel.getManualWork(productKey, new CallBack<ManualNetwork>() {
                        @Override
                        public void onSuccess(ManualNetwork manualNetwork) {
                            checkUpgrade(productKey, manualNetwork);
                        }

                        @Override
                        public void onFail(int errorCode, String msg) {
                            showFailDialog(getString(R.string.iot_scan_fail));
                        }
                    });
                } else {
                    showFailDialog(getString(R.string.iot_scan_fail));
                }
            }

            @Override
            public void onFail(int errorCode, String errMsg) {
                if (50001 == errorCode) {
                    jumpSnDescription(resStr);
                    finish();
                } else {
                    showFailDialog(getString(R.string.iot_scan_fail));
                }
            }
        });
    }

    /**
     * Requests product info for this single PK, with source set to network. The result goes to
     * UpgradeCheckCallback, observed on the main thread and bound to the activity lifecycle so it
     * stops with the activity.
     */
    private void checkUpgrade(String pk, final ManualNetwork manualNetwork) {
        List<ProductBean> productBeanList = new ArrayList<>();
        ProductBean productBean = new ProductBean();
        productBean.setProductKey(pk);
        productBeanList.add(productBean);
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("productInfos", productBeanList);
        params.put("source", "network");

        TclIotApi.getService(DeviceApi.class)
                .getAppInfo("/v1/thing/product_info", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new UpgradeCheckCallback(this, manualNetwork));
    }

    /**
     * When logged in, the device classes are fetched and attached to the session before
     * reportClick starts a config session. If that fetch fails, the reset page opens without the
     * report. When logged out, the report runs and the page opens directly.
     */
    private void jumpReset(final ManualNetwork manualNetwork) {
        if (iConfigSensor.isLoggedIn()) {
            TclIotApi
                    .getService(DeviceApi.class)
                    .getDeviceClasses("/v1/thing/new/get_class_info", new HashMap<>())
                    .compose(TclIotApi.getInstance().applySchedulers())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .as(bindLifecycle())
                    .subscribe(new BaseObserver<ApiResponse2<List<DeviceClassBean>>>() {
                        @Override
                        public void onSuccess(ApiResponse2<List<DeviceClassBean>> apiResponse) {
                            iConfigSensor.attach(apiResponse.getData());
                            reportClick(manualNetwork);
                            goResetPage(manualNetwork);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            goResetPage(manualNetwork);
                        }
                    });
        } else {
            reportClick(manualNetwork);
            goResetPage(manualNetwork);
        }
    }

    /**
     * Dismissing here triggers the dialogs' listeners. The failure dialog resumes analysis; the
     * add dialog resumes it only when no add request is pending.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mScanFailDialog != null && mScanFailDialog.isShowing()) {
            MultiLogKt.d(TAG, "dismiss dialog");
            mScanFailDialog.dismiss();
        }
        if (mAddDialog != null && mAddDialog.isShowing()) {
            MultiLogKt.d(TAG, "dismiss mAddDialog");
            mAddDialog.dismiss();
        }
    }

    /**
     * 权限申请回调start
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied. Both reset PermissionManager.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // 权限申请成功
        PermissionManager.getInstance().reset();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // 权限申请失败
        PermissionManager.getInstance().reset();
    }
    /**
     * 权限申请回调end
     */

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the scanned text as the URL of the common web page route, with an empty title.
     */
    private void jumpSnDescription(String resStr) {
        TclRouter.getInstance()
                .build("/config/commweb")
                .withString("key_load_url", resStr)
                .withString("key_title", "")
                .navigation();
        finish();
    }

    /**
     * Passes the ManualNetwork, a null gateway id and the scan entry label, then closes the
     * scanner.
     */
    private void goResetPage(ManualNetwork manualNetwork) {
        TclRouter.getInstance()
                .build("/config/reset_dev")
                .withParcelable(KEY_MANUAL_NET, manualNetwork)
                .withString(KEY_GW_ID, null)
                .withString(KEY_ENTRY, "扫描二维码")
                .navigation();
        finish();
    }

    /**
     * Starts a config session with only the first ProductInfo. A null network or an empty list
     * skips it.
     */
    private void reportClick(ManualNetwork network) {
        if (network == null) {
            return;
        }
        ProductInfo productInfo = ArrayUtils.getListElement(network.getProductInfo(), 0);
        if (productInfo != null) {
            iConfigSensor.startSession(network, productInfo, this, "扫码");
        }
    }

    /**
     * Elapsed time is now minus mStartBindTime; for example, a start of 10000 and a now of 13500
     * give 3500 ms. The session's user id is set to the activity name after each report.
     */
    private void reportBindResult(boolean success, String errorCode, String deviceId, String message) {
        long time = System.currentTimeMillis();
        long diff = time - mStartBindTime;
        iConfigSensor.reportStatus(diff, success, errorCode, message, deviceId);
        iConfigSensor.setUserId("IotScanActivity");
    }

    /**
     * Marks the bind start and clears the session token before a token bind.
     */
    private void reportStartBindDevice() {
        mStartBindTime = System.currentTimeMillis();
        iConfigSensor.setToken(null);
    }

    /**
     * 展示添加设备弹窗
     *
     * @param addDeviceBean -
     */
    private void showAddDeviceDialog(AddDeviceBean addDeviceBean) {
        // The dialog and its listeners are created once. Confirm reads mAddDeviceBean, so it
        // always submits the latest bean. A confirm inside the 800 ms fast-click window is
        // ignored. scanAddDevice fills in the SN before the bean arrives here, so requireNonNull
        // sees a value.
        stopPreView();
        mAddDeviceBean = addDeviceBean;
        if (mAddDialog == null) {
            mAddDialog = new ScanDeviceDialog(this);
            mAddDialog.setConfirmListener((clickConfirm) -> {
                if (!ClickUtils.isFastClickWithin(800L)) {
                    showSubmitDialog("", true);// 添加设备loading
                    isAddDevice = true;
                    //发 添加设备 请求
                    mServiceViewModel.scanDevice(Objects.requireNonNull(mAddDeviceBean.getSn()), 1, "", true);
                }
                return null;
            });
            mAddDialog.setOnDismissListener(dialog -> {
                if (!isAddDevice) {
                    resumePreview();
                }
            });
        }
        /** 存在几种即不存在品类中文名也不存在设备名称情况 给个默认值 **/
        String productName = StringCheckUtils.isValidString(addDeviceBean.getDevicename()) ? addDeviceBean.getDevicename() :
                StringCheckUtils.isValidString(addDeviceBean.getProscate()) ? addDeviceBean.getProscate() : "";
        mAddDialog.updateContent(addDeviceBean.getBig_image(), addDeviceBean.getImage(), productName);
        mAddDialog.show();
        // Reset after show, so an earlier confirm cannot stop this dialog's dismiss from resuming
        // analysis.
        isAddDevice = false;
    }

    /**
     * Removes old observers first, so repeated scans do not stack callbacks. The lookup is sent
     * with flag 0 and the deviceId extra, or an empty string. A scan within 800 ms of the last one
     * sends nothing and only resumes analysis. A text without a valid SN shows the failure dialog.
     */
    private void scanAddDevice(String resStr) {
        String sn = ScanResultUtils.extractSn(resStr);
        if (StringCheckUtils.isValidString(sn)) {
            mServiceViewModel.getScanAddSuccess().removeObservers(this);
            mServiceViewModel.getScanDeviceListData().removeObservers(this);
            // Acts only while an add confirm is pending. It hides the loading view and resumes
            // analysis, and finishes the activity only on success.
            mServiceViewModel.getScanAddSuccess().observe(this, isSuccess -> {
                if (!isFinishing() && !isDestroyed()) {
                    if (isAddDevice) {
                        hiddenSubmitDialog();// hidden loading 添加设备
                        resumePreview();
                        if (isSuccess) {
                            finish();//添加设备成功
                        }
                    }
                }
            });
            // Handles only the result expected by this scan, through mScanPending. A bean without
            // an SN gets the scanned SN. A warranty caller also sends a flag-1 request and
            // receives the bean with RESULT_OK; other sources see the add dialog. A null bean
            // shows the failure dialog.
            mServiceViewModel.getScanDeviceListData().observe(this, addDeviceBean -> {
                if (!isFinishing() && !isDestroyed() && mScanPending) {
                    mScanPending = false;
                    if (addDeviceBean != null) {
                        addDeviceBean.setSn(StringCheckUtils.isValidString(addDeviceBean.getSn()) ? addDeviceBean.getSn() : sn);
                        if (ScanResultUtils.isWarrantyScan(from)) {
                            mServiceViewModel.scanDevice(sn, 1, "", false);
                            Intent intent = getIntent();
                            intent.putExtra("fromScanData", addDeviceBean);
                            setResult(RESULT_OK, intent);
                            finish();//质保中心扫码成功，返回结果
                        } else {
                            // 展示弹窗
                            showAddDeviceDialog(addDeviceBean);
                        }
                    } else {
                        showFailDialog(getString(R.string.iot_scan_fail));
                    }
                }
            });
            Intent intent = getIntent();
            String deviceId = intent.getStringExtra("deviceId");
            if (!ClickUtils.isFastClickWithin(800L)) {
                mScanPending = true;
                mServiceViewModel.scanDevice(sn, 0, StringCheckUtils.isValidString(deviceId) ? deviceId : "", false);
            } else {
                resumePreview();
            }
        } else {
            showFailDialog(getString(R.string.iot_scan_fail));
        }
    }

    /**
     * For any text with an SN, sends a flag-1 scanDevice request, throttled to one per 800 ms.
     * This method attaches no result handling.
     */
    private void serviceAddDevice(String resStr) {
        String sn = ScanResultUtils.extractSn(resStr);
        if (StringCheckUtils.isValidString(sn)) {
            if (!ClickUtils.isFastClickWithin(800L)) {
                mServiceViewModel.scanDevice(sn, 1, "", false);
            }
        }
    }

    private void resumePreview() {
        resumeAnalyseBarCode();
    }

    private void stopPreView() {
        pauseAnalyseBarCode();
    }

    /**
     * 发送扫码消息
     *
     * @param resStr 扫码内容
     */
    private void sendDeviceInfo(String resStr) {
        //回传数据
        getAppViewModelProvider().get(WebViewGlobalModel.class)
                .postScanResult(resStr);
    }

    /**
     * Anything other than a code-200 response with a non-empty productInfos list, or a first entry
     * that is null, counts as no upgrade and continues to jumpReset. Only getHasHighVersion equal
     * to 1 starts the silent upgrade check. A request failure also continues.
     */
    class UpgradeCheckCallback extends BaseObserver<ApiResponse2<AppInfoCallbackBean>> {

        final ManualNetwork network;
        final IotScanActivity activity;

        UpgradeCheckCallback(IotScanActivity activity, ManualNetwork network) {
            this.activity = activity;
            this.network = network;
        }

        @Override
        public void onSuccess(ApiResponse2<AppInfoCallbackBean> apiResponse) {
            AppInfoCallbackBean appInfoCallbackBean = null;
            if (apiResponse != null && "200".equals(apiResponse.getCode())) {
                appInfoCallbackBean = apiResponse.getData();
            }
            if (appInfoCallbackBean == null ||
                    appInfoCallbackBean.getProductInfos() == null ||
                    appInfoCallbackBean.getProductInfos().isEmpty()) {
                MultiLogKt.d(TAG, "get app info invalid,goto next");
                activity.jumpReset(network);
                return;
            }
            AppInfo appInfo = appInfoCallbackBean.getProductInfos().get(0);
            if (appInfo == null) {
                MultiLogKt.d(TAG, "app info is null, goto next");
                activity.jumpReset(network);
                return;
            }
            if (appInfo.getHasHighVersion() == 1) {
                MultiLogKt.d(TAG, "current rn has high version , need to upgrade app");
                AppUpgradeHelper.checkForUpgradeSilently(activity, new UpgradeDialogListener(this));
                return;
            } else {
                MultiLogKt.d(TAG, "no high version");
                activity.jumpReset(network);
            }
        }

        @Override
        public void onFailure(Throwable e) {
            MultiLogKt.d(TAG, "get app info fail ,goto next");
            activity.jumpReset(network);
        }

        /**
         * Only onUpgradeFail resumes the flow, using the outer callback's activity and network.
         * onDialogDismiss does nothing, so the scan screen stays as it is.
         */
        class UpgradeDialogListener implements UpgradeListener {

            final UpgradeCheckCallback callback;

            UpgradeDialogListener(UpgradeCheckCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onDialogDismiss() {
            }

            @Override
            public void onUpgradeFail() {
                MultiLogKt.d(TAG, "get upgrade fail, goto next");
                this.callback.activity.jumpReset(this.callback.network);
            }
        }
    }
}
