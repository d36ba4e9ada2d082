/*
 * Feeds RecyclerView scroll events into the shared TabbedListMediator. Each state change is stored
 * in mCount, and mActive is cleared once scrolling goes idle. Scroll movement is ignored while
 * mExpanded is set.
 */
package com.example.bmlogplatform.log.widget

import androidx.recyclerview.widget.RecyclerView

class TabbedScrollListener(private val outer: TabbedListMediator) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        outer.mCount = newState

        if (outer.mActive && newState == RecyclerView.SCROLL_STATE_IDLE) {
            outer.mActive = false
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (outer.mExpanded) return
        val listener = outer.mListener

    }
}
