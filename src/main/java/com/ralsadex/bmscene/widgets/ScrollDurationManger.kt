/*
 * Built from the pager and its current LinearLayoutManager, it copies that manager's orientation
 * with reverse layout off and overrides three behaviours. Accessibility and child-rectangle
 * requests forward to the wrapped manager. Extra layout space follows the pager's
 * offscreenPageLimit. Smooth scrolls use a scroller whose settling phase takes a fixed time.
 */
package com.ralsadex.bmscene.widgets

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Stands in for ViewPager2's own layout manager so that a page change scrolls over [duration]
 * milliseconds. Accessibility and focus requests still go to the pager's original manager; the
 * off-screen pages are laid out as ViewPager2 lays them out.
 */
class ScrollDurationManger(
    private val viewPager2: ViewPager2,
    private val duration: Int,
    private val linearLayoutManager: LinearLayoutManager
) : LinearLayoutManager(viewPager2.context, linearLayoutManager.orientation, false) {

    override fun performAccessibilityAction(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        action: Int,
        args: Bundle?
    ): Boolean = linearLayoutManager.performAccessibilityAction(recycler, state, action, args)

    override fun onInitializeAccessibilityNodeInfo(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        info: androidx.core.view.accessibility.AccessibilityNodeInfoCompat
    ) {
        linearLayoutManager.onInitializeAccessibilityNodeInfo(recycler, state, info)
    }

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean = linearLayoutManager.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible)

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        val pageLimit = viewPager2.offscreenPageLimit
        // With the default limit, the base manager decides the extra space.
        if (pageLimit == ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
            return
        }
        // ViewPager2's first child is its internal RecyclerView, whose size minus padding is one
        // page.
        val recyclerView = viewPager2.getChildAt(0) as RecyclerView
        val pageSize = if (orientation == RecyclerView.HORIZONTAL) {
            recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
        } else {
            recyclerView.height - recyclerView.paddingTop - recyclerView.paddingBottom
        }
        // The same space is reserved on both sides: a 1080 px wide pager with no padding and limit
        // 2 gets 2160 px before and after.
        val offscreenSpace = pageSize * pageLimit
        extraLayoutSpace[0] = offscreenSpace
        extraLayoutSpace[1] = offscreenSpace
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Whatever the distance, the pass that settles on the target takes duration
            // milliseconds; finding a target not yet laid out still uses the default speed.
            override fun calculateTimeForDeceleration(dx: Int): Int = duration
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
