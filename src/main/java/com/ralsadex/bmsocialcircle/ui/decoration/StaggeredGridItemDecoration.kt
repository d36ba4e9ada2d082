/*
 * Sets column and row gaps of a staggered grid from one dp value and gives each column the same
 * total side inset.
 */
package com.ralsadex.bmsocialcircle.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * @description 瀑布流item间距：列间与行间都是 value，左右两列各留一半
 */
class StaggeredGridItemDecoration(value: Float, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    private val mSpace = DensityUtils.dipToPx(value)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val params = view.layoutParams
        // Full-span items, and views not laid out by a StaggeredGridLayoutManager, get no offset.
        if (params !is StaggeredGridLayoutManager.LayoutParams || params.isFullSpan) return
        val column = params.spanIndex
        outRect.left = column * mSpace / spanCount
        // Example: spanCount 2 and mSpace 20 px give column 0 left 0 and right 10, and column 1
        // left 10 and right 0. The gap between the columns is 20 px and the outer edges get none.
        outRect.right = mSpace - (column + 1) * mSpace / spanCount
        outRect.bottom = mSpace
    }
}
