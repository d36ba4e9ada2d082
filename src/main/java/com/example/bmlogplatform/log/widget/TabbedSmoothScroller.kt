/*
 * A smooth scroller that ends vertical scrolls with the target item aligned to the list's start.
 */
package com.example.bmlogplatform.log.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TabbedSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

}
