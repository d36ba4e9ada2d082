/*
 * Spaces the items of a RecyclerView laid out in spaceCount columns. Every item outside the first
 * column gets a 5 dp left gap; first-column items get none, and the right offset is always zero.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.graphics.Rect
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.libbaseui.utils.DensityUtils

class BenefitsItemDecoration(private val spaceCount: Int = 4) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        val itemPosition = parent.getChildAdapterPosition(view)
        // Example with spaceCount 4: position 5 gives column 1 and a 5 dp left offset, while
        // position 8 gives column 0 and no offset. spaceCount must not be zero.
        val column = itemPosition % spaceCount

        Log.i("ItemDecoration", "getItemOffsets: "+itemPosition+"       "+column)

        outRect.left = DensityUtils.dipToPx(5f)
        outRect.right = 0
        if (column == 0) {
            outRect.left = 0
            outRect.right = 0
        }
        Log.i("ItemDecoration", "getItemOffsets: "+outRect)

    }

}
