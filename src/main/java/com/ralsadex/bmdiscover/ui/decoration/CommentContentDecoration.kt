/*
 * Insets every item 10dp on both sides with no bottom space, and adds a 6dp top gap only above the
 * item at adapter position 0, so later items sit directly under each other.
 */
package com.ralsadex.bmdiscover.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.libbaseui.utils.DensityUtils

class CommentContentDecoration : RecyclerView.ItemDecoration(){
    private val dp6 = DensityUtils.dipToPx(6f)
    private val dp10 = DensityUtils.dipToPx(10f)
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.also {
            it.right = dp10
            it.left = dp10
            it.bottom = 0
        }
        // Without an adapter, the top value is not set here.
        parent.adapter ?: return
        val position = parent.getChildAdapterPosition(view)
        when (position) {
            0 -> {
                outRect.top = dp6
            }
            else -> {
                outRect.top = 0
            }
        }
    }
}
