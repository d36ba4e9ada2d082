/*
 * Draws its own text centred in the view, filled with a vertical gradient between two colours read
 * from the GradientTextView attributes, both defaulting to the same dark grey. onDraw rebuilds the
 * gradient on every pass from the measured height and does not call the superclass, so the usual
 * TextView drawing, gravity and padding do not shape the output.
 */
package com.ralsadex.bmscreen.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.ralsadex.bmscreen.R

@SuppressLint("Recycle")
class ScoreTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private var mLinearGradient: LinearGradient? = null
    private val mTextBound = Rect()

    @ColorInt
    private var mStartColor = Color.parseColor("#333333")

    @ColorInt
    private var mEndColor = Color.parseColor("#333333")

    init {
        if (attrs != null) {
            // Attributes are read only when the view is inflated from XML, so a view built in code
            // keeps the grey defaults.
            val typeArray = this.context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
            mStartColor = typeArray.getColor(R.styleable.GradientTextView_startColor, mStartColor)
            mEndColor = typeArray.getColor(R.styleable.GradientTextView_endColor, mEndColor)
            typeArray.recycle()
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val mTargetText = text.toString()
        paint.getTextBounds(mTargetText, 0, mTargetText.length, mTextBound)
        // The gradient goes from the start colour at the bottom edge to the end colour at the top,
        // and REPEAT only matters outside that range.
        mLinearGradient = LinearGradient(
            0f,
            measuredHeight.toFloat(),
            0f,
            0f,
            intArrayOf(mStartColor, mEndColor),
            null,
            Shader.TileMode.REPEAT
        )

        paint?.shader = mLinearGradient
        // Draw the text centered in the view
        canvas.drawText(
            mTargetText,
            measuredWidth / 2f - mTextBound.width() / 2f,
            measuredHeight / 2f + mTextBound.height() / 2,
            paint
        )
    }


}
