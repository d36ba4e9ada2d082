/*
 * One-shot global layout listener that waits until the TextView has a nonzero size, then
 * unregisters itself. If the text wraps past maxLines, it cuts the text to end trimLength
 * characters before the end of the last allowed line and appends the HTML suffix.
 */
package com.syvitra.bmrecyclerview.base

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

internal class EllipsizeLayoutListener(
    private val view: TextView,
    private val observer: ViewTreeObserver,
    private val maxLines: Int,
    private val trimLength: Int,
    private val holder: BaseVBViewHolder<*, *>,
    private val suffix: String,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val width = view.width
        val height = view.height

        if (width > 0 && height > 0) {
            view.visibility = View.VISIBLE

            if (observer.isAlive) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

            val tvLines: Int = view.lineCount
            if (tvLines > maxLines) {
                val lineEndIndex: Int = view.layout.getLineEnd(maxLines - 1)
                // With maxLines 2, the second line ending at index 40 and trimLength 3, characters
                // 0 to 36 are kept. A negative end is clamped to 0.
                val split = view.text.toString().subSequence(0, (lineEndIndex - trimLength).coerceAtLeast(0)).toString()
                view.text = holder.fromHtml(split + suffix)
            }
        }
    }
}
