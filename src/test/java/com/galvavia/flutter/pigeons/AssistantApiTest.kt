/*
 * Tests that AssistantApi.setUp binds a message handler per method on the given messenger, using a
 * fake messenger that only records handlers by channel. The call helper encodes the arguments with
 * the API's codec, invokes the recorded handler directly, captures the reply and decodes it as a
 * list. The test checks three things: a plain return comes back wrapped in a list, an async host
 * callback reaches the reply, and a thrown exception turns into a three-element error list.
 * Setting up again with a null host removes the handlers.
 */
package com.galvavia.flutter.pigeons

import io.flutter.plugin.common.BinaryMessenger
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dart's calls reach the host through the channels that AssistantApi.setUp binds. */
@RunWith(RobolectricTestRunner::class)
class AssistantApiTest {
    /**
     * Each channel name is this prefix plus the method name, which both the handler lookup in call
     * and the final null check depend on.
     */
    private val prefix = "dev.flutter.pigeon.flutter_smart_assistant.AssistantApi."

    /**
     * Stands in for the engine: sends go nowhere, and setMessageHandler stores the handler, or
     * drops it on null, so tests can invoke it by channel.
     */
    private class Messenger : BinaryMessenger {
        val handlers = HashMap<String, BinaryMessenger.BinaryMessageHandler>()
        override fun send(channel: String, message: ByteBuffer?) {}
        override fun send(channel: String, message: ByteBuffer?, callback: BinaryMessenger.BinaryReply?) {}
        override fun setMessageHandler(channel: String, handler: BinaryMessenger.BinaryMessageHandler?) {
            if (handler == null) handlers.remove(channel) else handlers[channel] = handler
        }
    }

    /**
     * Only getCity, jumpPage and pushDeviceInfo matter here: a fixed value, an immediate true
     * reply that records its argument, and a throw for the error path.
     */
    private class Host : AssistantApi {
        var jumped: JumpInfo? = null
        override fun getCity() = "Huizhou"
        override fun getPendingVoiceMsg(callback: (Result<VoiceMsg>) -> Unit) {}
        override fun pushToDeviceErrorPage(errorInfo: DeviceErrorInfo) {}
        override fun trackEvent(eventName: String, eventParams: String?) {}
        override fun getNativeDeviceList(deviceId: String?): List<AssistantDeviceInfo> = emptyList()
        override fun getFloatingStatus(callback: (Result<Boolean>) -> Unit) {}
        override fun pushDeviceInfo(deviceId: String) = throw IllegalStateException(deviceId)
        override fun loadAssistantInfo(): AssistantInfo = throw UnsupportedOperationException()
        override fun updateAiAvatar(aiAvatarInfos: AiAvatarInfos) {}
        override fun setFloatingBtnStatus(isOpen: Boolean, callback: (Result<Boolean>) -> Unit) {}
        override fun closeAssistantMainPage() = true
        override fun jumpPage(jumpInfo: JumpInfo, callback: (Result<Boolean>) -> Unit) {
            jumped = jumpInfo
            callback(Result.success(true))
        }
    }

    /**
     * The reply is read straight after onMessage, so this only works when the handler answers
     * inline as the fake host does; a handler that never replies leaves out null and fails at the
     * !!.
     */
    private fun Messenger.call(method: String, vararg args: Any?): List<*> {
        // Like the engine, hand each side the encoded bytes from their start.
        var out: ByteBuffer? = null
        val message = AssistantApi.codec.encodeMessage(args.toList())!!.also { it.rewind() }
        handlers.getValue(prefix + method).onMessage(message) { out = it }
        return AssistantApi.codec.decodeMessage(out!!.also { it.rewind() }) as List<*>
    }

    @Test
    fun callsReachTheHostAndErrorsComeBackWrapped() {
        val messenger = Messenger()
        val host = Host()
        AssistantApi.setUp(messenger, host)

        // A returned value arrives as a one-element list.
        assertEquals(listOf("Huizhou"), messenger.call("getCity"))
        assertEquals(listOf(true), messenger.call("jumpPage", JumpInfo("title", false, "page://service")))
        assertEquals("page://service", host.jumped?.url)
        // The exception is not rethrown here; it comes back as a list whose first entry is the
        // exception's simple class name.
        val error = messenger.call("pushDeviceInfo", "device-1")
        assertEquals(3, error.size)
        assertEquals("IllegalStateException", error[0])

        // A null host unbinds the channels, checked here for getCity.
        AssistantApi.setUp(messenger, null)
        assertNull(messenger.handlers[prefix + "getCity"])
    }
}
