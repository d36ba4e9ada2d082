package controller

import com.ralsadex.liblog.TLog

/**
 * Pieces of the soundbar's BLE upgrade frames: the device asks for firmware blocks with a bitmap,
 * one bit per block (bit 0 of the first byte is block 0), and short reads are logged in hex.
 */
object FrameCodec {
    /** The indexes of the blocks whose bit is set, in ascending order. */
    @JvmStatic
    fun splitOffsets(bitmap: ByteArray): List<Int> {
        val indexes = ArrayList<Int>()
        for (byteIndex in bitmap.indices) {
            val bits = bitmap[byteIndex].toInt() and 0xFF
            for (bit in 0 until 8) {
                if (bits and (1 shl bit) != 0) {
                    indexes.add(byteIndex * 8 + bit)
                }
            }
        }
        return indexes
    }

    @JvmStatic
    fun logBytes(tag: String, bytes: ByteArray?) {
        TLog.d(tag, bytes?.joinToString(" ") { String.format("%02X", it.toInt() and 0xFF) } ?: "null")
    }
}
