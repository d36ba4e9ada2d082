/*
 * Spaces RecyclerView items either as a grid with count columns (style 1) or as a single row (any
 * other style). Margin values are returned through outRect as offsets. Padding values are added to
 * the view's own padding, which is cached per view on first sight so that repeated layout passes
 * do not keep growing it.
 */
package com.ralsadex.bmcomm.utils

import android.graphics.Rect
import android.view.View
import java.util.WeakHashMap

import androidx.recyclerview.widget.RecyclerView

class RecyclerDecoration(
    var style: Int = 1,
    var count: Int = 1,
    var spaceTopPadding: Int = 0,
    var spaceTopMargin: Int = 0,
    var spaceBottomPadding: Int = 0,
    var spaceBottomMargin: Int = 0,
    var spaceHPadding: Int = 0,
    var spaceHMargin: Int = 0,
    var intervalHPadding: Int = 0,
    var intervalHMargin: Int = 0,
    var intervalVPadding: Int = 0,
    var intervalVMargin: Int = 0
) :
    RecyclerView.ItemDecoration() {

    /**
     * Weak keys let discarded views drop out; each Rect is the view's padding before this
     * decoration first changed it.
     */
    private val basePadding = WeakHashMap<View, Rect>()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = parent.getChildAdapterPosition(view)
        val itemCount: Int = parent.adapter?.itemCount ?: 0
        var paddingTop: Int
        var paddingLeft: Int
        var paddingBottom: Int
        var paddingRight: Int
        var marginTop: Int
        var marginLeft: Int
        var marginBottom: Int
        var marginRight: Int
        //表格类
        if (style == 1) {
            when {
                count == 1 -> {
                    paddingLeft = spaceHPadding
                    paddingRight = spaceHPadding
                    marginLeft = spaceHMargin
                    marginRight = spaceHMargin
                }

                // First column: the outer edge goes on the left and half the interval on the
                // right, so two neighbours together form one full interval; with count 3,
                // positions 0, 3 and 6 land here.
                position.rem(count).equals(0) -> {
                    paddingLeft = spaceHPadding
                    paddingRight = intervalHPadding / 2
                    marginLeft = spaceHMargin
                    marginRight = intervalHMargin / 2
                }

                (position + 1).rem(count).equals(0) -> {
                    // Last column, e.g. positions 2, 5 and 8 when count is 3: the outer edge goes
                    // on the right.
                    paddingLeft = intervalHPadding / 2
                    paddingRight = spaceHPadding
                    marginLeft = intervalHMargin / 2
                    marginRight = spaceHMargin
                }

                else -> {
                    paddingLeft = intervalHPadding / 2
                    paddingRight = intervalHPadding / 2
                    marginLeft = intervalHMargin / 2
                    marginRight = intervalHMargin / 2
                }
            }
            // Only the first row gets top spacing; later rows get none because the row above
            // supplies the gap through its bottom values.
            if (position < count) {
                paddingTop = spaceTopPadding
                marginTop = spaceTopMargin
            } else {
                paddingTop = 0
                marginTop = 0
            }
            // Start index of the last row: with 7 items and count 3, (6 / 3) * 3 = 6, so only
            // position 6 gets bottom spacing and the others get the vertical interval.
            if (position >= ((itemCount - 1) / count) * count) {
                paddingBottom = spaceBottomPadding
                marginBottom = spaceBottomMargin
            } else {
                paddingBottom = intervalVPadding
                marginBottom = intervalVMargin
            }
        }
        //列表类
        else {
            paddingTop = spaceTopPadding
            marginTop = spaceTopMargin
            paddingBottom = spaceBottomPadding
            marginBottom = spaceBottomMargin
            // In the row layout, only the first item gets the leading outer spacing and only the
            // last gets the trailing one, while every item gets the same top and bottom values.
            if (position == 0) {
                paddingLeft = spaceHPadding
                marginLeft = spaceHMargin
            } else {
                paddingLeft = intervalHPadding / 2
                marginLeft = intervalHMargin / 2
            }
            if (position == (itemCount - 1)) {
                paddingRight = spaceHPadding
                marginRight = spaceHMargin
            } else {
                paddingRight = intervalHPadding / 2
                marginRight = intervalHMargin / 2
            }
        }
        // Margin values become decoration offsets, while padding values are added on top of the
        // view's original padding.
        outRect.set(marginLeft, marginTop, marginRight, marginBottom)
        val base = basePadding.getOrPut(view) {
            Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        }
        view.setPadding(
            base.left + paddingLeft,
            base.top + paddingTop,
            base.right + paddingRight,
            base.bottom + paddingBottom
        )
    }
}
