/*
 * Stores the entered state as child and hands received bytes to onDataReceived only when the
 * connection is an SppDeviceConnector.
 */
package upgrade2

import app.spp.SppDeviceConnector
import bluetooth.base.BluetoothCallbacks

/**
 * 专门与设备通讯硬件的数据收发。
 */
class TransportDataForwarder(connection: BluetoothCallbacks?) : UpgradeChannel(connection) {

    override fun enterState(otaState: UpgradeState) {
        child = otaState
    }

    override fun handleData(data: ByteArray) {
        (connection as? SppDeviceConnector)?.onDataReceived(data)
    }
}
