/*
 * Extends Flutter's standard message codec so the record types can cross the channel. Each record
 * is written as a one-byte type tag followed by its toList form, and is read back by matching the
 * tag and rebuilding the object from that list. Tags run from 128 to 137 in one order that both
 * directions share, and any other value or tag falls through to the standard handling.
 */
package com.galvavia.flutter.pigeons

import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal object AssistantMessageCodec : StandardMessageCodec() {
    /**
     * The tag byte has already been consumed. readValue decodes the list that follows, and if that
     * value is not a list, the safe cast yields null instead of throwing.
     */
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
          (-128).toByte() -> {
            return (readValue(buffer) as? List<Any?>)?.let {
                AiAvatarInfo.decode(it)
            }
          }
          (-127).toByte() -> {
            return (readValue(buffer) as? List<Any?>)?.let {
                AiAvatarInfos.decode(it)
            }
          }
          (-126).toByte() -> {
            return (readValue(buffer) as? List<Any?>)?.let {
                AssistantAttribute.fromList(it)
            }
          }
          (-125).toByte() -> {
            return (readValue(buffer) as? List<Any?>)?.let {
                AssistantDeviceInfo.fromList(it)
            }
          }
          (-124).toByte() -> {
            return (readValue(buffer) as? List<Any?>)?.let {
                AssistantIdentifier.fromList(it)
            }
          }
          (-123).toByte() -> {
            return (readValue(buffer) as? List<Any?>)?.let {
                AssistantInfo.fromList(it)
            }
          }
          (-122).toByte() -> {
            return (readValue(buffer) as? List<Any?>)?.let {
                AssistantModule.fromList(it)
            }
          }
          (-121).toByte() -> {
            return (readValue(buffer) as? List<Any?>)?.let {
                DeviceErrorInfo.decode(it)
            }
          }
          (-120).toByte() -> {
            return (readValue(buffer) as? List<Any?>)?.let {
                JumpInfo.decode(it)
            }
          }
          (-119).toByte() -> {
            return (readValue(buffer) as? List<Any?>)?.let {
                VoiceMsg.fromList(it)
            }
          }
          else -> super.readValueOfType(type, buffer)
        }
    }
    /**
     * Each branch writes the tag and then passes the list back to writeValue, which recurses, so
     * nested records inside the list, such as device identifiers, get their own tags.
     */
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?)   {
        when (value) {
          is AiAvatarInfo -> {
            // write keeps only the low eight bits of the int, so each tag written here must equal
            // its read-side value plus 256.
            stream.write(128)
            writeValue(stream, value.toList())
          }
          is AiAvatarInfos -> {
            stream.write(129)
            writeValue(stream, value.toList())
          }
          is AssistantAttribute -> {
            stream.write(130)
            writeValue(stream, value.toList())
          }
          is AssistantDeviceInfo -> {
            stream.write(131)
            writeValue(stream, value.toList())
          }
          is AssistantIdentifier -> {
            stream.write(132)
            writeValue(stream, value.toList())
          }
          is AssistantInfo -> {
            stream.write(133)
            writeValue(stream, value.toList())
          }
          is AssistantModule -> {
            stream.write(134)
            writeValue(stream, value.toList())
          }
          is DeviceErrorInfo -> {
            stream.write(135)
            writeValue(stream, value.toList())
          }
          is JumpInfo -> {
            stream.write(136)
            writeValue(stream, value.toList())
          }
          is VoiceMsg -> {
            stream.write(137)
            writeValue(stream, value.toList())
          }
          else -> super.writeValue(stream, value)
        }
    }
}
