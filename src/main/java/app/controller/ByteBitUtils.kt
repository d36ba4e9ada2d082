/*
 * Counts and lists zero bits in byte arrays and formats bytes as spaced hex for verbose logs.
 * zeroBitIndexes sizes its result with countSetBits, which counts zero bits.
 */
package app.controller

import android.util.Log

internal object ByteBitUtils {
    // number of zero bits across all bytes
    fun countSetBits(states: ByteArray): Int {
        var count = 0
        for (b in states) {
            // Masking with 0xFF avoids sign extension for negative bytes.
            var n = b.toInt() and 0xFF
            var k = 8
            while (n != 0) {
                // Each pass clears the lowest set bit, so k ends as 8 minus the set bits; 0x0B
                // takes three passes, leaving 5.
                n = n and (n - 1)
                k--
            }
            count += k
        }
        return count
    }

    // zero-bit indexes
    fun zeroBitIndexes(states: ByteArray): IntArray {
        val indexes = IntArray(countSetBits(states))
        var index = 0
        var n = 0
        for (b in states) {
            for (i in 0..7) {
                // index runs across the whole array, testing bits least significant first, so bit
                // 0 of the second byte is index 8.
                if ((b.toInt() and (1 shl index % 8)) == 0) indexes[n++] = index
                index++
            }
        }
        return indexes
    }

    /**
     * Each byte becomes two lowercase hex digits after a space: [0x0A, 0xFF] gives " 0a ff"; an
     * empty array gives "".
     */
    fun bytesToHex(buffer: ByteArray): String {
        var hex = ""
        for (b in buffer) {
            var str = (b.toInt() and 0xFF).toString(16)
            if (str.length == 1) {
                str = "0$str"
            }
            hex += " $str"
        }
        return hex
    }

    fun logBytes(tag: String?, buffer: ByteArray?) {
        if (buffer == null) {
            return
        }
        Log.v(tag, bytesToHex(buffer))
    }
}
