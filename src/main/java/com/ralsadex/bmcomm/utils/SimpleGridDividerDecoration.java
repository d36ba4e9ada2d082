/*
 * Gives every item the same fixed top, left, right and bottom offsets. It also paints a strip of
 * one color below each attached child, spanning that child's width.
 */
package com.ralsadex.bmcomm.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description:SimpleGridDividerDecoration
 */
public class SimpleGridDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;

    private int topDivider;
    private int leftDivider;
    private int rightDivider;
    private int bottomDivider;

    public SimpleGridDividerDecoration(Context context, @ColorInt int color, int topDivider,int leftDivider,int rightDivider,int bottomDivider) {
        init(context, color, topDivider,leftDivider,rightDivider,bottomDivider);
    }

    private void init(Context context, @ColorInt int color, int topDivider,int leftDivider,int rightDivider,int bottomDivider) {
        dividerPaint = new Paint();
        dividerPaint.setColor(color);

        this.topDivider = topDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.bottomDivider = bottomDivider;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Because every item gets all four offsets, neighbours sit left+right pixels apart side by
        // side and bottom+top pixels apart vertically.
        outRect.top = topDivider;
        outRect.left = leftDivider;
        outRect.right = rightDivider;
        outRect.bottom = bottomDivider;

    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        int childCount = parent.getChildCount();

        // Unlike the list divider, every attached child gets a strip, the last one included.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            int left = child.getLeft();
            int right = child.getRight();
            // The strip runs from topDivider to bottomDivider pixels below the child's bottom
            // edge. For example, top 4 and bottom 10 paint a 6-pixel strip. When topDivider is not
            // smaller than bottomDivider, the rectangle is empty and nothing shows.
            canvas.drawRect(left, child.getBottom()+ topDivider, right, child.getBottom() + bottomDivider, dividerPaint);
        }

    }
}
