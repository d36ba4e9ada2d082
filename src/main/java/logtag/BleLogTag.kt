package logtag

/** The log tag of the BLE device-log flow (device logs fetched over Bluetooth). */
object BleLogTag {
    val tag: String = "<BleDeviceLog>"
}
