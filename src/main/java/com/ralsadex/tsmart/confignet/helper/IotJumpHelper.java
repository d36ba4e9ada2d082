/*
 * Runs the steps before a device reset for one product. It checks for a firmware upgrade, fetches
 * the product's manual network configuration, and then sends the user to a gateway check, a
 * Bluetooth permission flow, a Wi-Fi check or straight to the reset screen. start or
 * startWithParent calls startCheckUpgrade, whose callback calls requestDecideNavigation, and that
 * call's success handler picks the branch from the network type. The flying flag blocks a second
 * run while one is pending. It is cleared when an upgrade is needed and when the fetch succeeds or
 * fails, and the loading dialog is hidden on those same paths. networkMap keeps fetched
 * configurations so the gateway chooser callback can find them later.
 */
package com.ralsadex.tsmart.confignet.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmcomm.utils.ActivityStackManager2;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmearphones.beans.FlutterEarphoneDevice;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ListUtils;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.util.WifiSupport;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;
import com.ralsadex.tsmart.confignet.auto.BodyFatScaleConfigNetActivity;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;
import com.ralsadex.tsmart.confignet.manual.ResetDevActivity;
import com.ralsadex.tsmart.confignet.router.AddRouterTipsActivity;
import com.ralsadex.tsmart.confignet.util.ConfigApiUtil;
import com.ralsadex.tsmart.confignet.util.ConfigNetDialogs;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;

import auth.AuthProvider;
import app.appinfo.db.DeviceCache;
import app.dialog2.SubmitDialog;
import earphone.EarphoneFlutterHelper;
import app.flutter.FlutterConfigBean;
import network.callback.BaseObserver;
import kotlin.Unit;
import confignet2.ConfigNetReporter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IotJumpHelper {
    /**
     * Filled in the fetch success handler, keyed by the product key of the response's first
     * product info. onGatewaySelected reads it, and a missing key gives navigateToReset a null
     * configuration, which shows an error toast.
     */
    private final Map<String, ManualNetwork> networkMap = new HashMap<>();
    /**
     * Several paths cast this to Activity, AppCompatActivity or FragmentActivity, so on those
     * paths another context type throws ClassCastException. release sets it to null.
     */
    private Context context;
    private SubmitDialog loadingDialog;
    /**
     * Set only by startWithParent. When non-empty, addGatewayIfMatched keeps only the gateway
     * whose device ID equals it.
     */
    private String parentId;
    /**
     * Passed to ResetDevActivity together with parentId in the non-router branch of
     * handleWifiResult.
     */
    private String parentProductKey;
    /**
     * True from startCheckUpgrade until the upgrade check ends the flow or the network fetch
     * returns. Any start call while it is true only logs and returns.
     */
    private boolean flying = false;
    /**
     * The constructor appends "->" and extraTag, so extraTag "Search" gives the tag
     * "IotJumpHelper->Search". Each log line of one run also carries that run's seq.
     */
    private String logTag = "IotJumpHelper";
    /**
     * Turned into a label by getSourceName only when the device selection is reported.
     */
    private int sourceType;

    public IotJumpHelper(Context context, String extraTag, int sourceType) {
        this.context = context;
        logTag = logTag + "->" + extraTag;
        this.sourceType = sourceType;
    }


    /**
     * Returns an empty string once release has cleared the context, so dialog text and report
     * calls made later do not throw.
     */
    private String getString(@StringRes int idRes) {
        return null == context ? "" : context.getString(idRes);
    }

    private boolean isWifiEnabled() {
        return null != context && WifiSupport.isWifiEnable(context);
    }

    // 非 Activity 的 context 也视为不可用
    private boolean isContextGone() {
        if (null == context) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return true;
    }

    /**
     * Only 2, 3 and 4 have their own labels for the selection report. Any other value, including 0
     * or 1, falls to the default manual-add label.
     */
    public String getSourceName(int type) {
        String sourceName;
        switch (type) {
            case 2:
                sourceName = "搜索";
                break;
            case 3:
                sourceName = "RN页";
                break;
            case 4:
                sourceName = "定向推荐";
                break;
            default:
                sourceName = "手动添加";
                break;
        }
        return sourceName;
    }

    /**
     * Checks the configuration in a fixed order, so one that matches several predicates takes the
     * first branch. A BLE AP or a combined network goes to the Bluetooth permission check, and a
     * scan-QR AP opens ResetDevActivity with only the product key. A QP cloud bind network skips
     * the Wi-Fi check, and every other type needs Wi-Fi switched on.
     */
    private void dispatchWifiResult(long seq, ApiResponse2<ManualNetwork> rsp, ProductInfo productInfo) {
        if (ConfigureUtil.hasBleAp(rsp.getData())) {
            checkBlePermission(seq, rsp.getData(), productInfo);
        } else if (ConfigureUtil.isCombineNetwork(rsp.getData())) {
            checkBlePermission(seq, rsp.getData(), productInfo);
        } else if (ConfigureUtil.hasScanQrAp(rsp.getData())) {
            if (!TLog.isFormal) {
                TLog.d(logTag, "seq[" + seq + "], show ResetDevActivity, ProductName[" + productInfo.getProductName() + "]");
            }
            ResetDevActivity.show(context, rsp.getData(), productInfo.getProductKey());
        } else if (ConfigureUtil.isQpCloudBindNetwork(rsp.getData())) {
            handleWifiResult(seq, rsp.getData(), productInfo);
        } else {
            // When Wi-Fi is off, only the dialog appears and the flow stops here. Turning Wi-Fi on
            // in settings does not resume it; the user has to start again.
            if (!isWifiEnabled()) {
                if (!TLog.isFormal) {
                    TLog.d(logTag, "seq[" + seq + "], wifi is disable, ProductName[" + productInfo.getProductName() + "]");
                }
                //if wifi not enabled, show dialog
                ConfigNetDialogs.showNoWifiDialog(context, new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        //do nothing
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        // The right button opens the system Wi-Fi settings. The left button does
                        // nothing beyond closing the dialog.
                        context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            } else {
                handleWifiResult(seq, rsp.getData(), productInfo);
            }
        }
    }

    private void handleWifiResult(long seq, ManualNetwork networkResponse, ProductInfo productInfo) {
        if (!TLog.isFormal) {
            TLog.d(logTag, "seq[" + seq + "], handleWifiResult, ProductName[" + productInfo.getProductName() + "]");
        }
        // Only the first AP entry decides the route, and a protocol value of "router" goes to the
        // router tips screen. get(0) relies on isIncompleteNetwork having already rejected an
        // empty apArray in the success handler.
        if ("router".equals(networkResponse.getApArray().get(0).getProtocolParams())) {
            AddRouterTipsActivity.show(context, networkResponse);
        } else {
            TLog.i(logTag, "handleWifiResult: parentId = " + parentId + ", parentPk = " + parentProductKey);
            // This overload carries the parent values, which are non-null only after
            // startWithParent. Otherwise it passes nulls.
            ResetDevActivity.show(context, networkResponse, parentId, parentProductKey, productInfo.getProductKey());
        }

    }

    /**
     * Strips the surrounding quotes that Android adds to SSIDs, so "\"Home\"" compares equal to
     * Home. Returns false when there is no connection info.
     */
    private boolean isConnectedToSsid(String targetSsid) {
        WifiInfo wifiInfo = WifiSupport.getConnectedWifiInfo(context);
        return wifiInfo != null
                && TextUtils.equals(targetSsid, WifiWrapper.removeSurroundingQuotes(wifiInfo.getSSID()));
    }

    /**
     * Rejects null data and any configuration whose AP, info or product info list is empty. The
     * success handler then shows a toast and stops, which protects its later get(0) calls.
     */
    private boolean isIncompleteNetwork(ApiResponse2<ManualNetwork> rsp) {
        ManualNetwork net = rsp.getData();
        if (net == null) return true;
        if (!ListUtils.isNotEmpty(net.getApArray())) return true;
        if (!ListUtils.isNotEmpty(net.getInfoArray())) return true;
        return !ListUtils.isNotEmpty(net.getProductInfo());
    }

    /**
     * Asks for Bluetooth permission from the context if it is an Activity, otherwise from the top
     * of ActivityStackManager2's stack. Any throwable is caught and only logged in non-formal
     * builds, so the flow ends with no message to the user.
     */
    private void checkBlePermission(long seq, ManualNetwork req, ProductInfo productInfo) {
        if (!TLog.isFormal) {
            TLog.d(this.logTag, "seq[" + seq + "], checkBleOpen.req, ProductName[" + productInfo.getProductName() + "]");
        }
        try {
            Activity activity = context instanceof Activity ? (Activity) context : ActivityStackManager2.getInstance().getTopActivity();
            PermissionRequester.requestBluetoothWithDeny(activity,
                    () -> onBleEnabled(seq, req, productInfo),
                    () -> onBleDenied(seq),
                    () -> onBleNeverAskAgain(seq)
            );
        } catch (Throwable e) {
            if (!TLog.isFormal) {
                TLog.e(logTag, "seq[" + seq + "], checkBleOpen.rsp, exception, 重置设备前置流程结束", e);
            }
        }
    }

    /**
     * Runs after the permission is granted, but the adapter must also be on. If it is off, a
     * dialog offers to enable it and the flow does not continue by itself. The method returns Unit
     * because it is called from a Kotlin-typed lambda.
     */
    private Unit onBleEnabled(long seq, ManualNetwork req, ProductInfo productInfo) {
        if (!BleClient.getInstance().blueToothEnabled()) {
            if (!TLog.isFormal) {
                TLog.d(logTag, "seq[" + seq + "], checkBleOpen.rsp, blueTooth disabled, showOpenBleDialog.req");
            }
            ConfigNetDialogs.showBluetoothPermissionDialog(context, true, new DualClickListener<CommonDialog>() {
                @Override
                public void onClickLeft(CommonDialog dialog) {
                    if (!TLog.isFormal) {
                        TLog.d(logTag, "seq[" + seq + "], showOpenBleDialog.rsp, cancel");
                    }
                }

                @Override
                public void onClickRight(CommonDialog dialog) {
                    if (!TLog.isFormal) {
                        TLog.d(logTag, "seq[" + seq + "], showOpenBleDialog.rsp, openBlueTooth");
                    }
                    // Uses the top activity from ActivityUtils rather than the helper's context to
                    // request the adapter switch-on.
                    PermissionRequester.requestEnableBluetooth(com.blankj.utilcode.util.ActivityUtils.getTopActivity());
                }
            });
        } else {
            // A combined network opens the body fat scale screen with the configuration's first
            // product info and the category of the product passed in.
            if (ConfigureUtil.isCombineNetwork(req)) {
                if (!TLog.isFormal) {
                    TLog.d(logTag, "seq[" + seq + "], checkBleOpen.rsp, show BodyFatScaleConfigNetActivity");
                }
                BodyFatScaleConfigNetActivity.show(context, ConfigureUtil.getFirstProductInfo(req), productInfo.getCategory());
            } else {
                List<ProductInfo> productInfoList = req.getProductInfo();
                // The value is null for an empty list. The earphone check is then skipped and the
                // flow falls through to ResetDevActivity.
                ProductInfo defaultProductInfo = !productInfoList.isEmpty() ? productInfoList.get(0) : null;
                // 耳机系统特殊处理
                boolean earphoneProduct = defaultProductInfo != null && isEarphoneProduct(defaultProductInfo);
                if (earphoneProduct) {
                    // The earphone guide page receives the legacy token from AuthProvider and a
                    // flag to jump to the device home afterwards. It does not go through
                    // ResetDevActivity.
                    String token = CommonApiProvider.getCommonApi2(context, AuthProvider.class).getLegacyToken();
                    FlutterEarphoneDevice flutterEarphoneDevice = new FlutterEarphoneDevice();
                    flutterEarphoneDevice.setAccessToken(token);
                    FlutterConfigBean flutterConfigBean = new FlutterConfigBean();
                    flutterConfigBean.setNeedAutoJumpHomeDevice(true);
                    EarphoneFlutterHelper.openPage("/flutter/earphones/btResetGuidePage?fromNative=1",
                            flutterEarphoneDevice, flutterConfigBean);
                } else {
                    if (!TLog.isFormal) {
                        TLog.d(logTag, "seq[" + seq + "], checkBleOpen.rsp, show ResetDevActivity, 重置设备前置流程结束");
                    }
                    ResetDevActivity.show(context, req, productInfo.getProductKey());
                }

            }
        }
        return Unit.INSTANCE;
    }

    private boolean isEarphoneProduct(ProductInfo productInfo) {
        return EarphoneFlutterHelper.isEarphone(productInfo.getDeviceType(), productInfo.getProductName());
    }

    /**
     * Denial only logs and ends the flow; no dialog or toast is shown. onBleNeverAskAgain behaves
     * the same way.
     */
    private Unit onBleDenied(long seq) {
        if (!TLog.isFormal) {
            TLog.d(logTag, "seq[" + seq + "], checkBleOpen.rsp, deny, 重置设备前置流程结束");
        }
        return Unit.INSTANCE;
    }

    private Unit onBleNeverAskAgain(long seq) {
        if (!TLog.isFormal) {
            TLog.d(logTag, "seq[" + seq + "], checkBleOpen.rsp, noNeverDeny, 重置设备前置流程结束");
        }
        return Unit.INSTANCE;
    }

    /**
     * 检查网关, 无网关的时候展示弹框提示
     */
    private void checkNavigation(ProductInfo productInfo, ManualNetwork networkResponse, boolean G3, boolean isBleMesh) {
        // Branches on the number of gateways. With none, the add-gateway tip appears. With one, an
        // offline check comes first. With several, the chooser appears only if at least one is
        // online; otherwise the no-online tip appears. The single case uses
        // IotCommonUtils.isDeviceOffline and the multiple case uses ConfigureUtil.isDeviceOnline.
        List<Device> gwList = findGateways(G3, isBleMesh);
        if (!TLog.isFormal) {
            TLog.d(logTag, "checkNavigation: gwList=" + GsonUtils.toJson(gwList));
        }
        if (gwList.isEmpty()) {
            //无网关
            showAddGatewayTip(G3, isBleMesh);
        } else if (gwList.size() == 1) {
            //一个网关，直接判断在线状态
            Device gateway = gwList.get(0);
            if (IotCommonUtils.isDeviceOffline(gateway)) {
                TLog.w(logTag, "current gw is offline");
                showNoOnlineGateway();
            } else {
                navigateToReset(networkResponse, gateway);
            }
        } else {
            //多网关
            if (countOnlineGateways(gwList) != 0) {
                //展示多网关弹框
                showGatewayChooser(gwList, productInfo, isBleMesh);
            } else {
                showNoOnlineGateway();
            }
        }
    }

    /**
     * Builds a new list from the device cache, skipping null and shared devices. With isBleMesh
     * and G3, it accepts G3 or screen devices. With isBleMesh alone, it accepts screen devices.
     * Otherwise it accepts non-screen devices. The Zigbee call (true, true) therefore accepts G3
     * and screen devices, and a null cache yields an empty list.
     */
    private List<Device> findGateways(boolean G3, boolean isBleMesh) {
        ArrayList<Device> gwList = new ArrayList<>();
        List<Device> allDevices = DeviceCache.getInstance().getAllDevices();
        if (null != allDevices) {
            for (Device item : allDevices) {

                if (null == item) {
                    continue;
                }
                boolean shared = IotCommonUtils.isSharedDevice(item);
                if (shared) {
                    continue;
                }

                if (isBleMesh) {
                    if (G3) {
                        boolean isG3Ble = ConfigureUtil.isG3Device(item);
                        boolean screenDevice = ConfigureUtil.isScreenDevice(item);
                        if (isG3Ble || screenDevice) {//BleMesh，网关是G3或者屏，则加入网关列表。
                            addGatewayIfMatched(gwList, item);
                        }
                    } else {
                        //只加入屏设备
                        if (ConfigureUtil.isScreenDevice(item)) {
                            addGatewayIfMatched(gwList, item);
                        }
                    }
                } else {
                    if (ConfigureUtil.isNonScreenDevice(item)) {
                        addGatewayIfMatched(gwList, item);
                    }
                }
            }
        }
        return gwList;
    }

    private void addGatewayIfMatched(List<Device> gwList, Device item) {
        // A null or empty parentId accepts every candidate. Otherwise only candidates whose device
        // ID equals parentId are added.
        if (TextUtils.isEmpty(parentId)) {
            gwList.add(item);
        } else {
            if (TextUtils.equals(parentId, item.getDeviceId())) {
                gwList.add(item);
            }
        }
    }

    /**
     * Offline gateways are still passed to the chooser. This count only decides whether the
     * chooser appears at all.
     */
    private int countOnlineGateways(List<Device> gwList) {
        int onlineCount = 0;
        for (Device device : gwList) {
            if (ConfigureUtil.isDeviceOnline(device)) {
                onlineCount++;
            }
        }
        return onlineCount;
    }

    /**
     * A null configuration happens when networkMap has no entry for the chosen product. For
     * protocol 0 gateways, the phone must be on the gateway's SSID first, or the connect-Wi-Fi
     * dialog appears instead.
     */
    private void navigateToReset(ManualNetwork networkResponse, Device gateway) {
        if (null == networkResponse){
            ToastPlus.showShort(R.string.comm_operation_error);
            return;
        }
        if (gateway.getProtocol() == 0 && !isConnectedToSsid(gateway.getSsid())) {
            showConnectWifiDialog(gateway.getSsid());
        } else {
            //有网关选中，直接进入重置
            ResetDevActivity.show(context, networkResponse, gateway.getDeviceId(), "G3".equals(gateway.getDeviceType()));
        }
    }

    /**
     * Combined networks use the local selection report and all others use the normal one. Both
     * carry the label from getSourceName(sourceType).
     */
    private void reportDeviceSelected(ManualNetwork networkResponse, ProductInfo productInfo) {
        if (ConfigureUtil.isCombineNetwork(networkResponse)) {
            ConfigNetReporter.reportLocalSelectDevice(networkResponse, productInfo, context, getSourceName(sourceType));
        } else {
            ConfigNetReporter.reportSelectDevice(networkResponse, productInfo, context, getSourceName(sourceType));
        }
    }

    private void trackWifiConnectPage() {
        ConfigNetReporter.reportBindRemind("子设备-Wi-Fi连接", getString(R.string.config_connect_wifi_add_dev), getClass().getSimpleName(), getString(R.string.common_dev_add_device));
    }

    private void trackGatewayCheck(String tipContent) {
        ConfigNetReporter.reportBindRemind("检查网关", tipContent, getClass().getSimpleName(), getString(R.string.common_dev_add_device));
    }

    /**
     * The dialog is created once and reused by later runs. It is skipped when the screen is
     * finishing or destroyed, so it never attaches to a dead window.
     */
    private void showLoadingDialog() {
        if (isContextGone()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new SubmitDialog(context, getString(com.ralsadex.bmcomm.R.string.comm_loading));
        }
        loadingDialog.show();
    }

    private void dismissLoadingDialog() {
        TLog.d(logTag, "dismissLoadingDialog");
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Posts the dismissal to the UI thread, so callbacks from any thread can call this.
     */
    private void hideLoading() {
        if (isContextGone()) {
            return;
        }
        if (context instanceof Activity) {
            ((Activity) context).runOnUiThread(() -> dismissLoadingDialog());
        }
    }

    private void onGatewaySelected(ProductInfo productInfo, Device device) {
        // The map was keyed by the fetched response's first product info. If that key differs from
        // the requested productInfo key, this lookup returns null and navigateToReset shows the
        // error toast.
        ManualNetwork networkResponse = networkMap.get(productInfo.getProductKey());
        navigateToReset(networkResponse, device);
    }

    private void showAddGatewayTip(boolean G3, boolean isBleMesh) {
        final String tipContent;
        // G3 is checked first, so the Zigbee call with G3 and isBleMesh both true shows the G3
        // tip, not the BLE mesh tip.
        if (G3) {
            tipContent = getString(R.string.config_add_G3_wg_format);
        } else if (isBleMesh) {
            tipContent = getString(R.string.config_add_ble_mesh_format);
        } else {
            tipContent = getString(R.string.config_add_wg_format);
        }
        // The tip text is also sent to the gateway-check report, as it is for the no-online and
        // chooser dialogs.
        ConfigNetDialogs.showErrorDialog((Activity) context, tipContent);
        trackGatewayCheck(tipContent);
    }

    private void showNoOnlineGateway() {
        final String tipContent = getString(R.string.config_no_online_wg);
        ConfigNetDialogs.showErrorDialog((Activity) context, tipContent);
        trackGatewayCheck(tipContent);
    }

    private void showConnectWifiDialog(String targetSsid) {
        // Inflates the custom view and fills in the target SSID through the format string. The
        // right button dismisses the dialog and opens Wi-Fi settings, while the left button has no
        // action.
        View customView = LayoutInflater.from(context).inflate(R.layout.config_connect_wifi, null);
        ((TextView) customView.findViewById(R.id.tv_ssid_name)).setText(String.format(getString(R.string.config_wifi_name_format), targetSsid));
        new CommonDialog.HorizontalOptionBuilder(context).setTitle(getString(R.string.config_connect_wifi_add_dev)).setSelfView(customView).setLeftText(getString(R.string.config_cancel)).setRightText(getString(R.string.config_go_connect)).setListener(new DualClickListener<CommonDialog>() {
            @Override
            public void onClickLeft(CommonDialog dialog) {
            }

            @Override
            public void onClickRight(CommonDialog dialog) {
                dialog.dismiss();
                context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
        }).build().show();
        trackWifiConnectPage();
    }

    private void showGatewayChooser(List<Device> gwList, ProductInfo productInfo, boolean isBleMesh) {
        String tipContent = getString(R.string.config_chose_wg_format);
        // The chooser callback gets the chosen gateway and returns to navigateToReset through the
        // stored configuration.
        ConfigNetDialogs.showGatewayChooser((AppCompatActivity) context, gwList, tipContent, gw -> onGatewaySelected(productInfo, gw));
        trackGatewayCheck(tipContent);
    }

    private void startCheckUpgrade(ProductInfo productInfo) {
        // A new seq per run ties together the log lines of one pass through the flow.
        long seq = TLog.genSeq();
        if (!TLog.isFormal) {
            TLog.d(logTag, "seq[" + seq + "]，重置设备前置流程开始, checkUpgrade");
        }
        // This check comes before the loading dialog, so a rejected second call never shows or
        // replaces it.
        if (flying) {
            if (!TLog.isFormal) {
                TLog.d(logTag, " seq[" + seq + "], flying is true, 重置设备前置流程结束");
            }
            return;
        }
        flying = true;
        showLoadingDialog();
        // An upgrade-needed result ends the flow and clears flying. A not-upgrade result and a
        // load failure both continue to the network fetch, leaving flying and the loading dialog
        // in place until the fetch returns.
        CheckUpGradeHelper.getInstance().checkUpgrade((FragmentActivity) context, logTag, productInfo.getProductKey(), new CheckUpGradeHelper.CheckUpgradeCallback() {
            @Override
            public void onNeedUpgrade() {
                if (!TLog.isFormal) {
                    TLog.d(logTag, "seq[" + seq + "], onNeedUpgrade, 重置设备前置流程结束");
                }
                flying = false;
                hideLoading();
            }

            @Override
            public void onNotUpgrade() {
                if (!TLog.isFormal) {
                    TLog.d(logTag, "seq[" + seq + "], onNotUpgrade, decideNavigation");
                }
                requestDecideNavigation(seq, productInfo);
            }

            @Override
            public void onLoadFailed(ExceptionHandle.ResponseThrowable throwable) {
                if (!TLog.isFormal) {
                    TLog.d(logTag, "seq[" + seq + "], onLoadFailed, decideNavigation");
                }
                requestDecideNavigation(seq, productInfo);
            }
        });
    }

    private void requestDecideNavigation(long seq, ProductInfo productInfo) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("productKey", productInfo.getProductKey());
        // applySchedulers is followed by observeOn the main thread, so the success handler can
        // show dialogs and start activities directly.
        ConfigApiUtil.fetchManualNetwork(params).compose(TclIotApi.getInstance().applySchedulers()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ApiResponse2<ManualNetwork>>() {
            @Override
            public void onSuccess(ApiResponse2<ManualNetwork> rsp) {
                if (!TLog.isFormal) {
                    TLog.d(logTag, "seq[" + seq + "], decideNavigation.rsp success");
                }
                // flying is cleared and loading hidden before the context check, so a screen
                // closed mid-request still leaves the helper ready for another run.
                flying = false;
                hideLoading();
                if (isContextGone()) {
                    if (!TLog.isFormal) {
                        TLog.d(logTag, "seq[" + seq + "], activity is finish, 重置设备前置流程结束");
                    }
                    return;
                }
                // The response code is compared as the string "200". Any other code shows the
                // server message as a toast and ends the flow.
                if (rsp.getCode().equals("200")) {
                    if (isIncompleteNetwork(rsp)) {
                        ToastPlus.showShort(R.string.config_add_device_info_error);
                        if (!TLog.isFormal) {
                            TLog.d(logTag, "seq[" + seq + "], 配网信息不全, 重置设备前置流程结束");
                        }
                        return;
                    }
                    // A null first entry falls back to the product info passed in, which after
                    // startWithParent carries only a product key.
                    ProductInfo info = rsp.getData().getProductInfo().get(0);
                    if (null == info) {// 返回为空时使用入参的产品信息
                        info = productInfo;
                    }
                    reportDeviceSelected(rsp.getData(), info);
                    networkMap.put(info.getProductKey(), rsp.getData());
                    //需要网关的设备，处理网关
                    if (ConfigureUtil.isSubDeviceNetwork(rsp.getData()) || ConfigureUtil.isBleMeshNetwork(rsp.getData()) || ConfigureUtil.isZigbeeGwNetwork(rsp.getData())) {
                        if (!TLog.isFormal) {
                            TLog.d(logTag, "seq[" + seq + "], deal unnormal devices");
                        }
                        if (ConfigureUtil.isBleMeshNetwork(rsp.getData())) {
                            checkNavigation(productInfo, rsp.getData(), false, ConfigureUtil.isBleMeshNetwork(rsp.getData()));
                        } else if(ConfigureUtil.isZigbeeGwNetwork(rsp.getData())) {
                            checkNavigation(productInfo, rsp.getData(), true, true);
                        } else {
                            checkNavigation(productInfo, rsp.getData(), false, ConfigureUtil.isBleMeshNetwork(rsp.getData()));
                        }
                    } else {
                        if (!TLog.isFormal) {
                            TLog.d(logTag, "seq[" + seq + "], start to request location permission");
                        }
                        // Only a granted callback is supplied, so denying location permission ends
                        // the flow without any further action from this helper.
                        PermissionRequester.requestLocationAllowOnly(null, () -> {
                            onLocationGranted(seq, rsp, productInfo);
                            return Unit.INSTANCE;
                        });
                    }
                } else {
                    ToastPlus.showShort(rsp.getMessage());
                    if (!TLog.isFormal) {
                        TLog.d(logTag, "seq[" + seq + "], code[" + rsp.getCode() + "], err[" + rsp.getMessage() + "], 重置设备前置流程结束");
                    }
                }
            }

            @Override
            public void onErrorMsg(int errorCode, String errorMsg, String errorMsgDetail) {
                // Shows the detailed server error text as a toast.
                ToastPlus.showShort(errorMsgDetail);
            }

            @Override
            public void onFailure(Throwable e) {
                // Both flying and the loading dialog are reset here, so the user can retry.
                if (!TLog.isFormal) {
                    TLog.e(logTag, "seq[" + seq + "], decideNavigation.rsp fail, 重置设备前置流程结束", e);
                }
                hideLoading();
                flying = false;
            }

            // Forwards the captured response and product info to dispatchWifiResult once location
            // permission is granted.
            private Unit onLocationGranted(long seq, ApiResponse2<ManualNetwork> rsp, ProductInfo productInfo) {
                if (!TLog.isFormal) {
                    TLog.d(logTag, "seq[" + seq + "], onLocationGranted");
                }
                dispatchWifiResult(seq, rsp, productInfo);
                return Unit.INSTANCE;
            }
        });
    }

    public void start(ProductInfo productInfo) {
        // Each call starts a full new run unless one is already in progress.
        startCheckUpgrade(productInfo);
    }

    /**
     * The parent values stay set on this helper for any later start call; they are not cleared
     * after the run.
     */
    public void startWithParent(String productKey, String parentId, String parentProductKey) {
        this.parentId = parentId;
        this.parentProductKey = parentProductKey;

        ProductInfo info = new ProductInfo();
        info.setProductKey(productKey);
        start(info);
    }

    public void release() {
        // Loading is dismissed directly, because hideLoading does nothing for a finishing screen
        // or without a context. Afterwards getString returns "" and isWifiEnabled returns false.
        dismissLoadingDialog();
        // Pending callbacks that arrive after this see isContextGone return true in the success
        // handler and stop there.
        context = null;
    }

}
