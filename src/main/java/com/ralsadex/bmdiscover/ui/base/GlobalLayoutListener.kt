/*
 * Waits for a layout pass in which the TextView has a non-zero size. It then makes the view
 * visible and unregisters itself. If the text runs past maxLines, it cuts the text at the end of
 * the last allowed line minus trimCount characters, appends the suffix, and sets the result
 * through the holder's HTML parser.
 */
package com.ralsadex.bmdiscover.ui.base

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

internal class GlobalLayoutListener(
    private val view: TextView, private val observer: ViewTreeObserver,
    private val maxLines: Int,
    private val trimCount: Int,
    private val holder: BaseBindingViewHolder<*, *>,
    private val suffix: String,
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // A pass with zero width or height is skipped, and the listener stays registered for the
        // next one.
        if (view.width > 0 && view.height > 0) {
            view.visibility = View.VISIBLE
            // The captured observer is only checked for isAlive. The removal itself goes through
            // the view's current observer.
            if (observer.isAlive) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

            // 这里的maxLines为要禁用都最终阈值，即为maxLines折叠后的剩余行数
            if (view.lineCount > maxLines) {
                val subSequence =
                    view.text.toString()
                        .subSequence(
                            0,
                            (view.layout.getLineEnd(maxLines - 1) - trimCount).coerceAtLeast(0)
                        )
                        .toString()
                val sb = subSequence + suffix
                view.text = holder.fromHtml(sb)
            }
        }
    }
}
