/*
 * Spaces the items of a RecyclerView that uses a LinearLayoutManager, choosing the gaps from its
 * orientation. Both sizes are given in dp and converted to pixels once, in the constructor. In a
 * vertical list every item gets the same left and right inset. In a horizontal list only the first
 * item uses the separate leading gap, and all others use the regular gap on their left side.
 */
package com.ralsadex.bmscene.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DeviceItemDecoration extends RecyclerView.ItemDecoration {
    private int mDecoration;
    private int mLeft;

    /**
     *
     * @param context context
     * @param decoration dp
     * @param left dp
     */
    public DeviceItemDecoration(Context context, int decoration, int left) {
        // Stored in pixels so getItemOffsets does no conversion per item.
        this.mDecoration = AutoSizeUtils.dp2px(context, decoration);
        this.mLeft = AutoSizeUtils.dp2px(context, left);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Assumes a LinearLayoutManager or subclass; with no manager it returns without setting
        // any offset.
        LinearLayoutManager layoutManager = ((LinearLayoutManager) parent.getLayoutManager());
        if (layoutManager == null) return;
        if (layoutManager.getOrientation() == RecyclerView.VERTICAL) { //竖直方向的
            outRect.right = mDecoration;
            outRect.left = mDecoration;
        } else { //水平方向的
            // Adapter position 0 takes mLeft. For example, decoration 8 and left 16 give the first
            // item a 16dp leading gap and each later item 8dp before it.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.left = mLeft;
            } else {
                outRect.left = mDecoration;
            }
        }

    }

    /**
     * Draws nothing extra; the offsets alone make the spacing.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
