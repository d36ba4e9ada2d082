/*
 * Renders bytes as uppercase hex pairs joined by a separator, for example [0x0A, 0x1B] as 0A 1B.
 */
package app.fileio

import java.util.Locale

object HexFormatter {

    fun formatHex(payload: ByteArray, reversed: Boolean = false): String {
        val hex = insertSeparator(ByteUtils.bytesToHex(payload, reversed))
        return hex.uppercase(Locale.getDefault())
    }

    fun insertSeparator(hex: String?, splitCharacter: String = " "): String {
        if (hex.isNullOrEmpty()) {
            return hex ?: ""
        }
        // A separator is appended after each pair, and then the last separator is cut off.
        return hex.replace(Regex("(.{2})"), "$1$splitCharacter").substringBeforeLast(splitCharacter)
    }
}
