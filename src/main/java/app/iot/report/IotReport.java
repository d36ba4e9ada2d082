/*
 * Builds analytics events for device pages, the IoT home tab and family prompts, and hands each
 * one to SensorsReporter.track under a fixed event name. Each public report method fills a
 * JSONObject with page, device and element fields, usually deriving device_model through
 * getDeviceModel. JSON errors are printed, and in most methods the partly filled object is still
 * sent. Device-request events are the exception to direct sending: reportDeviceRequest queues
 * sendDeviceRequest on a single background thread, which first resolves the device and app info
 * from caches. Static state is limited to the tab-name table, the titles already sent as page
 * views, and that executor.
 */
package app.iot.report;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IotReport {
    private static final String TAG = "b";
    /**
     * Indexed by getTabName, so valid positions are 0 to 4, and the order of the five labels is
     * the only mapping from position to name.
     */
    private static final String[] TAB_NAMES = new String[]{"商城", "发现", "设备", "智能", "我的"};
    /**
     * Titles already sent by reportPageView; it is private and only ever added to, so each title
     * is reported at most once per process.
     */
    private static final List<String> reportedPageViews = new ArrayList<>();
    /**
     * One worker thread, so queued device requests are handled one at a time in submission order.
     */
    private static final ExecutorService deviceRequestExecutor =
            Executors.newSingleThreadExecutor();

    /**
     * Unlike most methods here, the track and log calls sit inside the try, so a JSON failure
     * sends nothing; device_model and cast_id2 both carry the getDeviceModel value.
     */
    public static void reportRnPageLoadResult(Device device,boolean isSuccess,String reason,String letAppVersion) {
        if (device == null) {
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("current_page_url", "BaseRnActivity");
            obj.put("current_page_name", "设备控制");
            obj.put("device_model", getDeviceModel(device));
            obj.put("cast_id2", getDeviceModel(device));
            obj.put("bind_device_id", device.getDeviceId());
            obj.put("is_success", isSuccess);
            obj.put("reason", reason);
            obj.put("rn_version", letAppVersion);
            SensorsReporter.track("rn_page_load_result", obj);
            //对应ble的rn_page_load_result
            DiagonisLogKt.dBleApp("rn_page_load_result", obj.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

        /**
         * Returns without sending for a null device; type is passed through unchanged.
         */
        public static void reportShareDeviceClick(String current_page_url,String current_page_name,Device device,String type) {
        if (device == null) {
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("current_page_url", current_page_url);
            obj.put("current_page_name", current_page_name);
            obj.put("device_model", getDeviceModel(device));
            obj.put("bind_device_id", device.getDeviceId());
            obj.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("share_device_click", obj);
    }


    /**
     * 设备控制页的基础上报信息（含活动id和活动名称）
     */
    private static JSONObject buildDeviceControlJson(Device device, String activity_id,
                                                     String activity_name) {
        // The device must be non-null, since its name, category and type are read directly;
        // cast_id2 here holds the raw device type, not the getDeviceModel string.
        JSONObject obj = new JSONObject();
        try {
            obj.put("current_page_url", "DevControlRnActivity");
            obj.put("current_page_name", device.getDeviceName());
            obj.put("first_category", device.getCategory());
            obj.put("cast_id2", device.getDeviceType());
            obj.put("device_model", getDeviceModel(device));
            obj.put("activity_id", activity_id);
            obj.put("activity_name", activity_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }


    /**
     * Starts from the shared device-control fields and adds is_activity=true; the object is sent
     * even if that put fails.
     */
    public static void reportDeviceControlExposure(Device device, String activity_id,
                                                   String activity_name) {
        JSONObject json = buildDeviceControlJson(device, activity_id, activity_name);
        try {
            json.put("is_activity", true);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("device_control_exposure", json);
    }

    /**
     * 在后台线程中上报设备请求
     */
    public static void reportDeviceRequest(String deviceId, boolean isTrue, String msgId,
                                           String resultInfo, String tslInfo, long time) {
        TLog.d(TAG, "deviceRequest");
        // Calls share one single-thread executor, so the cache lookups in sendDeviceRequest
        // run off the caller's thread.
        deviceRequestExecutor.execute(
                () -> sendDeviceRequest(deviceId, time, isTrue, msgId, resultInfo, tslInfo));
    }

    /**
     * Serves both switch taps and card taps: a non-null is_on marks a switch tap, and a null is_on
     * marks a card tap.
     */
    public static void reportDeviceCardClick(String current_page_name,
                                             @Nullable Boolean is_on,
                                             @Nullable Boolean device_switch_status,
                                             int device_card_no,
                                             String abnormal_info,
                                             Device device) {
        if (device == null) {
            return;
        }

        String element_name = "";
        String element_onff = "";

        // Three-way mapping: null gives an empty run_status, true gives 设备开启, false gives 设备关闭.
        String run_status = (device_switch_status == null) ? "" : ((device_switch_status) ?
                "设备开启" : "设备关闭");
        if (is_on != null) {
            element_name = "开关";
            // Records the opposite of is_on: is_on=true gives 关 and false gives 开.
            element_onff = is_on ? "关" : "开";
        } else {
            element_name = "卡片";
            // For card taps the caller's abnormal_info is replaced by an online check, so the
            // passed value only takes effect for switch taps; an offline card gives 10101, and an
            // online card gives an empty string that is skipped below.
            abnormal_info = isDeviceOnline(device) ? "" : "10101";
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("element_name", element_name);
            obj.put("current_page_url", "DeviceListFragment");
            obj.put("current_page_name", current_page_name);
            // element_onoff appears only for switch taps, because it stays empty otherwise.
            if (StringCheckUtils.isValidString(element_onff)) {
                obj.put("element_onoff", element_onff);
            }

            obj.put("device_model", getDeviceModel(device));
            obj.put("bind_device_id", device.getDeviceId());
            obj.put("is_shared_device", IotCommonUtils.isSharedDevice(device));
            obj.put("device_card_no", device_card_no);
            obj.put("run_status", run_status);
            obj.put("category_code", device.getCategory());//一级品类

            String cardType = device.isMediumCard() ? "Medium" : "Small ";
            obj.put("card_type", cardType);

            //异常信息以数组形式上报
            if (StringCheckUtils.isValidString(abnormal_info)) {
                // Wrapped in a one-element array and left out when empty; for example, an offline
                // card sends abnormal_info=["10101"].
                JSONArray array = new JSONArray();
                array.put(abnormal_info);
                obj.put("abnormal_info", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TLog.d("Report2024", "device_card_click : " + obj);
        SensorsReporter.track("device_card_click", obj);
    }

    /**
     * Same fields as a share click plus is_shared_device; a null device sends nothing.
     */
    public static void reportDeleteDevice(String current_page_url,String current_page_name,Device device) {
        if (device == null) {
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("current_page_url", current_page_url);
            obj.put("current_page_name", current_page_name);
            obj.put("device_model", getDeviceModel(device));
            obj.put("bind_device_id", device.getDeviceId());
            obj.put("is_shared_device", IotCommonUtils.isSharedDevice(device));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("delete_device", obj);
    }


    /**
     * Exposure counterpart of the card path in reportDeviceCardClick: abnormal_info is always
     * derived from the online state rather than passed in.
     */
    public static void reportDeviceCardExpo(String current_page_name, int device_card_no,
                                            @Nullable Boolean device_switch_status, Device device) {
        if (device == null) {
            return;
        }

        String run_status = (device_switch_status == null) ? "" : ((device_switch_status) ?
                "设备开启" : "设备关闭");
        String abnormal_info = isDeviceOnline(device) ? "" : "10101";

        JSONObject obj = new JSONObject();
        try {
            obj.put("current_page_url", "DeviceListFragment");
            obj.put("current_page_name", current_page_name);
            obj.put("device_model", getDeviceModel(device));
            obj.put("bind_device_id", device.getDeviceId());
            obj.put("is_shared_device", IotCommonUtils.isSharedDevice(device));
            obj.put("device_card_no", device_card_no);
            obj.put("run_status", run_status);
            obj.put("category_code", device.getCategory());
            String cardType = device.isMediumCard() ? "Medium" : "Small ";
            obj.put("card_type", cardType);

            //异常信息以数组形式上报
            if (StringCheckUtils.isValidString(abnormal_info)) {
                JSONArray array = new JSONArray();
                array.put(abnormal_info);
                obj.put("abnormal_info", array);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TLog.d("Report2024", "device_card_expo json = " + obj);
        SensorsReporter.track("device_card_expo", obj);
    }

    /**
     * device_owned_model always appears, as an empty array when the list is null, while
     * device_owned_num is left out in that case.
     */
    public static void reportIotTabPageView(String tabName, List<Device> deviceList, long duration) {
        JSONArray deviceModelArray = new JSONArray();
        if (deviceList != null) {
            for (Device device : deviceList) {
                deviceModelArray.put(getDeviceModel(device));
            }
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("tab_name", tabName);
            if (deviceList != null) {
                obj.put("device_owned_num", deviceList.size());
            }
            obj.put("device_owned_model", deviceModelArray);
            // Divided by 1000.0, so a duration of 1500 is sent as 1.5.
            obj.put("duration", duration / 1000.0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("iot_tab_page_view", obj);
    }

    /**
     * Needs both a device and app info; a null in either drops the event.
     */
    public static void reportDeviceTime(long duration, AppInfo appInfo, Device device) {
        if (device == null || appInfo == null) {
            return;
        }

        // Built as category-type directly rather than through getDeviceModel; for example,
        // category AC and type X1 give AC-X1, and a null part appears as the text null.
        String deviceModel = device.getCategory() + "-" + device.getDeviceType();

        JSONObject obj = new JSONObject();
        try {
            obj.put("device_model", deviceModel);
            obj.put("bind_device_id", device.getDeviceId());
            obj.put("rn_version", appInfo.getLetAppVersion());
            obj.put("bind_device_id", device.getDeviceId());

            obj.put("current_page_url", appInfo.getLetAppUrl());
            obj.put("current_page_name", device.getShowName());
            obj.put("duration", duration);
            TLog.d("IotReport", "json = " + obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("device_time", obj);
    }

    /**
     * device is optional here: when it is null, bind_device_id and device_model are left out while
     * the failure fields are still sent.
     */
    public static void reportDiversionFail(Device device, String poppage_type, String message_id,
                                           String fail_reason) {
        JSONObject obj = new JSONObject();
        try {
            if (device != null) {
                obj.put("bind_device_id", device.getDeviceId());
                obj.put("device_model", getDeviceModel(device));
            }
            obj.put("poppage_type", poppage_type);
            obj.put("message_id", message_id);
            obj.put("fail_reason", fail_reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("diversion_fail", obj);
    }

    /**
     * For callers that only know an id: device_model is sent as an empty string so the key is
     * still present.
     */
    public static void reportDiversionFailById(String bind_device_id, String message_id,
                                               String poppage_type, String fail_reason) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("bind_device_id", bind_device_id);
            obj.put("device_model", "");
            obj.put("poppage_type", poppage_type);
            obj.put("message_id", message_id);
            obj.put("fail_reason", fail_reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("diversion_fail", obj);
    }

    /**
     * Each null argument is left out, poppage_type is fixed, and the from value is recorded under
     * the duration key.
     */
    public static void reportFamilyDiversionRemindClick(String homeId, String homeName,
                                                        String msgName, Integer from,
                                                        @Nullable String elementName) {
        JSONObject obj = new JSONObject();
        try {
            if (homeId != null) obj.put("home_id", homeId);
            if (homeName != null) obj.put("home_name", homeName);
            if (msgName != null) obj.put("resource_content_title", msgName);
            obj.put("poppage_type", "家庭提示弹窗");
            if (from != null) obj.put("duration", from);
            if (elementName != null) obj.put("element_name", elementName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsReporter.track("family_diversion_remind_click", obj);
    }

    public static void reportFamilyDiversionRemind(String homeId, String homeName, String msgName,
                                                   String subAction) {
        JSONObject obj = new JSONObject();
        try {
            if (homeId != null) obj.put("home_id", homeId);
            if (homeName != null) obj.put("home_name", homeName);
            if (msgName != null) obj.put("resource_content_title", msgName);
            // Maps master to 创建者, manager to 管理员 and any other non-null value to 成员; a null
            // subAction leaves type out.
            if (subAction != null) obj.put("type", TextUtils.equals("master", subAction) ? "创建者" :
                    (TextUtils.equals("manager", subAction) ? "管理员" : "成员"));
            obj.put("poppage_type", "家庭提示弹窗");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsReporter.track("family_diversion_remind", obj);
    }

    /**
     * Joins name and location with a dash, so name Lamp and location Bedroom give Lamp-Bedroom;
     * null parts become the text null, and a null device gives an empty string.
     */
    public static String getDeviceNameAndLocation(Device device) {
        return (device == null) ? "" : (device.getDeviceName() + "-" + device.getLocationName());
    }

    /**
     * Joins deviceType and deviceName with a dash, skipping any part that fails isValidString.
     */
    public static String getDeviceModel(Device device) {
        if (device == null) {
            return "";
        }
        StringBuilder deviceModelBuilder = new StringBuilder();
        if (StringCheckUtils.isValidString(device.getDeviceType())) {
            deviceModelBuilder.append(device.getDeviceType());
        }
        if (StringCheckUtils.isValidString(device.getDeviceName())) {
            // Checks the builder rather than the type, so the dash only appears between two
            // present parts: type X1 with name Lamp gives X1-Lamp, an empty type with name Lamp
            // gives Lamp, and neither part gives an empty string.
            if (StringCheckUtils.isValidString(deviceModelBuilder.toString())) {
                deviceModelBuilder.append("-");
            }
            deviceModelBuilder.append(device.getDeviceName());
        }

        return deviceModelBuilder.toString();
    }

    /**
     * 品类-型号，没有型号时用sn
     */
    private static String getDeviceModelCode(Device device) {
        if (device == null) return "";
        // The category is always followed by a dash, then the type or, when the type is not valid,
        // the sn; category AC with no type and sn S1 gives AC-S1.
        StringBuilder deviceModelCode = new StringBuilder(device.getCategory());
        deviceModelCode.append("-");
        if (StringCheckUtils.isValidString(device.getDeviceType())) {
            deviceModelCode.append(device.getDeviceType());
        } else {
            deviceModelCode.append(device.getSn());
        }
        return deviceModelCode.toString();
    }

    /**
     * position must be 0 to 4; any other value throws ArrayIndexOutOfBoundsException.
     */
    public static String getTabName(int position) {
        return TAB_NAMES[position];
    }

    /**
     * A device counts as online only when getIsOnline equals the string 1; null or any other value
     * counts as offline.
     */
    private static boolean isDeviceOnline(Device device) {
        return TextUtils.equals(device.getIsOnline(), "1");
    }

    /**
     * Runs on deviceRequestExecutor; the event is dropped without a log when either cache has no
     * entry for deviceId.
     */
    private static void sendDeviceRequest(String deviceId, long time, boolean isTrue, String msgId,
                                          String resultInfo, String tslInfo) {
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        AppInfo appInfo = AppInfoManager.getInstance().findByDeviceId(deviceId);
        if (device == null || appInfo == null) {
            return;
        }

        JSONObject obj = new JSONObject();
        try {
            obj.put("device_model", getDeviceModel(device));
            obj.put("bind_device_id", device.getDeviceId());
            obj.put("rn_version", appInfo.getLetAppVersion());
            // req_time is sent as a string, and type is 2 when isTrue is set and 1 otherwise.
            obj.put("req_time", String.valueOf(time));
            obj.put("type", isTrue ? "2" : "1");
            obj.put("category_code", device.getCategory());
            obj.put("msgid", msgId);
            obj.put("result", resultInfo);
            obj.put("tsl_info", tslInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("device_request", obj);
    }

    /**
     * Both shortcuts forward to reportIotPageClick with the optional fields null, so those keys
     * are left out.
     */
    public static void reportElementClick(String elementName) {
        reportIotPageClick(null, elementName, null, null);
    }

    public static void reportElementClickWithTitle(String title, String elementName) {
        reportIotPageClick(title, elementName,null, null);
    }

    /**
     * Fixed to the device home page; null optional arguments are omitted, while elementName is put
     * without a null check.
     */
    public static void reportIotPageClick(@Nullable String resourceTitle, String elementName, @Nullable String elementContent, @Nullable String extraDesc) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("current_page_url", "IotFragment");
            obj.put("current_page_name", "设备首页");
            if (resourceTitle != null) {
                obj.put("resource_content_title", resourceTitle);
            }
            obj.put("element_name", elementName);
            if (elementContent != null) {
                obj.put("element_content", elementContent);
            }
            if (extraDesc != null) {
                obj.put("extra_desc", extraDesc);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TLog.d(TAG, "page_click: " + obj);
        SensorsReporter.track("page_click", obj);
    }

    /**
     * Expects a non-null device, since its nick name is read directly; page_content is a nested
     * object serialised to a string that holds the name and the getDeviceModelCode value.
     */
    public static void reportRecommendPageClick(Device device, @Nullable String resourceTitle, String elementName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("current_page_url", "RecommendView");
            obj.put("current_page_name", "RN单品推荐页");
            JSONObject pageContent = new JSONObject();
            pageContent.put("name", device.getNickName());
            pageContent.put("model", getDeviceModelCode(device));
            obj.put("page_content", pageContent.toString());
            obj.put("resource_content_title", resourceTitle);
            obj.put("element_name", elementName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("page_click", obj);
    }

    /**
     * Page url and name are always set; title, elementName and sourceType are added only when
     * non-null.
     */
    public static void reportFeedbackPageClick(String currentPageUrl, String currentPageName, String title, String elementName, String sourceType) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("current_page_url", currentPageUrl);
            obj.put("current_page_name", currentPageName);
            if (title != null) obj.put("resource_content_title", title);
            if (elementName != null) obj.put("element_name", elementName);
            if (sourceType != null) obj.put("source_type", sourceType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TLog.d(TAG, "feedback page_click: " + obj);
        SensorsReporter.track("page_click", obj);
    }

    /**
     * A module of the IoT home tab shown (e.g. "场景", "能耗中心"): page_exposure with the module as
     * section.
     */
    public static void reportExposure(String moduleName) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("current_page_url", "IotFragment");
            obj.put("current_page_name", "设备首页");
            obj.put("section", moduleName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TLog.d(TAG, "page_exposure: " + obj);
        SensorsReporter.track("page_exposure", obj);
    }

    /**
     * A click inside a module of the IoT home tab: the module as section, the element's type and
     * name, and an optional extra description.
     */
    public static void reportClick(String moduleName, String elementType, String elementName, @Nullable String extra) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("current_page_url", "IotFragment");
            obj.put("current_page_name", "设备首页");
            obj.put("section", moduleName);
            obj.put("element_type", elementType);
            obj.put("element_name", elementName);
            if (extra != null) {
                obj.put("extra_desc", extra);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TLog.d(TAG, "page_click: " + obj);
        SensorsReporter.track("page_click", obj);
    }

    /**
     * Deduplicated by title through reportedPageViews: the first call for a title records it and
     * sends the event, and later calls with the same title return at once.
     */
    public static void reportPageView(String title) {
        if (reportedPageViews.contains(title)) {
            return;
        }
        // Added before the event is built, so a title counts as reported even if a JSON error
        // occurs below.
        reportedPageViews.add(title);

        JSONObject obj = new JSONObject();
        try {
            obj.put("current_page_url", "IotFragment");
            obj.put("current_page_name", "设备首页");
            obj.put("resource_content_title", title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TLog.d(TAG, "pageView:" + obj);
        SensorsReporter.track("page_view", obj);
    }

    /**
     * Reuses the device-control fields with activityUrl stored under activity_name and nothing
     * added, so this event has no is_activity key.
     */
    public static void reportRecommendActivityClick(Device device, String activityId, String activityUrl) {
        JSONObject json = buildDeviceControlJson(device, activityId, activityUrl);
        SensorsReporter.track("recommend_activity_click", json);
    }
}
