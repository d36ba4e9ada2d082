package worker

import app.log3.BleDiagnosisTask
import app.log3.ConfigNetDiagnosisTask
import app.log3.DiagnosisTask
import app.log3.LogTags
import app.log3.OtaDiagnosisTask
import app.task2.AsyncTask2
import com.example.liblogplatform.ble.flow.ConnectDeviceFlow
import com.example.liblogplatform.ble.flow.GetLogFlow
import com.example.liblogplatform.ble.flow.SearchDeviceFlow
import com.example.liblogplatform.log.flow.AppDeviceLogDiagnosis
import com.example.liblogplatform.log.flow.SingleLogDiagnosis
import diagnosis.DiagnosisLogger
import diagnosis.DiagnosisRunner
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import recorder.AnalyseRecorder

/**
 * Runs the steps of one diagnosis request in order, each within its own timeout. A step that
 * fails, or whose timeout handler throws, ends the run; the steps report their own states.
 */
class DiagnosisWorker(private val runner: DiagnosisRunner) : Runnable {

    @Volatile
    private var cancelled = false

    @Volatile
    private var current: AsyncTask2? = null

    override fun run() {
        val task = runner.getRequest()
        val recorder = AnalyseRecorder(runner.getContext(), task, runner.getStateDispatcher())
        val executor = Executors.newSingleThreadExecutor()
        try {
            for (step in stepsFor(task)) {
                if (cancelled) {
                    DiagnosisLogger.info(TAG, "cancelled")
                    break
                }
                current = step
                step.setRecorder(recorder)
                if (!runStep(executor, step)) {
                    break
                }
            }
        } finally {
            current = null
            executor.shutdownNow()
        }
    }

    /**
     * True when the run may go on to the next step.
     */
    private fun runStep(executor: java.util.concurrent.ExecutorService, step: AsyncTask2): Boolean {
        val future = executor.submit(step)
        try {
            future.get(step.timeout(), TimeUnit.MILLISECONDS)
            return !cancelled
        } catch (e: TimeoutException) {
            return try {
                step.onTimeout()
                !cancelled
            } catch (timeout: Exception) {
                DiagnosisLogger.info(TAG, "timeout: " + timeout.message)
                false
            } finally {
                step.release()
                future.cancel(true)
            }
        } catch (e: ExecutionException) {
            DiagnosisLogger.info(TAG, "failed: " + e.cause?.message)
            return false
        } catch (e: InterruptedException) {
            future.cancel(true)
            return false
        } finally {
            step.dispose()
        }
    }

    fun cancel() {
        cancelled = true
        current?.failWith("cancel")
    }

    companion object {
        private val TAG = LogTags.TAG

        fun info() {
            DiagnosisLogger.info(TAG, "diagnosis worker start")
        }

        /**
         * BLE: find, connect, fetch the device's logs, analyse them; OTA: the same, analysing the
         * app's and the device's logs together; config-net: analyse the request's folder.
         */
        fun stepsFor(task: DiagnosisTask): List<AsyncTask2> = when (task) {
            is OtaDiagnosisTask -> listOf(SearchDeviceFlow(), ConnectDeviceFlow(), GetLogFlow(), AppDeviceLogDiagnosis())
            is BleDiagnosisTask -> listOf(SearchDeviceFlow(), ConnectDeviceFlow(), GetLogFlow(), SingleLogDiagnosis())
            is ConfigNetDiagnosisTask -> listOf(SingleLogDiagnosis())
            else -> emptyList()
        }
    }
}
