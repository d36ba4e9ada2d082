/*
 * Converts between integers and fixed-width byte arrays in either byte order, renders bytes as
 * uppercase hex, and joins or slices byte arrays. Each conversion picks the bit shift for each
 * index from the endianness flag, so one loop serves both orders.
 */
package app.fileio

import java.util.Arrays
import java.util.Locale

object ByteUtils {
    @JvmStatic
    fun longToBytes(value: Long, littleEndian: Boolean): ByteArray {
        // Only the low 32 bits of value are written; for 0x12345678, big-endian gives 12 34 56 78
        // and little-endian gives 78 56 34 12.
        val size = 4
        val bytes = ByteArray(size)
        for (index in 0 until size) {
            val offset: Int
            offset = if (littleEndian) {
                8 * index
            } else {
                8 * (size - 1 - index)
            }
            bytes[index] = (value shr offset and 0xFFL).toByte()
        }
        return bytes
    }

    fun toUnsignedInt(b: Byte): Int {
        // Masking drops sign extension, so the byte -1 becomes 255.
        return b.toInt() and 0xFF
    }

    fun byteToHex(b: Byte): String {
        return java.lang.String.format("%02x", toUnsignedInt(b))
    }

    //reverse who hex of string
    fun bytesToHex(src: ByteArray, reverse: Boolean): String {
        if (src == null || src.size <= 0) {
            return ""
        }
        // With reverse set, the bytes are read from last to first, so [0x01, 0xAB] gives 01AB, or
        // AB01 when reversed.
        val stringBuilder = StringBuilder(src.size * 2)
        for (i in src.indices) {
            if (!reverse) {
                stringBuilder.append(java.lang.String.format("%02x", toUnsignedInt(src[i])))
            } else {
                stringBuilder.append(java.lang.String.format("%02x", toUnsignedInt(src[src.size - 1 - i])))
            }
        }
        return stringBuilder.toString().uppercase(Locale.getDefault());
    }

    /**
     * 合并多个数组
     *
     * @param first 数组
     * @param rest  数组
     * @return 合并后的数组
     */
    fun concat(first: ByteArray, vararg rest: ByteArray?): ByteArray {
        // Null arrays in rest are skipped both when sizing and when copying; [1,2] with [3], null,
        // [4] gives [1,2,3,4].
        var totalLength = first.size
        for (array in rest) {
            if (array != null) {
                totalLength += array.size
            }
        }
        val result: ByteArray = Arrays.copyOf(first, totalLength)
        var offset = first.size
        for (array in rest) {
            if (array != null) {
                System.arraycopy(array, 0, result, offset, array.size)
                offset += array.size
            }
        }
        return result
    }

    /**
     * 截取byte数组   不改变原数组
     *
     * @param b      原数组
     * @param off    偏差值（索引）
     * @param length 长度
     * @return 截取后的数组
     */
    fun copyOfRange(b: ByteArray, off: Int, length: Int): ByteArray? {
        val buf = ByteArray(length)
        try {
            System.arraycopy(b, off, buf, 0, length)
        } catch (e: ArrayIndexOutOfBoundsException) {
            // A copy that runs past the end is retried with only the bytes that remain: size 5,
            // off 3, length 4 returns the 2 bytes at 3 and 4, while an off at or past the end
            // rethrows.
            if (off >= b.size) {
                throw e
            }
            return copyOfRange(b, off, b.size - off)
        }
        return buf
    }

    fun bytesToLong(bytes: ByteArray, pos: Int, littleEndian: Boolean): Long {
        var result: Long = 0
        for (index in 0..3) {
            val offset: Int
            offset = if (littleEndian) {
                8 * index
            } else {
                8 * (3 - index)
            }
            // The 255 mask at each position keeps a negative byte from sign-extending into higher
            // bits, so FF 00 00 00 big-endian gives 0xFF000000 as a positive Long; pos + 3 must
            // lie inside the array.
            result = result or (255L shl offset and (bytes[pos + index].toLong() shl offset))
        }
        return result
    }

    fun bytesToShort(bytes: ByteArray, pos: Int, littleEndian: Boolean): Int {
        var result = 0
        for (index in 0..1) {
            val offset: Int = if (littleEndian) {
                8 * index
            } else {
                8 * (1 - index)
            }
            // Same masking as bytesToLong, so the result is always between 0 and 65535.
            result = (result or (255 shl offset and (bytes[pos + index].toInt() shl offset))).toInt()
        }
        return result
    }

    fun shortToBytes(value: Int, littleEndian: Boolean): ByteArray {
        val size = 2
        val bytes = ByteArray(size)
        for (index in 0 until size) {
            val offset: Int
            offset = if (littleEndian) {
                8 * index
            } else {
                8 * (size - 1 - index)
            }
            // Only the low 16 bits of value are written.
            bytes[index] = (value shr offset and 0xFF).toByte()
        }
        return bytes
    }
}
