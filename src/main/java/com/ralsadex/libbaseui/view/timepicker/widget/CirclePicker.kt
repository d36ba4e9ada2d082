/*
 * Picks a daily time range on a round 24-hour dial and reports it through a FormatTimerListener as
 * "HH:mm" strings. Times are kept as minutes from midnight in startMinutes and endMinutes. angleOf
 * and pointOf turn minutes into dial positions, and minutesAt turns a touch back into minutes
 * snapped to the step. On a down event, hitTest picks whether a handle or the whole range is
 * dragged. Each move then updates the times, checks the setTimeRange length rules through allowed,
 * tells the listener and redraws. onLayout sizes the ring and gives the listener its first values.
 */
package com.ralsadex.libbaseui.view.timepicker.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import picker.FormatTimerListener
import java.util.Locale
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A 24-hour dial (00:00 at the top, clockwise) on which a daily time range is picked with two
 * handles: dragging a handle moves the start or the end, dragging the arc between them moves the
 * whole range. Times snap to [STEP_MINUTES]; the listener gets them as "HH:mm".
 */
class CirclePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        /**
         * 1440 minutes; every stored time stays in 0 until this value.
         */
        private const val DAY_MINUTES = 24 * 60
        const val STEP_MINUTES = 5
        private const val DEFAULT_START = 22 * 60
        private const val DEFAULT_END = 7 * 60
        /**
         * The values of dragMode: nothing, the start handle, the end handle, or the whole range.
         */
        private const val DRAG_NONE = 0
        private const val DRAG_START = 1
        private const val DRAG_END = 2
        private const val DRAG_ALL = 3
    }

    private var startMinutes = DEFAULT_START
    private var endMinutes = DEFAULT_END
    /**
     * Range length limits in minutes, used by allowed; by default any non-zero length passes.
     */
    private var minSpan = 0
    private var maxSpan = DAY_MINUTES
    private var startColor = Color.parseColor("#77ADFF")
    private var endColor = Color.parseColor("#4D79FF")
    private var listener: FormatTimerListener? = null
    /**
     * Set by the first onLayout. onTimeInitail is held back until then, and the initialFormatTime
     * setter calls it only afterwards.
     */
    private var laidOut = false

    private var dragMode = DRAG_NONE
    /**
     * The snapped minute of the previous touch, so a whole-range drag moves by the change since
     * the last event.
     */
    private var lastTouchMinutes = 0

    private val density = resources.displayMetrics.density
    /**
     * Ring width and handle radius scale with display density.
     */
    private val ringWidth = 24 * density
    private val handleRadius = 14 * density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        color = Color.parseColor("#F0F1F5")
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = ringWidth
        strokeCap = Paint.Cap.ROUND
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#992D3132")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics)
    }
    private val ringRect = RectF()

    /**
     * The range to show, as "HHmmHHmm" (start then end, e.g. "22000700"); null or a malformed
     * value keeps the default 22:00-07:00.
     */
    var initialFormatTime: String? = null
        set(value) {
            field = value
            // Any parse failure resets both times to the default together.
            val parsed = parse(value)
            if (parsed != null) {
                startMinutes = parsed.first
                endMinutes = parsed.second
            } else {
                startMinutes = DEFAULT_START
                endMinutes = DEFAULT_END
            }
            if (laidOut) {
                listener?.onTimeInitail(format(startMinutes), format(endMinutes))
            }
            invalidate()
        }

    fun setFormatTimerListener(listener: FormatTimerListener?) {
        this.listener = listener
    }

    /** Colours of the range arc, from its start to its end ("#RRGGBB"); bad values are ignored. */
    fun setColors(startColor: String?, endColor: String?) {
        if (startColor == null || endColor == null) return
        try {
            // Start is parsed into a local before either field changes, so a bad value for either
            // colour leaves both colours as they were.
            val start = Color.parseColor(startColor)
            this.endColor = Color.parseColor(endColor)
            this.startColor = start
        } catch (e: IllegalArgumentException) {
            return
        }
        invalidate()
    }

    /** The shortest and longest range length allowed, in minutes (max 0: no upper limit). */
    fun setTimeRange(min: Int, max: Int) {
        minSpan = min.coerceIn(0, DAY_MINUTES)
        // For example, setTimeRange(60, 30) gives minSpan 60 and maxSpan 60; a negative max also
        // means no limit.
        maxSpan = if (max <= 0) DAY_MINUTES else max.coerceIn(minSpan, DAY_MINUTES)
    }

    private fun parse(value: String?): Pair<Int, Int>? {
        if (value == null || value.length != 8 || !value.all { it.isDigit() }) return null
        // Minute fields of 60 or more are rejected here. Hours of 24 or more are caught below
        // because the total reaches 1440: "24000700" fails, while "22000700" gives 1320 and 420.
        if (value.substring(2, 4).toInt() >= 60 || value.substring(6, 8).toInt() >= 60) return null
        val start = value.substring(0, 2).toInt() * 60 + value.substring(2, 4).toInt()
        val end = value.substring(4, 6).toInt() * 60 + value.substring(6, 8).toInt()
        if (start >= DAY_MINUTES || end >= DAY_MINUTES) return null
        return Pair(start, end)
    }

    /**
     * Locale.US keeps the digits ASCII; 425 becomes "07:05".
     */
    private fun format(minutes: Int): String =
        String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60)

    /**
     * The clockwise length from start to end across midnight: span(1320, 420) is floorMod(-900,
     * 1440) = 540, nine hours. Equal times give 0.
     */
    private fun span(start: Int, end: Int): Int = Math.floorMod(end - start, DAY_MINUTES)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (260 * density).toInt()
        val width = resolveSize(wanted, widthMeasureSpec)
        val height = resolveSize(wanted, heightMeasureSpec)
        // A square, using the smaller resolved side.
        val side = min(width, height)
        setMeasuredDimension(side, side)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // ringRect is the centre line of the stroke. It is inset by half the ring width plus the
        // handle radius so that both the stroke and the handles stay inside the view.
        val inset = ringWidth / 2 + handleRadius
        ringRect.set(inset, inset, width - inset, height - inset)
        if (!laidOut) {
            laidOut = true
            listener?.onTimeInitail(format(startMinutes), format(endMinutes))
        }
    }

    /** Angle in degrees from the top, clockwise, for a time of day. */
    private fun angleOf(minutes: Int): Float = minutes * 360f / DAY_MINUTES

    private fun pointOf(minutes: Int): Pair<Float, Float> {
        // Canvas angles start at three o'clock and grow clockwise because y points down.
        // Subtracting 90 puts 0 minutes at the top, and 360 minutes at three o'clock.
        val radians = Math.toRadians((angleOf(minutes) - 90).toDouble())
        val radius = ringRect.width() / 2
        return Pair(
            (ringRect.centerX() + radius * cos(radians)).toFloat(),
            (ringRect.centerY() + radius * sin(radians)).toFloat()
        )
    }

    private fun minutesAt(x: Float, y: Float): Int {
        // In screen coordinates, atan2 gives the clockwise angle from three o'clock; adding 90
        // measures from the top, and negatives are wrapped. For example, a touch straight left of
        // the centre gives 180 + 90 = 270 degrees, which is 1080 minutes, 18:00.
        var degrees = Math.toDegrees(atan2((y - ringRect.centerY()).toDouble(), (x - ringRect.centerX()).toDouble())) + 90
        if (degrees < 0) degrees += 360
        // Rounds to the nearest 5-minute step. An angle just below 360 rounds to 1440, which the
        // modulo turns into 0.
        val minutes = (degrees / 360 * DAY_MINUTES / STEP_MINUTES).roundToInt() * STEP_MINUTES
        return minutes % DAY_MINUTES
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rect stays empty until onLayout has run.
        if (ringRect.isEmpty) return
        canvas.drawOval(ringRect, trackPaint)

        val startAngle = angleOf(startMinutes) - 90
        var sweep = span(startMinutes, endMinutes) * 360f / DAY_MINUTES
        // Equal start and end draw a full ring.
        if (sweep == 0f) sweep = 360f
        val gradient = SweepGradient(ringRect.centerX(), ringRect.centerY(),
            intArrayOf(startColor, endColor), floatArrayOf(0f, sweep / 360f))
        // SweepGradient starts at three o'clock, so it is rotated to begin at the start handle.
        // For example, 22:00 to 07:00 starts at 240 degrees and sweeps 135, reaching the end
        // colour at 0.375 of the turn.
        gradient.setLocalMatrix(Matrix().apply { setRotate(startAngle, ringRect.centerX(), ringRect.centerY()) })
        arcPaint.shader = gradient
        canvas.drawArc(ringRect, startAngle, sweep, false, arcPaint)

        // Labels sit inside the ring, one ring width plus one text size in from its centre line.
        val labelRadius = ringRect.width() / 2 - ringWidth - textPaint.textSize
        // Labels go at 00, 06, 12 and 18, at 15 degrees per hour.
        for (hour in 0 until 24 step 6) {
            val radians = Math.toRadians((hour * 15 - 90).toDouble())
            val x = (ringRect.centerX() + labelRadius * cos(radians)).toFloat()
            // drawText takes a baseline, so half of ascent plus descent is subtracted to centre
            // each label on its point.
            val y = (ringRect.centerY() + labelRadius * sin(radians)).toFloat() - (textPaint.ascent() + textPaint.descent()) / 2
            canvas.drawText(String.format(Locale.US, "%02d:00", hour), x, y, textPaint)
        }

        val (sx, sy) = pointOf(startMinutes)
        val (ex, ey) = pointOf(endMinutes)
        canvas.drawCircle(sx, sy, handleRadius - 2 * density, handlePaint)
        canvas.drawCircle(ex, ey, handleRadius - 2 * density, handlePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragMode = hitTest(event.x, event.y)
                // Returning false on a down that misses both handles and the arc means this view
                // gets no more events from that gesture.
                if (dragMode == DRAG_NONE) return false
                // Keeps a scrolling parent from taking the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                // The first reference point for whole-range drags.
                lastTouchMinutes = minutesAt(event.x, event.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragMode == DRAG_NONE) return false
                val minutes = minutesAt(event.x, event.y)
                when (dragMode) {
                    // A move applies only if it changes the time and the new length passes
                    // allowed; otherwise the handle stays put.
                    DRAG_START -> if (minutes != startMinutes && allowed(minutes, endMinutes)) {
                        startMinutes = minutes
                        listener?.startTimeChanged(format(startMinutes), format(endMinutes))
                    }
                    DRAG_END -> if (minutes != endMinutes && allowed(startMinutes, minutes)) {
                        endMinutes = minutes
                        listener?.endTimeChanged(format(startMinutes), format(endMinutes))
                    }
                    DRAG_ALL -> {
                        // Across midnight the raw delta is large: from 1435 to 0 it is -1435, yet
                        // floorMod makes that the same as +5, so both ends move one step forward.
                        // Both ends shift together, so the span is unchanged and no length check
                        // is needed.
                        val delta = minutes - lastTouchMinutes
                        if (delta != 0) {
                            startMinutes = Math.floorMod(startMinutes + delta, DAY_MINUTES)
                            endMinutes = Math.floorMod(endMinutes + delta, DAY_MINUTES)
                            lastTouchMinutes = minutes
                            listener?.onAllTimeChanaged(format(startMinutes), format(endMinutes))
                        }
                    }
                }
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val handled = dragMode != DRAG_NONE
                dragMode = DRAG_NONE
                parent?.requestDisallowInterceptTouchEvent(false)
                // Only a finished drag counts as a click; a cancel or a gesture with no drag does
                // not.
                if (handled && event.actionMasked == MotionEvent.ACTION_UP) performClick()
                return handled
            }
        }
        return false
    }

    override fun performClick(): Boolean = super.performClick()

    private fun allowed(start: Int, end: Int): Boolean {
        val length = span(start, end)
        // A zero length is refused even when minSpan is 0, so the two handles never share one
        // time. With minSpan 60 and start at 22:00, dragging the end to 22:30 gives 30 and is
        // refused.
        return length in minSpan..maxSpan && length != 0
    }

    private fun hitTest(x: Float, y: Float): Int {
        // A handle can be grabbed within 1.5 handle radii of its centre. When both are in reach
        // the nearer wins, and start wins a tie.
        val touchSlop = handleRadius * 1.5f
        val (sx, sy) = pointOf(startMinutes)
        val (ex, ey) = pointOf(endMinutes)
        val toStart = hypot(x - sx, y - sy)
        val toEnd = hypot(x - ex, y - ey)
        if (toStart <= touchSlop || toEnd <= touchSlop) {
            return if (toStart <= toEnd) DRAG_START else DRAG_END
        }
        // On the ring and inside the range's arc: the whole range moves.
        val distance = hypot(x - ringRect.centerX(), y - ringRect.centerY())
        val radius = ringRect.width() / 2
        // The band is one ring width either side of the centre line, twice the drawn stroke.
        if (distance in (radius - ringWidth)..(radius + ringWidth)) {
            val minutes = minutesAt(x, y)
            // The touch is inside the range when its clockwise distance from start is no more than
            // the range's own length.
            if (span(startMinutes, minutes) <= span(startMinutes, endMinutes)) return DRAG_ALL
        }
        return DRAG_NONE
    }
}
