/*
 * Horizontal integer seek bar whose thumb bitmap sits at the position matching the current
 * progress. The track is inset by thumbPadding, or by the optional trackPaddingStart and
 * trackPaddingEnd attributes. Dragging converts x to progress through progressRatio, the pixels
 * per step. Move events report through a throttled, delayed callback, while up and cancel report
 * at once. setProgress is refused during a drag and for 400 ms after it, so a stale value pushed
 * from outside cannot pull the thumb back. Touches are ignored until setEnable(true).
 */
package com.obratix.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.obratix.R
import com.ralsadex.libbaseui.utils.DensityUtils
import kotlin.math.roundToInt

class SoundbarSeekBar @JvmOverloads constructor(
    context: Context?,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private var minValue = 0
    private var maxValue = 6
    private var process = 0
    private var touchX = -1f
    private val trackPaint: Paint = Paint()

    private val thumbBitmap: Bitmap
    private lateinit var thumbRect: Rect
    private var thumbWidth = 100
    private var trackY = 20f
    /**
     * Pixels per progress step; zero means not yet computed.
     */
    private var progressRatio = 0f
    private var thumbPadding = 39f
    private var enabled = false

    private var trackPaddingStart: Float? = null
    private var trackPaddingEnd: Float? = null

    private var lastProgressCallbackTime = 0L
    /**
     * Reads process when it runs, so a delayed report delivers the latest drag value rather than
     * the one at scheduling time.
     */
    private val progressRunnable = Runnable {
        onProgressChange?.invoke(process)
    }
    private var onProgressChange: ((Int) -> Unit)? = null

    // 拖动结束后，忽略外部 setProgress 一段时间，防止立即被拉回旧值
    private var ignoreProgressUntil = 0L

    // 是否处于拖动中
    private var dragging = false

    /**
     * Computes the ratio only if it is unset; onDraw recomputes it every frame, so this covers
     * touches that arrive before the first draw. The ratio is never below 1.
     */
    private fun updateProgressRatio() {
        if (progressRatio <= 0f) {
            val startX = trackStartX().coerceIn(0f, width.toFloat())
            val endX = trackEndX().coerceIn(startX + 1f, width.toFloat())
            val trackWidth = (endX - startX).coerceAtLeast(1f)
            progressRatio = (trackWidth / maxValue.coerceAtLeast(1)).coerceAtLeast(1f)
        }
    }

    /**
     * Example: width 300, track 30 to 270 and maxValue 6 give a ratio of 40; x 130 gives 100 / 40
     * = 2.5, which roundToInt makes 3. An x outside the track is first clamped to its ends.
     */
    private fun progressFromX(rawX: Float): Int {
        updateProgressRatio()
        val startX = trackStartX().coerceIn(0f, width.toFloat())
        val endX = trackEndX().coerceIn(startX + 1f, width.toFloat())
        val clampedX = rawX.coerceIn(startX, endX)
        val value = ((clampedX - startX) / progressRatio).roundToInt()
        return value.coerceIn(minValue, maxValue)
    }

    private fun trackStartX(): Float = trackPaddingStart ?: thumbPadding

    private fun trackEndX(): Float = width - (trackPaddingEnd ?: thumbPadding)

    init {
        trackPaint.style = Paint.Style.FILL
        trackPaint.isAntiAlias = true
        trackPaint.color = ContextCompat.getColor(context!!, R.color.color_000000_6)

        thumbBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_bass_seekbar_thumb)
        thumbWidth = thumbBitmap.width
        // Default track inset: half the thumb width less 4 dip, used when the matching attribute
        // is absent.
        thumbPadding = (thumbBitmap.width / 2f) - DensityUtils.dipToPx(4f)

        // Paddings are set only for attributes present in XML; otherwise they stay null and the
        // track falls back to thumbPadding.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.SoundbarSeekBar,
                defStyleAttr,
                0
            )
            if (typedArray.hasValue(R.styleable.SoundbarSeekBar_trackPaddingStart)) {
                trackPaddingStart = typedArray.getDimension(
                    R.styleable.SoundbarSeekBar_trackPaddingStart,
                    0f
                )
            }
            if (typedArray.hasValue(R.styleable.SoundbarSeekBar_trackPaddingEnd)) {
                trackPaddingEnd = typedArray.getDimension(
                    R.styleable.SoundbarSeekBar_trackPaddingEnd,
                    0f
                )
            }
            typedArray.recycle()
        }
    }

    fun getProcess(): Int = process

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Centres a 6 dip tall track: trackY is its inset from top and bottom.
        trackY = (height - DensityUtils.dipToPx(6f)) / 2f

        val startX = trackStartX().coerceIn(0f, width.toFloat())
        val endX = trackEndX().coerceIn(startX + 1f, width.toFloat())
        val trackWidth = endX - startX

        // 进度轨与拇指坐标统一
        progressRatio = (trackWidth / maxValue.coerceAtLeast(1)).coerceAtLeast(1f)
        // Thumb centre follows process: process 3 with ratio 40 and start 30 gives 150, then
        // clamped to the track.
        touchX = (startX + process * progressRatio)
        if (touchX < startX) touchX = startX
        if (touchX > endX) touchX = endX

        // The thumb spans the full view height and its bitmap width, centred on touchX.
        thumbRect = Rect(
            (touchX).toInt() - thumbWidth / 2,
            0,
            (touchX).toInt() + thumbWidth / 2,
            height
        )

        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_000000_6))
        canvas.drawRoundRect(startX, trackY, endX, height - trackY, 45f, 45f, trackPaint)



        // Ten dots 24 dip apart are drawn only for ranges above 99, starting 18 dip right of
        // thumbPadding.
        if (maxValue > 99) {
            trackPaint.setColor(ContextCompat.getColor(context, R.color.color_000000_10))
            var x = thumbPadding + DensityUtils.dipToPx(18f)
            val y = height - trackY - DensityUtils.dipToPx(3f)
            for (i in 0..9) {
                canvas.drawCircle(x, y, DensityUtils.dipToPx(1f).toFloat(), trackPaint)
                x += DensityUtils.dipToPx(24f)
            }
        }

        trackPaint.setColor(ContextCompat.getColor(context, R.color.color_373737))
        // 从按钮中心开始绘制实心进度条
        canvas.drawRoundRect(
            startX,
            trackY,
            touchX,
            height - trackY,
            45f,
            45f,
            trackPaint
        )

        val rect = Rect(0,0,thumbBitmap.width,thumbBitmap.height)
        // Scales the whole bitmap into thumbRect after the fill, so the thumb covers the end of
        // the progress bar.
        canvas.drawBitmap(thumbBitmap, rect,thumbRect,trackPaint)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false so events pass on; an enabled bar consumes every event.
        if(!enabled)
            return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // 按下：开始拖动
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                process = progressFromX(event.x)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchX = event.x
                process = progressFromX(event.x)

                // 控制实时回调频率 200ms，拖动更轻快
                val now = System.currentTimeMillis()
                if (now - lastProgressCallbackTime > 200L) {
                    lastProgressCallbackTime = now
                    removeCallbacks(progressRunnable)
                    postDelayed(progressRunnable, 100L)
                }
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                // 抬起：结束拖动，立即回调一次，并短暂忽略外部 progress 覆盖
                dragging = false
                touchX = event.x
                process = progressFromX(event.x)
                invalidate()
                // Drops any queued throttled report and reports immediately, so the final value is
                // not followed by an older delayed one.
                removeCallbacks(progressRunnable)
                onProgressChange?.invoke(process)
                ignoreProgressUntil = System.currentTimeMillis() + 400L
                parent?.requestDisallowInterceptTouchEvent(false)
            }
            MotionEvent.ACTION_CANCEL -> {
                // process keeps the last value reached during the move and is reported once.
                dragging = false
                // Reports the value reached in the last move, since the cancel position is not
                // used.
                removeCallbacks(progressRunnable)
                onProgressChange?.invoke(process)
                ignoreProgressUntil = System.currentTimeMillis() + 400L
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        return true//必须是true，否则收不到up事件
    }

    fun setEnable(isEnable: Boolean) {
        enabled = isEnable
        // Dims the bar to 40 % opacity while disabled.
        setAlpha(if (isEnable) 1f else 0.4f)
    }

    fun setMaxValue(max: Int) {
        maxValue = max
        // Lowers progress to the new maximum without notifying the callback.
        if (process > maxValue) process = maxValue
        invalidate()
    }

    fun setOnProgressChangeBlock(pb: (Int) -> Unit) {
        onProgressChange = pb
    }

    fun setProgress(value: Int) {
        // 拖动中不接受外部回传，避免当前值被回退
        if (dragging) return
        // 刚刚结束拖动，短暂忽略外部更新，避免弹回
        if (System.currentTimeMillis() < ignoreProgressUntil) return

        // Values outside minValue..maxValue are ignored, not clamped.
        if (value in minValue..maxValue) {
            process = value
            invalidate()
        }
    }

    companion object

}
