/*
 * Receives batches of log lines from the Flutter page over one message channel and hands them to a
 * FlutterLogPigeons implementation. The private codec turns each value tagged 128 into a
 * FlutterLogItem through fromList, so printLog gets items that are already decoded. Calling setUp
 * with a null api removes the channel's handler.
 */
package com.ralsadex.bmfluttercomm.ac.pigeons

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/** Generated from Pigeon: the log levels of the Flutter page's log lines. */
enum class FlutterLogType(val raw: Int) {
    KEY_LOG(0),
    DEBUG(1),
    INFO(2),
    WARNING(3),
    ERROR(4);

    companion object {
        /**
         * Scans the constants for a matching raw value, so 3 gives WARNING and an unknown value
         * such as 7 gives null.
         */
        fun ofRaw(raw: Int): FlutterLogType? = values().firstOrNull { it.raw == raw }
    }
}

/** Generated from Pigeon: one log line of the Flutter page. */
data class FlutterLogItem(
    val type: FlutterLogType,
    val tag: String,
    val message: String? = null,
    val writeToLocal: Boolean
) {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun fromList(list: List<Any?>): FlutterLogItem {
            // Reads the list by position: level, tag, message, write flag. An unknown level makes
            // the non-null assertion throw, and a wrong element type throws a ClassCastException.
            return FlutterLogItem(
                FlutterLogType.ofRaw(list[0] as Int)!!,
                list[1] as String,
                list[2] as String?,
                list[3] as Boolean
            )
        }
    }
}

private object FlutterLogPigeonsCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            // A value tagged 128 is read as a nested list and built into a FlutterLogItem. If that
            // value is not a list, the result is null.
            128.toByte() -> (readValue(buffer) as? List<Any?>)?.let { FlutterLogItem.fromList(it) }
            else -> super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        super.writeValue(stream, value)
    }
}

/** Generated interface from Pigeon that represents a handler of messages from Flutter: the page's logs. */
interface FlutterLogPigeons {
    fun printLog(logItems: List<FlutterLogItem>)

    companion object {
        /** The codec used by FlutterLogPigeons. */
        val codec: MessageCodec<Any?> by lazy {
            @Suppress("UNCHECKED_CAST")
            FlutterLogPigeonsCodec as MessageCodec<Any?>
        }

        /** Sets up an instance of `FlutterLogPigeons` to handle messages through the `binaryMessenger`. */
        @Suppress("UNCHECKED_CAST")
        fun setUp(binaryMessenger: BinaryMessenger, api: FlutterLogPigeons?) {
            val channel = BasicMessageChannel<Any?>(binaryMessenger, "dev.flutter.pigeon.ac_device.FlutterLogApi.printLog", codec)
            if (api != null) {
                channel.setMessageHandler { message, reply ->
                    val args = message as List<Any?>
                    val logItemsArg = args[0] as List<FlutterLogItem>
                    // On success the reply is a one-element list holding null. On failure it is a
                    // three-element list: the exception's simple class name, its text, and its
                    // cause with the stack trace.
                    val wrapped: List<Any?> = try {
                        api.printLog(logItemsArg)
                        listOf<Any?>(null)
                    } catch (exception: Throwable) {
                        listOf(exception.javaClass.simpleName, exception.toString(), "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
                    }
                    reply.reply(wrapped)
                }
            } else {
                channel.setMessageHandler(null)
            }
        }
    }
}
