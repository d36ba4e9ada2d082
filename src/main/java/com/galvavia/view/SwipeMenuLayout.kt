package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs

/**
 * A row whose first child fills the width; the other children are a menu laid out to its right and
 * shown by swiping the row to the left. h() closes the menu at once.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = OverScroller(context)
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    private var menuOpen = false
    private var swipeMenuCallBack: ((Boolean) -> Unit)? = null

    /** When false the row does not swipe (an open menu is closed). */
    var swipeEnable = true
        set(value) {
            field = value
            if (!value) h()
        }

    private val menuWidth: Int
        get() = (1 until childCount).sumOf { getChildAt(it).measuredWidth }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The first child is measured at the width it is laid out with, also when the row wraps
            val spec = if (i == 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY) else widthMeasureSpec
            measureChild(child, spec, heightMeasureSpec)
            height = maxOf(height, child.measuredHeight)
            if (i == 0) width = child.measuredWidth
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val w = if (i == 0) measuredWidth else child.measuredWidth
            child.layout(left, 0, left + w, child.measuredHeight)
            left += w
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeEnable) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!swipeEnable) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                val target = (scrollX + (lastX - event.x).toInt()).coerceIn(0, menuWidth)
                scrollTo(target, 0)
                lastX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Settle open when more than half of the menu shows, else closed
                val end = if (scrollX > menuWidth / 2) menuWidth else 0
                notifyMenu(end > 0)
                scroller.startScroll(scrollX, 0, end - scrollX, 0)
                invalidate()
                dragging = false
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    /** Closes the menu at once. */
    fun h() {
        scroller.abortAnimation()
        scrollTo(0, 0)
        notifyMenu(false)
    }

    /** Told true when the menu settles open, false when it closes. */
    fun setSwipeMenuCallBack(callBack: (Boolean) -> Unit) {
        swipeMenuCallBack = callBack
    }

    private fun notifyMenu(open: Boolean) {
        if (open != menuOpen) {
            menuOpen = open
            swipeMenuCallBack?.invoke(open)
        }
    }
}
