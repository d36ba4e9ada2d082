/*
 * Listener for MQTT connection events and incoming messages; the message callback may throw
 * org.json's JSONException, so implementations can parse payloads without catching it.
 */
package com.ralsadex.libpush.mqtt.callback;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import org.json.JSONException;

/**
 * description mqtt连接状态的监听回调，可以实现此接口获取<p>
 * reconnect表示非第一次初始化连接<p>
 * connectionLost表示链接丢失<p>
 * onMessageArrived 有传入的消息<p>
 */
public interface IConnectStatusListener {
    void connectComplete(boolean reconnect, String serverURI);

    void connectionLost(Throwable cause);

    void onMessageArrived(String topic, MqttMessage message) throws JSONException;
}
