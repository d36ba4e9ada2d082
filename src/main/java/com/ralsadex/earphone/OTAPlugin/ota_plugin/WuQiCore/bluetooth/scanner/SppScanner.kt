/*
 * Runs a classic Bluetooth discovery scan driven by adapter broadcasts. A start broadcast marks
 * the scan as running, and each found broadcast records the device and reports it if it has a
 * name. The finished broadcast goes through cancelScan, which stops discovery and hands a snapshot
 * of foundDevices to onScanFinished, clearing the scanning flag.
 */
package com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiCore.bluetooth.scanner

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class SppScanner(private val context: Context) : Scanner(context) {

    @SuppressLint("MissingPermission")
    override fun cancelScan() {
        // The base call runs before cancelDiscovery, so cancelling mid-discovery empties
        // foundDevices first and onScanFinished then receives an empty list.
        super.cancelScan()
        adapter?.cancelDiscovery()
        onScanFinished(foundDevices.toList())
    }

    private val btDiscoveryReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            // The analytics hook sees every broadcast before the action is handled.
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            when (intent?.action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> onDiscoveryStarted()
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                    // Discovery finishing ends the scan and delivers the results
                    cancelScan()
                }

                // Discovery has found a device. Get the BluetoothDevice
                // object and its info from the Intent.
                BluetoothDevice.ACTION_FOUND -> {
                    // A found broadcast without a device extra is ignored.
                    val device: BluetoothDevice =
                        intent?.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
                    val rssi: Short = intent?.extras?.getShort(BluetoothDevice.EXTRA_RSSI)!!

                    foundDevices.add(device)
                    // Unnamed devices are kept in the set but not reported; named ones are
                    // reported on every found broadcast, including repeats.
                    if (device.name != null) {
                        onDeviceFound(device, rssi.toInt())
                    }
                }
            }
        }
    }

}
