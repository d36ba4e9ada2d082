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
        // Counts the current text plus the insertion, minus the replaced range dstart..dend.
        // Example: max 4, 3 chars present, pasting 2 gives 5, which is rejected.
        val postLen = (dest?.length ?: 0) - (dend - dstart) + (end - start)
        // Returning "" drops the entire insertion instead of truncating it.
        if (postLen > maxLength) return ""

        for (i in start until end) {
            if (source != null && Character.isSurrogate(source[i])) {
                val cp = if (Character.isHighSurrogate(source[i])) Character.codePointAt(source, i)
                    else Character.codePointBefore(source, i + 1)
                if (Character.UnicodeBlock.of(cp) != Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) return ""
            } else if (!isCjkCharacter(source?.get(i))) {
                return ""
            }
        }
        // null accepts the source unchanged.
        return null
    }
}
