/*
 * Gives every tag mSpace to its right and below, so neighbouring tags and rows are one gap apart;
 * the last tag and row keep that space too.
 */
package com.ralsadex.bmdiscover.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * 评价标签：标签右侧与下方各留 8dp
 */
class PublishTagItemDecoration : RecyclerView.ItemDecoration() {
    private val mSpace = DensityUtils.dipToPx(8F)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.right = mSpace
        outRect.bottom = mSpace
    }
}
