/*
 * Exposes one host method, checkPermission, to Dart over a single message channel. Its codec
 * extends the standard codec with three tagged types. Each is written as a tag byte followed by
 * the object's toList form and read back through that type's decode. setUp takes the request from
 * the first list element, calls the api, and replies through wrapResult or wrapError once the
 * callback fires.
 */
package com.galvavia.flutter.pigeons

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec
import io.flutter.plugin.common.StandardMessageCodec
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

/**
 * Tags 128-130 for the permission types; other values use the standard encoding.
 */
private object PermissionMessageCodec : StandardMessageCodec() {
    /**
     * The type byte arrives signed, so tags written as 128, 129 and 130 are matched as -128, -127
     * and -126. A payload that is not a list decodes to null instead of throwing.
     */
    override fun readValueOfType(type: Byte, buffer: ByteBuffer): Any? {
        return when (type) {
            (-128).toByte() -> (readValue(buffer) as? List<Any?>)?.let { CheckPermissionRequest.decode(it) }
            (-127).toByte() -> (readValue(buffer) as? List<Any?>)?.let { CheckPermissionResponse.decode(it) }
            (-126).toByte() -> (readValue(buffer) as? List<Any?>)?.let { PermissionInfo.decode(it) }
            else -> super.readValueOfType(type, buffer)
        }
    }
    override fun writeValue(stream: ByteArrayOutputStream, value: Any?) {
        when (value) {
            is CheckPermissionRequest -> {
                // The tag must come before the list so that readValueOfType can choose the decoder
                // when reading.
                stream.write(128)
                writeValue(stream, value.toList())
            }
            is CheckPermissionResponse -> {
                stream.write(129)
                writeValue(stream, value.toList())
            }
            is PermissionInfo -> {
                stream.write(130)
                writeValue(stream, value.toList())
            }
            else -> super.writeValue(stream, value)
        }
    }
}

/**
 * Permission checks asked for by Dart; the answer lists one status per requested permission.
 */
interface PermissionApi {
    fun checkPermission(request: CheckPermissionRequest, callback: (Result<CheckPermissionResponse>) -> Unit)

    companion object {
        /** The codec used by PermissionApi. */
        val codec: MessageCodec<Any?> by lazy {
            PermissionMessageCodec
        }

        @Suppress("UNCHECKED_CAST")
        fun setUp(binaryMessenger: BinaryMessenger, api: PermissionApi?) {
            val channel = BasicMessageChannel<Any?>(
                binaryMessenger,
                "dev.flutter.pigeon.flutter_smart_assistant.PermissionApi.checkPermission",
                codec
            )
            // Clears the handler, so messages on this channel are no longer answered by this api.
            if (api == null) {
                channel.setMessageHandler(null)
                return
            }
            channel.setMessageHandler { message, reply ->
                try {
                    // A null message, an empty list or a first element of another type throws here
                    // and is answered as an error by the catch below.
                    val request = (message as List<Any?>)[0] as CheckPermissionRequest
                    api.checkPermission(request) { result ->
                        val error = result.exceptionOrNull()
                        reply.reply(if (error != null) wrapError(error) else wrapResult(result.getOrNull()))
                    }
                } catch (exception: Throwable) {
                    reply.reply(wrapError(exception))
                }
            }
        }
    }
}
