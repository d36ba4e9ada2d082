/*
 * Puts mSpace above every item except the one at adapter position 0. A view with no adapter
 * position (-1) also gets no space.
 */
package com.ralsadex.bmdiscover.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * 圈子帖子列表：帖子之间留 10dp
 */
class SocialContentDecoration : RecyclerView.ItemDecoration() {
    private val mSpace = DensityUtils.dipToPx(10F)

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = mSpace
    }
}
