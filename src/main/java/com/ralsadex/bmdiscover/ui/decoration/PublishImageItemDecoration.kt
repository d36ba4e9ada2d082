/*
 * Spaces an image grid so each gap between columns is mSpace wide and the outer edges get none.
 * Every row but the first gets mSpace above it.
 */
package com.ralsadex.bmdiscover.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * 发布图片网格：列间与行间各 8dp，首行上方不留空
 */
class PublishImageItemDecoration : RecyclerView.ItemDecoration() {
    private val mSpace = DensityUtils.dipToPx(8F)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        // A view that has no adapter position (-1) gets no offsets.
        if (position < 0) return
        val column = position % spanCount
        // With 3 columns and mSpace 24px, the left/right offsets are 0/16, 8/8 and 16/0, so every
        // cell loses 16px and each gap is 24px.
        outRect.left = column * mSpace / spanCount
        outRect.right = mSpace - (column + 1) * mSpace / spanCount
        if (position >= spanCount) outRect.top = mSpace
    }
}
