/*
 * Fans incoming MQTT messages out to registered MqttListener objects and subscribes the per-device
 * and per-user MQTT topics. Listeners live in a copy-on-write list, so dispatch iterates over a
 * snapshot even while other threads add or remove listeners. An optional filter triple per
 * listener is kept in a concurrent map keyed by that listener. Subscription goes through the
 * MqttManager singleton, using topic strings that mirror TopicBuilder's per-device patterns.
 */
package app.iot;

import android.text.TextUtils;

import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.tencent.mars.xlog.Log;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.appinfo.db.AppInfoManager;
import kotlin.Triple;

public class DeviceMsgManager {

    private final CopyOnWriteArrayList<MqttListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Has entries only for listeners added with a non-null filter; a missing entry makes get
     * return null, which matches treats as accept-all.
     */
    private final ConcurrentHashMap<MqttListener, Triple<String, String, String>> filters =
            new ConcurrentHashMap<>(1);

    public static DeviceMsgManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder-class singleton: INSTANCE is created when InstanceHolder is first initialized, which
     * happens on the first getInstance call, and class initialization runs once.
     */
    public static class InstanceHolder {
        static DeviceMsgManager getInstance() {
            return INSTANCE;
        }

        private static final DeviceMsgManager INSTANCE = new DeviceMsgManager();
    }

    /**
     * The triple is (topic substring, property name, expected value string). Example: filter
     * ("property/post", "power", "1") accepts topic .../thing/event/property/post with message
     * {"params":{"power":{"value":"1"}}}. A value of "0", a missing params object or non-JSON text
     * (logged) gives false.
     */
    private boolean matches(String topic, String message, Triple<String, String, String> filter) {
        if (filter == null) {
            return true;
        }
        if (topic == null || message == null)
            return false;
        if (!topic.contains(filter.getFirst()) || !message.contains(filter.getSecond()))
            return false;
        try {
            JSONObject jsonObject = new JSONObject(message);
            JSONObject params = jsonObject.optJSONObject("params");
            if (params == null)
                return false;
            JSONObject child = params.optJSONObject(filter.getSecond());
            return child != null && TextUtils.equals(child.optString("value"), filter.getThird());
        } catch (JSONException ignored) {
            Log.i("DeviceMsgManager", "JSONException");
        }

        return false;
    }

    /**
     * Calls each matching listener synchronously, in list order; the boolean passed on is whether
     * the topic contains convertXmpp.
     */
    public void dispatch(String topic, String message) {
        TLog.i("DeviceMsgManager", message);
        if (!StringCheckUtils.isNotEmptyList(listeners)) return;
        for (MqttListener listener : listeners) {
            // The per-listener catch keeps one throwing listener from stopping delivery to the
            // rest.
            try {
                Triple<String, String, String> filter = filters.get(listener);
                if (matches(topic, message, filter)) {
                    listener.onDeviceMqttMsgReceived(topic.contains("convertXmpp"), topic, message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void addListener(MqttListener listener) {
        listeners.add(listener);
    }

    /**
     * A null filter leaves the listener unfiltered, but it also keeps any filter stored earlier
     * for that same listener.
     */
    public void addFilteredListener(MqttListener listener,
                                    Triple<String, String, String> filter) {
        listeners.add(listener);
        if (filter != null) {
            filters.put(listener, filter);
        }
    }

    /**
     * totalDevices must be non-null, while activeDevices may be null because buildTopics treats it
     * as empty. Stale topics are pruned against the active set before every device in the total
     * list is subscribed, and the user-level notice and notify subscriptions follow.
     */
    public void subscribeDeviceTopics(List<Device> totalDevices, List<Device> activeDevices) {
        if (!TLog.isFormal) {
            TLog.d("MqttLogger-DeviceMsgManager", "subscribeDeviceTopic.begin");
        }

        MqttManager.getInstance().deleteInvalidTopics(TopicBuilder.buildTopics(activeDevices));

        for (int i = 0; i < totalDevices.size(); i++) {
            subscribeDeviceTopic(totalDevices.get(i));
        }

        String userId = IotCommonUtils.getUserId();
        PushNoticeManager.getInstance().onMessage(userId);
        PushNotifyManager.getInstance().subscribeNotify(userId);
        if (!TLog.isFormal) {
            TLog.d("MqttLogger-DeviceMsgManager", "subscribeDeviceTopic.end");
        }
    }

    /**
     * A null device is ignored. Subscribes four QoS 1 topics keyed by product key and device id. A
     * convertXmpp topic keyed by device id and user id is added only when the device's AppInfo has
     * app type "2" and the user id passes isValidString.
     */
    public void subscribeDeviceTopic(Device device) {
        if (device == null) {
            return;
        }
        String userId = IotCommonUtils.getUserId();
        String productKey = device.getProductKey();
        String deviceId = device.getDeviceId();
        AppInfo appInfo = AppInfoManager.getInstance().findByDeviceId(deviceId);
        if (appInfo != null && "2".equals(appInfo.getAppType())) {
            if (StringCheckUtils.isValidString(userId)) {
                String topic = String.format("/sys/%s/%s/thing/convertXmpp", device.getDeviceId(), userId);
                MqttManager.getInstance().subscribe2(topic, 1, null);
            }
        }
        String topic = String.format("/sys/%s/%s/thing/service/property/set_reply", productKey, deviceId);
        MqttManager.getInstance().subscribe2(topic, 1, null);

        topic = String.format("/sys/%s/%s/thing/event/+/post", productKey, deviceId);
        MqttManager.getInstance().subscribe2(topic, 1, null);

        topic = String.format("/sys/%s/%s/thing/event/property/post", productKey, deviceId);
        MqttManager.getInstance().subscribe2(topic, 1, null);

        topic = String.format("/sys/%s/%s/thing/service/property/get_reply", productKey, deviceId);
        MqttManager.getInstance().subscribe2(topic, 1, null);
    }

    /**
     * List.remove drops only the first occurrence, so a listener added twice keeps receiving
     * messages, now unfiltered.
     */
    public void removeListener(MqttListener listener) {
        listeners.remove(listener);
        filters.remove(listener);
    }
}
