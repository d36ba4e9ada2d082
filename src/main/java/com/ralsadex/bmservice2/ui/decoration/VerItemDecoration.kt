/*
 * Adds a bottom gap under items of a vertical RecyclerView, with the dp value turned into pixels
 * once when the decoration is built.
 */
package com.ralsadex.bmservice2.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * @description 纵向item间距
 */
open class VerItemDecoration(value: Float, private val firstSpace: Boolean = false) :
    RecyclerView.ItemDecoration() {
    private val mSpace = DensityUtils.dipToPx(value)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (firstSpace) {
            // With firstSpace set, only positions above 0 get the gap, so position 0 and a view
            // without an adapter position (-1) get none.
            if (parent.getChildAdapterPosition(view) > 0) outRect.bottom = mSpace
        } else {
            outRect.bottom = mSpace
        }
    }
}
