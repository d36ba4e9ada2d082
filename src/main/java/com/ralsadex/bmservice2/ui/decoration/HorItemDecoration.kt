/*
 * Adds the same right-hand gap after every item of a horizontal RecyclerView. The dp value is
 * turned into pixels once, when the decoration is built.
 */
package com.ralsadex.bmservice2.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * @description 横向item间距
 */
open class HorItemDecoration(value: Float, private val firstSpace: Boolean = false) :
    RecyclerView.ItemDecoration() {
    private val mSpace = DensityUtils.dipToPx(value)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.right = if (firstSpace) {
            if (parent.getChildAdapterPosition(view) > 0) mSpace else mSpace
        } else {
            mSpace
        }
    }
}
