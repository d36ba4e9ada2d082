/*
 * Converts the two dp values once at construction. The item at adapter position 0 gets a top
 * offset of firstItemTopDp, every other item gets spaceDp, and no item gets a bottom offset.
 */
package com.ralsadex.bmdiscover.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.libbaseui.utils.DensityUtils

open class ReviewAllItemDecoration(firstItemTopDp: Float, spaceDp: Float) : RecyclerView.ItemDecoration() {
    private val mSpace: Int
    private val mFistItemTop: Int
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        if (itemPosition == 0) {
            outRect.top = mFistItemTop
            outRect.bottom = 0
        } else {
            outRect.top = mSpace
            outRect.bottom = 0
        }
    }

    /**
     * Example: (16f, 8f) gives the first item 16dp of top space and every later item 8dp.
     */
    init {
        mSpace = DensityUtils.dipToPx(spaceDp)
        mFistItemTop = DensityUtils.dipToPx(firstItemTopDp)
    }
}
