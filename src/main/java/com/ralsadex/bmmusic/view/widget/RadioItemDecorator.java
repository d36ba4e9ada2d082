/*
 * Spreads grid items across the screen width by shifting each column right through a left offset
 * only. The space left over after two 18dp margins and three 108dp items is measured once, with
 * the screen width read at construction.
 */
package com.ralsadex.bmmusic.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @desc: 自定义item分隔线
 */
public class RadioItemDecorator extends RecyclerView.ItemDecoration {
    private int padding;
    private int totalSpace;

    public RadioItemDecorator(Context context) {
        padding = AutoSizeUtils.dp2px(context, 7);
        //宽度减去左右两侧18dp边距和三个108dp宽度后剩余的空间
        totalSpace = ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(context, 18) * 2 - AutoSizeUtils.dp2px(context, 108) * 3;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires a GridLayoutManager, and spanCount must exceed 1 because of the
        // division below.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = parent.getChildAdapterPosition(view) % spanCount;
        int itemWidth = totalSpace / (spanCount - 1);
        int defaultItemWidth = totalSpace / spanCount;
        // Example: with 60px left over and 3 spans, itemWidth is 30 and defaultItemWidth is 20, so
        // offset is 10 and columns 0, 1 and 2 get left offsets of 0, 10 and 20.
        int offset = itemWidth - defaultItemWidth;
        //左偏移量随列序号递增，第一列不偏移
        outRect.left = offset * column;
    }
}
