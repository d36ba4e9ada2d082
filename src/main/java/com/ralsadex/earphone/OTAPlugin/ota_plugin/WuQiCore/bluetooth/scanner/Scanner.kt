/*
 * Holds the scan state shared by its subclasses: a set of found devices, the adapter obtained from
 * BluetoothUtils.getAdapter2 and a scanning flag. onDiscoveryStarted sets the flag and
 * onScanFinished clears it. cancelScan does nothing unless the flag is set.
 */
package com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiCore.bluetooth.scanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Context
import app.fileio.BluetoothUtils
import app.fileio.Logger

@SuppressLint("MissingPermission")
abstract class Scanner(context: Context) {

    protected val TAG: String = javaClass.simpleName
    /**
     * The set deduplicates devices, and subclasses compare its size to detect first sightings.
     */
    protected val foundDevices: MutableSet<BluetoothDevice> by lazy { hashSetOf() }
    protected val adapter: BluetoothAdapter? = BluetoothUtils.getAdapter2(context)
    private var scanning = false

    open fun cancelScan() {
        if (!scanning) return
        Logger.logVerbose(TAG, "--cancelScan scanning=$scanning--")
        // The results are cleared only while the adapter still reports discovery; otherwise they
        // are kept for the caller to deliver. cancelScan leaves scanning as it is, and only
        // onScanFinished resets it.
        if (adapter?.isDiscovering == true) {

            foundDevices.clear()
        }
    }

    fun onDeviceFound(device: BluetoothDevice, rssi: Int, deviceName: String? = null, isConnectable: Boolean = true) {
    }

    fun onDiscoveryStarted() {
        // A repeated start notification while a scan is already running changes nothing.
        if (scanning) return

        scanning = true
    }

    fun onScanFinished(findDevices: List<BluetoothDevice>) {
        scanning = false
    }
}
