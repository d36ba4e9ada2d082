package app.bridge

import android.os.Handler
import android.os.Looper
import nv.d_2

class ByteBufferDispatcher : d_2.d_3 {
    private var listener: d_2.b_2? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun deliverBuffer(dispatcher: ByteBufferDispatcher, buffer: ByteArray) {
        dispatcher.listener?.a(buffer)
    }

    override fun b(arguments: Any?, listener: d_2.b_2?) {
        this.listener = listener
    }

    /**
     * Posting to the main looper means the listener always receives buffers on the main thread,
     * whichever thread calls this.
     */
    fun postBuffer(buffer: ByteArray) {
        mainHandler.post {
            deliverBuffer(this, buffer)
        }
    }

    override fun g(arguments: Any?) {
        listener = null
    }
}
