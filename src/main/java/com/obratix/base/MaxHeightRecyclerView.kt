/*
 * RecyclerView that caps its measured height at the maxHeight attribute, 900 px by default, and
 * otherwise keeps the parent's measure mode.
 */
package com.obratix.base

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.obratix.R

class MaxHeightRecyclerView : RecyclerView {
    private var mMaxHeight = 900

    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    ) {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // Read as a layout dimension, so match_parent and wrap_content become negative values that
        // turn the cap off in onMeasure.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight)
        a.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val mode = MeasureSpec.getMode(heightSpec)
        val size = MeasureSpec.getSize(heightSpec)
        // With a 900 cap, an EXACTLY 1200 spec becomes EXACTLY 900 and an UNSPECIFIED spec becomes
        // AT_MOST 900. A cap of 0 or less passes the spec through unchanged.
        super.onMeasure(
            widthSpec,
            if (mMaxHeight <= 0) heightSpec
            else if (mode == MeasureSpec.UNSPECIFIED) MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST)
            else MeasureSpec.makeMeasureSpec(minOf(size, mMaxHeight), mode)
        )
    }

    fun setMaxHeight(maxHeight: Int) {
        mMaxHeight = maxHeight
        requestLayout()
    }
}
