/*
 * A RecyclerView that claims horizontal drags from its parent. It records the ACTION_DOWN
 * position, and on each move it compares the horizontal and vertical distance from that point.
 * When the horizontal distance is larger, it asks the parent not to intercept, so an enclosing
 * vertical scroller does not steal the gesture.
 */
package com.ralsadex.bmdiscover.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmcomm.utils.LogUtils2
import kotlin.math.abs

class DisallowInterceptRecyclerView : RecyclerView {

    /**
     * This is the touch-down position, reset to 0 on ACTION_UP.
     */
    var eventX: Float = 0F

    var eventY: Float = 0F

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    eventX = x
                    eventY = y
                }
                MotionEvent.ACTION_UP -> {
                    eventX = 0F
                    eventY = 0F
                }
                MotionEvent.ACTION_MOVE -> {
                    // For example, a down at (100,200) and a move to (130,210) give absX 30 and
                    // absY 10, so the parent is told not to intercept. A move to (105,240) gives
                    // absX 5 and absY 40, and the parent may take the gesture.
                    val absX = abs(eventX - x)
                    val absY = abs(eventY - y)
                    LogUtils2.logError("absX：$absX absY：$absY")
                    //横向滑动时，禁止父容器拦截，由自身处理滑动事件
                    if (absX > absY) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
            }
        }
        // The event is always passed on, so the list's own scrolling and clicks still work.
        return super.dispatchTouchEvent(ev)
    }


}
