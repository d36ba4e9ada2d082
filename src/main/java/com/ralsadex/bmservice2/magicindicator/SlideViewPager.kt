/*
 * A ViewPager whose swipe paging is off by default. While the flag is false, both touch hooks
 * return false, so gestures fall through and only setCurrentItem changes pages. Calling
 * setScanScroll(true) restores normal ViewPager touch handling.
 */
package com.ralsadex.bmservice2.magicindicator

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SlideViewPager : ViewPager {
    private var isCanScroll = false
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setScanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (isCanScroll) super.onInterceptTouchEvent(ev) else false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) super.onTouchEvent(ev) else false
    }
}
