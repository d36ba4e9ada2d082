/*
 * Callback for an MQTT error, told whether the network is currently connected.
 */
package com.ralsadex.libpush.mqtt.callback;

public interface IMqttErrorListener {
    void onMqttError(boolean networkConnected);
}
