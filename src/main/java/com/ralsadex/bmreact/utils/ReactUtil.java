/*
 * Pulls device id, product key, popup type and message id out of push topics and JSON payloads. It
 * also emits named events to JavaScript through the React device event emitter. A topic ending in
 * "/thing/push/notify" marks a new push, whose values come from JSON fields. For other topics, the
 * values are read from fixed "/"-separated segments.
 */
package com.ralsadex.bmreact.utils;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.json.JSONException;
import org.json.JSONObject;

public class ReactUtil {
    private static final String KEY_PROPERTY = "property";

    public static boolean checkIsNewPush(String topic) {
        return topic != null && (topic.endsWith("/thing/push/notify"));
    }

    /**
     * New pushes read "deviceId" from the JSON message. Other topics read segment 3 of topics that
     * contain "event".
     */
    public static String getDeviceIdFromEventTopic(String topic, String mes) {
        if (checkIsNewPush(topic)) {
            return getDeviceIdFromMes(mes);
        } else {
            return getDeviceIdFromTopic(topic, "event");
        }
    }

    /**
     * Returns an empty string when the key is absent or the message is not a JSON object.
     */
    private static String getDeviceIdFromMes(String mes) {
        try {
            String result = "";
            JSONObject jsonObject = new JSONObject(mes);
            if (jsonObject.has("deviceId")) {
                result = jsonObject.optString("deviceId");
            }

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String getDeviceIdFromTopic(String topic, String type) {
        try {
            String deviceId = null;
            // For "/sys/pk1/dev1/event", the split is ["", "sys", "pk1", "dev1", "event"], so
            // index 3 is dev1. A topic that is null, too short, or contains "property" or
            // "electricitystatus" yields null.
            if (topic.contains(type) && !(topic.contains(KEY_PROPERTY) || topic.contains("electricitystatus"))) {
                deviceId = topic.split("/")[3];
            }

            return deviceId;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    public static String getDialogTypeFroMsg(String topic, String mes) {
        // For older topics, the topic string itself serves as the dialog type.
        return checkIsNewPush(topic) ? getPopupTypeFromMes(mes) : topic;
    }


    /**
     * Returns an empty string when "msgId" is absent or the message is not valid JSON.
     */
    public static String getMsgIdFromMsg(String mes) {
        try {
            String result = "";
            JSONObject jsonObject = new JSONObject(mes);
            if (jsonObject.has("msgId")) {
                result = jsonObject.optString("msgId");
            }

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }


    private static String getPopupTypeFromMes(String mes) {
        try {
            String result = "";
            JSONObject jsonObject = new JSONObject(mes);
            if (jsonObject.has("popupType")) {
                result = jsonObject.optString("popupType");
            }

            return result;
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getProductKeyFromEventTopic(String topic) {
        return getProductKeyFromTopic(topic, "event");
    }

    public static String getProductKeyFromTopic(String topic, String type) {
        try {
            String productKey = null;
            if (topic.contains(type) && !(topic.contains(KEY_PROPERTY) || topic.contains("electricitystatus"))) {
                // Using the same split as the device id, index 2 of "/sys/pk1/dev1/event" gives
                // pk1.
                productKey = topic.split("/")[2];
            }

            return productKey;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 发送消息给react
     *
     * @param name
     */
    public static void sendMsg(ReactContext reactContext, String name, WritableMap params) {
        // Without a React context, the event is dropped silently.
        if (reactContext == null) {
            return;
        }
        reactContext
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(name, params);
    }


    public static void sendRemoteMsg(ReactContext reactContext, WritableMap params) {
        // Remote messages always go out under the fixed event name "onRemoteMessage".
        sendMsg(reactContext, "onRemoteMessage", params);
    }


}
