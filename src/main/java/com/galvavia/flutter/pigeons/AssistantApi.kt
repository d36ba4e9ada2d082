/*
 * Connects Dart callers to a host-side AssistantApi over twelve message channels, one per method,
 * all using the same codec. setUp reads each incoming message as an argument list, calls the
 * matching api method, and answers with a list. That list holds one element with the result, or
 * three elements describing an error. Methods that take a callback answer only when the callback
 * fires; the others answer as soon as the call returns. A null api clears all twelve handlers.
 */
package com.galvavia.flutter.pigeons

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/**
 * A successful reply is a one-element list, so methods with no result answer [null].
 */
internal fun wrapResult(result: Any?): List<Any?> {
    return listOf(result)
}

/**
 * An error reply has three elements: the exception's simple class name, its toString text, and the
 * cause joined with the full stack trace.
 */
internal fun wrapError(exception: Throwable): List<Any?> {
    return listOf(
        exception.javaClass.simpleName,
        exception.toString(),
        "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception)
    )
}

/**
 * Calls from Dart to the host. setUp binds each method to its channel on the messenger; a null api
 * removes the handlers.
 */
interface AssistantApi {
    fun getCity(): String
    fun getPendingVoiceMsg(callback: (Result<VoiceMsg>) -> Unit)
    fun pushToDeviceErrorPage(errorInfo: DeviceErrorInfo)
    fun trackEvent(eventName: String, eventParams: String?)
    fun getNativeDeviceList(deviceId: String?): List<AssistantDeviceInfo>
    fun getFloatingStatus(callback: (Result<Boolean>) -> Unit)
    fun pushDeviceInfo(deviceId: String)
    fun loadAssistantInfo(): AssistantInfo
    fun updateAiAvatar(aiAvatarInfos: AiAvatarInfos)
    fun setFloatingBtnStatus(isOpen: Boolean, callback: (Result<Boolean>) -> Unit)
    fun closeAssistantMainPage(): Boolean
    fun jumpPage(jumpInfo: JumpInfo, callback: (Result<Boolean>) -> Unit)

    companion object {
        /** The codec used by AssistantApi. */
        val codec: MessageCodec<Any?> by lazy {
            AssistantMessageCodec
        }

        @Suppress("UNCHECKED_CAST")
        fun setUp(binaryMessenger: BinaryMessenger, api: AssistantApi?) {
            // Every channel name ends in the method name, so the Dart side must use exactly the
            // strings passed to bind.
            fun bind(method: String, handler: (List<Any?>, (List<Any?>) -> Unit) -> Unit) {
                val channel = BasicMessageChannel<Any?>(
                    binaryMessenger,
                    "dev.flutter.pigeon.flutter_smart_assistant.AssistantApi.$method",
                    codec
                )
                if (api == null) {
                    channel.setMessageHandler(null)
                    return
                }
                // A null message becomes an empty list. Any method that indexes args[0] then
                // throws IndexOutOfBoundsException, and the catch turns that, or a failed argument
                // cast, into an error reply.
                channel.setMessageHandler { message, reply ->
                    val args = (message as List<Any?>?).orEmpty()
                    try {
                        handler(args) { reply.reply(it) }
                    } catch (exception: Throwable) {
                        reply.reply(wrapError(exception))
                    }
                }
            }
            // Turns a callback Result into the reply: a failure goes through wrapError, and a
            // success wraps its value. Nothing is sent until the api invokes the callback.
            fun <T> answer(reply: (List<Any?>) -> Unit): (Result<T>) -> Unit = { result ->
                val error = result.exceptionOrNull()
                reply(if (error != null) wrapError(error) else wrapResult(result.getOrNull()))
            }
            // The empty handlers are never installed, because bind clears each channel and returns
            // early when api is null.
            if (api == null) {
                listOf(
                    "getCity", "getPendingVoiceMsg", "pushToDeviceErrorPage", "trackEvent",
                    "getNativeDeviceList", "getFloatingStatus", "pushDeviceInfo", "loadAssistantInfo",
                    "updateAiAvatar", "setFloatingBtnStatus", "closeAssistantMainPage", "jumpPage"
                ).forEach { bind(it) { _, _ -> } }
                return
            }
            bind("getCity") { _, reply -> reply(wrapResult(api.getCity())) }
            bind("getPendingVoiceMsg") { _, reply -> api.getPendingVoiceMsg(answer(reply)) }
            bind("pushToDeviceErrorPage") { args, reply ->
                api.pushToDeviceErrorPage(args[0] as DeviceErrorInfo)
                reply(wrapResult(null))
            }
            // args[1] must exist even though its value may be null; a one-element list throws and
            // yields an error reply.
            bind("trackEvent") { args, reply ->
                api.trackEvent(args[0] as String, args[1] as String?)
                reply(wrapResult(null))
            }
            // getOrNull lets an empty argument list pass null as the device id instead of failing.
            bind("getNativeDeviceList") { args, reply ->
                reply(wrapResult(api.getNativeDeviceList(args.getOrNull(0) as String?)))
            }
            bind("getFloatingStatus") { _, reply -> api.getFloatingStatus(answer(reply)) }
            bind("pushDeviceInfo") { args, reply ->
                api.pushDeviceInfo(args[0] as String)
                reply(wrapResult(null))
            }
            bind("loadAssistantInfo") { _, reply -> reply(wrapResult(api.loadAssistantInfo())) }
            bind("updateAiAvatar") { args, reply ->
                api.updateAiAvatar(args[0] as AiAvatarInfos)
                reply(wrapResult(null))
            }
            bind("setFloatingBtnStatus") { args, reply ->
                api.setFloatingBtnStatus(args[0] as Boolean, answer(reply))
            }
            bind("closeAssistantMainPage") { _, reply -> reply(wrapResult(api.closeAssistantMainPage())) }
            bind("jumpPage") { args, reply -> api.jumpPage(args[0] as JumpInfo, answer(reply)) }
        }
    }
}
