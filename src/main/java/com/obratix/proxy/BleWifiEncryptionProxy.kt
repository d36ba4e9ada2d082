package com.obratix.proxy

import android.os.Bundle
import app.controller.ControllerDataUtil
import com.google.gson.Gson
import com.obratix.proxy.bean.BleWifiEncryptionProxyBean
import com.obratix.repository.BleGattController
import com.ralsadex.liblog.TLog
import listener.BleStatusListener
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The soundbar's Wi-Fi setting proxy over BLE: the soundbar reports its Wi-Fi state on the proxy
 * service's indicate characteristic (BleGattController hands those packets on as message 10, which
 * ControllerDataUtil passes to onGattCreated), and the app writes the Wi-Fi credentials to the
 * proxy's write characteristic.
 *
 * The proxy's UUIDs and its encryption are in no file of the tree: the UUIDs here are the nil UUID,
 * which no characteristic of the soundbar has, so no state ever arrives (isConnected stays false)
 * and a payload finds no characteristic to go to, which BleDataSendManager reports as a failed
 * send. Packets are read as UTF-8 JSON of BleWifiEncryptionProxyBean.
 */
object BleWifiEncryptionProxy {
    private const val TAG = "BleWifiEncryptionProxy"

    /** The proxy's GATT service. */
    val serviceUuid: UUID = UUID(0L, 0L)

    /** The characteristic the soundbar indicates its Wi-Fi state on. */
    val indicateUuid: UUID = UUID(0L, 0L)

    /** The characteristic the credentials are written to. */
    val writeUuid: UUID = UUID(0L, 0L)

    private val callbacks = CopyOnWriteArrayList<ProxyCallback>()
    private var sendManager: BleDataSendManager? = null

    @Volatile
    private var connected = false

    @Volatile
    private var wifiConnected = false

    @Volatile
    private var supports5GWifi = false

    private val bleListener = object : BleStatusListener {
        override fun onGattCreated(receiveData: ByteArray?, data: Bundle?) {
            onProxyData(receiveData)
        }

        override fun onDisconnected() {
            connected = false
            notifyState("disconnected")
        }

        override fun onConnectionClosed() {
            connected = false
            notifyState("closed")
        }
    }

    /** Starts listening for the proxy's packets; a second call changes nothing. */
    @JvmStatic
    fun init() {
        if (sendManager != null) return
        sendManager = BleDataSendManager().apply {
            setCallback(object : BleDataSendManager.SendCallback {
                override fun onResult(success: Boolean, reason: String) {
                    callbacks.forEach { it.onResult(success, reason) }
                }
            })
        }
        ControllerDataUtil.addBleStatusListener(bleListener)
    }

    /** Stops listening and drops the callbacks and the queued sends. */
    @JvmStatic
    fun release() {
        ControllerDataUtil.removeBleListener(bleListener)
        sendManager?.destroy()
        sendManager = null
        callbacks.clear()
        connected = false
    }

    @JvmStatic
    fun addWifiStatusCallback(callback: ProxyCallback?) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback)
    }

    @JvmStatic
    fun removeWifiStatusCallback(callback: ProxyCallback?) {
        if (callback != null) callbacks.remove(callback)
    }

    /** Whether the proxy has reported its state since the soundbar connected. */
    @JvmStatic
    fun isConnected(): Boolean = connected

    /** Whether the soundbar said it is on a Wi-Fi network in its last report. */
    @JvmStatic
    fun isWifiConnected(): Boolean = wifiConnected

    /** Whether the soundbar said it can join 5 GHz networks in its last report. */
    @JvmStatic
    fun isSupports5GWifi(): Boolean = supports5GWifi

    /** Writes the payload (the credentials' JSON) to the proxy; the result goes to onResult. */
    @JvmStatic
    fun sendConfigPayload(payload: String) {
        if (sendManager == null) init()
        val gatt = BleGattController.getInstance()?.bluetoothGatt
        val characteristic = gatt?.getService(serviceUuid)?.getCharacteristic(writeUuid)
        sendManager?.sendData(payload.toByteArray(Charsets.UTF_8), gatt, characteristic, 0)
    }

    private fun onProxyData(receiveData: ByteArray?) {
        if (receiveData == null || receiveData.isEmpty()) return
        val bean = try {
            Gson().fromJson(String(receiveData, Charsets.UTF_8), BleWifiEncryptionProxyBean::class.java)
        } catch (e: Exception) {
            TLog.e(TAG, "unreadable proxy packet: ${e.message}")
            null
        } ?: return
        connected = true
        wifiConnected = bean.data?.wifiConnected == 1
        supports5GWifi = bean.data?.supports5GWifi == true
        notifyState(bean.status?.message ?: "")
    }

    private fun notifyState(reason: String) {
        callbacks.forEach { it.onStateChanged(wifiConnected, supports5GWifi, reason) }
    }
}
