/*
 * A vertical pair of labels, one on top and one below, inflated from a layout and configured from
 * styled attributes. The init block finds the two FontWeightValueTextView children.
 * applyAttributes then sets their text, color, weight, font, spacing and size, and the public
 * setters change each label afterwards. The two weight fields record the last weight applied to
 * each label.
 */
package com.ralsadex.bmiot.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import com.ralsadex.bmiot.R

/**
 * 上下 2个文本的  自定义布局显示
 */
class VTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val topTextView: FontWeightValueTextView
    private val bottomTextView: FontWeightValueTextView
    private var topTextFontWeight: Int = 0
    private var bottomTextFontWeight: Int = 0

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_vertical_text_view, this, true)
        topTextView = view.findViewById<FontWeightValueTextView>(R.id.topTextView)!!
        bottomTextView = view.findViewById<FontWeightValueTextView>(R.id.bottomTextView)!!
        applyAttributes(context, attrs, defStyleAttr)
    }


    /**
     * Values come from attrs, then from defStyleAttr's theme values. Every read has a default, so
     * this also runs when attrs is null.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.VTextView, defStyleAttr, 0)
        try {
            val topText = ta.getString(R.styleable.VTextView_topText)
            val bottomText = ta.getString(R.styleable.VTextView_bottomText)
            // getDimension returns pixels, and the 16f and 12f defaults are raw pixels, not sp.
            // The COMPLEX_UNIT_PX calls below keep them as pixels.
            val topTextSize = ta.getDimension(R.styleable.VTextView_topTextSize, 16f)
            val bottomTextSize = ta.getDimension(R.styleable.VTextView_bottomTextSize, 12f)
            val topTextColor = ta.getColor(R.styleable.VTextView_topTextColor, Color.BLACK)
            val bottomTextColor = ta.getColor(R.styleable.VTextView_bottomTextColor, Color.BLACK)
            // Read as an asset path for Typeface.createFromAsset and applied to the top label
            // only.
            val topFontFamily = ta.getString(R.styleable.VTextView_topTextFontFamily)
            // The current field value, 0, is the fallback. Only values above 0 are applied below,
            // so an unset style leaves the layout's weight as it is.
            topTextFontWeight = ta.getInt(R.styleable.VTextView_topTextStyle, topTextFontWeight)
            bottomTextFontWeight =
                ta.getInt(R.styleable.VTextView_bottomTextStyle, bottomTextFontWeight)
            // Applied below as the bottom label's top padding. setPadding replaces all four
            // paddings, so any side or bottom padding from the layout becomes 0.
            val verticalSpacing = ta.getDimension(R.styleable.VTextView_topAndBottomSpacing, 8f)

            if (topFontFamily != null) {
                topTextView.typeface = Typeface.createFromAsset(context.assets, topFontFamily)
            }

            setTopText(topText)
            setBottomText(bottomText)
            setTopTextColor(topTextColor)
            setBottomTextColor(bottomTextColor)
            if (topTextFontWeight > 0) {
                setTopTextFontWeight(topTextFontWeight)
            }
            if (bottomTextFontWeight > 0) {
                setBottomTextFontWeight(bottomTextFontWeight)
            }
            // 设置bottom的顶部内边距
            bottomTextView.setPadding(0, verticalSpacing.toInt(), 0, 0)
            // Sizes are set last and in pixels, matching the units getDimension returned.
            topTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, topTextSize)
            bottomTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, bottomTextSize)
        } finally {
            ta.recycle()
        }
    }

    fun setBottomText(text: String?) {
        bottomTextView.text = text
    }

    fun setBottomTextColor(@ColorInt color: Int) {
        bottomTextView.setTextColor(color)
    }

    fun setBottomTextFontWeight(@IntRange(from = 1, to = 1000) weight: Int) {
        bottomTextFontWeight = weight
        bottomTextView.setFontWeight(weight)
    }

    /**
     * Calls the one-argument setTextSize, not the COMPLEX_UNIT_PX form used in applyAttributes, so
     * the number is read in that overload's default unit rather than as pixels.
     */
    fun setBottomTextSize(size: Float) {
        bottomTextView.setTextSize(size)
    }

    fun setTopText(text: String?) {
        topTextView.text = text
    }

    fun setTopTextColor(@ColorInt color: Int) {
        topTextView.setTextColor(color)
    }

    /**
     * The range annotation allows 1 to 1000; applyAttributes calls this only for weights above 0.
     */
    fun setTopTextFontWeight(@IntRange(from = 1, to = 1000) weight: Int) {
        topTextFontWeight = weight
        topTextView.setFontWeight(weight)
    }

    fun setTopTextSize(size: Float) {
        topTextView.setTextSize(size)
    }

    companion object
}
