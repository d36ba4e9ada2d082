package com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiCore.bluetooth.classic

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import bluetooth.BluetoothListener
import java.io.IOException
import java.util.UUID

/**
 * The earphone OTA's classic (SPP) link: one RFCOMM socket at a time on the service UUID set with
 * setUuid (the second UUID is tried when the first cannot connect), a reader thread handing every
 * read to the data listener, and connection events to the BluetoothListener given to connect.
 */
@SuppressLint("MissingPermission")
class SPPManager private constructor() {

    interface OnDataListener {
        fun onDataReceived(data: ByteArray)
    }

    companion object {
        @JvmStatic
        val instance: SPPManager by lazy { SPPManager() }
    }

    private var serviceUuid: UUID? = null
    private var fallbackUuid: UUID? = null
    private var onData: OnDataListener? = null
    private var listener: BluetoothListener? = null
    @Volatile
    private var socket: BluetoothSocket? = null
    private var reader: Thread? = null
    private var attempt = 0

    fun getDataListener(): OnDataListener? = onData

    fun setDataListener(listener: OnDataListener?) {
        onData = listener
    }

    fun setUuid(service: String, fallback: String) {
        serviceUuid = UUID.fromString(service)
        fallbackUuid = UUID.fromString(fallback)
    }

    /**
     * Connects on a background thread; the listener hears connecting, then connected or failed.
     */
    fun connect(device: BluetoothDevice, listener: BluetoothListener) {
        val current = synchronized(this) { ++attempt }
        closeSocket()
        this.listener = listener
        listener.onDeviceConnecting(device)
        Thread({
            val opened = open(device, serviceUuid) ?: open(device, fallbackUuid)
            if (opened == null) {
                listener.onDeviceConnectFailed(device)
            } else {
                val latest = synchronized(this) {
                    if (attempt == current) socket = opened
                    attempt == current
                }
                if (latest) {
                    startReader(device, opened)
                    listener.onDeviceConnected(device)
                } else {
                    try {
                        opened.close()
                    } catch (e: IOException) {
                    }
                }
            }
        }, "spp-connect").start()
    }

    private fun open(device: BluetoothDevice, uuid: UUID?): BluetoothSocket? {
        if (uuid == null) return null
        var s: BluetoothSocket? = null
        return try {
            s = device.createRfcommSocketToServiceRecord(uuid)
            s.connect()
            s
        } catch (e: IOException) {
            try {
                s?.close()
            } catch (c: IOException) {
            }
            null
        }
    }

    private fun startReader(device: BluetoothDevice, s: BluetoothSocket) {
        reader = Thread({
            val buffer = ByteArray(1024)
            try {
                val input = s.inputStream
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    onData?.onDataReceived(buffer.copyOf(n))
                }
            } catch (e: IOException) {
                // the socket was closed
            }
            if (socket === s) {
                socket = null
                listener?.onDeviceDisconnected(device)
            }
        }, "spp-read").apply { start() }
    }

    /**
     * Writes to the open socket; nothing is sent while no link is open.
     */
    fun write(data: ByteArray) {
        val s = socket ?: return
        try {
            s.outputStream.write(data)
            s.outputStream.flush()
        } catch (e: IOException) {
            disconnect()
        }
    }

    /**
     * Closes the link; the reader then reports the device disconnected.
     */
    fun disconnect() {
        try {
            socket?.close()
        } catch (e: IOException) {
        }
    }

    /**
     * Closes the link without reporting it and forgets the listeners.
     */
    fun close() {
        listener = null
        onData = null
        closeSocket()
    }

    private fun closeSocket() {
        val s = socket
        socket = null
        try {
            s?.close()
        } catch (e: IOException) {
        }
    }
}
