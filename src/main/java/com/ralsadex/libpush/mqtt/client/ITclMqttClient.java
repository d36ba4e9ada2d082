/*
 * Declares the MQTT client operations the push library uses: set it up with a build time, a
 * Context and an MqttConfig, then connect, publish, subscribe and tear down. Subscriptions are
 * keyed by topic, each with an optional IMqttSubListenerCallBack. getAllSubTopics exposes them as
 * a topic-to-IBaseCallBack map. Connection events reach callers through addConnectListener.
 */
package com.ralsadex.libpush.mqtt.client;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ralsadex.libpush.mqtt.callback.IBaseCallBack;
import com.ralsadex.libpush.mqtt.callback.IConnectStatusListener;
import com.ralsadex.libpush.mqtt.callback.IMqttSubListenerCallBack;
import com.ralsadex.libpush.mqtt.config.MqttConfig;

import java.util.List;
import java.util.Map;

public interface ITclMqttClient {
    public void initMqtt(long build_time, Context context, MqttConfig config);

    public void connect();

    public void reconnect();

    public boolean isConnected();

    public void clearMsgIdCache();

    public void disConnect();

    public void close();

    /**
     * 发送一条消息
     *
     * @param token   主题
     */
    public void publish(String token, String msg, int qos, boolean retaine);

    /**
     * This overload adds a resend ceiling, reSendMaxNum, and puts qos before msg; do not mix up
     * its argument order with the four-argument form.
     */
    public void publish(String token, int qos, String msg, int reSendMaxNum, boolean retaine);

    public void subscribe(final String topic, final int qos, @Nullable final IMqttSubListenerCallBack iMqttSubListenerCallBack);

    public void addConnectListener(IConnectStatusListener listener);

    public void unSubscribe(String topic);

    public void unSubscribeAll();

    public void deleteInvalidTopic(String topic);

    public void deleteInvalidTopic(List<String> topics);

    public Map<String, IBaseCallBack> getAllSubTopics();

    public void initClientId(String tclId);

}
