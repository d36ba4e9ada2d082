package bluetooth

import android.bluetooth.BluetoothDevice

/**
 * Connection events of one Bluetooth device, as BluetoothStateMachine hands them on.
 */
interface BluetoothListener {

    fun onDeviceConnecting(device: BluetoothDevice)

    fun onDeviceConnected(device: BluetoothDevice)

    fun onDeviceDisconnected(device: BluetoothDevice)

    fun onDeviceConnectFailed(device: BluetoothDevice)
}
