/*
 * Connects to the recorder's Bluetooth device through a BleDeviceLogger and reports progress codes
 * through the recorder's StateDispatcher. setRecorder must run before onStart and execute, because
 * both read the device, the listener and the lazy connector. onStart installs FlowLogger for
 * LogUtil2 and stores the connector as the recorder's bleLogger, which GetLogFlow reads later. It
 * then starts logging. execute begins the connection and calls await2, and the listener callbacks
 * then call markSuccess or failWith.
 */
package com.example.liblogplatform.ble.flow

import android.bluetooth.BluetoothDevice
import android.util.Log
import recorder.AnalyseRecorder
import app.task2.AsyncTask2
import ble.callback2.ConnectListener
import com.example.liblogplatform.ble.util.BleDeviceLogger
import diagnosis.DiagnosisLogger
import diagnosis.StateDispatcher
import log.LogUtil2
import log.Logger
import push.error.ErrorInfo2
import java.util.concurrent.TimeUnit

class ConnectDeviceFlow : AsyncTask2("connect device") {
    private var device: BluetoothDevice? = null
    private var listener: StateDispatcher? = null
    /**
     * Built on first use from the recorder's context and MAC. It throws if no recorder has been
     * set, and a null macAddress becomes an empty string.
     */
    private val connector: BleDeviceLogger by lazy {
        BleDeviceLogger(recorder!!.context, recorder?.macAddress.orEmpty())
    }
    private var stopped = false

    override fun setRecorder(recorder: AnalyseRecorder) {
        super.setRecorder(recorder)
        this.device = recorder.device
        this.listener = recorder.stateDispatcher
    }

    override fun onStart() {
        super.onStart()
        listener?.dispatchProgress(3000)
        LogUtil2.setLogger(FlowLogger())
        this.recorder?.bleLogger = this.connector
        this.connector.startLogging()
    }

    override fun throwIfFailed() {
        // Set before the base check so that any later onError callback skips a second failWith.
        this.stopped = true
        super.throwIfFailed()
    }

    override fun execute() {
        connector.connect(device!!, object : ConnectListener {
            override fun onError(error: ErrorInfo2?) {
                if (!stopped) {
                    listener?.dispatchProgress(3020)
                    failWith(error?.errorMessage)
                }
            }

            override fun onConnected(sn: String?) {
                listener?.dispatchProgress(3010)
                DiagnosisLogger.debug(TAG, "connect success")
                markSuccess()
            }
        })
        await2()
    }

    override fun dispose() {

    }

    /**
     * 3020 goes out only when onConnected has not already called markSuccess. An error and a
     * timeout therefore report the same code.
     */
    override fun onTimeout() {
        if (!isSuccess) {
            listener?.dispatchProgress(3020)
        }
        super.onTimeout()
    }

    override fun timeout(): Long {
        // 30 seconds, which is 30000 ms.
        return TimeUnit.SECONDS.toMillis(30)
    }

    /**
     * Sends every message both to logcat and to DiagnosisLogger at the matching level.
     */
    class FlowLogger : Logger {
        override fun logD(tag: String?, msg: String) {
            Log.d(tag, msg)
            DiagnosisLogger.debug(tag, msg)
        }

        override fun logI(tag: String?, msg: String) {
            Log.i(tag, msg)
            DiagnosisLogger.info(tag, msg)
        }

        override fun logW(tag: String?, msg: String) {
            Log.w(tag, msg)
            DiagnosisLogger.warn(tag, msg)
        }

    }
}
