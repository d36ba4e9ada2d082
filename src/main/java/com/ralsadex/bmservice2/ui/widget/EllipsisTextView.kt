/*
 * Text view that calls onEllipsisUnit whenever a layout pass leaves its last line ellipsized, by
 * listening for global layouts while attached to a window.
 */
package com.ralsadex.bmservice2.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import com.ralsadex.bmcomm.utils.LogUtils2

class EllipsisTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var onEllipsisUnit: (()->Unit)? = null

    /**
     * Runs after every global layout, so the callback can fire many times for the same truncated
     * text.
     */
    private val ellipsisLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // lineCount is 0 while there is no layout, so this check keeps layout from being read
            // too early; only the last line is checked.
            if (lineCount > 0) {
                val ellipsisCount = layout.getEllipsisCount(lineCount - 1)
                LogUtils2.logDebug("lineCount: $lineCount ellipsisCount $ellipsisCount")
                if (ellipsisCount > 0) {
                    onEllipsisUnit?.invoke()
                }
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(ellipsisLayoutListener)
    }

    /**
     * Removing the listener on detach stops callbacks for a view that is off screen.
     */
    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(ellipsisLayoutListener)
        super.onDetachedFromWindow()
    }
}
