/*
 * Builds a single-line, 30dp-high recommendation chip with 12dp text, 12dp horizontal padding and
 * a white rounded background, and can shorten its text with "..." appended. maxTextLength limits
 * the text only when it is positive. setRecommendData truncates to the limit in force at that
 * moment and installs the background, while setMaxTextLength also shortens text that is already
 * shown.
 */
package com.galvavia.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.galvavia.R
import com.ralsadex.libbaseui.utils.DensityUtils

class ChatRecommendTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val mDrawable = ShapeDrawable()

    private val cornerRadius = DensityUtils.intDipToPx(18).toFloat()

    /**
     * Zero or any negative value disables truncation, because every check requires a limit greater
     * than 0.
     */
    private var maxTextLength: Int = -1

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        setTextColor(context.getColor(R.color.main_text_color))
        maxLines = 1
        setPadding(
            DensityUtils.intDipToPx(12),
            DensityUtils.intDipToPx(0),
            DensityUtils.intDipToPx(12),
            DensityUtils.intDipToPx(0)
        )

        // These margin params give each chip an 8dp top margin, which spaces the chips apart
        // inside the list.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtils.intDipToPx(30)
        ).apply {
            topMargin = DensityUtils.intDipToPx(8)
        }
        gravity = Gravity.CENTER_VERTICAL
        setLines(1)
    }

    fun getMaxTextLength(): Int = maxTextLength

    fun setMaxTextLength(maxLength: Int) {
        maxTextLength = maxLength
        val currentText = text
        if (currentText != null && maxLength > 0 && currentText.length > maxLength) {
            val truncatedText = truncateText(currentText.toString(), maxLength)
            text = truncatedText
        }
    }

    fun setRecommendData(bean: String) {
        val textToSet = if (maxTextLength > 0 && bean.length > maxTextLength) {
            truncateText(bean, maxTextLength)
        } else {
            bean
        }
        text = textToSet
        // RoundRectShape takes eight values, an x and a y radius for each of the four corners, so
        // all corners get the same 18dp radius.
        mDrawable.shape = RoundRectShape(
            floatArrayOf(
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius,
                cornerRadius
            ), null, null
        )
        mDrawable.paint.color = Color.WHITE
        background = mDrawable
    }

    /**
     * Example: maxLength 20 and a 25-character string return the first 20 characters plus "...",
     * 23 characters in all; length here counts UTF-16 chars.
     */
    private fun truncateText(text: String, maxLength: Int): String {
        return if (maxLength > 0 && text.length > maxLength) {
            val truncated = text.substring(0, maxLength)
            "$truncated..."
        } else {
            text
        }
    }

    /**
     * Behaves exactly like setMaxTextLength, and is the call that ChatRecommendLayout uses.
     */
    fun updateMaxTextLength(maxLength: Int) {
        setMaxTextLength(maxLength)
    }
}
