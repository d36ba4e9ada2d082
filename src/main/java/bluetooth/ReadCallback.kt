package bluetooth

/**
 * Outcome of one characteristic write: onWriteData with the bytes written, onFinish when the
 * write did not go through.
 */
interface ReadCallback {
    fun onWriteData(bs: ByteArray?)
    fun onFinish()
}
