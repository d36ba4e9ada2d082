/*
 * Turns BLE scan results into device reports and only handles results that carry
 * manufacturer-specific data. It takes the first manufacturer entry and cuts a range from it using
 * offsets 6 and size - 6. The UTF-8 text of that range replaces the advertised name when it is not
 * blank. Each device goes into the shared foundDevices set, and onDeviceFound fires only on the
 * device's first sighting and only if the result is connectable.
 */
package com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiCore.bluetooth.scanner

import android.annotation.SuppressLint
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import app.fileio.ByteUtils
import app.fileio.Logger

class BleScanner2(private val context: Context) : Scanner(context) {

    private var leScanner: BluetoothLeScanner? = adapter?.bluetoothLeScanner

    private val scanCallback = object : ScanCallback() {
        @SuppressLint("MissingPermission")
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device
            val rssi = result.rssi
            // Size is captured before the add, so a larger size afterwards means the device was
            // new; adding a device already in the set leaves the size unchanged.
            val lastSize = foundDevices.size
            val manufacturerSpecificData = result.scanRecord?.manufacturerSpecificData
            var deviceName = result.device?.name
            // Results without manufacturer data are dropped entirely and are not even recorded in
            // foundDevices.
            if (manufacturerSpecificData != null) {
                if (manufacturerSpecificData.size() != 0) {
                    // Only the entry under the first key is read, even when several manufacturer
                    // IDs are present.
                    val byteArray = manufacturerSpecificData[manufacturerSpecificData.keyAt(0)]
                    val manufacturerAddress = ByteUtils.copyOfRange(byteArray, 6, byteArray!!.size - 6)?.toString(Charsets.UTF_8).orEmpty()
                    Logger.logVerbose(
                        TAG, """
                            Scanning address=${result.device.address}
                            manufacturerSpecificData=${ByteUtils.bytesToHex(byteArray, false)}
                            result.isConnectable=${result.isConnectable}
                            deviceName = $deviceName
                            manufacturerName = $manufacturerAddress
                    """.trimIndent()
                    )
                    // A blank decoded string keeps the name from result.device.
                    if (manufacturerAddress.isNotBlank()) {
                        deviceName = manufacturerAddress
                    }
                }
                foundDevices.add(device)
                // A repeat advertisement or a non-connectable result is recorded but never
                // reported.
                if (lastSize < foundDevices.size && result.isConnectable) {
                    onDeviceFound(device, rssi, deviceName, result.isConnectable)
                }
            }
        }

        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            Logger.logInfo(TAG, "onScanFailed $errorCode")
        }
    }

}
