/*
 * Draws a banner page indicator. For each page it draws a translucent background dot of the larger
 * radius, with a solid dot on top whose radius and colour depend on whether it is the current
 * page. onMeasure derives the radii and inset from the config and sets the view size, and onDraw
 * relies on those values, so maxRadius stays 0 until a measure with more than one page. With zero
 * or one page both methods return early and nothing extra is drawn.
 */
package com.ralsadex.bmcomm.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import com.ralsadex.libbaseui.utils.DensityUtils
import com.youth.banner.indicator.BaseIndicator
import kotlin.math.max

class TCLCircleIndicator : BaseIndicator {
    private var maxRadius = 0
    private var normalRadius = 0
    private var selectedRadius = 0
    private var strokeInset = 0
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs, 0)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        // Only this constructor seeds the radii; onMeasure recomputes them from the config in any
        // case.
        normalRadius = config.normalWidth / 2
        selectedRadius = config.selectedWidth / 2
    }

    @ColorInt
    private fun applyIndicatorAlpha(@ColorInt color: Int): Int {
        // Background dots use alpha 153 out of 255 over the normal colour.
        return ColorUtils.setAlphaComponent(color, 153)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.getIndicatorSize()
        if (count <= 1) {
            return
        }
        // cx and sx both step by a fixed max diameter plus spacing, so each solid dot stays
        // centred on its background.
        var cx = 0f
        var sx = 0f
        // Both x positions step by the largest diameter plus the spacing, whatever each dot's own
        // radius is.
        for (i in 0 until count) {
            mPaint.color = applyIndicatorAlpha(config.normalColor)
            canvas.drawCircle(cx + maxRadius, maxRadius.toFloat(), maxRadius.toFloat(), mPaint)
            cx += (maxRadius * 2 + config.indicatorSpace).toFloat()
            mPaint.color =
                if (config.currentPosition == i) config.selectedColor else config.normalColor
            canvas.drawCircle(
                sx + maxRadius, maxRadius.toFloat(),
                ((if (config.currentPosition == i) selectedRadius else normalRadius) - strokeInset).toFloat(),
                mPaint
            )
            sx += (maxRadius * 2 + config.indicatorSpace).toFloat()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count = config.getIndicatorSize()
        if (count <= 1) {
            return
        }
        normalRadius = config.normalWidth / 2
        selectedRadius = config.selectedWidth / 2
        // Shrinking the solid dot by 1dp leaves a thin ring of the background dot visible around
        // it.
        strokeInset = DensityUtils.dipToPx(1f);
        maxRadius = max(selectedRadius, normalRadius)
        // Example: 3 pages, spacing 8, normal width 10 and selected width 14 give a width of 2*8 +
        // 14 + 2*10 = 50 and a height of 14.
        setMeasuredDimension(
            ((count - 1) * config.indicatorSpace + config.selectedWidth
                    + config.normalWidth * (count - 1)),
            max(
                config.normalWidth.toDouble(),
                config.selectedWidth.toDouble()
            ).toInt()
        )
    }
}
