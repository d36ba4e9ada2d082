/*
 * Sends analytics events through TclSensorsReport for the device home page and its nearby-device
 * discovery. TrackDiversionBuilder collects optional string fields. Its track() keeps only the
 * non-empty ones, under fixed property keys, and hands them via trackEvent to the private track,
 * which converts the map to a JSONObject. diversion() presets the home page fields. The static
 * helpers (view, click, config, TV switch, vibration switch) all end in that same private track
 * call. isNeedSearch and the TYPE_ and STATUS_ constants are shared values for other code and are
 * not read here.
 */
package com.ralsadex.bmiotcommon.utils;

import android.text.TextUtils;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsensors.report.TclSensorsReport;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.iot.report.IotReport;

public class TvQuickConst {

    public static final String SEARCH_KEY = "TvQuickSearch";
    public static final int TYPE_SINGLE = 0;
    public static final int TYPE_MULTI = 1;

    public static final int STATUS_BEFORE = 0;
    public static final int STATUS_AFTER_SUCCESS = 1;
    public static final int STATUS_CONNECT = 2;
    public static final int STATUS_AFTER_FAILED = 3;
    /**
     * Mutable and public, so any caller can change it for the whole process; it starts as true.
     */
    public static boolean isNeedSearch = true;

    public static final String TAG = "TvQuickTag ";


    /**
     * Takes a raw Map and hands it to track unchanged, which reads every key as a String.
     */
    static void trackEvent(String str, Map params) {
        track(str, params);
    }

    /**
     * Presets the page URL, the page name and the resource title, so callers only add the event
     * name and the element name.
     */
    public static TrackDiversionBuilder diversion() {
        return new TrackDiversionBuilder().currentPageUrl("IotFragment").currentPageName("设备首页").resourceContentTitle("发现附近设备");
    }

    /**
     * Mutable chained builder: each setter stores its value and returns this, and a field left
     * unset is simply not sent.
     */
    public static class TrackDiversionBuilder {
        private String batchId;
        private String currentPageName;
        private String currentPageUrl;
        private String elementContent;
        private String elementName;
        private String elementPosition;
        private String eventName;
        private String jobId;
        private String productKey;
        private String resourceContentTitle;
        private String sourcePageName;
        private String sourcePageUrl;

        /**
         * Sent as device_auto_discovery_switch; trackTvSwitch is the caller here that fills it.
         */
        private String deviceAutoDiscoverySwitch;

        public TrackDiversionBuilder deviceAutoDiscoverySwitch(String deviceAutoDiscoverySwitch) {
            this.deviceAutoDiscoverySwitch = deviceAutoDiscoverySwitch;
            return this;
        }

        public TrackDiversionBuilder batchId(String batchId2) {
            this.batchId = batchId2;
            return this;
        }

        public TrackDiversionBuilder currentPageName(String currentPageName2) {
            this.currentPageName = currentPageName2;
            return this;
        }

        public TrackDiversionBuilder currentPageUrl(String currentPageUrl2) {
            this.currentPageUrl = currentPageUrl2;
            return this;
        }

        public TrackDiversionBuilder elementContent(String elementContent2) {
            this.elementContent = elementContent2;
            return this;
        }

        public TrackDiversionBuilder elementName(String elementName2) {
            this.elementName = elementName2;
            return this;
        }

        public TrackDiversionBuilder elementPosition(String elementPosition2) {
            this.elementPosition = elementPosition2;
            return this;
        }

        public TrackDiversionBuilder eventName(String eventName2) {
            this.eventName = eventName2;
            return this;
        }

        public TrackDiversionBuilder jobId(String jobId2) {
            this.jobId = jobId2;
            return this;
        }

        public TrackDiversionBuilder productKey(String productKey2) {
            this.productKey = productKey2;
            return this;
        }

        public TrackDiversionBuilder resourceContentTitle(String resourceContentTitle2) {
            this.resourceContentTitle = resourceContentTitle2;
            return this;
        }

        public TrackDiversionBuilder sourcePageName(String sourcePageName2) {
            this.sourcePageName = sourcePageName2;
            return this;
        }

        public TrackDiversionBuilder sourcePageUrl(String sourcePageUrl2) {
            this.sourcePageUrl = sourcePageUrl2;
            return this;
        }

        /**
         * Null and empty fields are both omitted, because TextUtils.isEmpty covers both. The keys
         * are the property names the report receives, so renaming one changes the reported data.
         * For example, diversion().eventName("diversion_click").elementName("x") gives four params
         * (current_page_url, current_page_name, resource_content_title, element_name) under the
         * event "diversion_click".
         */
        public void track() {
            Map<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(currentPageUrl)) {
                params.put("current_page_url", currentPageUrl);
            }
            if (!TextUtils.isEmpty(currentPageName)) {
                params.put("current_page_name", currentPageName);
            }
            if (!TextUtils.isEmpty(resourceContentTitle)) {
                params.put("resource_content_title", resourceContentTitle);
            }
            if (!TextUtils.isEmpty(elementName)) {
                params.put("element_name", elementName);
            }
            if (!TextUtils.isEmpty(jobId)) {
                params.put("jobId", jobId);
            }
            if (!TextUtils.isEmpty(batchId)) {
                params.put("batchId", batchId);
            }
            if (!TextUtils.isEmpty(elementContent)) {
                params.put("element_content", elementContent);
            }
            if (!TextUtils.isEmpty(elementPosition)) {
                params.put("element_position", elementPosition);
            }
            if (!TextUtils.isEmpty(productKey)) {
                params.put("productkey", productKey);
            }
            if (!TextUtils.isEmpty(sourcePageUrl)) {
                params.put("source_page_url", sourcePageUrl);
            }
            if (!TextUtils.isEmpty(sourcePageName)) {
                params.put("source_page_name", sourcePageName);
            }
            if(!TextUtils.isEmpty(deviceAutoDiscoverySwitch)){
                params.put("device_auto_discovery_switch",deviceAutoDiscoverySwitch);
            }
            TLog.i("QS_TAG track", "  eventName=" + (TextUtils.isEmpty(eventName) ? "" : eventName) + "  params=" + params);
            // A missing event name is sent as an empty string rather than skipping the report.
            TvQuickConst.trackEvent(!TextUtils.isEmpty(eventName) ? eventName : "", params);
        }
    }

    private static String getRandom() {
        return "" + new Random().nextInt(9);
    }

    /**
     * True only when CommVarUtils.power is exactly 1.
     */
    public static boolean isMember() {
        return 1 == CommVarUtils.power;
    }


    /**
     * Null values are skipped. If put throws for one entry (for example a NaN double), that entry
     * alone is dropped after printing the stack trace, and the rest are still sent.
     */
    private static void track(String eventName, Map<String, Object> sensorsData){
        JSONObject properties = new JSONObject();
        for (Map.Entry<String, Object> item : sensorsData.entrySet()) {
            try {
                if (item.getValue() != null) {
                    properties.put(item.getKey(), item.getValue());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        TclSensorsReport.track(eventName, properties);
    }
    /**
     * Records the state twice: as the Smart_TV_switch profile property and as a status_value
     * event. A bare builder is used, so no page fields are attached.
     */
    public static  void  trackTvSwitch(boolean on){
        TclSensorsReport.setProfileSet("Smart_TV_switch",on?"开":"关");
        new TvQuickConst.TrackDiversionBuilder().elementName("首页自动发现设备开关").eventName("status_value").deviceAutoDiscoverySwitch(on?"开":"关").track();
    }
    /**
     * A null map counts as empty. The copy leaves the caller's map untouched, and the fixed page
     * fields overwrite any same-named keys in it. A null soureType is dropped by track.
     */
    public static void trackConfig(String eventName, Map<String, Object> sensorsData, String soureType) {
        if (sensorsData == null) {
            sensorsData = new HashMap<>();
        }
        Map<String, Object> stringObjectMap = new HashMap<>(sensorsData);
        stringObjectMap.put("current_page_url", "IotFragment");
        stringObjectMap.put("current_page_name", "设备首页");
        stringObjectMap.put("add_soure", soureType);
        track(eventName, stringObjectMap);
    }

    public static void trackDiversion(TrackDiversionBuilder builder) {
        builder.track();
    }

    /**
     * Shares the diversion() presets with trackDiversionClick; the two differ only in the event
     * name.
     */
    public static void trackDiversionView(String elementName) {
        TvQuickConst.diversion().eventName("diversion_view").elementName(elementName).track();
    }

    public static void trackDiversionClick(String elementName) {
        TvQuickConst.diversion().eventName("diversion_click").elementName(elementName).track();
    }

    /**
     * device must be non-null, since deviceId is read directly; any null model or id value is then
     * skipped by track.
     */
    public static void trackVibrationSwitch(Device device,boolean isOn){

        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("device_model", IotReport.getDeviceModel(device));
        stringObjectMap.put("bind_device_id", device.deviceId);
        stringObjectMap.put("state", isOn?"开":"关");
        track("Button_vibration_switch", stringObjectMap);
    }

}
