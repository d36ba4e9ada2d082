/*
 * Moves progress and result updates from any thread onto the main thread. The dispatch methods
 * post messages to a Handler on the main looper, and handleMessage, running there, hands each one
 * to the listener.
 */
package diagnosis

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.example.liblogplatform.diagnosis.entity.DiagnosisResult

class StateDispatcher(stateListener: DiagnosisCallback) : Handler.Callback {

    private val handler: Handler = Handler(Looper.getMainLooper(), this)
    private var stateListener: DiagnosisCallback? = stateListener

    fun dispatchResult(diagnosisResult: DiagnosisResult) {
        handler.obtainMessage(WHAT_RESULT, diagnosisResult).sendToTarget()
    }

    fun dispatchProgress(progress: Int) {
        handler.obtainMessage(WHAT_PROGRESS, progress).sendToTarget()
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            WHAT_PROGRESS -> {
                // The progress was boxed into the message object, so it is cast back to Int.
                val progress = msg.obj as Int
                stateListener?.onStatus(progress)
            }
            WHAT_RESULT -> {
                val diagnosisResult: DiagnosisResult = msg.obj as DiagnosisResult
                stateListener?.onResult(diagnosisResult)
            }
        }

        // Returning true marks every message as handled, so messages with an unknown what code are
        // dropped silently.
        return true
    }

    companion object {
        const val WHAT_PROGRESS = 101
        const val WHAT_RESULT = 102
    }

}
