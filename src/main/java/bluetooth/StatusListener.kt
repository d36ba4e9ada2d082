package bluetooth

/**
 * Receives the value a link negotiated (the MTU for BleManager.readStatus).
 */
interface StatusListener {
    fun onStatusChanged(value: Int)
}
