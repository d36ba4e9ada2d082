/*
 * Spreads RecyclerView items evenly across the parent's width when the adapter holds fewer items
 * than a set maximum, giving each item equal left and right offsets.
 */
package com.ralsadex.bmreact.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.liblog.TLog;

public class FillItemDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = FillItemDecoration.class.getSimpleName();
    private final int mMaxShowCount;
    private int mItemWidth;


    public FillItemDecoration(int maxShowCount, int itemWidth) {
        mMaxShowCount = maxShowCount;
        this.mItemWidth = itemWidth;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int adapterItemCount = state.getItemCount();

        // At or above the maximum, outRect is left as the caller passed it.
        if (adapterItemCount < mMaxShowCount) {
            int parentWidth = parent.getWidth();

            // A width of zero means the first measured item's width is cached and reused for later
            // items.
            if (mItemWidth == 0) {
                mItemWidth = view.getMeasuredWidth();
            }

            TLog.d(TAG, "viewWidth:" + mItemWidth);
            if (mItemWidth == 0) {
                return;
            }

            // For example, parent 1080, item 200 and 3 items give (1080 - 600) / 6 = 80 on each
            // side, which fills the row exactly.
            int margin = (parentWidth - mItemWidth * adapterItemCount) / (adapterItemCount * 2);
            TLog.d(TAG, "margin:" + margin);
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = margin;
            outRect.right = margin;
        }

    }
}
