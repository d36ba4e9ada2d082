package app.iot;

import org.json.JSONException;

/**
 * Mqtt push 监听
 */
public interface MqttListener {
    /**
     * 收到iot message
     */
    void onDeviceMqttMsgReceived(boolean isSysTopic, String topic, String message) throws JSONException;
}
