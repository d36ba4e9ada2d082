/*
 * Replaces a text range with a rounded badge: a horizontal gradient fills a rectangle behind the
 * text, and the text is drawn on top in a solid colour. getSize and draw both switch the paint to
 * the optional textSize and then restore it, so the measured width and the drawn text use the same
 * size. The reserved width includes horizontal padding on both sides plus marginRight, and draw
 * leaves the margin unpainted.
 */
package com.ralsadex.bmcomm.ui.view

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

class GradientTextSpan(
    private val startColor: Int,
    private val endColor: Int = startColor,
    private val marginRight: Int = 0,
    private val paddingHorizontal: Int = 0,
    private val paddingVertical: Int = 0,
    private val cornerRadius: Float = 0f,
    private val textColor: Int = -1,
    private val textSize: Float? = null
) : ReplacementSpan() {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val originalTextSize = paint.textSize
        textSize?.let { paint.textSize = it }  // 动态设置字体

        // Subtracting marginRight leaves only the padded badge width. Example: with 60px of text,
        // padding 8 and margin 4, getSize returns 80 and the badge is 76px wide.
        val textWidth = getSize(paint, text, start, end, null) - marginRight

        val fm = paint.fontMetrics
        val textHeight = fm.descent - fm.ascent  // 总高度

        // The gradient runs from the span's x to x + textWidth in canvas coordinates.
        paint.shader = LinearGradient(
            x, 0f, x + textWidth.toFloat(), 0f,
            startColor, endColor,
            Shader.TileMode.CLAMP
        )

        // Example: with ascent -40, descent 10 and y 100, the height is 50 and the baseline is 100
        // + 5 - 10 = 95.
        val baseline = (y + textHeight / 10.0f) - fm.descent

        val rect = RectF(x, baseline + fm.ascent - paddingVertical,
            x + textWidth, baseline + fm.descent + paddingVertical)  // 扩大矩形

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        // The shader is cleared so the text is drawn in the flat textColor rather than the
        // gradient. The default of -1 is opaque white as an ARGB int.
        paint.shader = null
        paint.color = textColor
        canvas.drawText(text, start, end, x + paddingHorizontal, baseline, paint)

        paint.textSize = originalTextSize  // 还原 paint
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val originalTextSize = paint.textSize
        textSize?.let { paint.textSize = it }  // 动态设置字体

        val textWidth = paint.measureText(text, start, end).roundToInt()
        val totalWidth = textWidth + marginRight + paddingHorizontal * 2

        paint.textSize = originalTextSize  // 还原 paint
        return totalWidth
    }
}
