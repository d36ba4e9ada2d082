/*
 * Extends the Flutter standard codec with one custom type. A DoWorkParams value is written as tag
 * byte 128 followed by its field list, and it is read back when that tag is recognized. All other
 * values fall through to the standard handling.
 */
package com.galvavia.flutter.pigeons

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object ApiMessageCodec : StandardMessageCodec() {
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            // Type tag 128 marks a DoWorkParams value.
            (-128).toByte() -> {
                // A payload that is not a list yields null instead of failing.
                val list = readValue(buffer) as? List<Any?>
                return if (list == null) null else DoWorkParams.decode(list)
            }
            else -> super.readValueOfType(type, buffer)
        }
    }
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
        when (value) {
            is DoWorkParams -> {
                // The tag goes first so readValueOfType can tell this value apart from standard
                // types.
                stream.write(128)
                writeValue(stream, value.toList())
            }
            else -> super.writeValue(stream, value)
        }
    }
}
