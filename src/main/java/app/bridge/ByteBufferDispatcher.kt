/*
 * Forwards byte arrays to a Flutter event stream: postBuffer queues each array onto the main
 * looper, where it goes to the sink stored by onListen. Once onCancel clears the sink, arrays
 * posted after that are dropped.
 */
package app.bridge

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.EventChannel

class ByteBufferDispatcher : EventChannel.StreamHandler {
    private var listener: EventChannel.EventSink? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun deliverBuffer(dispatcher: ByteBufferDispatcher, buffer: ByteArray) {
        dispatcher.listener?.success(buffer)
    }

    override fun onListen(arguments: Any?, listener: EventChannel.EventSink?) {
        this.listener = listener
    }

    fun postBuffer(buffer: ByteArray) {
        mainHandler.post {
            deliverBuffer(this, buffer)
        }
    }

    override fun onCancel(arguments: Any?) {
        listener = null
    }
}
