/*
 * Sets item spacing for a RecyclerView with a LinearLayoutManager, in one of two modes picked by
 * the constructor. The four-argument constructor fills the side, top and bottom sizes; the
 * two-argument one fills only the middle gap and leaves the others at zero. Vertical lists get the
 * top and side insets on every item and the bottom inset on the last item only. Horizontal lists
 * split the middle gap between neighbours when it is non-zero; otherwise they pad every item on
 * all four sides.
 */
package com.ralsadex.bmscene.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    private int top;//top间距
    private int bottom;//bottom间距
    private int leftRight;//左右间距
    /**
     * Total gap between two neighbouring horizontal items, in pixels; it stays zero unless the
     * two-argument constructor set it.
     */
    private int middle;//中间间距

    /**
     *
     * @param context context
     * @param leftRight dp
     * @param top dp
     * @param bottom dp
     */
    public SpaceItemDecoration(Context context, int leftRight, int top, int bottom){
        this.leftRight = AutoSizeUtils.dp2px(context, leftRight);
        this.top = AutoSizeUtils.dp2px(context, top);
        this.bottom = AutoSizeUtils.dp2px(context, bottom);
    }

    public SpaceItemDecoration(Context context, int middle){
        this.middle = AutoSizeUtils.dp2px(context, middle);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (layoutManager == null) return;
        if(layoutManager.getOrientation() == OrientationHelper.VERTICAL){ //竖直方向的
            // Only the last adapter position also gets the bottom inset, so the extra space
            // appears once, at the end of the list.
            if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                outRect.bottom = bottom;
            }
            outRect.top = top;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else { //水平方向的
            // Each item puts half the middle gap on each inner side, so two neighbours together
            // make the full gap and the outer edges get none. With 12px this gives 0|6, 6|6, 6|0.
            // Integer division drops an odd remainder, so 9px gives 4+4. A single item takes the
            // first branch and still gets a right half-gap.
            if (middle != 0) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                    outRect.right = middle / 2;
                } else if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                    outRect.left = middle / 2;
                    outRect.right = 0;
                } else {
                    outRect.left = middle / 2;
                    outRect.right = middle / 2;
                }
            } else {
                // Without a middle gap, the bottom size is used for both the top and the bottom,
                // with leftRight on the sides.
                outRect.top = bottom;
                outRect.left = leftRight;
                outRect.right = leftRight;
                outRect.bottom = bottom;
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
