/*
 * RecyclerView that decides, on each touch move, whether its parent may intercept the gesture.
 * Down claims the gesture; mostly vertical moves release it; horizontal moves release it only when
 * the list is already fully scrolled to the end in that direction. The event is then handled
 * normally by RecyclerView.
 */
package com.ralsadex.bmiot.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Horizontal recyclerview
 * 用法：调用setLayoutManager函数，传入的参数是LinearLayoutManager
 *
 */
class HorizontalRecyclerview @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {
    /**
     * Touch-down position, kept between events; each ACTION_MOVE measures its distance from this
     * point.
     */
    private var startX: Int = 0
    private var startY: Int = 0

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                // The gesture is claimed at once, so the parent cannot take it before the first
                // move decides its direction.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val distanceX = abs(endX - startX)
                val distanceY = abs(endY - startY)
                // The cast throws if any other kind of layout manager has been set.
                val layoutManager: LinearLayoutManager = layoutManager as LinearLayoutManager
                val lastVisiablePos: Int = layoutManager.findLastCompletelyVisibleItemPosition()
                val firstVisiablePos: Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                val totalPos = layoutManager.itemCount

                // A tie (distanceX == distanceY) counts as vertical. For example, dx = 40 and dy =
                // 10 is horizontal; the gesture goes to the parent only if the last item is fully
                // visible and the finger moves left, or the first item is fully visible and the
                // finger moves right.
                if (distanceX > distanceY) {
                    if (lastVisiablePos == totalPos - 1 && startX > endX) {
                        // 当滑动到最后一个Item的时候 再向左滑 事件交给父布局处理
                        parent.requestDisallowInterceptTouchEvent(false)
                    }else if (firstVisiablePos == 0 && startX < endX){
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                } else {
                    // 竖直方向的滑动全部放行
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // The event always continues into RecyclerView, whatever was decided for the parent.
        return super.dispatchTouchEvent(ev)
    }
}
