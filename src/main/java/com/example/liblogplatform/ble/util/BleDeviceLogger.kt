/*
 * Connects one device through LocalNetSDK and, once logging starts, passes every log line from a
 * LogSubscriber to a per-device DiagnosisCommandManager, the debug log and dBleDevice. The connect
 * outcome is kept in connected, so a state callback registered after a failure still learns of it.
 */
package com.example.liblogplatform.ble.util

import android.bluetooth.BluetoothDevice
import android.content.Context
import ble.callback2.ConnectListener
import ble.callback2.LocalNetSDK
import com.example.liblogplatform.diagnosis.DiagnosisCommandManager
import com.ralsadex.liblog.dBleDevice
import diagnosis.DiagnosisLogger
import logstream.LogLineListener
import logstream.LogSubscriber
import logtag.BleLogTag
import push.error.ErrorInfo2

class BleDeviceLogger(val context: Context, val macAddress: String) {

    /**
     * Null until the first connect outcome; only a failure is replayed to a state callback set
     * later.
     */
    private var connected: Boolean? = null
    private var connectionStateCallback: ((Boolean) -> Unit)? = null
    private val logManager: LogSubscriber by lazy { LogSubscriber() }
    private val diagnosisManager: DiagnosisCommandManager by lazy { DiagnosisCommandManager(context, macAddress) }

    fun connect(device: BluetoothDevice, connectListener: ConnectListener?) {
        LocalNetSDK.getInstance().connectDevice(device, object : ConnectListener {
            override fun onError(p0: ErrorInfo2?) {
                connectListener?.onError(p0)
                DiagnosisLogger.debug(BleLogTag.tag, "connect error ${p0?.errorMessage}")
                connected = false
                connectionStateCallback?.invoke(false)
            }

            override fun onConnected(p0: String?) {
                connected = true
                connectListener?.onConnected(p0)
            }
        })
    }

    fun registerPeriodCallback(periodCallback: (Int) -> Unit) {
        diagnosisManager.setPeriodCallback(periodCallback)
    }

    fun setConnectionStateCallback(callback: ((Boolean) -> Unit)?) {
        connectionStateCallback = callback
        // A callback set after a failed connect is called at once with false; after success, or
        // before any outcome, it only hears of the next error, since onConnected never invokes it.
        connected?.let {
            if (!it && callback != null) {
                callback(false)
            }
        }
    }

    fun stopLogging() {
        logManager.unsubscribe()
    }

    fun startLogging() {
        logManager.subscribe(object : LogLineListener {
            override fun onLine(line: String?) {
                // Each line goes to the diagnosis manager first, which may schedule a command send
                // for this device.
                diagnosisManager.onLogReceived(line)
                DiagnosisLogger.debug(BleLogTag.tag, line)
                dBleDevice("ble_device", line)
            }
        })
    }

}
