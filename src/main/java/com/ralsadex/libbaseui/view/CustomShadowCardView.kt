/*
 * Card view that reads its shadow settings from XML attributes once, at construction, and reports
 * them through the ShadowProvider getters. Nothing changes these values afterwards, so they stay
 * fixed for the life of the view.
 */
package com.ralsadex.libbaseui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.ralsadex.libbaseui.R

class CustomShadowCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr), ShadowProvider {
    /**
     * Without XML attributes, all four fields keep these zero or false values. The colour is then
     * 0 and the size 0, not the gray and 5 used as attribute defaults.
     */
    private var shadowRadius = 0
    private var shadowColor = 0
    private var needShadow = false
    private var shadowSize = 0

    init {
        initAttr(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun initAttr(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomShadowChildLayout)
            shadowRadius = typedArray.getDimension(R.styleable.CustomShadowChildLayout_cusShadowRadius, 0f).toInt()
            shadowColor = typedArray.getColor(R.styleable.CustomShadowChildLayout_cusShadowColor, Color.GRAY)
            needShadow = typedArray.getBoolean(R.styleable.CustomShadowChildLayout_needShadow, false)
            // getDimension returns the default unchanged, so a missing attribute gives 5 pixels.
            // toInt truncates, so 4.7 becomes 4.
            shadowSize = typedArray.getDimension(R.styleable.CustomShadowChildLayout_cusShadowSize, 5f).toInt()
            typedArray.recycle()
        }
    }

    override fun getShadowBottomOffset() = 0

    override fun getShadowColor() = shadowColor

    override fun getShadowRadius() = shadowRadius

    override fun getShadowSize() = shadowSize

    override fun needShadow() = needShadow
}
