/*
 * Slows RecyclerView smooth scrolling: the base time per pixel is multiplied by four, so each
 * scroll takes four times as long.
 */
package com.ralsadex.bmscene.views.virtual

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class CustomLinearSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 4 * super.calculateSpeedPerPixel(displayMetrics)
    }
}
