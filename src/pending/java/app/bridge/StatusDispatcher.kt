/*
 * Sends state changes and errors to a Flutter event stream, posting each one to the main looper so
 * the sink stored by onListen is called there. setState posts only when the new value differs from
 * the last one, starting from c.STOP, so a value repeated in a row is sent once.
 */
package app.bridge

import android.os.Handler
import android.os.Looper
import io.flutter.plugin.common.EventChannel
import ob.c

class StatusDispatcher : EventChannel.StreamHandler {
    private var listener: EventChannel.EventSink? = null
    private var state: c = c.STOP
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun deliverError(dispatcher: StatusDispatcher, ex: Exception) {
        // Errors go out with code "-1", the exception message, and the exception itself as
        // details.
        dispatcher.listener?.error("-1", ex.message, ex)
    }

    private fun deliverState(dispatcher: StatusDispatcher, state: c) {
        dispatcher.listener?.success(state.b())
    }

    override fun onListen(arguments: Any?, listener: EventChannel.EventSink?) {
        this.listener = listener
    }

    fun postError(ex: Exception) {
        mainHandler.post {
            deliverError(this, ex)
        }
    }

    fun setState(state: c) {
        if (this.state != state) {
            this.state = state
            mainHandler.post {
                deliverState(this, state)
            }
        }
    }

    override fun onCancel(arguments: Any?) {
        listener = null
    }
}
