/*
 * Waits for a device to finish binding with a bind code by registering a push-notice listener and,
 * in parallel, polling the server through ConfigNetRepository every five seconds, taking whichever
 * bind result comes first within 90 seconds. Once a result exists, it waits up to five seconds for
 * an "online" push notice and then posts a StatusResult to bindResult. initRepository must run
 * before startCheckResult, because repository is lateinit and every poll tick uses it. Exceptions
 * in the check coroutine are only logged.
 */
package com.ralsadex.tsmart.confignet.scan.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.liblog.TLog
import com.ralsadex.libsoftap.bean.BindResult
import com.ralsadex.tsmart.confignet.bean.BindDeviceResultPayload
import com.ralsadex.tsmart.confignet.model.repository.ConfigNetRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import app.iot.PushNoticeListener
import app.iot.PushNoticeManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ReverseCodeConfigViewModel(app: Application) : BaseViewModel(app) {

    companion object {
        const val TAG = "ReverseCodeConfigViewModel"
        /**
         * Ninety seconds in milliseconds, used both as the coroutine timeout and as the length of
         * the polling countdown.
         */
        const val TIMEOUT = 90 * 1000L
    }

    private lateinit var repository: ConfigNetRepository
    /**
     * Kept so that starting a new check, or stopping, cancels the previous one.
     */
    private var checkResultJob: Job? = null

    /**
     * Built with CoroutineExceptionHandler.Key so the coroutine context lookup finds it as the
     * exception handler.
     */
    val handler: CoroutineExceptionHandler = ErrorHandler(CoroutineExceptionHandler.Key)

    val bindResult = MutableLiveData<StatusResult>()

    /**
     * Returns true when an "online" notice arrives within 5 seconds and null on timeout, never
     * false; the caller only logs the value.
     */
    private suspend fun awaitDeviceOnline(): Boolean? {
        return withTimeoutOrNull(5000) {
            callbackFlow<Boolean> {
                val listener = PushNoticeListener { topic, _, payload ->
                    TLog.i(TAG, "awaitDeviceOnline topic:$topic payload:$payload")
                    if (topic == "online") {
                        TLog.i(TAG, "ONLINE")
                        trySend(true)
                    }
                }
                PushNoticeManager.getInstance().onDeviceInfo(listener)
                // Keeps the producer open until first() or the timeout cancels it, then
                // unregisters the listener so it does not outlive the wait.
                awaitClose {
                    TLog.i(TAG, "online awaitClose")
                    PushNoticeManager.getInstance().onDeviceRemoved(listener)
                }
            }.first()
        }
    }

    /**
     * Returns the first BindResult from either a push notice or a poll, or null if neither arrives
     * within TIMEOUT.
     */
    private suspend fun cycleGetBindInfo(bindCode: String): BindResult? {
        return withTimeoutOrNull(TIMEOUT) {
            callbackFlow<BindResult> {
                val listener = PushNoticeListener { topic, _, payload ->
                    TLog.i(TAG, "cycleGetBindInfo topic:$topic payload:$payload")
                    when (topic) {
                        "bindDevice" -> {
                            TLog.i(TAG, "BIND_DEVICE")
                            val json = GsonUtils.fromJson(payload, BindDeviceResultPayload::class.java)
                            TLog.i(TAG, "json:$json")
                            json?.notice?.let {
                                // The listener can fire after first() has closed the channel, so
                                // sends are skipped once the producer is inactive or closed.
                                if (isActive && !isClosedForSend) {
                                    trySend(it)
                                }
                            }
                        }
                        "deviceBound" -> {
                            TLog.i(TAG, "DEVICE_BOUND")
                            if (isActive && !isClosedForSend) {
                                // A "deviceBound" notice carries no parsed payload here, so a
                                // BindResult with only the bind flag set is sent.
                                val bind = BindResult()
                                bind.setBind(true)
                                trySend(bind)
                            }
                        }
                    }
                }
                PushNoticeManager.getInstance().onDeviceInfo(listener)
                // Started after the listener is registered, so polling and push notices run side
                // by side.
                val bindCountdownTimer = BindCountdownTimer(this@ReverseCodeConfigViewModel, this, bindCode)
                bindCountdownTimer.start()
                awaitClose {
                    TLog.i(TAG, "awaitClose")
                    // Cancelling the timer stops further polls once a result arrives or the
                    // timeout fires.
                    bindCountdownTimer.cancel()
                    PushNoticeManager.getInstance().onDeviceRemoved(listener)
                }
            }.first()
        }
    }

    // Polls the bind info from the server every 5 seconds while waiting for a push notice
    private class BindCountdownTimer(
        private val model: ReverseCodeConfigViewModel,
        private val producer: ProducerScope<in BindResult>,
        private val bindCode: String
    ) : CountDownTimer(TIMEOUT, 5000) {

        /**
         * Each tick fires one asynchronous server request; its reply may arrive after later ticks.
         */
        override fun onTick(millisUntilFinished: Long) {
            TLog.i(TAG, "getBindInfo")
            model.getBindInfo(producer, bindCode)
        }

        /**
         * The 90-second limit is enforced by withTimeoutOrNull in cycleGetBindInfo, not here.
         */
        override fun onFinish() {
        }
    }

    /**
     * Sends a result only when the server returns a non-empty deviceId; failed or empty replies
     * send nothing, so the next tick simply retries.
     */
    internal fun getBindInfo(producer: ProducerScope<in BindResult>, bindCode: String) {
        repository.getBindInfo(bindCode, object : LoadCallback<ApiResponse2<BindResult>> {
            override fun onLoadSuccess(data: ApiResponse2<BindResult>?) {
                data?.data?.let {
                    if (it.deviceId?.isNotEmpty() == true) {
                        TLog.i(TAG, "onLoadSuccess bind success")
                        // The network callback may return after the flow has completed, so the
                        // producer state is checked before sending.
                        if (producer.isActive && !producer.isClosedForSend) {
                            producer.trySend(it)
                        }
                    }
                }
            }

            override fun onLoadFailed(e: Throwable?) {
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        repository = ConfigNetRepository(owner)
    }

    fun startCheckResult(bindCode: String) {
        TLog.i(TAG, "startCheckResult")
        // Prevents two concurrent checks from both writing to bindResult.
        stopCheckResult()
        checkResultJob = viewModelScope.launch(handler) {
            val result = cycleGetBindInfo(bindCode)
            // Null means the 90-second wait ended with no bind result from either source.
            if (result == null) {
                bindResult.value = StatusResult(result = false)
                return@launch
            }
            // The online status is awaited only as a delay of up to 5 seconds; the posted result
            // does not depend on it.
            val online = awaitDeviceOnline()
            TLog.i(TAG, "online:$online")
            bindResult.value = StatusResult(result = true, isBind = result.isBind, bindResult = result)
        }
    }

    fun stopCheckResult() {
        TLog.i(TAG, "stopCheckResult")
        checkResultJob?.cancel()
    }

    class ErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key),
            CoroutineExceptionHandler {

        /**
         * Only logs, so a failure in the check posts nothing to bindResult.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            TLog.d(TAG, "handlerCatch -> $exception")
        }
    }

    /**
     * result is false only on timeout; isBind copies the flag from the received BindResult.
     */
    data class StatusResult(val result: Boolean = false, val isBind: Boolean = false, val bindResult: BindResult? = null)

}
