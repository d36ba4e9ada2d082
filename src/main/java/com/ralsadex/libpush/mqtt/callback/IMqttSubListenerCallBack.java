/*
 * Subscribe callback that also receives each message arriving on the topic.
 */
package com.ralsadex.libpush.mqtt.callback;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public interface IMqttSubListenerCallBack extends IBaseCallBack {

    void onMessageArrived(String topic, MqttMessage message);
}
