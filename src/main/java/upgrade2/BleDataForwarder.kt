/*
 * Stores the entered state as child and passes received bytes to onDataReceived when the
 * connection is a BluetoothModeBle; otherwise they are dropped.
 */
package upgrade2

import bluetooth.base.BluetoothCallbacks
import com.ralsadex.earphone.OTAPlugin.ota_plugin.WuQiCore.communication.ble.BluetoothModeBle

/**
 * 专门与设备通讯硬件的数据收发。
 */
class BleDataForwarder(connection: BluetoothCallbacks?) : UpgradeChannel(connection) {

    override fun enterState(otaState: UpgradeState) {
        child = otaState
    }

    override fun handleData(data: ByteArray) {
        (connection as? BluetoothModeBle)?.onDataReceived(data)
    }
}
