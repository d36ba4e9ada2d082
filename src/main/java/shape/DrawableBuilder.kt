/*
 * Builds a text label as a Drawable. The Builder collects colours, a text size in sp and pixel
 * sizes, and build converts the text size to pixels and hands everything to LabelDrawable.
 * LabelDrawable paints a rounded fill, an optional outline and centred text. Its intrinsic size is
 * the text plus paddings and stroke, so a view with wrap_content takes the label's size.
 */
package shape

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * A label drawn as a drawable: a rounded, outlined background with its text centred. Its size is
 * the text plus the paddings, so a view with wrap_content takes the label's size.
 */
class DrawableBuilder private constructor() {

    class Builder {
        /**
         * The defaults give a transparent box with white 10sp text, square corners, no padding and
         * no outline.
         */
        private var text: String? = null
        private var backgroundColor = Color.TRANSPARENT
        private var strokeColor = Color.TRANSPARENT
        private var textColor = Color.WHITE
        private var textSizeSp = 10f
        private var radius = 0
        private var horizontalPadding = 0
        private var verticalPadding = 0
        private var strokeWidth = 0

        fun text(text: String?) = apply { this.text = text }
        fun backgroundColor(color: Int) = apply { backgroundColor = color }
        fun strokeColor(color: Int) = apply { strokeColor = color }
        fun textColor(color: Int) = apply { textColor = color }
        fun textSize(sp: Float) = apply { textSizeSp = sp }
        fun radius(px: Int) = apply { radius = px }
        fun horizontalPadding(px: Int) = apply { horizontalPadding = px }
        fun verticalPadding(px: Int) = apply { verticalPadding = px }
        fun strokeWidth(px: Int) = apply { strokeWidth = px }

        fun build(context: Context): Drawable {
            // Converts sp using the display metrics, so the user's font scale applies; for
            // example, 10sp at a scaled density of 2 gives 20px.
            val textPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, textSizeSp, context.resources.displayMetrics
            )
            // A null text is drawn and measured as an empty string, which leaves a label made of
            // paddings and stroke only.
            return LabelDrawable(
                text ?: "", backgroundColor, strokeColor, textColor, textPx,
                radius.toFloat(), horizontalPadding, verticalPadding, strokeWidth.toFloat()
            )
        }
    }

    private class LabelDrawable(
        private val text: String,
        backgroundColor: Int,
        strokeColor: Int,
        textColor: Int,
        textSize: Float,
        private val radius: Float,
        private val horizontalPadding: Int,
        private val verticalPadding: Int,
        private val strokeWidth: Float
    ) : Drawable() {
        private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = backgroundColor
        }
        private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = strokeColor
            this.strokeWidth = this@LabelDrawable.strokeWidth
        }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            this.textSize = textSize
            textAlign = Paint.Align.CENTER
        }
        private val rect = RectF()

        override fun draw(canvas: Canvas) {
            val b = bounds
            // A stroke is drawn centred on its path, so insetting by half its width keeps the
            // outline inside the bounds instead of clipped.
            val inset = strokeWidth / 2
            rect.set(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset)
            canvas.drawRoundRect(rect, radius, radius, fillPaint)
            // A Paint with a stroke width of zero would still draw a hairline, so the outline is
            // skipped then.
            if (strokeWidth > 0) {
                canvas.drawRoundRect(rect, radius, radius, strokePaint)
            }
            val metrics = textPaint.fontMetrics
            // The ascent is negative and the descent positive; with an ascent of -18 and a descent
            // of 5, the baseline sits 6.5px below the centre, which centres the glyph box
            // vertically.
            val baseline = b.exactCenterY() - (metrics.ascent + metrics.descent) / 2
            canvas.drawText(text, b.exactCenterX(), baseline, textPaint)
        }

        /**
         * For example, 30px of text with a horizontal padding of 8 and a stroke of 1 gives 30 + 16
         * + 2 = 48px, truncated to an int.
         */
        override fun getIntrinsicWidth(): Int =
            (textPaint.measureText(text) + 2 * horizontalPadding + 2 * strokeWidth).toInt()

        override fun getIntrinsicHeight(): Int {
            val metrics = textPaint.fontMetrics
            return (metrics.descent - metrics.ascent + 2 * verticalPadding + 2 * strokeWidth).toInt()
        }

        /**
         * Alpha and filters go to all three paints, so the fill, outline and text fade or tint
         * together.
         */
        override fun setAlpha(alpha: Int) {
            fillPaint.alpha = alpha
            strokePaint.alpha = alpha
            textPaint.alpha = alpha
            invalidateSelf()
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            fillPaint.colorFilter = colorFilter
            strokePaint.colorFilter = colorFilter
            textPaint.colorFilter = colorFilter
            invalidateSelf()
        }

        /**
         * Reported as translucent because the fill may be transparent and the corners rounded.
         */
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
