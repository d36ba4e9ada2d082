/*
 * Draws a solid-color horizontal divider under list items. getItemOffsets reserves dividerHeight
 * pixels below every item. onDraw paints a rectangle into that gap, running between the list's own
 * padding plus optional extra left and right insets.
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
 * description:SimpleDividerDecoration
 */
public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint dividerPaint;

    private int dividerHeight;

    /**
     * Extra insets added on top of the RecyclerView's own horizontal padding when the divider is
     * drawn.
     */
    private int paddingRight, paddingLeft;



    public SimpleDividerDecoration(Context context, @ColorInt int color, int dividerHeight) {
        init(context, color, dividerHeight, 0, 0);
    }

    public SimpleDividerDecoration(Context context, @ColorInt int color, int dividerHeight, int paddingLeft, int paddingRight) {
        init(context, color, dividerHeight, paddingLeft, paddingRight);
    }

    private void init(Context context, @ColorInt int color, int dividerHeight, int paddingLeft, int paddingRight) {

        dividerPaint = new Paint();
        dividerPaint.setColor(color);


        this.dividerHeight = dividerHeight;

        this.paddingLeft = paddingLeft;

        this.paddingRight = paddingRight;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Space is reserved under every item, the last one included, even though onDraw draws no
        // divider there.
        outRect.bottom = dividerHeight;

    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {

        // getChildCount counts only the child views currently attached, not all adapter items.
        int childCount = parent.getChildCount();

        int left = parent.getPaddingLeft() + paddingLeft;
        int right = parent.getWidth() - parent.getPaddingRight() - paddingRight;

        // The loop stops before the last attached child, so 5 visible children get 4 dividers. The
        // last visible row has no divider even when more items follow off screen.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            // Each divider runs from the child's bottom edge down dividerHeight pixels, filling
            // the offset reserved in getItemOffsets.
            canvas.drawRect(left, child.getBottom(), right, child.getBottom() + dividerHeight, dividerPaint);

        }

    }
}
