package com.ralsadex.libpush.mqtt.callback;

import mz.m_2;

/**
 * Per-topic callback: subscribe success or failure, plus the messages arriving on that topic.
 */
public interface IMqttSubListenerCallBack extends IBaseCallBack {

    void onMessageArrived(String topic, m_2 message);
}
