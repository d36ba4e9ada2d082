/*
 * Collects device logs over the BleDeviceLogger that ConnectDeviceFlow stored on the recorder,
 * then flushes them into the diagnosis result directory. onStart starts a private HandlerThread
 * and schedules a fallback flush. execute registers a period callback that schedules the real
 * flush and completion, plus a connection callback that fails the flow if the link drops. A
 * timeout counts as success. dispose stops logging, disconnects through LocalNetSDK, and clears
 * and quits the handler thread.
 */
package com.example.liblogplatform.ble.flow

import android.os.Handler
import android.os.HandlerThread
import recorder.AnalyseRecorder
import app.task2.AsyncTask2
import ble.callback2.LocalNetSDK
import com.example.liblogplatform.ble.util.BleDeviceLogger
import com.ralsadex.liblog.flush
import com.ralsadex.liblog.manager.BleFwLogManager
import diagnosis.DiagnosisLogger
import java.util.concurrent.TimeUnit
import kotlin.math.max

class GetLogFlow: AsyncTask2("get log") {
    private var connector: BleDeviceLogger? = null
    private var stopped = false
    private var handler: Handler? = null
    private var handlerThread: HandlerThread? = null

    override fun setRecorder(recorder: AnalyseRecorder) {
        super.setRecorder(recorder)
        this.connector = recorder.bleLogger
    }

    private fun setLogDir() {
        this.recorder?.logDir = BleFwLogManager.getDiagnosisResultDir()
    }

    override fun throwIfFailed() {
        this.stopped = true
        super.throwIfFailed()
    }

    override fun onStart() {
        super.onStart()
        reportProgress(4000)
        // Every delayed flush and markSuccess runs on this thread's looper, not on the caller's
        // thread.
        handlerThread = HandlerThread("DiagnosisCountHandlerThread", Thread.MAX_PRIORITY).also { it.start() }
        handler = Handler(handlerThread!!.looper).apply {
            // flush shortly before the flow times out
            postDelayed({
                // With the one-minute timeout this fires at 60000 - 1000 = 59000 ms.
                flushLog()
            }, timeout() - 1000)
        }
    }

    override fun execute() {
        connector?.apply {
            registerPeriodCallback { period ->
                val runningTime = max(10, period)
                DiagnosisLogger.debug(TAG, "get log for $runningTime seconds")
                handler?.postDelayed({
                    flushLog()
                    handler?.postDelayed({
                        // Completes one second after the flush.
                        markSuccess()
                    }, 1000)
                }, runningTime * 1000L)
            }

            setConnectionStateCallback { _connected ->
                if (!_connected && !stopped) {
                    failWith("get log error")
                }
            }
        }
        await2()
    }

    private fun stopLogging() {
        LocalNetSDK.getInstance().disconnect()
    }

    override fun dispose() {
        super.dispose()
        reportProgress(4010)
        connector?.stopLogging()
        stopLogging()

        // The null token removes every pending flush and markSuccess, so none of them runs after
        // dispose.
        handler?.removeCallbacksAndMessages(null)
        handlerThread?.quit()
    }

    override fun onTimeout() {
        // Unlike the search and connect flows, reaching the timeout ends this flow successfully.
        markSuccess()
    }

    override fun timeout(): Long {
        return TimeUnit.MINUTES.toMillis(1)
    }

    private fun flushLog() {
        DiagnosisLogger.debug(TAG, "to next flow, flush")
        // logDir is set before flush so the recorder points at the result directory.
        setLogDir()
        flush()
    }

    companion object
}
