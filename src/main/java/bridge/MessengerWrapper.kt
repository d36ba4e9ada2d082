package bridge

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.StandardMessageCodec

/**
 * Native-to-Dart calls of the home-energy Flutter module (Pigeon FlutterApi style): each call
 * sends its arguments as a list on its own channel and hands the Dart side's reply to [callback]
 * (null when Dart does not answer).
 */
class MessengerWrapper(private val binaryMessenger: BinaryMessenger) {

    /** Tells Dart which page event happened ([PageEvent.value]). */
    fun pushPageEvent(event: Int, callback: (Any?) -> Unit) {
        send("pushPageEvent", listOf(event), callback)
    }

    /** Hands Dart the devices' online states: a JSON array of {deviceId, isOnline "1"/"0"}. */
    fun pushOfflineDevices(json: String, callback: (Any?) -> Unit) {
        send("pushOfflineDevices", listOf(json), callback)
    }

    private fun send(method: String, args: List<Any?>, callback: (Any?) -> Unit) {
        val channel = BasicMessageChannel<Any?>(binaryMessenger, "$CHANNEL_PREFIX$method", codec)
        channel.send(args) { reply ->
            // A Pigeon reply is a list: [result] on success, [code, message, details] on error.
            callback(if (reply is List<*> && reply.size == 1) reply[0] else reply)
        }
    }

    companion object {
        private const val CHANNEL_PREFIX = "dev.flutter.pigeon.home_energy.MessengerWrapper."

        val codec: StandardMessageCodec by lazy { StandardMessageCodec() }
    }
}
