/*
 * Draws a translucent mask over the whole view with an optional circular cutout, and can hand
 * every touch to a caller-supplied delegate. setHole stores the circle and requests a redraw.
 * onDraw rebuilds the mask path from the current size and circle on each pass.
 */
package com.galvavia.view.featureGuide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class FeatureGuideHoleOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(
    context,
    attrs,
    defStyleAttr
) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#99000000")
        style = Paint.Style.FILL
    }
    private val holePath = Path()
    /**
     * NaN marks "no hole"; onDraw tests only the X coordinate, so clearing X alone is enough to
     * draw a solid mask.
     */
    private var holeCenterX = Float.NaN
    private var holeCenterY = Float.NaN
    private var holeRadius = 0f
    private var maskTouchDelegate: ((MotionEvent) -> Boolean)? = null

    init {
        setWillNotDraw(false)
    }

    fun setHole(centerX: Float, centerY: Float, radius: Float) {
        holeCenterX = centerX
        holeCenterY = centerY
        holeRadius = radius
        invalidate()
    }

    fun getOnMaskTouchDelegate(): ((MotionEvent) -> Boolean)? = maskTouchDelegate

    fun setOnMaskTouchDelegate(delegate: ((MotionEvent) -> Boolean)?) {
        maskTouchDelegate = delegate
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (visibility != VISIBLE) {
            return
        }
        // The path is rebuilt on every draw, so size changes and new hole positions are picked up
        // without extra bookkeeping.
        holePath.reset()
        holePath.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        if (!holeCenterX.isInfinite() && !holeCenterX.isNaN()) {
            // Even-odd fill cuts the circle out of the full-size mask rectangle
            holePath.addCircle(holeCenterX, holeCenterY, holeRadius, Path.Direction.CW)
            holePath.fillType = Path.FillType.EVEN_ODD
        }
        canvas.drawPath(holePath, maskPaint)
    }

    /**
     * When a delegate is set, its return value fully replaces the default View touch handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val delegate = maskTouchDelegate
        if (delegate != null) {
            return delegate(event)
        }
        return super.onTouchEvent(event)
    }
}
