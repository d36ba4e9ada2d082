/*
 * Scans over BLE for the device whose MAC comes from the recorder's diagnosis task. When a match
 * is found, it stores that device's BluetoothDevice on the recorder for ConnectDeviceFlow.
 * setRecorder also writes the MAC back as recorder.macAddress, which ConnectDeviceFlow's connector
 * uses. execute starts a single search cycle as long as the 21-second timeout and then awaits. A
 * match stops the search, and one second later, on the main thread, the flow dispatches 2010 and
 * calls markSuccess. A scan failure, a search timeout, and a flow timeout without success all go
 * through notifySearchFailed.
 */
package com.example.liblogplatform.ble.flow

import android.os.Handler
import android.os.Looper
import recorder.AnalyseRecorder
import app.log3.BleDiagnosisTask
import app.log3.DiagnosisTask
import app.log3.OtaDiagnosisTask
import app.task2.AsyncTask2
import com.ralsadex.libsoftap.bean.BleSearchWrapper
import com.ralsadex.libsoftap.ble.search.BleScanCallback
import com.ralsadex.libsoftap.ble.search.BleSearchConfig
import com.ralsadex.libsoftap.ble.search.BleSearchManager
import com.ralsadex.libsoftap.util.BleNearFieldFilterUtil
import diagnosis.DiagnosisLogger
import diagnosis.StateDispatcher
import java.util.concurrent.TimeUnit

class SearchDeviceFlow : AsyncTask2("search device") {
    private var targetMac: String? = null
    private var recorder2: AnalyseRecorder? = null
    private var mainHandler: Handler = Handler(Looper.getMainLooper())
    private var listener: StateDispatcher? = null
    /**
     * Lazy and kept as one instance, so stopSearch receives the same callback object that
     * startSearch registered.
     */
    private val scanCallback: SearchScanCallback by lazy { SearchScanCallback(this) }

    override fun dispose() {
        super.dispose()
        BleSearchManager.getInstance().stopSearch(true, scanCallback)
        // Drops a pending success post, so markSuccess cannot run after dispose.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun setRecorder(recorder: AnalyseRecorder) {
        super.setRecorder(recorder)
        // Task types other than the two handled in extractMac give null. With a null MAC,
        // matchTarget never matches, so the search can only end in failure.
        this.targetMac = extractMac(recorder.task)
        recorder.macAddress = this.targetMac
        recorder2 = recorder
        this.listener = recorder.stateDispatcher
    }

    override fun execute() {
        val config = BleSearchConfig.Builder()
            .setContinueSearch(false)
            .setSearchCircle(timeout())
            .setStopInterval(0)
            .setCircleInterval(0)
            .setMaxSearchCount(1).build()
        BleSearchManager.getInstance().startSearch(scanCallback, config)
        await2()
    }

    private fun extractMac(task: DiagnosisTask?): String? {
        if (task is BleDiagnosisTask) {
            return task.macAddress
        } else if (task is OtaDiagnosisTask) {
            return task.macAddress
        }
        return null
    }

    private fun notifySearchFailed() {
        listener?.dispatchProgress(2020)
        failWith( "search device fail")
    }

    override fun onStart() {
        super.onStart()
        listener?.dispatchProgress(2000)
        DiagnosisLogger.debug(TAG, "start search device mac =$targetMac")
    }

    override fun onTimeout() {
        // Failure is reported only if no match has already called markSuccess.
        if (!isSuccess) {
            notifySearchFailed()
        }
        super.onTimeout()
    }

    override fun timeout(): Long {
        return TimeUnit.SECONDS.toMillis(21)
    }

    // compares the MAC without colons to the part of the report data before the first '-'
    private fun matchTarget(mac: String?, reportData: String?): Boolean {
        // "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF", and it matches report data "aabbccddeeff-x"
        // without regard to case. Null report data compares against "" and does not match a
        // non-empty MAC.
        return mac?.replace(":", "")
            .equals(reportData?.split("-")?.get(0)?: "", ignoreCase = true)
    }

    class SearchScanCallback(private val flow: SearchDeviceFlow) : BleScanCallback {

        override fun onLeScan(bleSearchWrappers: MutableList<BleSearchWrapper>?) {
            BleNearFieldFilterUtil.getDevices(2, bleSearchWrappers)?.forEach {
                val target = flow.matchTarget(flow.targetMac, it.reportData)
                if (target) {
                    DiagnosisLogger.debug(TAG, "find target device =${flow.targetMac}")
                    // The scan stops at once, and success waits for the delayed post below.
                    BleSearchManager.getInstance().stopSearch(true, this)
                    // This post goes on the main handler, so dispose can cancel it before it runs.
                    flow.mainHandler.postDelayed({
                        DiagnosisLogger.debug(TAG, "to next flow")
                        flow.listener?.dispatchProgress(2010)
                        // The device is taken from the matching scan result, and ConnectDeviceFlow
                        // reads it as recorder.device.
                        flow.recorder2?.device = it.bluetoothDevice
                        flow.markSuccess()
                    }, 1000)
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {
            DiagnosisLogger.debug(TAG, "onScanFailed =$errorCode")
            // A scanner failure fails the flow right away, without waiting for the timeout.
            flow.notifySearchFailed()
        }

        override fun onSearchTimeout() {
            flow.notifySearchFailed()
        }

    }
}
