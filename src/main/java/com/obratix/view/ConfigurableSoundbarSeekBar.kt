/*
 * Draws a horizontal track with a bitmap thumb for an integer progress from 0 to maxValue,
 * optionally snapped to a step. onDraw derives the thumb position from progress on every frame.
 * Touch events map x back to progress and invoke the change callback on down, move and up; the up
 * callback fires only on ACTION_UP. While dragging, external setProgress calls are ignored, so
 * programmatic updates cannot fight the finger.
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

class ConfigurableSoundbarSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 设置进度条的最大值，最小值是0，默认最大值是6
    private var maxValue: Int = 6
    private var progress = 0

    // 储存进度条的画笔
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }
    // 轨道的高度
    private var trackHeight = DensityUtils.dipToPx(6f).toFloat()
    /**
     * Both are recomputed from progress on every onDraw.
     */
    private var segmentWidth = 0f
    private var thumbX = -1f
    private var dragging = false
    private val thumbBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_bass_seekbar_thumb)
    private var thumbRect = Rect()
    private var thumbWidth = thumbBitmap.width
    /**
     * With this padding, the thumb's outer edge extends 4dp beyond the view edge at either end of
     * the track.
     */
    private var horizontalPadding = thumbBitmap.width / 2f - DensityUtils.dipToPx(4f)

    // 设置步长, 默认为1
    private var stepSize = 1
    private var enabled = true
    private var progressChangeBlock: ((Int) -> Unit)? = null
    private var progressChangeUpBlock: ((Int) -> Unit)? = null

    /**
     * 设置进度的最大值，最小为0
     */
    fun setMaxValue(value: Int) {
        // Non-positive values are ignored, so maxValue stays at least 1 for the division in
        // onDraw.
        if (value <= 0) return
        maxValue = value
        invalidate()
    }

    /**
     * 获取当前进度
     */
    fun getProgress(): Int = progress

    /**
     * 设置当前进度
     */
    fun setProgress(value: Int) {
        if (dragging) {
            // 拖动中不要强制更新，在拖动结束时才更新
            return
        }
        // ACTION_UP clears dragging before calling this, so the final touch value gets through.
        progress = when {
            value < 0 -> 0
            value > maxValue -> maxValue
            else -> value
        }
        invalidate()
    }

    /**
     * 设置进度的步长
     */
    fun setStepSize(step: Int) {
        // 步长不能小于 1
        stepSize = if (step <= 0) 1 else step
        // Re-snaps the current progress to the new step and keeps it in range.
        progress = snapToStep(progress).coerceIn(0, maxValue)
        invalidate()
    }

    /**
     * 设置进度条是否可用
     */
    fun setEnable(enable: Boolean) {
        enabled = enable
        // When disabled, the bar is shown at 40% opacity and onTouchEvent rejects all events.
        alpha = if (enabled) 1f else 0.4f
        invalidate()
    }

    /**
     * 设置进度条两端的padding
     */
    fun setHorizontalPaddingDp(dp: Float) {
        horizontalPadding = DensityUtils.dipToPx(dp).toFloat()
        invalidate()
    }

    /**
     * 设置轨道的高度
     */
    fun setTrackHeightDp(dp: Float) {
        trackHeight = DensityUtils.dipToPx(dp).toFloat()
        invalidate()
    }

    /**
     * 进度条拖动时的回调
     */
    fun setOnProgressChangeBlock(block: (Int) -> Unit) {
        progressChangeBlock = block
    }

    /**
     * 进度条拖动结束时的回调
     */
    fun setOnProgressChangeUpBlock(block: (Int) -> Unit) {
        progressChangeUpBlock = block
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // centerY is actually the track's top edge; the track spans centerY to height - centerY,
        // so it is trackHeight tall and centred vertically. Example: width 300, padding 20 and
        // maxValue 6 give segmentWidth 260 / 6 ≈ 43.3, so progress 3 puts thumbX at 150.
        val centerY = (height - trackHeight) / 2f
        val trackWidth = width - 2 * horizontalPadding
        segmentWidth = if (maxValue == 0) 0f else trackWidth / maxValue
        thumbX = progress * segmentWidth + horizontalPadding

        if (thumbX < horizontalPadding) {
            thumbX = horizontalPadding
        }

        if (thumbX > width - horizontalPadding) {
            thumbX = width - horizontalPadding
        }

        // The thumb rect spans the full view height, so the bitmap is stretched vertically to fit
        // it.
        thumbRect = Rect(thumbX.toInt() - (thumbWidth / 2), 0, thumbX.toInt() + (thumbWidth / 2), height)

        // 背景轨道
        trackPaint.color = ContextCompat.getColor(context, R.color.color_000000_6)
        canvas.drawRoundRect(
                horizontalPadding, centerY, width - horizontalPadding, height - centerY, 45f, 45f, trackPaint
        )

        // 当前滑动进度
        trackPaint.color = ContextCompat.getColor(context, R.color.color_373737)
        canvas.drawRoundRect(horizontalPadding, centerY, thumbX, height - centerY, 45f, 45f, trackPaint)

        // 滑块
        canvas.drawBitmap(thumbBitmap, Rect(0, 0, thumbBitmap.width, thumbBitmap.height), thumbRect, trackPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!enabled) {
            // 禁止滑动
            return false
        }

        // Parent interception is blocked on every event, including the initial press.
        parent?.requestDisallowInterceptTouchEvent(true)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dragging = true
                thumbX = event.x.coerceIn(horizontalPadding, width - horizontalPadding)
                val trackWidth = width - 2 * horizontalPadding
                // Example with width 300 and padding 20: a touch at x = 120 gives (100 / 260) * 6
                // ≈ 2.3, truncated to 2 before snapping. With step 2, that becomes (2 + 1) / 2 * 2
                // = 2.
                progress = snapToStep(((if (trackWidth > 0f) (thumbX - horizontalPadding) / trackWidth else 0f)
                        * maxValue).toInt()).coerceIn(0, maxValue)
                progressChangeBlock?.invoke(progress)
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                thumbX = event.x.coerceIn(horizontalPadding, width - horizontalPadding)
                val trackWidth = width - 2 * horizontalPadding
                progress = snapToStep(((if (trackWidth > 0f) (thumbX - horizontalPadding) / trackWidth else 0f)
                        * maxValue).toInt()).coerceIn(0, maxValue)
                progressChangeBlock?.invoke(progress)
                invalidate()
            }

            MotionEvent.ACTION_UP -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
                thumbX = event.x.coerceIn(horizontalPadding, width - horizontalPadding)
                val trackWidth = width - 2 * horizontalPadding
                progress = snapToStep(((if (trackWidth > 0f) (thumbX - horizontalPadding) / trackWidth else 0f)
                        * maxValue).toInt()).coerceIn(0, maxValue)
                setProgress(progress)
                progressChangeBlock?.invoke(progress)
                progressChangeUpBlock?.invoke(progress)
            }

            // A cancel keeps the last move value and fires no up callback.
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(false)
            }

            else -> {
                // do nothing
            }
        }

        // 始终消费事件
        return true
    }

    // 四舍五入到最近的步长倍数
    private fun snapToStep(rawProgress: Int): Int {
        // Rounds half up for non-negative input. With step 3, a raw 4 becomes 3 and a raw 5
        // becomes 6. The result can exceed maxValue, which is why callers clamp it: with maxValue
        // 6 and step 4, a raw 6 snaps to 8 and is then clamped to 6.
        return if (stepSize <= 1) {
            rawProgress
        } else {
            ((rawProgress + stepSize / 2) / stepSize) * stepSize
        }
    }
}
