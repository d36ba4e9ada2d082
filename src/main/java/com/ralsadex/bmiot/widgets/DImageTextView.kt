/*
 * Row or column of an optional image, a text and another optional image, configured from XML
 * attributes. loadAttributes builds the three children and reads images, text, color, size,
 * spacing and custom_orientation. It then adds the children in that order. setOrientation and
 * setSpacing later keep the text's margins on the axis of the current orientation, and the
 * remaining setters forward to the matching child.
 */
package com.ralsadex.bmiot.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.ralsadex.bmiot.R

class DImageTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var leftImage: ImageView
    private lateinit var text: TextView
    private lateinit var rightImage: ImageView
    private var leftSpacing: Float = 0.0f
    private var rightSpacing: Float = 0.0f
    /**
     * Mirrors the LinearLayout orientation so setSpacing can pick the margin axis.
     */
    private var orientation: Int = 0

    init {
        loadAttributes(context, attrs)
    }

    fun setTextColor(@ColorInt color: Int) {
        text.setTextColor(color)
    }

    fun setTextColor(list: ColorStateList?) {
        text.setTextColor(list)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        this.leftImage = ImageView(context)
        this.rightImage = ImageView(context)
        this.text = TextView(context)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DImageTextView, 0, 0)

        try {
            val leftImageResId = typedArray.getResourceId(R.styleable.DImageTextView_leftImageSrc, 0)
            val rightImageResId = typedArray.getResourceId(R.styleable.DImageTextView_rightImageSrc, 0)
            val textValue = typedArray.getString(R.styleable.DImageTextView_text)
            val textColor = typedArray.getColorStateList(R.styleable.DImageTextView_textColor)
            // Dimensions arrive in pixels, so the defaults of 16 and 8 are pixels too, and the
            // size is applied with COMPLEX_UNIT_PX.
            val textSize = typedArray.getDimension(R.styleable.DImageTextView_textSize, 16.0f)
            leftSpacing = typedArray.getDimension(R.styleable.DImageTextView_leftSpacing, 8.0f)
            rightSpacing = typedArray.getDimension(R.styleable.DImageTextView_rightSpacing, 8.0f)
            orientation = typedArray.getInt(R.styleable.DImageTextView_custom_orientation, 0)

            // The override runs here before the text has layout params, so its setSpacing call
            // returns early and the margins set below take effect.
            setOrientation(orientation)

            if (leftImageResId != 0) {
                leftImage.setImageResource(leftImageResId)
            }

            if (rightImageResId != 0) {
                rightImage.setImageResource(rightImageResId)
            }

            text.text = textValue
            // Falls back to black when no text color attribute is set.
            text.setTextColor(textColor ?: ColorStateList.valueOf(Color.BLACK))
            text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            val leftImageLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val textLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            val rightImageLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

            // HORIZONTAL is 0, so a missing custom_orientation gives a row. In a column, left and
            // right spacing become top and bottom margins, truncated to whole pixels, so 8.7
            // becomes 8.
            if (getOrientation() == HORIZONTAL) {
                textLayoutParams.setMargins(leftSpacing.toInt(), 0, rightSpacing.toInt(), 0)
                gravity = Gravity.CENTER_VERTICAL
            } else {
                textLayoutParams.setMargins(0, leftSpacing.toInt(), 0, rightSpacing.toInt())
                gravity = Gravity.CENTER_HORIZONTAL
            }

            // Children without an image resource are still added, empty at wrap_content size.
            addView(leftImage, leftImageLayoutParams)
            addView(text, textLayoutParams)
            addView(rightImage, rightImageLayoutParams)
        } finally {
            typedArray.recycle()
        }
    }

    fun setSpacing(left: Float, right: Float) {
        leftSpacing = left
        rightSpacing = right
        // Before the text is added it has no layout params, so only the stored values change.
        val layoutParams = text.layoutParams as? LayoutParams ?: return
        if (orientation == HORIZONTAL) {
            layoutParams.setMargins(left.toInt(), 0, right.toInt(), 0)
        } else {
            layoutParams.setMargins(0, left.toInt(), 0, right.toInt())
        }
        text.layoutParams = layoutParams
    }

    fun setEnableWithAlpha(isEnable: Boolean) {
        isEnabled = isEnable
        // Only this layout's enabled flag changes; the children keep theirs, and the faded alpha
        // marks the state.
        alpha = if (isEnable) 1.0f else 0.4f
    }

    fun setText(value: String?) {
        text.text = value
    }

    fun setTextSize(size: Float) {
        // Unlike the XML attribute, which is applied in pixels, this size is read in sp.
        text.textSize = size
    }

    fun setLeftImageResource(resId: Int) {
        leftImage.setImageResource(resId)
    }

    fun setRightImageResource(resId: Int) {
        rightImage.setImageResource(resId)
    }

    override fun setOrientation(orientation: Int) {
        super.setOrientation(orientation)
        this.orientation = orientation
        // Gravity centers children across the new axis, and spacing is re-applied so the margins
        // switch axis with it.
        gravity = if (orientation == HORIZONTAL) Gravity.CENTER_VERTICAL else Gravity.CENTER_HORIZONTAL
        setSpacing(leftSpacing, rightSpacing)
    }
}
