/*
 * Draws a round disc control with a draggable knob and reports where the knob sits as normalized
 * coordinates. updateLayout runs on every non-zero size change and fills the geometry fields and
 * scaled bitmaps that all draw and touch methods read. A drag moves knobOffset, clamped to the
 * disc rim, and maps it to x and y in [-1, 1], with y positive upward; listeners get these values
 * on each move and once on release. A blurred glow follows the knob's direction, and its colour
 * comes from a 24-colour ring. Grayed mode centres the knob, dims the drawing and ignores touches;
 * setKnobPosition clears it.
 */
package com.obratix.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.obratix.R
import com.ralsadex.libbaseui.utils.DensityUtils
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

class BeosonicDiscView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Decoding can yield null; each drawing step then skips its layer instead of failing.
     */
    private val discBgBitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.soundbar_bg_beosonic_disc_bg)
    private val discBitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.soundbar_bg_beosonic_disc)
    private val buttonBitmap: Bitmap? = BitmapFactory.decodeResource(resources, R.drawable.soundbar_icon_beosonic_disc_button)

    /**
     * Rebuilt by updateLayout on every size change, so drawing never rescales per frame.
     */
    private var scaledBgBitmap: Bitmap? = null
    private var scaledDiscBitmap: Bitmap? = null
    private var scaledButtonBitmap: Bitmap? = null

    private val glowPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#212126")
        textAlign = Paint.Align.CENTER
        textSize = spToPx(14f)
    }

    private val textInset = DensityUtils.dipToPx(30f)
    private val edgePadding = DensityUtils.dipToPx(38f)
    private val glowWidth = DensityUtils.dipToPx(15f)
    /**
     * These two values only bound how far the glow centre shifts from the view centre in drawGlow;
     * they do not size the knob.
     */
    private val knobMinRadius = DensityUtils.dipToPx(0f)
    private val knobMaxRadius = DensityUtils.dipToPx(48f)
    private val blurRadius = DensityUtils.dipToPx(30f)
    private val minThumbRadius = DensityUtils.dipToPx(16f)

    /**
     * These stay zero until the first non-zero size, so the radius guards in the draw and touch
     * methods keep the view inert before layout.
     */
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f
    private var glowRadius = 0f
    private var knobRadius = 0f
    private var maxDragRadius = 0f
    private var buttonRadius = 0f

    /**
     * The colours are spread evenly round the ring: 360 / 24 gives sweepPerColor = 15 degrees per
     * colour.
     */
    private val gradientColors: List<Int> = listOf(
        "#E8C700", "#C1C52C", "#9DC255", "#78C07F", "#6DC390",
        "#62C5A3", "#57C8B5", "#4FCAC2", "#43CDD4", "#39CFE5",
        "#50B6E9", "#699AEE", "#817FF3", "#A07FE2", "#BB7FD4",
        "#D37FC7", "#DE79AB", "#EA728D", "#F56C73", "#F7806C",
        "#FA9665", "#FCAA5E", "#F6B244", "#F0BC24"
    ).map { Color.parseColor(it) }

    private val sweepPerColor = 360f / gradientColors.size
    /**
     * Colour index 0 sits at 90 degrees, which is straight up because drawGlow flips y before
     * atan2.
     */
    private val startAngle = 90f

    /**
     * Knob centre offset in pixels from the view centre, with screen y growing downward.
     */
    private val knobOffset = PointF(0f, 0f)

    private var grayed = false
    private var dragging = false

    private val darkColor = Color.parseColor("#212126")
    /**
     * An alpha of 51 out of 255 gives about 20% opacity for the grayed labels.
     */
    private val grayedColor = ColorUtils.setAlphaComponent(darkColor, 51)
    private val grayedAlpha = 0.8f

    // callback: (x, y) 坐标范围 [-1, 1]
    private var onPositionChangeListener: ((Float, Float) -> Unit)? = null
    private var onPositionReleaseListener: ((Float, Float) -> Unit)? = null

    fun setOnPositionChangeListener(listener: ((Float, Float) -> Unit)?) {
        onPositionChangeListener = listener
    }

    fun setOnPositionReleaseListener(listener: ((Float, Float) -> Unit)?) {
        onPositionReleaseListener = listener
    }

    init {
        // A software layer makes the BlurMaskFilter in drawGlow render; hardware-accelerated
        // canvases may ignore mask filters.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || h == 0) return
        updateLayout(w, h)
    }

    /**
     * Example with 1dp = 1px and a width of 400: diameter = 400 - 76 = 324, radius 162 and
     * glowRadius 169.5. The disc size comes from the width only. The background uses the larger
     * scale ratio, so it covers the whole view and overflows on one axis. The button is always
     * 90dp square. knobRadius = min(max(16, 45 * 0.45 = 20.25), 162 * 0.35 = 56.7) = 20.25, so the
     * grab circle is smaller than the drawn button. The knob snaps back to centre without
     * notifying the listeners.
     */
    private fun updateLayout(w: Int, h: Int) {
        val viewWidth = maxOf(w.toFloat(), 0f)
        val viewHeight = maxOf(h.toFloat(), 0f)

        centerX = viewWidth / 2f
        centerY = viewHeight / 2f

        val diameter = maxOf(viewWidth - edgePadding * 2f, 0f)
        radius = diameter / 2f
        glowRadius = maxOf(radius + glowWidth / 2f, 0f)

        if (discBgBitmap != null && viewWidth > 0f && viewHeight > 0f) {
            val scale = maxOf(viewWidth / discBgBitmap.width, viewHeight / discBgBitmap.height)
            val bgW = (discBgBitmap.width * scale).toInt().coerceAtLeast(1)
            val bgH = (discBgBitmap.height * scale).toInt().coerceAtLeast(1)
            scaledBgBitmap = Bitmap.createScaledBitmap(discBgBitmap, bgW, bgH, true)
        } else {
            scaledBgBitmap = null
        }

        if (discBitmap != null && diameter > 0f) {
            scaledDiscBitmap = Bitmap.createScaledBitmap(
                discBitmap,
                diameter.toInt().coerceAtLeast(1),
                diameter.toInt().coerceAtLeast(1),
                true
            )
        } else {
            scaledDiscBitmap = null
        }

        val maxButtonDiameter = DensityUtils.dipToPx(90f)
        if (buttonBitmap != null && maxButtonDiameter > 0) {
            scaledButtonBitmap = Bitmap.createScaledBitmap(
                buttonBitmap,
                maxButtonDiameter,
                maxButtonDiameter,
                true
            )
            buttonRadius = maxButtonDiameter / 2f
        } else {
            scaledButtonBitmap = null
            buttonRadius = 0f
        }

        knobRadius = minOf(
            maxOf(minThumbRadius.toFloat(), if (buttonRadius > 0f) buttonRadius * 0.45f else minThumbRadius.toFloat()),
            radius * 0.35f
        )
        maxDragRadius = maxOf(radius, 0f)

        knobOffset.set(0f, 0f)
    }

    /**
     * The glow is painted first, so the later bitmaps cover it except where they are transparent.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawGlow(canvas)
        drawBackground(canvas)
        drawDisc(canvas)
        drawLabels(canvas)
        drawButton(canvas)
    }

    private fun drawBackground(canvas: Canvas) {
        val bmp = scaledBgBitmap ?: return
        val left = (width - bmp.width) / 2f
        val top = (height - bmp.height) / 2f
        canvas.drawBitmap(bmp, left, top, null)
    }

    private fun drawGlow(canvas: Canvas) {
        if (grayed) return
        if (glowRadius <= 0f || radius <= 0f || maxDragRadius <= 0f) return

        // The knob-to-centre distance scales the glow shift: at half of maxDragRadius the glow
        // centre lies 24dp from the view centre, and at the rim 48dp.
        val distance = distance(knobOffset.x, knobOffset.y)
        val normalizedDistance = (distance / maxDragRadius).coerceIn(0f, 1f)
        if (distance <= 0.01f) return

        // y is negated so the angle counts counterclockwise with up positive. For example, a knob
        // straight to the right gives 0 degrees, which colorAtAngle maps to 270 in ring terms,
        // that is colour index 18.
        val angle = atan2(-knobOffset.y.toDouble(), knobOffset.x.toDouble()).toFloat()
        val adjustedAngle = (Math.toDegrees(angle.toDouble()).toFloat() + 360f) % 360f
        val glowColor = colorAtAngle(adjustedAngle)
        val distanceToCenter = knobMinRadius + (knobMaxRadius - knobMinRadius) * normalizedDistance
        val glowX = centerX + (cos(angle.toDouble()) * distanceToCenter).toFloat()
        val glowY = centerY - (sin(angle.toDouble()) * distanceToCenter).toFloat()

        // The glow colour stays opaque out to half the glow radius and then fades to transparent
        // at its edge.
        glowPaint.shader = RadialGradient(
            glowX,
            glowY,
            glowRadius,
            intArrayOf(
                ColorUtils.setAlphaComponent(glowColor, 255),
                ColorUtils.setAlphaComponent(glowColor, 255),
                ColorUtils.setAlphaComponent(glowColor, 0)
            ),
            floatArrayOf(0f, 0.5f, 1f),
            Shader.TileMode.CLAMP
        )
        glowPaint.maskFilter = BlurMaskFilter(blurRadius.toFloat(), BlurMaskFilter.Blur.NORMAL)
        canvas.drawCircle(glowX, glowY, glowRadius, glowPaint)
    }

    private fun drawDisc(canvas: Canvas) {
        if (radius <= 0f) return
        val bmp = scaledDiscBitmap ?: return
        val left = centerX - radius
        val top = centerY - radius
        val right = left + radius * 2f
        val bottom = top + radius * 2f
        if (grayed) {
            // grayedAlpha 0.8 gives a paint alpha of 204.
            val grayPaint = Paint().apply { alpha = (255 * grayedAlpha).toInt() }
            canvas.drawBitmap(bmp, null, RectF(left, top, right, bottom), grayPaint)
        } else {
            canvas.drawBitmap(bmp, null, RectF(left, top, right, bottom), null)
        }
    }

    private fun drawButton(canvas: Canvas) {
        if (radius <= 0f || knobRadius <= 0f) return
        val bmp = scaledButtonBitmap ?: return
        val buttonCenterX = centerX + knobOffset.x
        val buttonCenterY = centerY + knobOffset.y
        // The drawn size follows the button bitmap, while hit testing uses the smaller knobRadius.
        val radiusForButton = if (buttonRadius > 0f) buttonRadius else knobRadius
        val left = buttonCenterX - radiusForButton
        val top = buttonCenterY - radiusForButton
        val right = left + radiusForButton * 2f
        val bottom = top + radiusForButton * 2f
        if (grayed) {
            val grayPaint = Paint().apply { alpha = (255 * grayedAlpha).toInt() }
            canvas.drawBitmap(bmp, null, RectF(left, top, right, bottom), grayPaint)
        } else {
            canvas.drawBitmap(bmp, null, RectF(left, top, right, bottom), null)
        }
    }

    private fun drawLabels(canvas: Canvas) {
        val metrics = textPaint.fontMetrics
        if (radius <= 0f) return

        textPaint.color = if (grayed) grayedColor else darkColor

        // fontMetrics.top is negative, so subtracting it lowers the baseline until the glyph tops
        // sit textInset inside the disc's top edge; bottomY mirrors this at the bottom edge.
        val topY = centerY - radius + textInset - metrics.top
        val bottomY = centerY + radius - textInset - metrics.bottom
        textPaint.textAlign = Paint.Align.CENTER
        canvas.drawText(resources.getString(R.string.soundbar_beosonic_bright), centerX, topY, textPaint)
        canvas.drawText(resources.getString(R.string.soundbar_beosonic_warm), centerX, bottomY, textPaint)

        // Subtracting half of (ascent + descent) centres the glyphs vertically on centerY.
        val middleY = centerY - (metrics.ascent + metrics.descent) / 2f
        val leftText = resources.getString(R.string.soundbar_beosonic_relax)
        textPaint.textAlign = Paint.Align.LEFT
        canvas.drawText(leftText, centerX - radius + textInset, middleY, textPaint)

        val rightText = resources.getString(R.string.soundbar_beosonic_dynamic)
        val textWidth = textPaint.measureText(rightText)
        // With LEFT alignment, subtracting the measured width makes the right label end textInset
        // inside the disc's right edge.
        canvas.drawText(rightText, centerX + radius - textInset - textWidth, middleY, textPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // While grayed, every event goes to the default View handling, so no drag can start.
        if (grayed) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // A drag starts only when the press lands inside knobRadius of the knob's current
                // position; the parent is then blocked from taking the gesture.
                if (isTouchingKnob(event.x, event.y)) {
                    parent.requestDisallowInterceptTouchEvent(true)
                    dragging = true
                    moveKnob(event.x, event.y)
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    moveKnob(event.x, event.y)
                    return true
                }
            }

            // No final moveKnob runs here, so the release values match the last MOVE position.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    parent.requestDisallowInterceptTouchEvent(false)
                    notifyPositionRelease()
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun isTouchingKnob(x: Float, y: Float): Boolean {
        if (radius <= 0f) return false
        val effectiveRadius = if (knobRadius > 0f) knobRadius else return false
        val buttonCenterX = centerX + knobOffset.x
        val buttonCenterY = centerY + knobOffset.y
        val dx = x - buttonCenterX
        val dy = y - buttonCenterY
        // Comparing squared distances avoids a square root.
        return dx * dx + dy * dy <= effectiveRadius * effectiveRadius
    }

    /**
     * The offset is clamped to a circle of maxDragRadius. Example: maxDragRadius 162 and a touch
     * at dx = 300, dy = 400 give a distance of 500 and a ratio of 0.324, so the offset becomes
     * (97.2, 129.6).
     */
    private fun moveKnob(x: Float, y: Float) {
        if (radius <= 0f || maxDragRadius <= 0f) return
        val dx = x - centerX
        val dy = y - centerY
        val distance = distance(dx, dy)
        if (distance <= 0f) {
            knobOffset.set(0f, 0f)
        } else {
            val ratio = minOf(distance, maxDragRadius) / distance
            knobOffset.set(dx * ratio, dy * ratio)
        }
        notifyPositionChange()
        invalidate()
    }

    /**
     * Continuing the example above, an offset of (97.2, 129.6) reports (0.6, -0.8), because y is
     * flipped so that up is positive.
     */
    private fun notifyPositionChange() {
        if (maxDragRadius <= 0f) {
            Log.d("BeosonicDiscView", "knob position => x=0.00, y=0.00")
            onPositionChangeListener?.invoke(0f, 0f)
            return
        }
        val normalizedX = (knobOffset.x / maxDragRadius).coerceIn(-1f, 1f)
        val normalizedY = (-knobOffset.y / maxDragRadius).coerceIn(-1f, 1f)
        Log.d("BeosonicDiscView", String.format("knob position => x=%.2f, y=%.2f", normalizedX, normalizedY))
        onPositionChangeListener?.invoke(normalizedX, normalizedY)
    }

    private fun notifyPositionRelease() {
        if (maxDragRadius <= 0f) {
            onPositionReleaseListener?.invoke(0f, 0f)
            return
        }
        val normalizedX = (knobOffset.x / maxDragRadius).coerceIn(-1f, 1f)
        val normalizedY = (-knobOffset.y / maxDragRadius).coerceIn(-1f, 1f)
        onPositionReleaseListener?.invoke(normalizedX, normalizedY)
    }

    /**
     * Fires no listener. Before layout, maxDragRadius is 0 and the offset stays put; a later
     * updateLayout also recentres it. Example: (0.5, 1) with maxDragRadius 162 places the knob at
     * (81, -162), on the upper part of the disc.
     */
    fun setKnobPosition(x: Float, y: Float) {
        grayed = false
        if (maxDragRadius > 0f) {
            val clampedX = x.coerceIn(-1f, 1f)
            val clampedY = y.coerceIn(-1f, 1f)
            knobOffset.set(clampedX * maxDragRadius, -clampedY * maxDragRadius)
        }
        invalidate()
    }

    /**
     * Recentring here does not notify the listeners.
     */
    fun setGrayedState(isGrayed: Boolean) {
        grayed = isGrayed
        if (isGrayed) {
            knobOffset.set(0f, 0f)
        }
        invalidate()
    }

    @ColorInt
    private fun colorAtAngle(angle: Float): Int {
        if (gradientColors.isEmpty()) return Color.WHITE
        val normalizedAngle = ((angle - startAngle) % 360f + 360f) % 360f
        val sectionIndex = (normalizedAngle / sweepPerColor).toInt()
        val first = gradientColors[sectionIndex]
        val second = gradientColors[(sectionIndex + 1) % gradientColors.size]
        val ratio = (normalizedAngle % sweepPerColor) / sweepPerColor
        return ColorUtils.blendARGB(first, second, ratio)
    }

    /**
     * Euclidean length, computed in double precision.
     */
    private fun distance(x: Float, y: Float): Float =
        sqrt(x.toDouble().pow(2.0) + y.toDouble().pow(2.0)).toFloat()

    private fun spToPx(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
}
