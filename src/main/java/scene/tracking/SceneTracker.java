/*
 * Builds JSON property objects for scene-creation and scene-page analytics events and passes them
 * to SensorsReporter.track. One static job id ties the steps of a scene-creation flow together:
 * trackCreateSceneClick generates it, and later events read it through getJobId, which returns an
 * empty string when none is set. Events routed through sendEvent also record their name in
 * lastEventName, and trackExitNewScene reports that name as the exit step. The context helpers
 * return page class, title, scene name and scene type only for the two scene detail activities,
 * and empty strings for any other context. Page-view events are sent at most once per key through
 * reportedKeys.
 */
package scene.tracking;

import android.content.Context;

import androidx.annotation.StringRes;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity;
import com.ralsadex.bmiotcommon.bean.SceneIconInfoBean;
import com.ralsadex.bmscene.R;
import com.ralsadex.bmscene.SceneFragment;
import com.ralsadex.bmscene.views.scene.AddSceneActivity;
import com.ralsadex.bmscene.views.scene.AutoSceneDetailActivity;
import com.ralsadex.bmscene.views.scene.ManualSceneDetailActivity;
import com.ralsadex.bmscene.views.scene.MineSceneFragment;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import app.scene.SceneUtils;
import app.iot.report.SensorsReporter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SceneTracker {
    private static final String TAG = SceneTracker.class.getSimpleName();
    private static String[] slots = {"", "", "", "", ""};
    /**
     * Keys already sent as page_view, each the resource title followed by the section; no method
     * here removes entries, so a key is reported once while the class stays loaded.
     */
    private static final List<String> reportedKeys = new ArrayList<>();
    /**
     * Shared by every tracking call; null means no flow is active, and getJobId turns that into an
     * empty string.
     */
    private static String jobId;
    /**
     * Name of the most recent event sent through sendEvent; it stays null until one is sent and is
     * then put as exit_step.
     */
    private static String lastEventName;


    /**
     * Starts a new flow by regenerating the job id before the params are built, so this event and
     * every later one share the fresh id.
     */
    public static void trackCreateSceneClick(String currentPageUrl, int scene_created_num) {
        generateJobId();
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", currentPageUrl);
            params.put("current_page_name", "");
            params.put("jobId", getJobId());
            params.put("scene_created_num", scene_created_num);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("create_scene_click", params);
    }

    public static void trackSceneTypeSelect(String SceneTypeVal) {
        JSONObject params = new JSONObject();
        try {
            params.put("jobId", getJobId());
            params.put("scene_type", SceneTypeVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("scene_type_select", params);
    }

    /**
     * Page and scene fields come from the context helpers, so a context that is not a scene detail
     * activity yields empty strings; both resource ids are resolved with getString, which throws
     * Resources.NotFoundException for an unknown id.
     */
    public static void trackSelectSceneAction(Context context, @StringRes int editTypeValId, @StringRes int conditionTypeValId) {
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", getPageClassName(context));
            params.put("current_page_name", getCurrentPageName(context));
            params.put("jobId", getJobId());
            params.put("scene_name", getSceneName2(context));
            params.put("scene_type", getSceneType(context));
            params.put("edit_type", context.getResources().getString(editTypeValId));
            params.put("condition_type", context.getResources().getString(conditionTypeValId));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEvent("select_scene_action", params);
    }


    /**
     * The page url is fixed to the AddSceneActivity simple name instead of being taken from a
     * context.
     */
    public static void trackSelectAutoSceneCondition(String conditionTypeVal) {
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", AddSceneActivity.class.getSimpleName());
            params.put("current_page_name", "");
            params.put("jobId", getJobId());
            params.put("condition_type", conditionTypeVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("select_auto_scene_condition", params);
    }


    public static void trackSelectAutoSceneConditionEdit(String sceneNameVal, String editTypeVal, String conditionTypeVal) {
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", AutoSceneDetailActivity.class.getSimpleName());
            params.put("current_page_name", "编辑自动场景");
            params.put("jobId", getJobId());
            params.put("scene_name", sceneNameVal);
            params.put("edit_type", editTypeVal);
            params.put("condition_type", conditionTypeVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("select_auto_scene_condition_edit", params);
    }

    //退出新建场景
    public static void trackExitNewScene(Context context, boolean isEdit, List<Device> relatedDevices) {
        TLog.d(TAG, "exitNewScene");
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", getPageClassName(context));
            params.put("current_page_name", getCurrentPageName(context));
            params.put("jobId", getJobId());
            params.put("scene_name", getSceneName2(context));
            params.put("scene_type", getSceneType(context));
            params.put("is_edit", isEdit);
            // A null list reports zero devices and leaves out device_related_model; an empty list
            // reports zero and puts an empty model list.
            params.put("device_related_num", relatedDevices == null ? 0 : relatedDevices.size());
            if (relatedDevices != null) {
                List<String> devices = new ArrayList<>();
                for (Device d : relatedDevices) {
                    devices.add(deviceLabel(d));
                }
                params.put("device_related_model", devices);
            }
            // This event goes straight to SensorsReporter and not through sendEvent, so it reports
            // the previous step without replacing lastEventName.
            params.put("exit_step", lastEventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("exit_add_scene", params);
    }


    /**
     * Sent directly and not through sendEvent, so a rename never becomes the exit step reported on
     * exit.
     */
    public static void trackRenameScene(String currentPageUrl, String currentPageName, String editTypeVal, String sceneTypeVal, String sceneName) {
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", currentPageUrl);
            params.put("current_page_name", currentPageName);
            params.put("edit_type", editTypeVal);
            params.put("scene_type", sceneTypeVal);
            params.put("jobId", getJobId());
            params.put("scene_name", sceneName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("rename_scene", params);
    }

    /**
     * Returns without sending for a null device; cast_id2 carries the device type and
     * device_selected_model is a one-element list holding the device label.
     */
    public static void trackSceneAddHandle(Context context, @StringRes int editTypeValId, Device device, String conditionTypeVal) {
        if (device == null)
            return;
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", getPageClassName(context));
            params.put("current_page_name", getCurrentPageName(context));
            params.put("jobId", getJobId());
            params.put("scene_name", getSceneName2(context));
            params.put("scene_type", getSceneType(context));
            params.put("cast_id2", device.getDeviceType());
            params.put("edit_type", context.getResources().getString(editTypeValId));
            List<String> devices = new ArrayList<>();
            devices.add(deviceLabel(device));
            params.put("device_selected_model", devices);
            params.put("condition_type", conditionTypeVal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("scene_add_handle", params);
    }

    /**
     * Same fields as trackSceneAddHandle except condition_type, and likewise nothing is sent for a
     * null device.
     */
    public static void trackSceneAddDeviceSuccess(Context context, @StringRes int editTypeValId, Device device) {
        if (device == null)
            return;
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", getPageClassName(context));
            params.put("current_page_name", getCurrentPageName(context));
            params.put("jobId", getJobId());
            params.put("scene_name", getSceneName2(context));
            params.put("scene_type", getSceneType(context));
            params.put("cast_id2", device.getDeviceType());
            params.put("edit_type", context.getResources().getString(editTypeValId));
            List<String> devices = new ArrayList<>();
            devices.add(deviceLabel(device));
            params.put("device_selected_model", devices);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("scene_add_device_sucess", params);
    }

    /**
     * Every field except the job id comes from the caller, so the caller decides page and scene
     * values.
     */
    public static void trackSceneActionClick(String currentPageUrl, String currentPageName, String sceneName, String sceneType) {
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", currentPageUrl);
            params.put("current_page_name", currentPageName);
            params.put("jobId", getJobId());
            params.put("scene_name", sceneName);
            params.put("scene_type", sceneType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent("scene_action_click", params);
    }

    /**
     * Joins type and name with a hyphen only when both pass isValidString; for example type "TV"
     * and name "Living" give "TV-Living", a name alone gives "Living", and neither gives an empty
     * string.
     */
    private static String deviceLabel(Device device) {
        if (device == null) {
            return "";
        }
        StringBuilder label = new StringBuilder();
        if (StringCheckUtils.isValidString(device.getDeviceType())) {
            label.append(device.getDeviceType());
        }
        if (StringCheckUtils.isValidString(device.getDeviceName())) {
            if (StringCheckUtils.isValidString(label.toString())) {
                label.append("-");
            }
            label.append(device.getDeviceName());
        }
        return label.toString();
    }

    /**
     * Each position is an independent digit from 0 to 9, so leading zeros are kept; length 5 can
     * give "04817".
     */
    private static String randomDigits(int length) {
        Random random = new Random();
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            int digit = random.nextInt(10);
            builder.append(digit);
        }
        return builder.toString();
    }

    /**
     * Never returns null, so params get a string for jobId even before any flow has started.
     */
    public static String getJobId() {
        return jobId == null ? "" : jobId;
    }

    /**
     * After this, getJobId returns an empty string until generateJobId or setJobId runs.
     */
    public static void clearJobId() {
        jobId = null;
    }

    public static void setJobId(String id) {
        jobId = id;
    }

    public static void generateJobId() {
        // The id is five random digits, an underscore and the current time in milliseconds, for
        // example "04817_" followed by that count.
        jobId = randomDigits(5) + "_" + System.currentTimeMillis();
    }

    /**
     * A new id is made only when the current one fails isValidString, so a flow already under way
     * keeps its id.
     */
    public static String getOrCreateJobId() {
        if (!StringCheckUtils.isValidString(jobId)) {
            generateJobId();
        }
        return jobId == null ? "" : jobId;
    }

    /**
     * Records the name before sending so trackExitNewScene can report where the user stopped; only
     * events passed through here update it.
     */
    private static void sendEvent(String event, JSONObject param) {
        lastEventName = event;
        SensorsReporter.track(event, param);
    }

    private static String getIconName(SceneIconInfoBean m) {
        return m.getName();
    }

    /**
     * A null context fails both instanceof checks and gets an empty string, like any other
     * non-detail context.
     */
    public static String getCurrentPageName(Context context) {
        if (context instanceof ManualSceneDetailActivity) {
            return ((ManualSceneDetailActivity) context).getPageTitle();
        }
        if (context instanceof AutoSceneDetailActivity) {
            return ((AutoSceneDetailActivity) context).getPageTitle();
        }
        return "";
    }

    /**
     * Returns the simple name of the matched activity class, so a subclass instance still reports
     * the base class name.
     */
    public static String getPageClassName(Context context) {
        if (context instanceof ManualSceneDetailActivity) {
            return ManualSceneDetailActivity.class.getSimpleName();
        }
        if (context instanceof AutoSceneDetailActivity) {
            return AutoSceneDetailActivity.class.getSimpleName();
        }
        return "";
    }

    public static String getSceneName2(Context context) {
        if (context instanceof ManualSceneDetailActivity) {
            return ((ManualSceneDetailActivity) context).getSceneName();
        }
        if (context instanceof AutoSceneDetailActivity) {
            return ((AutoSceneDetailActivity) context).getSceneName();
        }
        return "";
    }

    /**
     * The manual and automatic labels come from string resources, so the reported value follows
     * the app's locale.
     */
    public static String getSceneType(Context context) {
        if (context instanceof ManualSceneDetailActivity) {
            return context.getResources().getString(R.string.scene_manual);
        }
        if (context instanceof AutoSceneDetailActivity) {
            return context.getResources().getString(R.string.scene_auto);
        }
        return "";
    }

    public static void trackPageClick(String resource_content_title, String element_name, String element_content) {
        trackPageClickWithSection(resource_content_title, element_name, element_content, "");
    }

    /**
     * Sends the same page_click event as trackPageClick, with an empty section.
     */
    public static void trackResourceClick(String resource_content_title, String element_name, String element_content) {
        trackPageClickWithSection(resource_content_title, element_name, element_content, "");
    }

    /**
     * element_content is put only when it passes isValidString, while the other fields are always
     * put, even when empty; unlike page views, clicks are never deduplicated.
     */
    public static void trackPageClickWithSection(String resource_content_title, String element_name, String element_content, String section) {
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", SceneFragment.class.getSimpleName());
            params.put("current_page_name", "");
            params.put("section", section);
            params.put("resource_content_title", resource_content_title);
            params.put("element_name", element_name);
            if (StringCheckUtils.isValidString(element_content)) {
                params.put("element_content", element_content);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("page_click", params);
    }

    public static void trackPageView(String resource_content_title) {
        trackPageViewWithSection(resource_content_title, "");
    }

    public static void trackResourceView(String resource_content_title) {
        trackPageViewWithSection(resource_content_title, "");
    }

    public static void trackPageViewWithSection(String resource_content_title, String section) {
        // For example, trackPageView("Home") makes the key "Home", so a second call with the same
        // title returns here without sending anything.
        if (reportedKeys.contains(resource_content_title + section)) {
            return;
        }
        // The key is added before the params are built, and a JSONException does not stop the
        // send, so the key counts as reported either way.
        reportedKeys.add(resource_content_title + section);
        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", SceneFragment.class.getSimpleName());
            params.put("current_page_name", "");
            params.put("section", section);
            params.put("resource_content_title", resource_content_title);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("page_view", params);
    }

    /**
     * Nothing is sent for a null bean; element_onoff is a label from application resources, picked
     * by onOff.
     */
    public static void trackSwitchAutoScene(SceneDataBeanEntity bean, boolean onOff) {
        if (bean == null)
            return;
        JSONArray jsonArray = new JSONArray();
        // Only icon entries that pass SceneUtils.isNotTypeOneOrTwo count as selected devices; a
        // null icon list gives a count of 0 and an empty model array.
        if (bean.getIconInfos() != null) {
            for (SceneIconInfoBean m : bean.getIconInfos()) {
                if (SceneUtils.isNotTypeOneOrTwo(m.getType())) {
                    jsonArray.put(getIconName(m));
                }
            }
        }

        JSONObject params = new JSONObject();
        try {
            params.put("current_page_url", MineSceneFragment.class.getSimpleName());
            params.put("current_page_name", "");
            params.put("scene_id", bean.getSid());
            params.put("scene_name", bean.getSceneName());
            params.put("device_selected_num", jsonArray.length());
            params.put("device_selected_model", jsonArray);
            params.put("element_onoff", onOff ? BaseApplication.getInstance().getResources().getString(R.string.scene_execute_open2) : BaseApplication.getInstance().getResources().getString(R.string.scene_execute_forbid));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsReporter.track("switch_auto_scene", params);
    }
}
