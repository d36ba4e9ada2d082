/*
 * Draws four rounded corner brackets in one stroke colour inside the drawable's bounds. Sizes
 * arrive in dp and are converted to pixels once, at construction, from the context's display
 * metrics. setBounds copies the bounds into frameRect, and draw rebuilds a single reused Path from
 * frameRect on every call, so bounds must be set before anything useful is drawn. Each corner is a
 * straight arm, a quarter-circle arc and a second arm, all stroked with round caps.
 */
package com.ralsadex.bmcomm.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt

class CornerFrameDrawable @JvmOverloads constructor(
    private val context: Context,
    @ColorInt private val color: Int = Color.WHITE,
    cornerRadiusDp: Float = 9f,
    armLengthDp: Float = 24f,
    strokeWidthDp: Float = 2f
) : Drawable() {

    private fun dpToPx(context: Context, dp: Float): Float {
        val d = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, d)
    }


    private val cornerRadius = dpToPx(context, cornerRadiusDp)
    private val armLength = dpToPx(context, armLengthDp)
    private val strokeWidth = dpToPx(context, strokeWidthDp)
    /**
     * The stroke is centred on the path, so each edge line is inset by half the stroke width to
     * keep the whole stroke inside the bounds. Example: at density 2 the defaults give an 18px
     * radius, 48px arms, a 4px stroke and a 2px inset.
     */
    private val halfStroke = strokeWidth / 2
    private val paint=Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        this.color = this@CornerFrameDrawable.color
        strokeWidth = this@CornerFrameDrawable.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val path = Path()
    private val frameRect = RectF()

    override fun draw(canvas: Canvas) {
        // The same Path is reused, so it is reset first; without this every draw would append
        // another set of corners.
        path.reset()
        // 左上角
        path.moveTo(frameRect.left + cornerRadius, frameRect.top + halfStroke)
        path.rLineTo(armLength, 0f)
        // addArc starts its own contour, so the arc is not joined to the arm before it. The oval
        // spans two radii from the inset top-left point, and the sweep runs from 180° (left) to
        // 270° (top).
        path.addArc(
            RectF(
                frameRect.left + halfStroke, frameRect.top + halfStroke,
                frameRect.left + cornerRadius * 2 + halfStroke,
                frameRect.top + cornerRadius * 2 + halfStroke
            ),
            180F,
            90F
        )
        // The vertical arm starts near the arc's left end, one radius below the top.
        path.moveTo(frameRect.left + halfStroke, frameRect.top + cornerRadius)
        path.rLineTo(0f, armLength)
        // 左下角
        path.moveTo(frameRect.left + halfStroke, frameRect.bottom - cornerRadius - armLength)
        path.rLineTo(0f, armLength)
        path.addArc(
            RectF(
                frameRect.left + halfStroke, frameRect.bottom - cornerRadius * 2 - halfStroke,
                frameRect.left + cornerRadius * 2 + halfStroke, frameRect.bottom - halfStroke
            ),
            90F,
            90F
        )
        path.moveTo(frameRect.left + cornerRadius, frameRect.bottom - halfStroke)
        path.rLineTo(armLength, 0f)
        // 右下角
        path.moveTo(
            frameRect.right - armLength - cornerRadius, frameRect.bottom - halfStroke
        )
        path.rLineTo(armLength, 0f)
        // Sweep 0° to 90° covers the bottom-right quarter. The right-edge arms that follow use
        // negative lengths so they run upward.
        path.addArc(
            RectF(
                frameRect.right - cornerRadius * 2 - halfStroke, frameRect.bottom - cornerRadius * 2 - halfStroke,
                frameRect.right - halfStroke, frameRect.bottom - halfStroke
            ),
            0F,
            90F
        )
        path.moveTo(frameRect.right - halfStroke, frameRect.bottom - cornerRadius)
        path.rLineTo(0f, -armLength)
        // 右上角
        path.moveTo(frameRect.right - halfStroke, frameRect.top + armLength + cornerRadius)
        path.rLineTo(0f, -armLength)
        path.addArc(
            RectF(
                frameRect.right - cornerRadius * 2 - halfStroke, frameRect.top + halfStroke,
                frameRect.right - halfStroke, frameRect.top + cornerRadius * 2 + halfStroke
            ),
            270F,
            90F
        )
        path.moveTo(frameRect.right - cornerRadius, frameRect.top + halfStroke)
        path.rLineTo(-armLength, 0f)
        // All eight arms and four arcs are stroked in a single drawPath call.
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        // Only the strokes are painted and the rest stays transparent, so the drawable reports
        // itself as translucent.
        return PixelFormat.TRANSLUCENT
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // draw reads only frameRect, so this copy must run on every bounds change.
        frameRect.set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
    }
}
