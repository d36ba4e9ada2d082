package app.device2;

import android.content.Context;

import org.json.JSONException;

/**
 * All callbacks default to no-ops. Three onMqttMessagedArrived overloads exist; implementers
 * override only the ones their caller invokes.
 */
public interface PushListener {

    /**
     * 收到推送通知
     *
     * @param title title
     * @param text text
     * @param extra extra
     */
    default void onPushNoticeReceived(String title, String text, String extra) throws JSONException {
    }

    /**
     * 收到推送通知
     *
     * @param title title
     * @param text text
     * @param extra extra
     */
    default void onPushNoticeReceivedFiltered(String title, String text, String extra) throws JSONException {
    }

    /**
     * 收到推送通知
     * @param title title
     * @param text text
     */
    default void onPushNotifyListener(String title, String text) {
    }

    /**
     * 收到mqtt消息
     *
     *
     * @param topic topic
     * @param msg message
     */
    default void onMqttMessagedArrived(String topic, String msg) {
    }
    /**
     * 收到mqtt消息
     * @param topic topic
     * @param msg message
     */
    default void onMqttMessagedArrived(boolean isBroadcast, String topic, String msg) {
    }

    /**
     * No-op unless overridden; it takes no arguments.
     */
    default void onMqttInfoEmpty() {
    }

    /**
     * Like the JSON notice callbacks, this may throw JSONException, which callers must catch.
     */
    default void onMqttMessagedArrived(Context context,String topic, String msg) throws JSONException {
    }

}
