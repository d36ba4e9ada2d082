package codec

import java.util.zip.CRC32

/**
 * The 4-byte check value appended to an upgrade data frame: the CRC32 of the data, in the byte
 * order asked for.
 */
object ByteTransform {
    @JvmStatic
    fun pack(data: ByteArray, littleEndian: Boolean): ByteArray {
        val crc = CRC32()
        crc.update(data)
        val v = crc.value
        val out = ByteArray(4)
        for (i in 0 until 4) {
            val shift = if (littleEndian) 8 * i else 8 * (3 - i)
            out[i] = (v shr shift).toByte()
        }
        return out
    }
}
