/*
 * Keeps a ViewPager from paging forward at a chosen page, or from reacting to touch at all. The
 * touch X of each DOWN is stored by both onInterceptTouchEvent and onTouchEvent. A leftward MOVE
 * while on interceptPosition is consumed before the pager can scroll.
 */
package com.ralsadex.bmspeech.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class InterceptViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    private val TAG = this::class.java.simpleName
    private var startX: Float = 0F
    /**
     * When true, onTouchEvent consumes every event without passing it on, so the pager cannot be
     * dragged.
     */
    var needAllIntercept: Boolean = false
    var interceptPosition: Int = 0

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return super.onTouchEvent(ev)
        }
        if (needAllIntercept) {
            return true
        }
        val action = ev.action
        Log.i(TAG,"onInterceptTouchEvent: ${ev.action}")
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
            }

            MotionEvent.ACTION_MOVE -> {
                // Block swiping forward past the intercept position
                if (ev.x - startX < 0 && currentItem == interceptPosition) {
                    // Returning true without calling super swallows the move, so the pager never
                    // scrolls.
                    return true
                }
            }
        }

        return super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A DOWN that lands on a clickable child only passes through here, so keep its position too.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            startX = ev.x
        }
        return super.onInterceptTouchEvent(ev)
    }
}
