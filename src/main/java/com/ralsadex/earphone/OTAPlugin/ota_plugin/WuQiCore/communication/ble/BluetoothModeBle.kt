/*
 * Drives a BLE link through the BleManager singleton. write(vararg) must first store the service,
 * write, notify and extra UUIDs, because the lateinit fields are read on subscribe and write.
 * Outgoing bytes arrive through onDataReceived, which subscribes to notifications once before the
 * first write. Notification data flows back into the session's read. connect2 maps connection
 * events to state codes and callbacks, and close reconnects to the last device using the same
 * listener.
 */
package com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiCore.communication.ble

import android.bluetooth.BluetoothDevice
import bluetooth.base.BluetoothConnector
import bluetooth.base.BluetoothTransport
import ble.BleManager
import bluetooth.BluetoothListener
import bluetooth.ReadCallback
import bluetooth.SerialCallback
import bluetooth.StatusListener
import app.fileio.HexFormatter
import app.fileio.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BluetoothModeBle : BluetoothConnector() {
    /**
     * setNotifyUuid rebuilds this list before each subscription round, so it holds only the notify
     * UUID.
     */
    private val notifyUuids = mutableListOf<String>()
    /**
     * Volatile because it is read outside the mutex on every send and set from coroutines.
     */
    @Volatile
    private var notifying = false
    private val notifyMutex = Mutex()
    private lateinit var uuidServiceString: String
    private lateinit var uuidWriteString: String
    private lateinit var uuidNotifyString: String
    private lateinit var uuidExtra: String
    private var device: BluetoothDevice? = null
    private lateinit var bleGattCallback: BluetoothListener

    override fun onDataReceived(data: ByteArray) = notifyAllThen {
        writeData(data)
    }

    override fun connect2(
        remote: BluetoothDevice,
        startConnect: () -> Unit,
        connectSuccess: () -> Unit,
        disConnected: () -> Unit,
        connectedFail: () -> Unit,
    ) {
        Logger.logVerbose(tag, "connect")
        // Each event sets a state code and calls one connect2 callback: -1 disConnected, 2 startConnect,
        // 3 connectSuccess, -2 connectedFail.
        bleGattCallback = object : BluetoothListener {

            override fun onDeviceDisconnected(device: BluetoothDevice) {
                setState(-1)
                disConnected()
                Logger.logVerbose(tag, "onDisConnected " + getState())
            }

            override fun onDeviceConnecting(device: BluetoothDevice) {
                setState(2)
                startConnect()
            }

            override fun onDeviceConnected(device: BluetoothDevice) {
                this@BluetoothModeBle.device = device

                setState(3)
                connectSuccess()
                Logger.logVerbose(tag, "onConnectSuccess " + getState())
            }

            override fun onDeviceConnectFailed(device: BluetoothDevice) {
                setState(-2)
                connectedFail()
                Logger.logVerbose(tag, "onConnectFail " + getState())
            }

        }

        // The boolean result is only logged, and the outcome arrives through the listener.
        val isSuccess = BleManager.getInstance().connect(remote, bleGattCallback)

        Logger.logInfo(tag, "BLEManager.getInstance().connect(remote) $isSuccess")
    }

    override fun disconnect(device: BluetoothDevice?) {
        BleManager.getInstance().disconnect()
    }

    override fun write(vararg uuid: String) {
        // Any count other than four is logged and leaves the earlier UUIDs in place.
        if (uuid.size == 4) {

            this.uuidServiceString = uuid[0]
            this.uuidWriteString = uuid[1]
            this.uuidNotifyString = uuid[2]
            this.uuidExtra = uuid[3]

        } else {
            Logger.writeLog(tag, "BLE UUID size is error")
        }
    }

    /**
     * Suspends until BleManager reports the status; onStatusChanged must fire only once per read,
     * because resuming the same continuation twice throws IllegalStateException.
     */
    suspend fun readValue(i: Int): Int = suspendCoroutine { cont ->

        val intResultCallback = IntResultCallback(cont)
        BleManager.getInstance().readStatus(i, intResultCallback)
    }

    private fun notifyAllThen(callback: () -> Unit) {
        Logger.logVerbose(tag, "isNotify $notifying")
        if (notifying) {
            callback()
        } else {
            // notifying turns true only after this work ends, so calls made meanwhile wait for the
            // same subscription round instead of starting another.
            GlobalScope.launch {
                notifyMutex.withLock {
                    // Checked again under the lock, so a coroutine that waited behind a finished
                    // round skips subscribing.
                    if (!notifying) {
                        setNotifyUuid()
                        suspendNotifyAll()
                    }
                }
                // The write runs after the lock is released, so queued writes can complete in any
                // order.
                callback()
                notifying = true
            }
        }
    }

    private suspend fun suspendNotifyAll() {
        // UUIDs are subscribed one after another with 100 ms between requests, and the join keeps
        // notifying false until all have been sent.
        val job = GlobalScope.launch {
            for (uuid in notifyUuids) {
                subscribeNotify(uuid)
                delay(100)
            }
        }
        job.join()
        notifying = true
    }

    private fun setNotifyUuid() {
        if (notifyUuids.size != 0)
            notifyUuids.clear()

        notifyUuids.add(uuidNotifyString)

    }

    private fun subscribeNotify(b: String) {
        Logger.logVerbose(tag, "发起订阅 notify $b " + Thread.currentThread().name)
        // The subscription always uses uuidServiceString and uuidNotifyString; b only labels the
        // log lines.
        BleManager.getInstance().subscribe(uuidServiceString, uuidNotifyString, object : SerialCallback {
            override fun onStart() {
                Logger.logVerbose(tag, "订阅成功 $b")
            }

            override fun onDataReceived(data: ByteArray?) {
                if (data != null) {
                    Logger.logVerbose(tag, "收到数据 " + HexFormatter.formatHex(data))
                    // Incoming bytes are dropped when there is no session.
                    getSession()?.read(data)
                }
            }

            override fun onStop() {
                Logger.logVerbose(tag, "订阅失败 $b ")
            }

        }

        )
    }

    private fun writeData(bs: ByteArray) {
        BleManager.getInstance().writeData(uuidServiceString, uuidWriteString, bs, DataCallback())
    }

    /**
     * Reports a write-data callback to the transport listener as an error and a finish as
     * connected.
     */
    private class DataCallback : ReadCallback {
        override fun onWriteData(bs: ByteArray?) {
            BluetoothTransport.getListener()?.onError()
        }

        override fun onFinish() {
            BluetoothTransport.getListener()?.onConnected()
        }


    }

    // Connects again to the last connected device
    override fun close() {
        // Nothing happens until onDeviceConnected has stored a device.
        device?.let { BleManager.getInstance().connect(it, bleGattCallback) }
    }

    fun isReady(): Boolean = BleManager.getInstance().isConnected(1)

    private class IntResultCallback(private val cont: Continuation<Int>) : StatusListener {
        override fun onStatusChanged(value: Int) {
            // Passes the reported value back as the result of readValue.
            cont.resume(value)
        }
    }

}
