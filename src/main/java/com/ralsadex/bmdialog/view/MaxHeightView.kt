/*
 * A LinearLayout that caps its measured height. When a positive dimension attribute is set, the
 * cap is the smaller of it and heightRatio times the screen height; otherwise the cap is that
 * screen share alone. onMeasure clamps the height spec to the cap before the normal LinearLayout
 * measurement, and setMaxHeight replaces the cap at runtime.
 */
package com.ralsadex.bmdialog.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.ralsadex.bmdialog.R
import app.util5.ScreenUtils

/**
 * 自定义设置控件最大高度的LinearLayout
 *
 */
class MaxHeightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object

    /***
     * 高度比例：控件最大高度的值，是屏幕高度的比例
     * <p>
     * 默认0.7
     */
    private var heightRatio: Float = 0.7f

    /***
     * 高度尺寸：控件最大高度的值，如果为 0 ，则不起作用
     */
    private var heightDimen: Float

    /**
     * Example: a 2000px screen with ratio 0.7 gives maxHeight 1400. A 1000px dimension gives a cap
     * of 1000, a missing or zero dimension gives 1400, and a 1600px dimension is cut to 1400.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightView)
        heightRatio = ta.getFloat(R.styleable.MaxHeightView_mhv_HeightRatio, 0.7f)
        heightDimen = ta.getDimension(R.styleable.MaxHeightView_mhv_HeightDimen, 0.0f)
        ta.recycle()
        // 未设定高度尺寸时使用按屏幕比例算出的最大高度，否则取两者中较小的值
        heightDimen = if (heightDimen <= 0) {
            maxHeight
        } else {
            Math.min(heightDimen, maxHeight)
        }
    }

    private val screenHeight: Int
        get() = ScreenUtils.getScreenHeight(context)

    /**
     * Recomputed from the screen height on each read, but the cap is fixed in init, so later
     * screen changes do not update heightDimen.
     */
    val maxHeight: Float
        get() = heightRatio * screenHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 大小声明模式
        var specMode = MeasureSpec.getMode(heightMeasureSpec)
        // 宿主声明的大小
        var specSize = MeasureSpec.getSize(heightMeasureSpec)
        if (specMode == MeasureSpec.EXACTLY) {
            // 实际值
            if (specSize > heightDimen) {
                specSize = heightDimen.toInt()
            }
        }
        if (specMode == MeasureSpec.UNSPECIFIED) {
            // ScrollView 不规定大小
            specSize = heightDimen.toInt()
            specMode = MeasureSpec.AT_MOST
        }
        // Example with a cap of 1400: AT_MOST 1800 becomes AT_MOST 1400, while AT_MOST 900 stays
        // 900.
        if (specMode == MeasureSpec.AT_MOST) {
            // 最大不能超过
            if (specSize > heightDimen) {
                specSize = heightDimen.toInt()
            }
        }
        // The original mode is kept and only the size is capped, except that an unspecified height
        // becomes AT_MOST the cap, so even an EXACTLY height above the cap shrinks to it.
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(specSize, specMode)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Unlike init, the new value is not limited by the screen ratio; requestLayout makes onMeasure
     * apply it, and a value of 0 collapses the height.
     */
    fun setMaxHeight(maxHeight: Int) {
        heightDimen = maxHeight.toFloat()
        requestLayout()
    }

}
