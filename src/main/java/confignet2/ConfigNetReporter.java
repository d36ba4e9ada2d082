/*
 * Builds analytics events for a device add, network-setup and bind flow, and sends most of them
 * through the ConfigNetReporter2 singleton and a few straight through SensorsReporter.track. Most
 * report methods first copy shared fields from the static ConfigSnapshot through putCommonParams,
 * then add keys for their own event. The select-device methods fill that snapshot and call
 * startReport or startReportWithJobId, so they must run before the later events if those events
 * are to carry the chosen product. Local bind and connect results take their duration from
 * timestamps set by the matching start calls, and the local bind result stops the report.
 */
package confignet2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.bmiot_device_search.beans.ConfigAp;
import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiot_device_search.beans.ProductInfo;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.bmiot_device_search.beans.TvDeviceBean;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libsensors.bean.WebReportBean;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.tsmart.confignet.auto.AddDeviceActivity;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;
import app.iot.report.SensorsReporter;
import confignet3.ConfigSnapshot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All members are static, so every caller shares the fields below and the ConfigSnapshot they
 * feed.
 */
public final class ConfigNetReporter {
    /**
     * Titles already sent by reportPageView; nothing in this class removes entries, so each title
     * is tracked at most once per process.
     */
    private static final List<String> pageViews = new ArrayList<>();
    /**
     * Epoch milliseconds stored by reportLocalBindStart and read by reportLocalBindResult; it is 0
     * until the first start call.
     */
    private static long bindStartTime = 0;
    /**
     * Epoch milliseconds stored by reportLocalConnectStart and read by reportLocalConnectResult;
     * it is 0 until the first start call.
     */
    private static long connectStartTime = 0;
    /**
     * Supplied from outside through setDeviceClasses and passed to updateProductInfo by the
     * select-device methods; null until it is set.
     */
    private static List<DeviceClassBean> deviceClasses = null;

    /**
     * 自动搜索设备数据上报
     */
    public static void reportAutoSearchDevices(Class<?> pageClazz, List<SoftApDevice> devices) {
        // A null or empty list returns before the page name is resolved, so nothing is logged or
        // sent.
        if (devices == null || devices.size() <= 0) return;
        // Page name and URL are worked out once per call, and every device event in the loop
        // reuses them.
        String page_name = PageNameResolver.getPageIdFromClass(pageClazz);
        String page_url = pageClazz.getSimpleName();
        for (SoftApDevice device : devices) {
            if (device == null) continue;
            AutoConfigInfo autoConfigInfo = device.getAutoConfigInfo();
            // Devices without auto-config info are skipped, because every field sent for a device
            // comes from that object.
            if (autoConfigInfo == null) continue;
            // TvDeviceBean devices go to local_auto_search_devicelist without an SSID; every other
            // device goes to auto_search_devicelist with the SSID from its auto-config info.
            if (device instanceof TvDeviceBean){
                reportLocalAutoSearchDeviceList(page_name, page_url,
                        autoConfigInfo.getProductName(),
                        autoConfigInfo.getProtocolType(),
                        autoConfigInfo.getProtocolParams());
            } else {
                TLog.d("<ConfigNetReport>ConfigureNetSensorUtil", "auto search device =" + device.device_name + ",mac =" + device.mac);
                // Protocol type is passed as distributionNetworkProtocol and protocol params as
                // distributionNetworkType, the same key mapping that putCommonParams uses for the
                // snapshot.
                reportAutoSearchDeviceList(page_name, page_url,
                        autoConfigInfo.getProductName(),
                        autoConfigInfo.getProtocolType(),
                        autoConfigInfo.getProtocolParams(),
                        autoConfigInfo.getSsid());
            }
        }
    }

    /**
     * 本地配网选择设备点击
     */
    public static void reportLocalSelectDevice(ManualNetwork network, ProductInfo info, Context context, String mode) {
        // Needs a non-null context and a non-empty info array; otherwise the call returns before
        // the snapshot is touched and no event is sent.
        if (network == null || network.getInfoArray() == null || network.getInfoArray().isEmpty() || context == null)
            return;
        // Refreshes ConfigSnapshot before putCommonParams reads it below, so this click already
        // carries the chosen product; a null info leaves the snapshot as it was.
        updateProductInfo(info, deviceClasses, network);
        Map<String, Object> params = new LinkedHashMap<>();

        // Fallback device_model, used when the first info entry is null.
        String deviceName = "数据异常";
        if (network.getInfoArray() != null && network.getInfoArray().get(0) != null) {
            deviceName = network.getInfoArray().get(0).getTitle();
        }

        // Stored in the shared snapshot, so every later event in the flow reports the same
        // device_model through putCommonParams.
        ConfigSnapshot.deviceName = deviceName;
        ConfigSnapshot.setAddMode(mode);
        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageId(context));
        // putCommonParams must come before attachEngineerInfo, because the app-side engineer
        // branch overwrites the add_soure value written here.
        putCommonParams(params);
        attachEngineerInfo(params, false);
        // The report is started before reportEvent, so this click is the first event sent after
        // the start.
        ConfigNetReporter2.getInstance().startReport();
        ConfigNetReporter2.getInstance().reportEvent("local_select_device_click", params);
    }

    /**
     * 本地配网选择设备点击
     */
    public static void reportLocalSelectSoftApDevice(SoftApDevice device, Class<?> pageClass) {
        // The snapshot is filled from the device before putCommonParams reads it; pageClass must
        // be non-null because its simple name is read below.
        ConfigSnapshot.fillFromDevice(device);
        ConfigNetReporter2.getInstance().startReport();

        Map<String, Object> params = new LinkedHashMap<>();
        // Common keys go in first and page keys after them; LinkedHashMap keeps that insertion
        // order.
        putCommonParams(params);
        params.put("current_page_url", pageClass.getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageIdFromClass(pageClass));

        attachEngineerInfo(params, false);
        ConfigNetReporter2.getInstance().reportEvent("local_select_device_click", params);
    }

    /**
     * 选择设备点击，带设备蓝牙信号强度
     */
    public static void reportSelectSoftApDevice(SoftApDevice device, Class<?> pageClass) {
        ConfigSnapshot.fillFromDevice(device);
        ConfigNetReporter2.getInstance().startReport();

        Map<String, Object> params = new LinkedHashMap<>();
        putCommonParams(params);
        // Put after putCommonParams, so this device's rssi replaces the snapshot's bluetoothRssi
        // under device_bluetooth_intensity; device must be non-null, since the field is read
        // directly.
        params.put("device_bluetooth_intensity", device.rssi);
        params.put("current_page_url", pageClass.getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageIdFromClass(pageClass));

        attachEngineerInfo(params, false);
        ConfigNetReporter2.getInstance().reportEvent("select_device_click", params);
    }

    /**
     * 配网页_连接路由
     */
    public static void reportAppConnectRouter(String mCurrentPageName, String mCurrentPageUrl) {
        // Sent when the router connection step begins; reportAppConnectRouterResult sends the
        // matching outcome with the same page fields.
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_name", mCurrentPageName);
        params.put("current_page_url", mCurrentPageUrl);
        ConfigNetReporter2.getInstance().reportEvent("app_connect_router", params);
    }

    /**
     * 配网页_连接路由结果
     */
    public static void reportAppConnectRouterResult(String mCurrentPageName, String mCurrentPageUrl, long delayTime, boolean isSuccess, String mFailReason) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_name", mCurrentPageName);
        params.put("current_page_url", mCurrentPageUrl);
        params.put("is_success", isSuccess);
        // Milliseconds become seconds as a double, for example 2500 gives 2.5.
        params.put("duration", delayTime / 1000.0);
        params.put("fail_reason", mFailReason);
        ConfigNetReporter2.getInstance().reportEvent("app_connect_router_result", params);
    }

    /**
     * app请求绑定码页面
     */
    public static void reportAppRequestBindCode(String mCurrentPageName, String mCurrentPageUrl) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_name", mCurrentPageName);
        params.put("current_page_url", mCurrentPageUrl);
        ConfigNetReporter2.getInstance().reportEvent("app_request_bindcode", params);
    }

    /**
     * app请求绑定码结果
     */
    public static void reportAppRequestBindCodeResult(String mCurrentPageName, String mCurrentPageUrl, boolean isSuccess, long delayTime, String failReason) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_name", mCurrentPageName);
        params.put("current_page_url", mCurrentPageUrl);
        params.put("is_success", isSuccess);
        // This result puts the failure text under error_info, where most other results here use
        // fail_reason.
        params.put("error_info", failReason);
        params.put("duration", delayTime / 1000.0);
        ConfigNetReporter2.getInstance().reportEvent("app_request_bindcode_result", params);
    }

    /**
     * 配网页-发送连接路由信息页面
     */
    public static void reportSendWifiStart(String mCurrentPageName, String mCurrentPageUrl) {
        // Marks the start of sending router details to the device; reportSendWifiResult sends the
        // outcome.
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_name", mCurrentPageName);
        params.put("current_page_url", mCurrentPageUrl);
        ConfigNetReporter2.getInstance().reportEvent("send_device_wifi_start", params);
    }

    /**
     * 配网页-发送连接路由信息结果
     */
    public static void reportSendWifiResult(String mCurrentPageName, String mCurrentPageUrl, boolean isSuccess, long delayTime, String failReason) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_name", mCurrentPageName);
        params.put("current_page_url", mCurrentPageUrl);
        params.put("is_success", isSuccess);
        params.put("fail_reason", failReason);
        params.put("duration", delayTime / 1000.0);
        ConfigNetReporter2.getInstance().reportEvent("send_device_wifi_result", params);
    }

    /**
     * 设备连接中
     */
    public static void reportDeviceWifiConnectStart(String extraDesc) {
        // Carries no page fields, only the common snapshot keys and the caller's extra text.
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("extra_desc", extraDesc);
        ConfigNetReporter2.getInstance().reportEvent("device_wifi_connect_start", params);
    }

    /**
     * 设备连接结果
     */
    public static void reportDeviceWifiConnectResult(long delayTime, boolean isSuccess, String mFailReason, String extraDesc) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        // Duration in seconds, with the failure text under reason rather than fail_reason.
        params.put("duration", delayTime / 1000.0);
        params.put("is_success", isSuccess);
        params.put("reason", mFailReason);
        params.put("extra_desc", extraDesc);
        ConfigNetReporter2.getInstance().reportEvent("device_wifi_connect_result", params);
    }

    /**
     * 配网页-设备绑定开始
     */
    public static void reportDeviceBindStart(String extraDesc) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("extra_desc", extraDesc);
        // Adds the job id that ConfigNetReporter2 holds at this moment, so the bind start can be
        // matched to its job.
        params.put("jobId", ConfigNetReporter2.getInstance().getJobId());
        ConfigNetReporter2.getInstance().reportEvent("device_bind_start", params);
    }

    /**
     * 配网页-设备绑定结果
     */
    public static void reportDeviceBindResult(long delayTime, boolean isSuccess, String mFailReason, String extraDesc, String deviceId) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("duration", delayTime / 1000.0);
        params.put("is_success", isSuccess);
        params.put("reason", mFailReason);
        params.put("extra_desc", extraDesc);
        params.put("bind_device_id", deviceId);
        // wifi_type comes from the snapshot's extraInfo, as it does in reportLocalBindResult and
        // reportClickWifiName.
        params.put("wifi_type", ConfigSnapshot.extraInfo);
        // Passing isSuccess means EngineerBindReporter is called only for a successful bind that
        // also has current engineer info.
        attachEngineerInfo(params, isSuccess);
        ConfigNetReporter2.getInstance().reportEvent("device_bind_result", params);
    }

    /**
     * 配网页-设备绑定过程状态
     */
    public static void reportBindProcessStatus(String mCurrentPageName, String mCurrentPageUrl, boolean isSuccess,
                                               int errorCode, int failReason, String extraDesc) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_name", mCurrentPageName);
        params.put("current_page_url", mCurrentPageUrl);
        params.put("is_success", isSuccess);
        // Both the error code and the fail reason are ints here, unlike the string reasons in the
        // other result events.
        params.put("error_code", errorCode);
        params.put("fail_reason", failReason);
        params.put("extra_desc", extraDesc);
        ConfigNetReporter2.getInstance().reportEvent("device_bind_process_status", params);
    }

    /**
     * 配网页_配网方向标
     */
    public static void reportBindRemind(String remindType, String remindContent, String currentPageUrl, String currentPageName) {
        // Records that a guidance prompt was shown; reportBindRemindClick records a tap on it with
        // the same keys plus element_name.
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("remind_type", remindType);
        params.put("remind_desc", remindContent);
        params.put("current_page_url", currentPageUrl);
        params.put("current_page_name", currentPageName);
        ConfigNetReporter2.getInstance().reportEvent("device_bind_remind", params);
    }

    /**
     * 配网方向标点击
     */
    public static void reportBindRemindClick(String remindType, String remindContent, String currentPageUrl, String currentPageName, String elementName) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("remind_type", remindType);
        params.put("remind_desc", remindContent);
        params.put("current_page_url", currentPageUrl);
        params.put("current_page_name", currentPageName);
        params.put("element_name", elementName);
        ConfigNetReporter2.getInstance().reportEvent("device_bind_remind_click", params);
    }

    /**
     * 取消绑定页
     */
    public static void reportBindOptOut(String currentPageName, String currentPageUrl, String exitStep) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_url", currentPageName);
        params.put("current_page_name", currentPageUrl);
        params.put("exit_step", exitStep);
        // is_device_found is always true for this event.
        params.put("is_device_found", true);
        ConfigNetReporter2.getInstance().reportEvent("device_bind_opt_out", params);
    }

    /**
     * Same event as reportBindOptOut, plus the caller's Bluetooth intensity, which overrides the
     * snapshot value put by putCommonParams.
     */
    public static void reportBindOptOutWithIntensity(String currentPageName, String currentPageUrl,
                                                     String exitStep, int intensity) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_url", currentPageName);
        params.put("current_page_name", currentPageUrl);
        params.put("exit_step", exitStep);
        params.put("is_device_found", true);
        params.put("device_bluetooth_intensity",intensity);
        ConfigNetReporter2.getInstance().reportEvent("device_bind_opt_out", params);
    }

    /**
     * 设备连接开始
     */
    public static void reportConnectStart(String currentPageUrl, String currentPageName, String extraDesc) {
        // Marks the device connection start; reportConnectResult or
        // reportConnectResultWithFailReason send the matching device_connect_result.
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("extra_desc", extraDesc);
        params.put("current_page_url", currentPageUrl);
        params.put("current_page_name", currentPageName);
        ConfigNetReporter2.getInstance().reportEvent("device_connect_start", params);
    }

    /**
     * 设备搜索结果
     */
    public static void reportSearchResult(Context context, String currentPageName, boolean isFound, long delayTime,
                                          int reason, int apSearchState) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        // context must be non-null; the page URL is the simple name of its runtime class.
        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", currentPageName);
        params.put("is_device_found", isFound);
        params.put("duration", delayTime / 1000.0);
        // The int reason and AP search state are passed through unchanged.
        params.put("reason", reason);
        params.put("ap_search_state", apSearchState);
        ConfigNetReporter2.getInstance().reportEvent("device_search_result", params);
    }

    /**
     * 设备搜索开始
     */
    public static void reportSearchStart(Context context, String currentPageName, String entrance) {
        // Pairs with reportSearchResult: the start carries the entrance, and the result carries
        // whether a device was found and the duration.
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", currentPageName);
        params.put("entrance", entrance);
        ConfigNetReporter2.getInstance().reportEvent("device_search_start", params);
    }

    /**
     * 蓝牙清码/复位按钮点击结果
     *
     * @param resetType    清码/复位
     */
    public static void reportResetDeviceResult(boolean isSearched, long delayTime, String resetType) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("is_device_found", isSearched);
        // Duration in seconds, for example 4000 ms gives 4.0.
        params.put("duration", delayTime / 1000.0);
        params.put("reset_type", resetType);
        ConfigNetReporter2.getInstance().reportEvent("reset_device_result", params);
    }

    /**
     * 待清码/待复位指引页
     *
     * @param entrance  入口
     * @param resetType 清码/复位
     */
    public static void reportResetDevicePage(String entrance, String resetType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("entrance", entrance);
        params.put("reset_type", resetType);
        putCommonParams(params);
        // Engineer info is attached with isBindSuccess false, so this page view never triggers
        // EngineerBindReporter.
        attachEngineerInfo(params, false);
        ConfigNetReporter2.getInstance().reportEvent("reset_device_page", params);
    }

    /**
     * 选择设备点击
     *
     * @param entrance 入口
     * @param jobId    事件标识
     */
    public static void reportSelectDeviceByName(String entrance, String jobId, Context context) {
        // The entrance is stored as the snapshot's add mode; product info is not refreshed here,
        // so the common keys carry whatever the snapshot already holds.
        ConfigSnapshot.setAddMode(entrance);

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageId(context));
        putCommonParams(params);
        attachEngineerInfo(params, false);
        // Starts the report with the caller's job id instead of startReport.
        ConfigNetReporter2.getInstance().startReportWithJobId(jobId);
        ConfigNetReporter2.getInstance().reportEvent("select_device_click", params);
    }

    /**
     * 选择设备点击
     *
     * @param mode 入口
     */
    public static void reportSelectDevice(ManualNetwork network, ProductInfo info, Context context, String mode) {
        // Same guard as reportLocalSelectDevice: nothing is updated or sent without a context and
        // a non-empty info array.
        if (network == null || network.getInfoArray() == null || network.getInfoArray().isEmpty() || context == null)
            return;
        updateProductInfo(info, deviceClasses, network);
        Map<String, Object> params = new LinkedHashMap<>();

        // Fallback device_model when the first info entry is null.
        String deviceName = "数据异常";
        if (network.getInfoArray() != null && network.getInfoArray().get(0) != null) {
            deviceName = network.getInfoArray().get(0).getTitle();
        }

        ConfigSnapshot.deviceName = deviceName;
        ConfigSnapshot.setAddMode(mode);

        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageId(context));
        putCommonParams(params);
        attachEngineerInfo(params, false);
        // The report is started before the click event, as in reportLocalSelectDevice, but under
        // the select_device_click event name.
        ConfigNetReporter2.getInstance().startReport();
        ConfigNetReporter2.getInstance().reportEvent("select_device_click", params);
    }

    /**
     * 选择设备点击
     *
     * @param mode 入口
     */
    public static void reportSelectDeviceAndNotify(ManualNetwork network, ProductInfo info, Context context, String mode, String jobId) {
        // Same as reportSelectDevice, except that the report starts with the caller's job id.
        if (network == null || network.getInfoArray() == null || network.getInfoArray().isEmpty() || context == null)
            return;
        updateProductInfo(info, deviceClasses, network);
        Map<String, Object> params = new LinkedHashMap<>();

        String deviceName = "数据异常";
        if (network.getInfoArray() != null && network.getInfoArray().get(0) != null) {
            deviceName = network.getInfoArray().get(0).getTitle();
        }

        ConfigSnapshot.deviceName = deviceName;
        ConfigSnapshot.setAddMode(mode);

        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageId(context));
        putCommonParams(params);
        attachEngineerInfo(params, false);
        ConfigNetReporter2.getInstance().startReportWithJobId(jobId);
        ConfigNetReporter2.getInstance().reportEvent("select_device_click", params);
    }

    /**
     * 异常页点击
     */
    public static void reportAbnormalPageClick(Context context, String elementName, String resourceContentTitle) {
        // A null context returns silently with no event.
        if (context == null) return;
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageId(context));
        params.put("element_name", elementName);
        params.put("resource_content_title", resourceContentTitle);
        ConfigNetReporter2.getInstance().reportEvent("abnormal_page_click", params);
    }

    /**
     * 异常页浏览
     */
    public static void reportAbnormalPageView(Context context, String resourceContentTitle) {
        // Carries only the page fields and the title; unlike the click event, no common snapshot
        // keys are added.
        if (context == null) return;
        Map<String, Object> params = new HashMap<>();
        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageId(context));
        params.put("resource_content_title", resourceContentTitle);
        ConfigNetReporter2.getInstance().reportEvent("abnormal_page_view", params);
    }

    /**
     * 红外信号结果
     */
    public static void reportInfraredSignalResult(Class<?> pageClass) {

        // Common keys, page fields from the class, and engineer info that never triggers the bind
        // report.
        Map<String, Object> params = new LinkedHashMap<>();
        putCommonParams(params);
        params.put("current_page_url", pageClass.getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageIdFromClass(pageClass));
        attachEngineerInfo(params, false);
        ConfigNetReporter2.getInstance().reportEvent("infrared_signal_result", params);
    }

    /**
     * 红外复位开始
     */
    public static void reportInfraredResetStart(Class<?> pageClass) {
        // Built like reportInfraredSignalResult, only under the reset-start event name.
        Map<String, Object> params = new LinkedHashMap<>();
        putCommonParams(params);
        params.put("current_page_url", pageClass.getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageIdFromClass(pageClass));
        attachEngineerInfo(params, false);
        ConfigNetReporter2.getInstance().reportEvent("infrared_reset_start", params);
    }

    /**
     * 红外清码/红外复位完成页面
     *
     * @param entrance  入口
     * @param resetType 清码/复位
     */
    public static void reportResetHandleResult(String entrance, String resetType) {
        // No engineer info is attached here, unlike reportResetDevicePage.
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("entrance", entrance);
        params.put("reset_type", resetType);
        ConfigNetReporter2.getInstance().reportEvent("reset_device_handle_result", params);
    }

    /**
     * 网络诊断
     *
     * @param totalTime    来源页面
     */
    public static void reportNetworkTest(String jobId, String totalTime, long delayTime, boolean isNetWorkInt) {
        Map<String, Object> params = new HashMap<>();
        // The second argument is stored under source_page_url; the job id comes from the caller
        // rather than from ConfigNetReporter2, and no common keys are added.
        params.put("source_page_url", totalTime);
        params.put("duration", delayTime / 1000.0);
        params.put("is_success", isNetWorkInt);
        params.put("jobId", jobId);
        ConfigNetReporter2.getInstance().reportEvent("network_test", params);
    }

    /**
     * 查找设备特征
     */
    public static void reportFindDeviceFeaturesResult(String mCurrentPageUrl, String mCurrentPageName, boolean isSuccess, String failReason, long delayTime) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_name", mCurrentPageName);
        params.put("current_page_url", mCurrentPageUrl);
        params.put("is_success", isSuccess);
        params.put("fail_reason", failReason);
        // Divides by a float, so 1500 ms gives 1.5f.
        params.put("duration", delayTime / 1000F);
        ConfigNetReporter2.getInstance().reportEvent("find_device_features_result", params);
    }

    /**
     * 授权之前蓝牙页面
     */
    public static void reportBluetoothAuthPageView(String currentPageUrl, String currentPageName, String resourceContentTitle,
                                                   int rssi, long duration) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);

        params.put("current_page_url", currentPageUrl);
        params.put("current_page_name", currentPageName);
        params.put("device_bluetooth_intensity", rssi);
        params.put("resource_content_title", resourceContentTitle);
        // Integer division on a long, so 1500 gives 1 and 999 gives 0.
        params.put("duration", duration / 1000);
        ConfigNetReporter2.getInstance().reportEvent("bluetooth_authorization_page_view", params);
    }

    /**
     * 发现服务阶段
     */
    public static void reportDiscoveryServiceResult(String currentPageUrl, String currentPageName, boolean isSuccess, String failReason, long duration) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_url", currentPageUrl);
        params.put("current_page_name", currentPageName);
        params.put("is_success", isSuccess);
        params.put("fail_reason", failReason);
        // Float seconds, for example 2250 ms gives 2.25f.
        params.put("duration", duration / 1000F);
        ConfigNetReporter2.getInstance().reportEvent("discovery_service_result", params);
    }

    /**
     * 本地配网本地绑定API开始
     */
    public static void reportLocalBindStart(String extra) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("extra_desc", extra);
        // Time is recorded after the common keys are built and before the event is sent;
        // reportLocalBindResult measures from this point.
        bindStartTime = System.currentTimeMillis();
        ConfigNetReporter2.getInstance().reportEvent("local_device_bind_start", params);
    }

    /**
     * 本地配网本地绑定API结果
     */
    public static void reportLocalBindResult(boolean isSuccess, String reason, String extra, String deviceId) {
        // Measured from the last reportLocalBindStart, for example a result 3200 ms after the
        // start gives a duration of 3.2.
        long duration = System.currentTimeMillis() - bindStartTime;
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("duration", duration / 1000.0);
        params.put("extra_desc", extra);
        params.put("bind_device_id", deviceId);
        params.put("is_success", isSuccess);
        params.put("reason", reason);
        params.put("wifi_type", ConfigSnapshot.extraInfo);
        // Attaches engineer info and, on success, runs the engineer bind report over the full
        // params map.
        attachEngineerInfo(params, isSuccess);
        ConfigNetReporter2.getInstance().reportEvent("local_device_bind_result", params);
        // The report is stopped only after the result event is sent, so this result still goes out
        // under the running report.
        ConfigNetReporter2.getInstance().stopReport("local device bind result");
    }

    /**
     * 上报本地搜索到的设备信息
     */
    public static void reportLocalAutoSearchDeviceList(String currentPageName, String currentPageUrl, String productName, String protocolType, String protocolParams) {
        // No common keys are added; protocolParams goes to distribution_network_type and
        // protocolType to distribution_network_protocol, the same mapping putCommonParams uses.
        Map<String, Object> params = new HashMap<>();
        params.put("current_page_name", currentPageName);
        params.put("current_page_url", currentPageUrl);
        params.put("product_name", productName);
        params.put("distribution_network_type", protocolParams);
        params.put("distribution_network_protocol", protocolType);
        ConfigNetReporter2.getInstance().reportEvent("local_auto_search_devicelist", params);
    }

    /**
     * 本地配网本地连接API开始
     */
    public static void reportLocalConnectStart(Context context, String extra) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("extra_desc", extra);
        // context must be non-null; the page name comes from PageNameResolver for that context.
        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageId(context));
        ConfigNetReporter2.getInstance().reportEvent("local_device_connect_start", params);
        // The timestamp is taken after reportEvent returns, so the duration in
        // reportLocalConnectResult does not include sending the start event.
        connectStartTime = System.currentTimeMillis();
    }

    /**
     * 本地配网本地连接API结果
     */
    public static void reportLocalConnectResult(boolean isSuccess, String mFailReason, String extraDesc, boolean isBind) {
        // Measured from the last reportLocalConnectStart, for example 1800 ms later gives 1.8.
        long duration = System.currentTimeMillis() - connectStartTime;
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("duration", duration / 1000.0);
        params.put("extra_desc", extraDesc);
        params.put("is_success", isSuccess);
        params.put("reason", mFailReason);
        // is_bind records whether this connection was part of a bind.
        params.put("is_bind", isBind);
        ConfigNetReporter2.getInstance().reportEvent("local_device_connect_result", params);
    }

    /**
     * 本地配网本地绑定方向标
     */
    public static void reportLocalBindRemind(String remindType, String remindContent, String currentPageUrl, String currentPageName) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("remind_type", remindType);
        params.put("remind_desc", remindContent);
        params.put("current_page_url", currentPageUrl);
        params.put("current_page_name", currentPageName);
        ConfigNetReporter2.getInstance().reportEvent("local_device_bind_remind", params);
    }

    /**
     * 本地配网本地绑定方向标点击
     */
    public static void reportLocalBindRemindClick(String remindType, String remindContent, String currentPageUrl, String currentPageName, String elementName) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("remind_type", remindType);
        params.put("remind_desc", remindContent);
        params.put("current_page_url", currentPageUrl);
        params.put("current_page_name", currentPageName);
        params.put("element_name", elementName);
        ConfigNetReporter2.getInstance().reportEvent("local_device_bind_remind_click", params);
    }

    /**
     * 本地配网取消绑定页
     */
    public static void reportLocalBindOptOut(Context context, String exitStep) {
        HashMap<String, Object> params = new HashMap<>();
        putCommonParams(params);
        // context must be non-null; is_device_found is always true, as in the non-local opt-out
        // event.
        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageId(context));
        params.put("exit_step", exitStep);
        params.put("is_device_found", true);
        ConfigNetReporter2.getInstance().reportEvent("local_device_bind_opt_out", params);
    }

    /**
     * 转化待连接的设备信息
     */
    public static void updateConnectInfo(ManualNetwork network) {
        // network itself must be non-null; a null or empty AP list leaves configJson and the
        // protocol fields in the snapshot as they were.
        if (network.getApArray() == null || network.getApArray().size() == 0) return;
        List<String> tempConfigJson = new ArrayList<>();
        StringBuilder jsonSb = new StringBuilder();
        int jsonSize = 0;
        // Keeps the distinct protocol keys in first-seen order, appends each one with a trailing
        // semicolon, and counts them in jsonSize.
        for (ConfigAp config : network.getApArray()) {
            String json = protocolKeyOfAp(config);
            if (!tempConfigJson.contains(json)) {
                jsonSb.append(json).append(";");
                tempConfigJson.add(json);
                jsonSize++;
            }
        }
        // Drops the trailing semicolon, for example keys T&P, T&P and U&Q give T&P;U&Q. The list
        // is non-empty here, so at least one semicolon exists; a null AP adds an empty key and so
        // a lone semicolon.
        ConfigSnapshot.configJson = jsonSb.substring(0, jsonSb.length() - 1);

        // With exactly one distinct key, every AP shares it, so the first AP's type and params
        // stand for all of them; a null first AP leaves the previous snapshot values.
        ConfigAp item = network.getApArray().get(0);
        if (jsonSize == 1) {
            if (item != null) {
                ConfigSnapshot.protocolType = item.getProtocolType();
                ConfigSnapshot.protocolParams = item.getProtocolParams();
            }
        } else if (jsonSize > 1) {
            // More than one distinct key means no single protocol applies, so a fixed marker
            // string goes into both fields.
            ConfigSnapshot.protocolType = "无法确认";
            ConfigSnapshot.protocolParams = "无法确认";
        }
    }

    /**
     * 配网协议字段，格式为 protocolType&protocolParams
     */
    public static String protocolKeyOfAp(ConfigAp config) {
        // A null AP gives an empty key, so several null entries still collapse into a single key
        // during deduplication.
        if (config == null) return "";
        return joinProtocol(config.getProtocolType(), config.getProtocolParams());
    }

    public static String joinProtocol(String mProtocolType,
                                      String mProtocolParams) {
        // String.format writes null as the text null, so type T with null params gives T&null.
        return String.format("%s&%s", mProtocolType, mProtocolParams);
    }

    public static String protocolKeyOf(AutoConfigInfo info) {
        if (info == null) return "";
        // Same key format as protocolKeyOfAp, built from an AutoConfigInfo.
        return joinProtocol(info.getProtocolType(), info.getProtocolParams());
    }

    public static List<DeviceClassBean> getDeviceClasses() {
        return deviceClasses;
    }

    public static void setDeviceClasses(List<DeviceClassBean> deviceClasses) {
        // Replaces the shared list that the select-device methods pass to updateProductInfo.
        ConfigNetReporter.deviceClasses = deviceClasses;
    }

    /**
     * 分享设备点击
     */
    public static void reportShareDeviceClick(String currentPageUrl, String currentPageName, String type, BindResult bindResult) {
        // Without a bind result there is no device id or model, so nothing is sent.
        if (bindResult == null) {
            return;
        }
        // Built as a JSONObject and sent straight through SensorsReporter.track, bypassing
        // ConfigNetReporter2 and the common snapshot keys.
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", currentPageUrl);
            params.put("current_page_name", currentPageName);
            params.put("device_model", buildDeviceModel(bindResult));
            params.put("bind_device_id", bindResult.getDeviceId());
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("share_device_click", params);
    }

    /**
     * Fixed page name used by reportPageView.
     */
    private static final String PAGE_ID_ADD_DEVICE = "添加设备页";

    /**
     * Joins type and name with a hyphen: type T and name N give T-N, only N gives N, and neither
     * gives an empty string.
     */
    private static String buildDeviceModel(BindResult bindResult) {
        StringBuilder deviceModel = new StringBuilder();
        if (StringCheckUtils.isValidString(bindResult.getDeviceType())) {
            deviceModel.append(bindResult.getDeviceType());
        }
        if (StringCheckUtils.isValidString(bindResult.getDeviceName())) {
            // The hyphen is added only when a type is already in the builder, so a lone name has
            // no leading separator.
            if (StringCheckUtils.isValidString(deviceModel.toString())) {
                deviceModel.append("-");
            }
            deviceModel.append(bindResult.getDeviceName());
        }
        return deviceModel.toString();
    }

    /**
     * Reads every snapshot field at call time, so the snapshot must already be filled; callers
     * that put a key after this call, such as device_bluetooth_intensity, override the value
     * written here.
     */
    private static void putCommonParams(Map<String, Object> params) {
        params.put("add_soure", ConfigSnapshot.addMode);
        params.put("first_category", ConfigSnapshot.bigClassName);
        params.put("second_category", ConfigSnapshot.productName);
        params.put("device_model", ConfigSnapshot.deviceName);
        params.put("connect_type", ConfigSnapshot.configJson);
        params.put("productkey", ConfigSnapshot.productKey);
        params.put("cast_id2", ConfigSnapshot.smallClassName);
        params.put("category_code", ConfigSnapshot.smallClassCode);
        params.put("distribution_network_type", ConfigSnapshot.protocolParams);
        params.put("distribution_network_protocol", ConfigSnapshot.protocolType);
        params.put("device_ap_intensity", ConfigSnapshot.apRssi);
        params.put("device_bluetooth_intensity", ConfigSnapshot.bluetoothRssi);
        params.put("router_ap_intensity", ConfigSnapshot.lastRssi);
        params.put("networking_type", ConfigSnapshot.connectType);
        params.put("device_identifier_ssid", ConfigSnapshot.ssid);
        // The ping value is read from the PingHelper singleton each time an event is built.
        params.put("num_of_ping", PingHelper.getInstance().getPingValue());
    }

    /**
     * 附加售后工程师信息：优先取 H5 跳转记录，其次取 app 内记录，均只在 24 小时内有效
     */
    private static void attachEngineerInfo(Map<String, Object> params, boolean isBindSuccess) {
        // The H5 record is read from the logout_protected MMKV store under the key h5_jump.
        WebReportBean.WebReportContentBean h5Info = AppMmkv.get("logout_protected")
                .getParcelable("h5_jump", WebReportBean.WebReportContentBean.class);
        // The H5 record is used only when both ref_time and engineer_id are valid strings.
        if (h5Info != null && StringCheckUtils.isValidString(h5Info.getRef_time())
                && StringCheckUtils.isValidString(h5Info.getEngineer_id())) {
            try {
                // ref_time is parsed as seconds and scaled with 1000L; a record two hours old
                // gives 7,200,000 ms, which is below 86,400,000 (24 hours), so it is used.
                int refTime = Integer.parseInt(h5Info.getRef_time());
                if (System.currentTimeMillis() - refTime * 1000L < 86400000L) {
                    TLog.i("<ConfigNetReport>ConfigureNetSensorUtil", "upload engineer info by h5");
                    params.put("engineer_id", h5Info.getEngineer_id());
                    params.put("case_id", h5Info.getCase_id());
                    if (isBindSuccess) {
                        EngineerBindReporter.getInstance().report(params);
                    }
                    // A current H5 record ends the method, so the app record is never checked;
                    // this branch leaves add_soure as it is.
                    return;
                }
            } catch (NumberFormatException e) {
                // A ref_time that cannot be parsed is logged, and the method falls through to the
                // app record.
                TLog.e("<ConfigNetReport>ConfigureNetSensorUtil", "NumberFormatException");
                e.printStackTrace();
            }
        }
        // The app record's engineer time is compared in milliseconds directly, with the same
        // 24-hour window.
        long engineerTime = IotInfoHelper.getInstance().getEngineerTime();
        String engineerId = IotInfoHelper.getInstance().getEngineerId();
        String caseId = IotInfoHelper.getInstance().getCaseId();
        if (StringCheckUtils.isValidString(engineerId) && StringCheckUtils.isValidString(caseId)
                && System.currentTimeMillis() - engineerTime < 86400000L) {
            TLog.i("<ConfigNetReport>ConfigureNetSensorUtil", "upload engineer info by app");
            // Overwrites the add_soure written by putCommonParams, which is why every caller
            // attaches engineer info after the common keys.
            params.put("add_soure", "售后引导配网");
            params.put("engineer_id", engineerId);
            params.put("case_id", caseId);
            if (isBindSuccess) {
                // Passes the whole params map, common keys included, to EngineerBindReporter.
                EngineerBindReporter.getInstance().report(params);
            }
        }
    }

    /**
     * 根据选中的产品信息刷新公共埋点字段
     */
    private static void updateProductInfo(ProductInfo info, List<DeviceClassBean> classes, ManualNetwork network) {
        // A null info leaves the snapshot untouched and skips updateConnectInfo as well.
        if (info == null) {
            return;
        }
        ConfigSnapshot.isProductSelected = true;
        // The product fields are reset first, so an empty field in info keeps its reset value
        // instead of a stale one from an earlier product.
        ConfigSnapshot.resetProductInfo();
        if (!TextUtils.isEmpty(info.getBigCategoryName())) {
            ConfigSnapshot.bigClassName = info.getBigCategoryName();
        }
        if (!TextUtils.isEmpty(info.getProductName())) {
            ConfigSnapshot.productName = info.getProductName();
        }
        if (!TextUtils.isEmpty(info.getCategoryName())) {
            ConfigSnapshot.smallClassName = info.getCategoryName();
        }
        if (!TextUtils.isEmpty(info.getCategory())) {
            ConfigSnapshot.smallClassCode = info.getCategory();
        }
        if (!TextUtils.isEmpty(info.getProductKey())) {
            ConfigSnapshot.productKey = info.getProductKey();
        }
        // The protocol and connect_type fields are rebuilt from the selected network's AP list.
        updateConnectInfo(network);
    }

    public static void reportPageView(final String title) {
        // A title already tracked returns early, so repeated views of the same title send a single
        // event.
        if (pageViews.contains(title)) {
            return;
        }
        pageViews.add(title);

        TLog.d("<ConfigNetReport>ConfigureNetSensorUtil", "page_view : " + title);
        JSONObject params = new JSONObject();
        try {
            // Page URL and name are fixed; only the title changes from one call to the next.
            params.put("current_page_url", AddDeviceActivity.class.getSimpleName());
            params.put("current_page_name", PAGE_ID_ADD_DEVICE);
            params.put("resource_content_title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("page_view", params);
    }

    /**
     * Same device_connect_result event as reportConnectResult, plus a separate fail_reason beside
     * reason.
     */
    public static void reportConnectResultWithFailReason(long delayTime, boolean isSuccess, String reason, String extraDesc, String failReason) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("duration", delayTime / 1000.0);
        params.put("extra_desc", extraDesc);
        params.put("is_success", isSuccess);
        params.put("reason", reason);
        params.put("fail_reason", failReason);
        ConfigNetReporter2.getInstance().reportEvent("device_connect_result", params);
    }

    public static void reportConnectResult(long delayTime, boolean isSuccess, String reason, String extraDesc) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        // Seconds as a double, for example 5000 ms gives 5.0.
        params.put("duration", delayTime / 1000.0);
        params.put("extra_desc", extraDesc);
        params.put("is_success", isSuccess);
        params.put("reason", reason);
        ConfigNetReporter2.getInstance().reportEvent("device_connect_result", params);
    }

    /**
     * 点击页面按钮
     *
     * @param currentPageUrl       当前页面地址
     * @param currentPageName      当前页面名称
     * @param resourceContentTitle 资源标题
     * @param elementContent       元素内容
     * @param extraDesc            额外说明
     * @param elementName          元素名称 点击事件对应的key就是传递进来的参数
     */
    public static void reportPageClick(@NonNull String currentPageUrl, @NonNull String currentPageName, @Nullable String resourceContentTitle,
                                       @Nullable String elementContent, @Nullable String extraDesc, @NonNull String elementName) {
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", currentPageUrl);
            params.put("current_page_name", currentPageName);
            // Optional keys are left out when null instead of being sent with a null value.
            if (resourceContentTitle != null) {
                params.put("resource_content_title", resourceContentTitle);
            }
            if (elementContent != null) {
                params.put("element_content", elementContent);
            }
            if (extraDesc != null) {
                params.put("extra_desc", extraDesc);
            }
            params.put("element_name", elementName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The finished JSON is logged before it is tracked.
        TLog.d("<ConfigNetReport>ConfigureNetSensorUtil", "page_click : \n" + params.toString());
        SensorsReporter.track("page_click", params);
    }


    /**
     * Event name shared by reportConnectRouterResult.
     */
    public static final String SENSOR_DATA_EVENT_CONNECT_TO_ROUTER_RESULT = "device_connect_router_result";

    public static void reportConnectRouterResult(String mCurrentPageName, String mCurrentPageUrl
            , boolean isSuccess, int errorCode, int failReason, String extraDesc, long delayTime) {

        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_name", mCurrentPageName);
        params.put("current_page_url", mCurrentPageUrl);
        params.put("is_success", isSuccess);
        params.put("error_code", errorCode);
        params.put("fail_reason", failReason);
        params.put("extra_desc", extraDesc);
        // Duration in seconds, like the other router results; error_code and fail_reason are ints.
        params.put("duration", delayTime / 1000.0);
        ConfigNetReporter2.getInstance().reportEvent(SENSOR_DATA_EVENT_CONNECT_TO_ROUTER_RESULT, params);
    }

    /**
     * Event name shared by reportConnectRouter.
     */
    public static final String SENSOR_DATA_EVENT_CONNECT_TO_ROUTER = "device_connect_router";

    public static void reportConnectRouter(String mCurrentPageName, String mCurrentPageUrl) {

        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("current_page_name", mCurrentPageName);
        params.put("current_page_url", mCurrentPageUrl);
        ConfigNetReporter2.getInstance().reportEvent(SENSOR_DATA_EVENT_CONNECT_TO_ROUTER, params);
    }

    public static void reportInputWifiPasswd(String name, int charLength, Context context) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("wifi_name", name);
        // Only the name and the character count are passed in and sent.
        params.put("character_length", charLength);
        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageId(context));
        ConfigNetReporter2.getInstance().reportEvent("input_wifi_passwd", params);
    }

    public static void reportClickWifiName(String wifiName, Context context) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("wifi_name", wifiName);
        params.put("current_page_url", context.getClass().getSimpleName());
        params.put("current_page_name", PageNameResolver.getPageId(context));
        // wifi_type comes from the snapshot's extraInfo.
        params.put("wifi_type", ConfigSnapshot.extraInfo);
        ConfigNetReporter2.getInstance().reportEvent("click_wifi_name", params);
    }

    public static void reportDeviceWifiInputPage(boolean isGrantLocation, boolean isOpenWifi,
            String addSource, WifiWrapper curWifiInfo, String pageUrl, String pageName,int btIntensity) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("is_location_auth", isGrantLocation);
        params.put("is_open_wifi", isOpenWifi);
        params.put("entrance", addSource);
        params.put("source_page_url",pageUrl);
        params.put("source_page_name",pageName);
        // The caller's Bluetooth intensity overrides the snapshot value from putCommonParams.
        params.put("device_bluetooth_intensity",btIntensity);
        // current_wifi_type is added only when Wi-Fi info is present.
        if (curWifiInfo != null) {
            params.put("current_wifi_type", wifiSecurityType(curWifiInfo));
        }
        ConfigNetReporter2.getInstance().reportEvent("device_wifi_input_page", params);
    }

    public static void reportDeviceWifiInputEnd(boolean isGrantLocation, boolean isOpenWifi,
            String addSource, String curWifiName, String pageUrl, String pageName,int btIntensity) {
        Map<String, Object> params = new HashMap<>();
        putCommonParams(params);
        params.put("is_location_auth", isGrantLocation);
        params.put("is_open_wifi", isOpenWifi);
        params.put("entrance", addSource);
        // Like the input-page event, but it sends the chosen Wi-Fi name and no wifi type.
        params.put("wifi_name", curWifiName);
        params.put("source_page_url",pageUrl);
        params.put("source_page_name",pageName);
        params.put("device_bluetooth_intensity",btIntensity);
        ConfigNetReporter2.getInstance().reportEvent("device_wifi_input_end", params);
    }

    /**
     * Returns "1" when the capabilities contain EAP, which is checked first, so EAP on 5 GHz still
     * gives "1"; "2" for a 5 GHz network without EAP; "0" otherwise or for null.
     */
    private static String wifiSecurityType(WifiWrapper curWifiInfo) {
        if (curWifiInfo == null) {
            return "0";
        } else {
            String curWifiType = "0";
            if (curWifiInfo.getCapabilities() != null && curWifiInfo.getCapabilities().contains("EAP")) {
                curWifiType = "1";
            } else if (curWifiInfo.is5GHz()) {
                curWifiType = "2";
            }
            return curWifiType;
        }
    }

    /**
     * This helper and the three after it send a page_click on the add-device page with a fixed
     * element name and no optional fields.
     */
    public static void reportHelpButtonClick() {
        ConfigNetReporter.reportPageClick(AddDeviceActivity.class.getSimpleName(), "添加设备",
                null, null, null, "帮助");
    }

    public static void reportViewHelpClick() {
        ConfigNetReporter.reportPageClick(AddDeviceActivity.class.getSimpleName(), "添加设备",
                null, null, null, "查看帮助");
    }

    public static void reportSearchButtonClick() {
        ConfigNetReporter.reportPageClick(AddDeviceActivity.class.getSimpleName(), "添加设备",
                null, null, null, "搜索");
    }

    public static void reportScanButtonClick() {
        ConfigNetReporter.reportPageClick(AddDeviceActivity.class.getSimpleName(), "添加设备",
                null, null, null, "扫码");

    }

    /**
     * 上报自动搜索到的设备信息
     */
    public static void reportAutoSearchDeviceList(final String currentPageName, final String currentPageUrl, final String productName,final String distributionNetworkProtocol, final String distributionNetworkType, final String deviceIdentifierSsid) {
        // Sent without common keys, so each found device is described only by its own product,
        // protocol and SSID.
        HashMap<String, Object> params_json = new HashMap<>();
        params_json.put("current_page_name", currentPageName);
        params_json.put("current_page_url", currentPageUrl);
        params_json.put("product_name", productName);
        params_json.put("distribution_network_type", distributionNetworkType);
        params_json.put("distribution_network_protocol", distributionNetworkProtocol);
        params_json.put("device_identifier_ssid", deviceIdentifierSsid);
        ConfigNetReporter2.getInstance().reportEvent("auto_search_devicelist", params_json);
    }
}
