package com.ralsadex.bmcomm.ui.view

import android.text.InputFilter
import android.text.Spanned

/**
 * Limits the length of input characters,
 * If it encounters non Chinese input, it will cancel the input directly
 */
class CjkLengthInputFilter(private val maxLength: Int) : InputFilter {

    private fun isCjkCharacter(char: Char?): Boolean {
        // A null char has no block and counts as non-CJK.
        return when (char?.let { Character.UnicodeBlock.of(it) }) {
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS,
            Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS,
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A,
            Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B-> true
            else -> false
        }
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Counts the whole current text plus the insertion. The replaced range dstart..dend is not
        // subtracted. Example: max 4, 3 chars present, pasting 2 gives 5, which is rejected.
        val postLen = (dest?.length ?: 0) + (end - start)
        // Returning "" drops the entire insertion instead of truncating it.
        if (postLen > maxLength) return ""

        for (i in start until end) {
            if (!isCjkCharacter(source?.get(i))) {
                return ""
            }
        }
        // null accepts the source unchanged.
        return null
    }
}
