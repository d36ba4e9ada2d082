/*
 * Spaces a row of dataSize items: the first item gets 16dp on its left, later items get 12dp, and
 * the last item also gets 16dp on its right.
 */
package com.ralsadex.bmdiscover.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.libbaseui.utils.DensityUtils

open class CircleItemDecoration(private val dataSize: Int) : RecyclerView.ItemDecoration() {
    private val mLrSpace = DensityUtils.dipToPx(16F)
    private val mMiddleSpace = DensityUtils.dipToPx(12F)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // With dataSize 1, the single item matches position 0 first, so it gets no right margin.
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == 0) {
            outRect.left = mLrSpace
        } else if (itemPosition == dataSize - 1) {
            outRect.left = mMiddleSpace
            outRect.right = mLrSpace
        } else {
            outRect.left = mMiddleSpace
        }
    }
}
