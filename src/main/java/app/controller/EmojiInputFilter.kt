package app.controller

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji from typed or pasted text: surrogate pairs (the supplementary planes, where emoji
 * live) and the symbol blocks U+2600..U+27BF; other characters pass unchanged.
 */
class EmojiInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            val c = source[i]
            if (Character.isHighSurrogate(c) && i + 1 < end && Character.isLowSurrogate(source[i + 1])) {
                i += 2
                continue
            }
            if (c in '\u2600'..'\u27BF' || c == '\uFE0F' || c == '\u200D') {
                i++
                continue
            }
            kept.append(c)
            i++
        }
        // null keeps the source as typed.
        return if (kept.length == end - start) null else kept
    }
}
