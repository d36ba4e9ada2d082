/*
 * Gives every item the same bottom gap, converted from dp to pixels once when the decoration is
 * built.
 */
package com.ralsadex.bmsocialcircle.ui.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.ralsadex.libbaseui.utils.DensityUtils

/**
 * @description 纵向列表item间距
 */
class LinearItemDecoration(value: Float) : RecyclerView.ItemDecoration() {
    private val mSpace = DensityUtils.dipToPx(value)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Only the bottom is set, so the last item gets the gap too.
        outRect.bottom = mSpace
    }
}
