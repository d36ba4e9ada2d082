/*
 * Gives every item a 12dp top margin and a zero right margin. The first item gets 8dp on its left,
 * and each later item gets -12dp, which shifts it into its left neighbour's space.
 */
package com.ralsadex.bmdiscover.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.libbaseui.utils.DensityUtils

class CommentBannerDecoration : RecyclerView.ItemDecoration() {

    private val hOffset = DensityUtils.dipToPx(8f)
    private val dp12 = DensityUtils.dipToPx(12f)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.also {
            it.top = dp12
            it.right = 0
        }
        // Without an adapter, only the top and right values are set.
        parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        when (position) {
            0 -> {
                outRect.left = hOffset
            }
            else -> {
                outRect.left = -dp12
            }
        }
    }
}
