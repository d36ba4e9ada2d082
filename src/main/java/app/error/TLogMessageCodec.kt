/*
 * Extends the Flutter standard message codec with two custom types. A LogInfo or TLogSetting is
 * written as a tag byte followed by its toList list, and reading a tag rebuilds the object from
 * that list through fromList. Any other value or tag falls through to the standard encoding.
 */
package app.error

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

import io.flutter.plugin.common.StandardMessageCodec

object TLogMessageCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            // stream.write(128) keeps the low eight bits, which read back as the signed byte -128,
            // the same value as 128.toByte().
            128.toByte() -> {
                // If the decoded value is not a list, the as? cast yields null, so this read
                // returns null.
                return (readValue(buffer) as? List<Any?>)?.let {
                    LogInfo.fromList(it)
                }
            }
            129.toByte() -> {
                return (readValue(buffer) as? List<Any?>)?.let {
                    TLogSetting.fromList(it)
                }
            }
            else -> super.readValueOfType(type, buffer)
        }
    }

    override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
        when (value) {
            is LogInfo -> {
                stream.write(128)
                writeValue(stream, value.toList())
            }
            is TLogSetting -> {
                stream.write(129)
                writeValue(stream, value.toList())
            }
            else -> super.writeValue(stream, value)
        }
    }
}
