package com.ralsadex.bmfluttercomm.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Generated class from Pigeon that represents Flutter messages that can be called from Kotlin:
 * the common page events of a Flutter device page.
 */
@Suppress("UNCHECKED_CAST")
class CommonPageFlutterApi(private val binaryMessenger: BinaryMessenger) {

    /** Tells the page that back was pressed; the reply says whether the page handled it. */
    fun setOnBackPressedListener(callback: (Boolean) -> Unit) {
        val channel = BasicMessageChannel<Any?>(
            binaryMessenger,
            "dev.flutter.pigeon.device_common.CommonPageFlutterApi.setOnBackPressedListener",
            StandardMessageCodec()
        )
        channel.send(null) {
            // The reply is the one-element list of the Dart result; no answer counts as not handled.
            val result = (it as? List<Any?>)?.firstOrNull() as? Boolean ?: false
            callback(result)
        }
    }
}
