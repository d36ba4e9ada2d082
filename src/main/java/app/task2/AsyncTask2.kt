/*
 * Base class for a named unit of work run as a Callable. call runs onStart, then execute, then
 * throwIfFailed. Because success starts false, execute must call markSuccess, or call throws with
 * whatever message failWith stored, possibly null. The one-shot latch lets other threads block in
 * await2 until markSuccess, failWith or release opens it. call itself uses neither timeout nor
 * onTimeout.
 */
package app.task2

import recorder.AnalyseRecorder
import app.log3.LogTags
import diagnosis.DiagnosisException
import diagnosis.DiagnosisLogger
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

abstract class AsyncTask2(private var name: String) : Callable<Void> {
    companion object {
        val TAG = LogTags.TAG
    }

    /**
     * Count 1, so the latch opens once. release checks the count, so later calls do nothing.
     */
    private val latch by lazy { CountDownLatch(1) }
    private var success = false
    private var errorMessage: String? = null
    protected var recorder: AnalyseRecorder? = null
        private set
    val isSuccess: Boolean
        get() = success

    open fun setRecorder(analyseRecorder: AnalyseRecorder) {
        recorder = analyseRecorder
    }

    @Throws(Exception::class)
    open fun onStart() {
        DiagnosisLogger.info(TAG, ">> " + name + " start...")
    }

    @Throws(Exception::class)
    abstract fun execute()

    open fun dispose() {
        DiagnosisLogger.info(TAG, "<< " + name + " end...")
    }

    /**
     * 当任务超时时调用，默认抛出超时异常
     */
    @Throws(DiagnosisException::class)
    open fun onTimeout() {
        throw DiagnosisException.createTimeout("超时")
    }

    /**
     * 任务超时时间，默认30秒
     */
    open fun timeout(): Long {
        // 30 × 1000 = 30000.
        return 30 * 1000L
    }

    fun await2() {
        latch.await()
    }

    @Throws(Exception::class)
    override fun call(): Void? {
        onStart()
        execute()
        throwIfFailed()
        return null
    }

    @Throws(DiagnosisException::class)
    open fun throwIfFailed() {
        if (!isSuccess) {
            throw DiagnosisException.createError(errorMessage)
        }
    }

    protected fun reportProgress(progress: Int) {
        recorder?.stateDispatcher?.dispatchProgress(progress)
    }

    fun failWith(message: String?) {
        errorMessage = message
        success = false
        // Stores the message and the failed flag before opening the latch, so throwIfFailed
        // reports this message.
        release()
    }

    fun markSuccess() {
        success = true
        release()
    }

    fun release() {
        if (latch.count > 0) {
            latch.countDown()
        }
    }


}
