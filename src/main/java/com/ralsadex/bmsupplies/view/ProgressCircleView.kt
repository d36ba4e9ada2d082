/*
 * Draws a circular progress indicator: a full background circle, then a foreground arc that starts
 * at 12 o'clock and sweeps clockwise by the progress percentage of 360 degrees. The colors, stroke
 * width and diameter come from XML attributes, and dp-scaled defaults apply when an attribute is
 * absent. The init block reads these values and copies them into the two paints. setProgress
 * clamps its value to 0..100, setColor replaces the arc color, and each call triggers a redraw.
 * onDraw copies both colors into the paints again, so setColor takes effect without calling
 * updatePaints.
 */
package com.ralsadex.bmsupplies.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ralsadex.bmsupplies.R

class ProgressCircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0
    private var bgColor = Color.parseColor("#D5D5D5")
    private var fgColor = Color.parseColor("#FF4040")
    /**
     * Defaults of 3dp and 18dp converted to pixels, used unless the attributes override them.
     */
    private var strokeWidth = 3 * resources.displayMetrics.density
    private var circleDiameter = 18 * resources.displayMetrics.density

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val fgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs, R.styleable.ProgressCircleView, 0, 0
        )
        try {
            bgColor = ta.getColor(R.styleable.ProgressCircleView_progressBgColor, bgColor)
            fgColor = ta.getColor(R.styleable.ProgressCircleView_progressFgColor, fgColor)
            strokeWidth = ta.getDimension(R.styleable.ProgressCircleView_strokeWidth, strokeWidth)
            circleDiameter =
                ta.getDimension(R.styleable.ProgressCircleView_circleDiameter, circleDiameter)
        } finally {
            ta.recycle()
        }
        updatePaints(false)
    }

    private fun updatePaints(invalidate: Boolean) {
        bgPaint.color = bgColor
        bgPaint.strokeWidth = strokeWidth
        fgPaint.color = fgColor
        fgPaint.strokeWidth = strokeWidth
        if (invalidate) invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        // The circle is centered in the view and sized by circleDiameter rather than by the view's
        // width or height, so a smaller view clips it.
        val radius = circleDiameter / 2f
        val left = cx - radius
        val top = cy - radius
        val right = cx + radius
        val bottom = cy + radius

        // Draw the background circle.
        bgPaint.color = bgColor
        fgPaint.color = fgColor
        canvas.drawCircle(cx, cy, radius, bgPaint)

        // Draw the foreground progress arc.
        val sweep = 360 * (progress / 100f)
        // For example, a progress of 25 gives a 90-degree sweep, which draws a quarter arc from
        // the top.
        canvas.drawArc(left, top, right, bottom, -90f, sweep, false, fgPaint)
    }

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate()
    }

    fun setColor(color: Int) {
        fgColor = color
        invalidate()
    }
}
