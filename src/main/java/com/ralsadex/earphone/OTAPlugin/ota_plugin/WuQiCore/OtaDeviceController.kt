/*
 * Base for OTA device control that opens and closes a Bluetooth link and writes UUIDs through one
 * transport. The transport is chosen once from isSppMode, and device must be set before connect.
 * connect passes four link events to the abstract hooks, logging each one.
 */
package com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiCore

import android.bluetooth.BluetoothDevice
import bluetooth.base.BluetoothConnector
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiCore.communication.ble.BluetoothModeBle
import logging.Logger
import app.spp.SppDeviceConnector

/**
 * Ota操作常用的控制指令：建立链接，断开设备，配置UUID
 */
abstract class OtaDeviceController {
    protected val tag: String = javaClass.simpleName
    /**
     * Built lazily on first use, so isSppMode must be set before the first connect, disconnect or
     * configureUuids call; later changes are ignored.
     */
    protected val protocol: BluetoothConnector by lazy {
        // With isSppMode false this picks BLE, otherwise SPP.
        if (!isSppMode) BluetoothModeBle() else SppDeviceConnector()
    }
    var device: BluetoothDevice? = null
    var isSppMode = true

    /**
     * 尝试连接
     */
    open fun connect() {
        // The callbacks run in this order: start, success, disconnect, failure. Each one reads
        // device again when it fires, so device must still be non-null at that point.
        protocol?.connect2(device!!, {
            Logger.log(tag, "蓝牙连接开始")
            onConnectStart(device!!)
        }, {
            Logger.log(tag, "蓝牙连接成功")
            onConnectSuccess(device!!)
        }, {
            Logger.log(tag, "蓝牙断开连接")
            onDisconnected()
        }, {
            Logger.log(tag, "蓝牙连接失败")
            onConnectFailed()
        })
    }

    abstract fun onConnectStart(device: BluetoothDevice)

    abstract fun onConnectSuccess(device: BluetoothDevice)
    abstract fun onConnectFailed()
    abstract fun onDisconnected()
    open fun disconnect() {
        protocol.disconnect()
    }

    fun configureUuids(vararg uuid: String) {
        // Forwards every given UUID string to the transport in one write call.
        protocol.write(*uuid)
    }
}
