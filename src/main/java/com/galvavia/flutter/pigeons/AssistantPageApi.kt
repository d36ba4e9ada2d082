/*
 * Sends calls from the native side to the Dart side over three named message channels, all using
 * the shared codec. Each method opens a channel on the given messenger, wraps its arguments in a
 * list in parameter order, and passes the reply to its callback.
 */
package com.galvavia.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

class AssistantPageApi(private val binaryMessenger: BinaryMessenger) {
    companion object {
        /** The codec used by AssistantPageApi. */
        val codec: MessageCodec<Any?> by lazy {
            ApiMessageCodec
        }
    }
    fun doWork(doWorkParamsArg: DoWorkParams, callback: (String?) -> Unit)
    {
        val channelName = "dev.flutter.pigeon.flutter_smart_assistant.AssistantPageApi.doWork"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // The reply is cast to String?, so a reply of any other type throws inside the reply
        // handler.
        channel.send(listOf(doWorkParamsArg)) {
            callback(it as String?)
        }
    }
    fun onMqttMessageArrived(topicArg: String, messageArg: String, callback: () -> Unit)
    {
        val channelName = "dev.flutter.pigeon.flutter_smart_assistant.AssistantPageApi.onMqttMessagedArrived"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        // The reply value is ignored; the callback only runs once a reply arrives.
        channel.send(listOf(topicArg, messageArg)) {
            callback()
        }
    }
    fun refreshDeviceStatus(deviceIdArg: String, callback: (Boolean) -> Unit)
    {
        val channelName = "dev.flutter.pigeon.flutter_smart_assistant.AssistantPageApi.refreshDeviceStatus"
        val channel = BasicMessageChannel<Any?>(binaryMessenger, channelName, codec)
        channel.send(listOf(deviceIdArg)) {
            // A null or non-Boolean reply fails the cast and throws instead of calling back.
            callback(it as Boolean)
        }
    }
}
