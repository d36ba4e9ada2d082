/*
 * Paints a gradient-filled shape that covers its bounds from the top down and ends in one downward
 * wave along the bottom edge. setBounds copies the bounds into mLayer. draw rebuilds the path and
 * a diagonal gradient from mLayer on every call, so bounds must be set before the first draw.
 */
package com.ralsadex.bmservice.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.Nullable

class WaveBgDrawable : Drawable {
    var mContext: Context
    val mLayer = Rect(0, 0, 0, 0)
    var mWaveHeight = 0
    var mPath: Path
    var mPaint: Paint

    var mPositions: FloatArray? = null

    @ColorInt
    var mColors: IntArray

    /**
     * @param context 上下文
     * @param colors   渐变 int 数组
     * @param mPositions  空或者与渐变颜色一致
     */
    @JvmOverloads
    constructor(
        context: Context,
        @ColorInt colors: IntArray,
        @Nullable mPositions: FloatArray? = null
    ) {
        mContext = context
        // The wave height is 37 dp, converted to pixels and truncated; for example, it is 111 px
        // at density 3.
        mWaveHeight = dp2px(mContext, WAVEHEIGHT)
        mColors = colors
        // A non-null positions array whose length differs from colors makes LinearGradient throw
        // when draw runs.
        this.mPositions = mPositions
        mPaint = Paint()

        mPaint.isAntiAlias = true
        mPaint.isDither = true
        mPaint.style = Paint.Style.FILL
        mPath = Path()
    }

    private fun dp2px(context: Context, dipValue: Float): Int {
        val r = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dipValue, r.displayMetrics
        ).toInt()
    }

    override fun draw(canvas: Canvas) {
        val leftConP = Point(mLayer.left, mLayer.bottom - mWaveHeight)
        val rightConP = Point(mLayer.right, mLayer.bottom - mWaveHeight)
        // The end points sit one wave height above the bottom and the control point one wave
        // height below it, so the curve's midpoint lands exactly on the bottom edge. With bottom
        // 500 and height 111, the ends are at 389 and the control is at 611, and the quadratic at
        // t = 0.5 gives 0.25·389 + 0.5·611 + 0.25·389 = 500.
        val centerConP = Point(
            (leftConP.x + rightConP.x) / 2,
            mLayer.bottom + mWaveHeight
        )

        mPath.reset()
        mPath.moveTo(mLayer.left.toFloat(), mLayer.top.toFloat())
        mPath.lineTo(leftConP.x.toFloat(), leftConP.y.toFloat())
        mPath.quadTo(centerConP.x.toFloat(), centerConP.y.toFloat(), rightConP.x.toFloat(), rightConP.y.toFloat())
        mPath.lineTo(mLayer.right.toFloat(), mLayer.top.toFloat())
        mPath.close()

        // The gradient runs from the top-left to the bottom-right corner and is rebuilt on each
        // draw, so it follows any change of bounds.
        val mShader = LinearGradient(
            mLayer.left.toFloat(), mLayer.top.toFloat(), mLayer.right.toFloat(), mLayer.bottom.toFloat(),
            mColors, mPositions, Shader.TileMode.CLAMP
        )
        mPaint.setShader(mShader)
        canvas.drawPath(mPath, mPaint)
    }

    /**
     * Alpha and color filter requests are ignored and do not change what is painted.
     */
    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // This is Kotlin index-set syntax for Rect.set(left, top, right, bottom).
        mLayer[left, top, right] = bottom
    }

    companion object {
        const val WAVEHEIGHT = 37f
    }
}
