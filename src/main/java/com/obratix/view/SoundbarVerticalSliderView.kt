/*
 * Draws a vertical slider whose value runs from -maxValue to +maxValue around the midpoint of the
 * track, with positive values above it, and lets the user drag a thumb to change it. topBound and
 * bottomBound give the track ends, each inset by half the thumb height. stepSize is the pixel
 * distance of one value unit and is recomputed in setMaxValue and onSizeChanged. onDraw turns
 * value into a thumb position and stores the thumb rectangle, which the next ACTION_DOWN reads for
 * hit testing. Touch handling turns the finger Y back into value through updateValueFromY and
 * reports it to the listener.
 */
package com.obratix.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.obratix.R
import com.ralsadex.libbaseui.utils.DensityUtils
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 垂直滑块
 */
class SoundbarVerticalSliderView
@JvmOverloads
constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : View(context, attrs, defStyle) {
	
	companion object {
	}
	
	// True between an accepted ACTION_DOWN and the following UP or CANCEL; MOVE and UP events are
	// refused while it is false.
	private var dragging = false
	
	private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
	
	private var lineWidth = 0f
	private var barWidth = 0f
	// Thumb height in pixels; init raises it from 24dp to the thumb image height if that is
	// larger, and it sets the inset of both track ends.
	private var thumbSize = 0
	// Thumb bounds from the last onDraw; ACTION_DOWN compares the touch against its center, so it
	// stays empty until the view has been drawn once.
	private val thumbRect = Rect()
	private var touchSlop = 0f
	
	private var thumbDrawable: Drawable? = null
	
	private var thumbBitmap: Bitmap? = null
	
	@ColorInt
	private var trackColorValue = 0
	
	fun setTrackColor(@ColorInt color: Int) {
		trackColorValue = color
		invalidate()
	}
	
	@ColorInt
	private var fillColorValue = 0
	
	fun setFillColor(@ColorInt color: Int) {
		fillColorValue = color
		invalidate()
	}
	
	@ColorInt
	private var tickColor = 0
	
	// Signed position kept within -maxValue..maxValue by setValue and updateValueFromY; 0 is the
	// track midpoint.
	private var value: Int = 0
	
	fun getValue(): Int {
		return value
	}
	
	private var maxValue = 6
	
	private var valueChangeListener: OnValueChangeListener? = null
	
	fun setOnValueChangeListener(listener: OnValueChangeListener?) {
		valueChangeListener = listener
	}
	
	private var rtlFlag: Boolean = false
	
	fun setRtl(rtl: Boolean) {
		rtlFlag = rtl
		this.invalidate()
	}
	
	private var stepSize = 0f
	private var topOffset = 0f
	private var enabled = false
	// Optional overrides for the track ends: minPosition replaces the top bound, and maxPosition
	// is measured up from the bottom edge of the view.
	private var minPosition: Float? = null
	private var maxPosition: Float? = null
	private var tickCount = 0
	
	// Values below 1 become 1, so the step division never divides by zero. Example: a 340px track
	// with newMax 6 gives 340 / 12 ≈ 28.3px per step. The current value is not re-clamped here.
	fun setMaxValue(newMax: Int) {
		maxValue = max(1, newMax)
		stepSize = (bottomBound() - topBound()) / (maxValue * 2f)
		requestLayout()
		invalidate()
	}
	
	// 0 fills the bar between the midpoint and the thumb; any other value fills from the thumb
	// down to the bottom bound.
	private var fillModeValue: Int = 1
	
	fun setFillMode(mode: Int) {
		if (fillModeValue != mode) {
			fillModeValue = mode
			invalidate()
		}
	}
	
	private var showTicks: Boolean = false
	
	init {
		trackColorValue = ContextCompat.getColor(context, R.color.color_000000_6)
		fillColorValue = ContextCompat.getColor(context, R.color.color_373737)
		tickColor = ContextCompat.getColor(context, R.color.color_000000_10)
		lineWidth = DensityUtils.dipToPx(3f).toFloat()
		barWidth = DensityUtils.dipToPx(6f).toFloat()
		thumbSize = DensityUtils.intDipToPx(24)
		touchSlop = DensityUtils.intDipToPx(24).toFloat()
		enabled = true
		isClickable = true
		
		
		// The thumb is first looked up by name as a drawable; if that yields nothing, it is
		// decoded as a bitmap, and if both fail drawThumb paints a rounded rectangle in the fill
		// color.
		val thumbId = resources.getIdentifier(
			"ic_bass_seekbar_thumb",
			"drawable",
			context.packageName
		)
		
		if (thumbId != 0) {
			try {
				thumbDrawable =
					resources.getDrawable(thumbId, context.theme)
				
				thumbSize = max(
					thumbDrawable?.intrinsicHeight ?: thumbSize,
					thumbSize
				)
			} catch (_: Throwable) {
			}
		}
		
		if (thumbDrawable == null) {
			try {
				thumbBitmap = BitmapFactory.decodeResource(
					resources,
					R.drawable.ic_bass_seekbar_thumb
				)
				
				thumbBitmap?.let {
					thumbSize = max(it.height, thumbSize)
				}
			} catch (_: Throwable) {
			}
		}
	}
	
	private fun clamp(value: Float, min: Float, max: Float): Float {
		return max(min, min(max, value))
	}
	
	private fun clampInt(v: Int, min: Int, max: Int): Int {
		return max(min, min(max, v))
	}
	
	// Sets the flag on every ancestor up the chain so containers do not take the gesture over
	// while dragging; it is called with false on release.
	private fun requestParentTouch(disallow: Boolean) {
		var p = parent
		while (p != null) {
			p.requestDisallowInterceptTouchEvent(disallow)
			p = p.parent
		}
	}
	
	// Uses the first available thumb source in order: drawable, then bitmap, then a rounded
	// rectangle; the early returns keep more than one from being drawn.
	private fun drawThumb(canvas: Canvas, rect: Rect) {
		thumbDrawable?.let {
			it.bounds = rect
			it.draw(canvas)
			return
		}
		
		thumbBitmap?.let {
			canvas.drawBitmap(
				it,
				Rect(0, 0, it.width, it.height),
				rect,
				paint
			)
			return
		}
		
		paint.color = fillColorValue
		val r = RectF(rect)
		canvas.drawRoundRect(r, 20f, 20f, paint)
	}
	
	// Y of the lowest thumb center. Example: height 400, topOffset 0 and thumbSize 60 give 400 -
	// 30 = 370.
	private fun bottomBound(): Float {
		val raw = (height - topOffset - thumbSize / 2.0f)
		return maxPosition?.let { (height - it) } ?: raw
	}
	
	private fun topBound(): Float {
		val raw = topOffset + thumbSize / 2.0f
		return minPosition ?: raw
	}
	
	// Maps a finger Y to value as the distance above the midpoint in steps, rounded. Example:
	// bounds 30..370 give center 200; with stepSize 28.3, y 100 gives 100 / 28.3 ≈ 3.5, which
	// rounds to 4. Y is clamped first, so a drag past either end gives ±maxValue.
	private fun updateValueFromY(
		y: Float
	) {
		val top = topBound()
		val bottom = bottomBound()
		val center = (top + bottom) / 2.0f
		val clampedY = clamp(y, top, bottom)
		
		// A step of zero or less means there is no usable track, so value is left unchanged.
		if (stepSize <= 0f) return
		
		val deltaSteps = (
				(center - clampedY) / stepSize
				).fini()
		
		val newVal = clampInt(
			deltaSteps,
			-maxValue,
			maxValue
		)
		
		value = newVal
	}
	
	fun getProcess(): Int {
		return getValue()
	}
	
	@SuppressLint("DrawAllocation")
	override fun onDraw(
		canvas: Canvas
	) {
		super.onDraw(canvas)
		if (width == 0 || height == 0) return
		
		val topB = topBound()
		val bottomB = bottomBound()
		val centerY = (topB + bottomB) / 2.0f
		
		// Inverse of updateValueFromY: value 4 with stepSize 28.3 puts the thumb about 113px above
		// the midpoint.
		val thumbCenterY = clamp(
			centerY - value * stepSize,
			topB,
			bottomB
		)
		
		paint.style = Paint.Style.FILL
		paint.color = trackColorValue
		
		canvas.drawRoundRect(
			width / 2f - barWidth / 2f,
			topB,
			width / 2f + barWidth / 2f,
			bottomB,
			45f,
			45f,
			paint
		)
		
		if (showTicks && tickCount > 0) {
			paint.color = tickColor
			// The tick dots split the track into tickCount + 1 equal gaps.
			val spacing = (bottomB - topB) / (tickCount + 1)
			for (i in 1..tickCount) {
				canvas.drawCircle(
					width / 2f,
					topB + spacing * i,
					DensityUtils.dipToPx(1f).toFloat(),
					paint
				)
			}
		}
		
		paint.color = fillColorValue
		
		val left =
			width / 2f - barWidth / 2f
		
		val right =
			width / 2f + barWidth / 2f
		
		if (fillModeValue == 0) {
			
			val real =
				min(centerY, thumbCenterY)
			
			val end =
				max(centerY, thumbCenterY)
			
			canvas.drawRoundRect(
				left,
				real,
				right,
				end,
				45f,
				45f,
				paint
			)
			
		} else {
			
			canvas.drawRoundRect(
				left,
				thumbCenterY,
				right,
				bottomB,
				45f,
				45f,
				paint
			)
		}
		
		
		// The thumb rectangle spans the full view width and is centered on thumbCenterY; integer
		// halving drops an odd pixel.
		val half = (thumbSize / 2)
		val thumbTop = (thumbCenterY - half).fini()
		val thumbBottom = (thumbCenterY + half).fini()
		thumbRect.set(0, thumbTop, width, thumbBottom)
		
		drawThumb(canvas, thumbRect)
	}
	
	private fun Float.fini(): Int {
		return Math.round(this)
	}
	
	override fun onMeasure(
		widthMeasureSpec: Int,
		heightMeasureSpec: Int
	) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec)
	}
	
	override fun onSizeChanged(
		w: Int,
		h: Int,
		oldw: Int,
		oldh: Int
	) {
		super.onSizeChanged(w, h, oldw, oldh)
		val topB = topBound()
		val botB = bottomBound()
		
		// The bounds depend on height, so the step size has to be recomputed whenever the view is
		// resized.
		stepSize = if (maxValue > 0) {
			((botB - topB) / (maxValue * 2f))
		} else 0f
	}
	
	override fun onTouchEvent(event: MotionEvent): Boolean {
		// After setEnable(false), every event is refused, so no drag can start.
		if (!enabled) return false
		
		when (event.actionMasked) {
			
			MotionEvent.ACTION_DOWN -> {
				
				val topB = topBound()
				val botB = bottomBound()
				val touchY = clamp(event.y, topB, botB)
				
				// A press counts if it is within touchSlop of the thumb vertically, or within half
				// the bar width plus touchSlop of the center horizontally; either one is enough.
				val nearThumb = abs(touchY - thumbRect.centerY()) <= touchSlop
				val nearBar = abs(
					event.x - width / 2f
				) <= barWidth / 2f + touchSlop
				
				if (nearThumb || nearBar) {
					
					dragging = true
					
					requestParentTouch(true)
					updateValueFromY(touchY)
					
					// The value jumps to the pressed point at once and is reported on the press
					// itself.
					valueChangeListener?.onValueChange(value)
					
					invalidate()
					return true
				}
				
				return false
			}
			
			
			MotionEvent.ACTION_MOVE -> {
				if (!dragging) return false
				
				requestParentTouch(true)
				// The raw Y is passed because updateValueFromY clamps it.
				updateValueFromY(event.y)
				
				valueChangeListener?.onValueChange(value)
				
				invalidate()
				return true
			}
			
			
			MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
				if (!dragging) return false
				
				dragging = false
				
				// The release position sets the final value before onValueChangeFinished is
				// called, and only after that is parent interception allowed again.
				updateValueFromY(event.y)
				
				valueChangeListener?.onValueChangeFinished(value)
				
				requestParentTouch(false)
				
				invalidate()
				return true
			}
		}
		
		return super.onTouchEvent(event)
	}
	
	@Suppress("RedundantVisibilityModifier", "unused")
	public interface OnValueChangeListener {
		fun onValueChange(value: Int)
		fun onValueChangeFinished(value: Int)
	}
	
	fun setEnable(
		enable: Boolean
	) {
		enabled = enable
		// Besides blocking touches, a disabled slider is drawn at 40% opacity.
		alpha = if (enable) 1f else 0.4f
	}
	
	// Clamps to the current range and redraws, but does not call the listener.
	fun setValue(v: Int) {
		value = clampInt(v, -maxValue, maxValue)
		invalidate()
	}
	
	fun setProgress(
		progress: Int
	) {
		setValue(progress)
	}
}
