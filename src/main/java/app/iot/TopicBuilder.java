/*
 * Formats MQTT topic strings for devices and the current user. buildTopics gives the full expected
 * topic set for a device list, and the four per-device helpers produce the same strings
 * DeviceMsgManager subscribes a single device with.
 */
package app.iot;

import android.text.TextUtils;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TopicBuilder {

    public static List<String> buildTopics(List<Device> activeDevices) {
        List<String> topics = new ArrayList<>();
        // Null input yields only the three user topics.
        if (activeDevices == null) activeDevices = new ArrayList<>();
        for (Device device : activeDevices) {
            // Devices missing a device id or product key add nothing; every other device adds four
            // topics, so two complete devices give 4*2+3 = 11 entries.
            if (!TextUtils.isEmpty(device.getDeviceId()) && !TextUtils.isEmpty(device.getProductKey())) {
                topics.add(propertySetReplyTopic(device.getProductKey(), device.getDeviceId()));
                topics.add(eventPostTopic(device.getProductKey(), device.getDeviceId()));
                topics.add(propertyPostTopic(device.getProductKey(), device.getDeviceId()));
                topics.add(propertyGetReplyTopic(device.getProductKey(), device.getDeviceId()));
            }
        }
        // The three user-level topics are always appended, each formatted with the current
        // IotCommonUtils user id.
        topics.add(String.format("/sys/%s/thing/event/pushnotice", IotCommonUtils.getUserId()));
        topics.add(String.format("/sys/%s/thing/push/notify", IotCommonUtils.getUserId()));
        topics.add(String.format("/sys/%s/thing/event/notify", IotCommonUtils.getUserId()));
        return topics;
    }

    /****
     * 设值回复
     */
    public static String propertySetReplyTopic(String productKey, String deviceId) {
        return String.format("/sys/%s/%s/thing/service/property/set_reply", productKey, deviceId);
    }

    /****
     * 事件主动提交
     */
    public static String eventPostTopic(String productKey, String deviceId) {
        // The + is the MQTT single-level wildcard, matching any one event name.
        return String.format("/sys/%s/%s/thing/event/+/post", productKey, deviceId);
    }

    /****
     * 属性主动提交
     */
    public static String propertyPostTopic(String productKey, String deviceId) {
        return String.format("/sys/%s/%s/thing/event/property/post", productKey, deviceId);
    }

    /****
     * 读取回复
     */
    public static String propertyGetReplyTopic(String productKey, String deviceId) {
        return String.format("/sys/%s/%s/thing/service/property/get_reply", productKey, deviceId);
    }
}
