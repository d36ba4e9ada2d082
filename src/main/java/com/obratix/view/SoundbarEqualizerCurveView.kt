/*
 * Draws an interactive multi-band equalizer. Each band holds an integer value in
 * -maxAbsValue..maxAbsValue and appears as a draggable thumb on a vertical guide. A smooth curve
 * joins the thumbs, and the area under it is filled with a vertical gradient. onSizeChanged fixes
 * the plot bounds and the zero line, then builds the gradient; onDraw recomputes band positions
 * from values on every pass, so setters only need to invalidate. On touch, a press picks the
 * nearest band, each move maps the finger's y to a value, and OnBandChangeListener receives every
 * change plus a final commit.
 */
package com.obratix.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.toColorInt
import com.ralsadex.libbaseui.utils.DensityUtils
import kotlin.math.abs

class SoundbarEqualizerCurveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Builds the area shader spanning plotTop to plotBottom, running from gradientColor at the top
     * to the withAlpha(gradientColor, 0) colour at the bottom. It reads the plot bounds, so it
     * must run after onSizeChanged has set them; CLAMP holds the end colours outside that span.
     */
    private fun updateGradient() {
        areaPaint.shader = LinearGradient(
            0f,
            plotTop,
            0f,
            plotBottom,
            intArrayOf(gradientColor, ColorAlphaHelper.instance.withAlpha(gradientColor, 0)),
            floatArrayOf(0f, 1f),
            Shader.TileMode.CLAMP
        )
    }

    interface OnBandChangeListener {
        /**
         * Called on each move that changes the active band's value; value is already clamped to
         * the allowed range.
         */
        fun onBandChanged(index: Int, value: Int)
        /**
         * Called once on finger up or cancel with a copy of all band values, so the receiver may
         * keep the array.
         */
        fun onBandsCommitted(values: IntArray)
    }

    private var bandCount = 7
    /**
     * Largest magnitude a band may take; clamping and both y mappings use it, and a band at this
     * value sits halfGraphWidth above the zero line.
     */
    private var maxAbsValue = 6
    /**
     * Horizontal touch tolerance in pixels; a press counts only within twice this, 48 px, of the
     * nearest band's x.
     */
    private var hitSlop = 24f
    @ColorInt
    private var trackColor = "#373737".toColorInt()
    @ColorInt
    private var accentColor = "#FF5A5A".toColorInt()
    @ColorInt
    private var thumbStrokeColor = Color.WHITE
    private var thumbRadius = 14f
    private var thumbStrokeWidth = 6f
    @ColorInt
    private var gradientColor = "#C8D6FF".toColorInt()

    /**
     * One value per band; its size must match bandCount, bandX and bandY, which setBandCount keeps
     * in step.
     */
    private var values: IntArray = IntArray(bandCount) { 0 }

    private val curvePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = trackColor
        style = Paint.Style.STROKE
        strokeWidth = 8f
        strokeCap = Paint.Cap.ROUND
    }
    private val thumbFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = accentColor
        style = Paint.Style.FILL
    }
    private val thumbStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = thumbStrokeColor
        style = Paint.Style.STROKE
        strokeWidth = thumbStrokeWidth
    }
    private val areaPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    private val bandGuidePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DensityUtils.intDipToPx(6).toFloat()
        color = ColorAlphaHelper.instance.withAlpha(Color.BLACK, 15)
    }
    private val bandTrackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DensityUtils.intDipToPx(6).toFloat()
        color = "#373737".toColorInt()
    }
    private val gridLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = DensityUtils.intDipToPx(1).toFloat()
        color = "#ECF1F5".toColorInt()
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textAlign = Paint.Align.RIGHT
        textSize = DensityUtils.intDipToPx(12).toFloat()
        color = ColorAlphaHelper.instance.withAlpha("#212126".toColorInt(), 102)
    }
    private val curvePath = Path()
    private val areaPath = Path()
    /**
     * Vertical extent of the value axis in pixels, independent of the view height; half of it is
     * the distance from the zero line to either limit.
     */
    private val graphWidth = DensityUtils.intDipToPx(212)
    private val halfGraphWidth = graphWidth / 2f
    private var thumbDrawable: Drawable? = null

    /**
     * Captions for the first seven bands; bands past the end of this array get an empty label.
     */
    private val bandLabels = arrayOf("60HZ", "150HZ", "500HZ", "1K", "2K", "4K", "8K")

    private var bandX = FloatArray(bandCount)
    private var bandY = FloatArray(bandCount)
    private var zeroLineY = 0f
    private var plotLeft = 0f
    private var plotTop = 0f
    private var plotRight = 0f
    private var plotBottom = 0f
    /**
     * Index of the band being dragged, or -1 when no gesture is active; move, up and cancel are
     * handled only while it is set.
     */
    private var activeBand = -1
    private var lastTouchY = 0f
    private var bandChangeListener: OnBandChangeListener? = null

    fun setOnBandChangeListener(listener: OnBandChangeListener?) {
        bandChangeListener = listener
    }

    /**
     * Discards all values, which restart at zero, and resizes the position arrays; counts below
     * two are ignored and the listener is not notified.
     */
    fun setBandCount(count: Int) {
        if (count < 2) return
        bandCount = count
        values = IntArray(bandCount) { 0 }
        onBandsReset()
        requestLayout()
    }

    /**
     * Existing values are clamped into the new range so the next draw places every thumb inside
     * the axis.
     */
    fun setMaxAbsValue(value: Int) {
        maxAbsValue = value
        values.indices.forEach { values[it] = clamp(values[it], -maxAbsValue, maxAbsValue) }
        invalidate()
    }

    /**
     * Input of the wrong length is ignored; otherwise each value is clamped, e.g. 9 becomes 6 when
     * maxAbsValue is 6, into a new array.
     */
    fun setValues(newValues: IntArray) {
        if (newValues.size != bandCount) return
        values = IntArray(bandCount) { index -> clamp(newValues[index], -maxAbsValue, maxAbsValue) }
        invalidate()
    }

    /**
     * Returns a copy so callers cannot change band values behind the view.
     */
    fun getValues(): IntArray = values.copyOf()

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) return
        // Recomputed here rather than only on resize so values set by setters or touch show on
        // this frame.
        updatePositions()
        areaPath.reset()
        if (bandCount > 0) {
            // Each segment from band i to i+1 is a cubic whose control points follow the slope
            // between neighbouring bands, scaled by 1/6. A missing neighbour at either end is
            // replaced by the segment's own endpoint: for i = 0, start is 0, so the first control
            // point is p0 + (p1 - p0) / 6.
            areaPath.moveTo(bandX[0], bandY[0])
            for (index in 0 until bandCount - 1) {
                val start = maxOf(0, index - 1)
                val end = index + 1
                val next = if (index + 2 < bandCount) index + 2 else end
                val control1X = bandX[index] + (bandX[end] - bandX[start]) / 6f
                val control1Y = bandY[index] + (bandY[end] - bandY[start]) / 6f
                val control2X = bandX[end] - (bandX[next] - bandX[index]) / 6f
                val control2Y = bandY[end] - (bandY[next] - bandY[index]) / 6f
                areaPath.cubicTo(control1X, control1Y, control2X, control2Y, bandX[end], bandY[end])
            }
        }
        // The curve is closed down to the y of value -6 and back under the first band, so the
        // gradient fills the region beneath the curve.
        val areaBottomY = valueToY(-6)
        areaPath.lineTo(bandX[bandCount - 1], areaBottomY)
        areaPath.lineTo(bandX[0], areaBottomY)
        areaPath.close()
        canvas.drawPath(areaPath, areaPaint)

        // Grid lines are inset 30 dip on the left, leaving room for the right-aligned labels, and
        // 23 dip on the right; updatePositions uses the same insets.
        val lineLeftX = plotLeft + DensityUtils.intDipToPx(30)
        val lineRightX = plotRight - DensityUtils.intDipToPx(23)

        val topValueY = valueToY(6)
        val zeroValueY = zeroLineY
        val bottomValueY = valueToY(-6)
        canvas.drawLine(lineLeftX, topValueY, lineRightX, topValueY, gridLinePaint)
        canvas.drawLine(lineLeftX, zeroValueY, lineRightX, zeroValueY, gridLinePaint)
        canvas.drawLine(lineLeftX, bottomValueY, lineRightX, bottomValueY, gridLinePaint)
        val labelX = lineLeftX - DensityUtils.intDipToPx(8)
        canvas.drawText("6", labelX, topValueY + textCenterOffset(labelPaint), labelPaint)
        canvas.drawText("0", labelX, zeroValueY + textCenterOffset(labelPaint), labelPaint)
        canvas.drawText("-6", labelX, bottomValueY + textCenterOffset(labelPaint), labelPaint)

        // Each band gets a faint full-height guide, then a dark bar from the zero line to its
        // thumb, pointing up or down with the value's sign.
        for (index in 0 until bandCount) {
            canvas.drawLine(bandX[index], topValueY, bandX[index], bottomValueY, bandGuidePaint)
            canvas.drawLine(bandX[index], zeroLineY, bandX[index], bandY[index], bandTrackPaint)
        }

        // Values sit 18 dip above the top grid line and captions 18 dip below the bottom one, both
        // centred on each band.
        val topMetricOffset = topValueY - DensityUtils.intDipToPx(18)
        val valuePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            textSize = DensityUtils.intDipToPx(12).toFloat()
            color = "#212126".toColorInt()
        }
        for (index in 0 until bandCount) {
            canvas.drawText(values[index].toString(), bandX[index], topMetricOffset + textCenterOffset(valuePaint), valuePaint)
        }
        val labelOffset = bottomValueY + DensityUtils.intDipToPx(18)
        val labelMetricPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            textAlign = Paint.Align.CENTER
            textSize = DensityUtils.intDipToPx(10).toFloat()
            color = ColorAlphaHelper.instance.withAlpha("#212126".toColorInt(), 102)
        }
        for (index in 0 until bandCount) {
            canvas.drawText(
                if (index < bandLabels.size) bandLabels[index] else "",
                bandX[index],
                labelOffset + textCenterOffset(labelMetricPaint),
                labelMetricPaint
            )
        }

        // Thumbs are drawn last so they cover the bars and curve; the drawable is centred on the
        // band point at its intrinsic size, with two circles used when no drawable is available.
        for (index in 0 until bandCount) {
            val pointX = bandX[index]
            val pointY = bandY[index]
            val drawable = loadThumbDrawable()
            if (drawable != null) {
                val width = drawable.intrinsicWidth
                val height = drawable.intrinsicHeight
                val left = (pointX - width / 2f).toInt()
                val top = (pointY - height / 2f).toInt()
                drawable.setBounds(left, top, left + width, top + height)
                drawable.draw(canvas)
            } else {
                canvas.drawCircle(pointX, pointY, thumbRadius, thumbFillPaint)
                canvas.drawCircle(pointX, pointY, thumbRadius, thumbStrokePaint)
            }
        }
    }

    /**
     * The plot covers the whole view with the zero line at its vertical middle; the gradient is
     * rebuilt afterwards because it reads plotTop and plotBottom.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        plotLeft = 0f
        plotRight = w.toFloat()
        plotTop = 0f
        plotBottom = h.toFloat()
        zeroLineY = (plotTop + plotBottom) / 2f
        updatePositions()
        updateGradient()
    }

    /**
     * Spreads bands evenly from 19 dip right of the left grid inset to the right grid end; with
     * firstBandX 100, lastBandX 400 and seven bands, gap is 50, giving x = 100, 150, ..., 400.
     */
    private fun updatePositions() {
        val lineLeftX = plotLeft + DensityUtils.intDipToPx(30)
        val lineRightX = plotRight - DensityUtils.intDipToPx(23)
        val firstBandX = lineLeftX + DensityUtils.intDipToPx(19)
        val lastBandX = lineRightX
        val gap = if (bandCount > 1) (lastBandX - firstBandX) / (bandCount - 1) else 0f
        validateBands()
        for (index in 0 until bandCount) {
            bandX[index] = firstBandX + gap * index
            bandY[index] = valueToY(values[index])
        }
    }

    private fun validateBands() {
    }

    /**
     * Positive values go above the zero line; with maxAbsValue 6, value 3 lands halfGraphWidth / 2
     * above zeroLineY, and out-of-range values are clamped first.
     */
    private fun valueToY(value: Int): Float {
        val clampedValue = clamp(value, -maxAbsValue, maxAbsValue)
        return zeroLineY - (clampedValue.toFloat() / maxAbsValue.toFloat()) * halfGraphWidth
    }

    /**
     * Inverse of valueToY. toInt truncates toward zero: with halfGraphWidth 300 and maxAbsValue 6,
     * a touch 140 px above the zero line gives 2.8 and becomes 2, and one 140 px below becomes -2.
     */
    private fun yToValue(y: Float): Int {
        val rawValue = ((zeroLineY - y) / halfGraphWidth) * maxAbsValue
        return clamp(rawValue.toInt(), -maxAbsValue, maxAbsValue)
    }

    /**
     * Ties go to the lower index because only a strictly smaller distance replaces the best; -1 is
     * returned only when there are no bands.
     */
    private fun findNearestBand(x: Float): Int {
        if (bandCount <= 0) return -1
        var bestIndex = 0
        var bestDistance = Float.MAX_VALUE
        for (index in 0 until bandCount) {
            val distance = abs(x - bandX[index])
            if (distance < bestDistance) {
                bestDistance = distance
                bestIndex = index
            }
        }
        return bestIndex
    }

    private fun clamp(value: Int, min: Int, max: Int): Int = maxOf(min, minOf(max, value))

    /**
     * Looks the thumb up by resource name and caches it once loaded. A missing resource or a
     * failed load yields null and caches nothing, so the lookup repeats on each call.
     */
    private fun loadThumbDrawable(): Drawable? {
        if (thumbDrawable != null) return thumbDrawable
        val resourceName = "ic_bass_seekbar_thumb"
        val resources = resources
        val drawableId = resources.getIdentifier(resourceName, "drawable", context.packageName)
        return if (drawableId != 0) {
            runCatching { resources.getDrawable(drawableId, context.theme).also { thumbDrawable = it } }.getOrNull()
        } else {
            null
        }
    }

    private fun onBandsReset() {
        bandX = FloatArray(bandCount)
        bandY = FloatArray(bandCount)
    }

    /**
     * Offset from a vertical centre to the text baseline: top is negative and bottom positive, so
     * top -20 and bottom 5 put the baseline 7.5 px below the centre.
     */
    private fun textCenterOffset(paint: Paint): Float {
        val metrics = paint.fontMetrics
        return (-metrics.top - metrics.bottom) / 2f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val nearestIndex = findNearestBand(event.x)
                // Claims the gesture only near a band and stops the parent from intercepting, so a
                // scrolling container cannot take over the drag.
                if (nearestIndex >= 0 && abs(event.x - bandX[nearestIndex]) <= hitSlop * 2) {
                    activeBand = nearestIndex
                    lastTouchY = event.y
                    parent?.requestDisallowInterceptTouchEvent(true)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (activeBand >= 0) {
                    val newY = event.y
                    // The value follows the finger's absolute y, not the distance moved, so the
                    // thumb jumps to the finger; an unchanged value triggers neither callback nor
                    // redraw.
                    val newValue = yToValue(newY)
                    if (values[activeBand] != newValue) {
                        values[activeBand] = newValue
                        bandChangeListener?.onBandChanged(activeBand, newValue)
                        invalidate()
                    }
                    lastTouchY = newY
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (activeBand >= 0) {
                    // Reports the final state once per gesture; events with no active band fall
                    // through to the default handling.
                    bandChangeListener?.onBandsCommitted(values.copyOf())
                    activeBand = -1
                    parent?.requestDisallowInterceptTouchEvent(false)
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }
}
