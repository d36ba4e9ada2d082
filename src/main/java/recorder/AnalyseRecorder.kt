package recorder

import android.bluetooth.BluetoothDevice
import android.content.Context
import app.log3.DiagnosisTask
import com.example.liblogplatform.ble.util.BleDeviceLogger
import diagnosis.StateDispatcher

/**
 * What the steps of one diagnosis run hand on to each other: the request, the state dispatcher
 * that reports to the page, and what each step finds (the device's MAC and BluetoothDevice, the
 * connected log reader, the folder the logs were written to).
 */
class AnalyseRecorder(
    val context: Context,
    val task: DiagnosisTask,
    val stateDispatcher: StateDispatcher
) {
    var macAddress: String? = null
    var device: BluetoothDevice? = null
    var bleLogger: BleDeviceLogger? = null
    var logDir: String? = null

    /**
     * The folder whose logs are analysed: the request's own folder when it names one, else the
     * folder the device's logs were fetched into.
     */
    val targetPath: String?
        get() = task.diagnosisDir ?: logDir
}
