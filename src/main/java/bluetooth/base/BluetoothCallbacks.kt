package bluetooth.base

/**
 * A link to an earbud as the OTA channels drive it: bytes handed to it go out to the device.
 */
interface BluetoothCallbacks {
    fun onDataReceived(data: ByteArray)
}
