package com.ralsadex.bmfluttercomm.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Generated class from Pigeon that represents Flutter messages that can be called from Kotlin:
 * MQTT state and messages for a Flutter device page.
 */
class MqttFlutterApi(private val binaryMessenger: BinaryMessenger) {

    fun onMqttConnectStatusChanged(isConnectArg: Boolean, callback: () -> Unit) {
        send("onMqttConnectStatusChanged", listOf(isConnectArg), callback)
    }

    fun onMqttMessageReceived(topicArg: String, payloadArg: String, callback: () -> Unit) {
        send("onMqttMessageReceived", listOf(topicArg, payloadArg), callback)
    }

    private fun send(method: String, args: List<Any?>, callback: () -> Unit) {
        val channel = BasicMessageChannel<Any?>(
            binaryMessenger,
            "dev.flutter.pigeon.device_common.MqttFlutterApi.$method",
            StandardMessageCodec()
        )
        channel.send(args) {
            callback()
        }
    }
}
