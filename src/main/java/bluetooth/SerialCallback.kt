package bluetooth

/**
 * A notification subscription: onStart once it is on, onDataReceived for each notified value,
 * onStop when it could not be turned on.
 */
interface SerialCallback {
    fun onStart()
    fun onDataReceived(data: ByteArray?)
    fun onStop()
}
