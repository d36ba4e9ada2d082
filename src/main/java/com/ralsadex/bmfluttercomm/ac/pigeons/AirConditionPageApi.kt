package com.ralsadex.bmfluttercomm.ac.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec

/** Generated from Pigeon: the commands the app sends to the air conditioner page. */
enum class AirConditionPageCommand(val index: Int) {
    /** Reload the home-mode (go-home) data shown on the page. */
    REFRESH_HOME_MODE(0);
}

/** Generated class from Pigeon that represents Flutter messages that can be called from Kotlin. */
@Suppress("UNCHECKED_CAST")
class AirConditionPageApi(private val binaryMessenger: BinaryMessenger) {

    fun sendCommand(commandArg: Long, callback: () -> Unit) {
        val channel = BasicMessageChannel<Any?>(
            binaryMessenger,
            "dev.flutter.pigeon.ac_device.AirConditionPageApi.sendCommand",
            StandardMessageCodec() as io.flutter.plugin.common.MessageCodec<Any?>
        )
        channel.send(listOf(commandArg)) {
            callback()
        }
    }
}
