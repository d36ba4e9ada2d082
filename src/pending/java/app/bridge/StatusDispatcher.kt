package app.bridge

import android.os.Handler
import android.os.Looper
import nv.d_2
import ob.c

class StatusDispatcher : d_2.d_3 {
    private var listener: d_2.b_2? = null
    private var state: c = c.STOP
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Every error reaches the listener with the code "-1" and the exception message.
     */
    private fun deliverError(dispatcher: StatusDispatcher, ex: Exception) {
        dispatcher.listener?.b("-1", ex.message, ex)
    }

    private fun deliverState(dispatcher: StatusDispatcher, state: c) {
        dispatcher.listener?.a(state.b())
    }

    override fun b(arguments: Any?, listener: d_2.b_2?) {
        this.listener = listener
    }

    fun postError(ex: Exception) {
        mainHandler.post {
            deliverError(this, ex)
        }
    }

    /**
     * Only a real change is posted, so repeated calls with the same state send nothing; the
     * starting state is STOP.
     */
    fun setState(state: c) {
        if (this.state != state) {
            this.state = state
            mainHandler.post {
                deliverState(this, state)
            }
        }
    }

    override fun g(arguments: Any?) {
        listener = null
    }
}
