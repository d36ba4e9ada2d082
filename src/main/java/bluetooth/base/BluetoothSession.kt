package bluetooth.base

/**
 * Receives the bytes a transport reads from the device.
 */
interface BluetoothSession {
    fun read(response: ByteArray)
}
