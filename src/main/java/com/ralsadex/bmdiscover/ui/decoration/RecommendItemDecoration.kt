/*
 * Insets every item 10dp left and right, and puts a 2dp gap above each item except the one at
 * adapter position 0.
 */
package com.ralsadex.bmdiscover.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.libbaseui.utils.DensityUtils

class RecommendItemDecoration : RecyclerView.ItemDecoration() {
    private val dp10 = DensityUtils.dipToPx(10f)
    private val dp2 = DensityUtils.dipToPx(2f)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.also {
            it.right = dp10
            it.left = dp10
        }
        parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        when (position) {
            // The first item gets no top offset from this class.
            0 -> {
            }
            else -> {
                outRect.top = dp2
            }
        }
    }
}
