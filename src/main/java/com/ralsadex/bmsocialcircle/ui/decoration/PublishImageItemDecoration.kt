/*
 * Spaces a horizontal list's items with a left gap, converted from dp to pixels once.
 */
package com.ralsadex.bmsocialcircle.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * @description 发帖图片/视频横向列表的item间距，首项前不留空
 */
class PublishImageItemDecoration(value: Float) : RecyclerView.ItemDecoration() {
    private val mSpace = DensityUtils.dipToPx(value)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Position 0 gets no gap, and so does a view whose adapter position is NO_POSITION (-1),
        // such as one being removed.
        if (parent.getChildAdapterPosition(view) > 0) outRect.left = mSpace
    }
}
