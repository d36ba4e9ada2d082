/*
 * Sizes and spaces the cells of a three-column device grid in a RecyclerView. getItemOffsets makes
 * each child a square whose side depends on screen width. It then picks horizontal insets from the
 * child's column (adapter position modulo the span count) and gives every cell the same top gap.
 */
package com.ralsadex.tsmart.confignet.blemesh;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class BleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Span count, used only to find a child's column; the inset branches below cover only columns
     * 0, 1 and 2.
     */
    private int gridCount;

    public BleItemDecoration(int spanCount) {
        gridCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        final Context context = parent.getContext();
        // Side length is ScreenUtils.getScreenWidth() minus 10dp on each side, divided by three, plus 18px. The same
        // value is used for both width and height.
        int width = (ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(context, 10) * 2
                - AutoSizeUtils.dp2px(context, 0) * 2) / 3 + 18;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The params are replaced only when the width differs, because setLayoutParams requests a
        // new layout pass.
        if (width != lp.width) {
            lp.width = width;
            lp.height = width;
            view.setLayoutParams(lp);
        }

        // A child with no adapter position reports -1, and -1 % gridCount is -1, so no branch
        // matches and the zero insets set by super stay in place.
        if (position % gridCount == 0) {
            outRect.left = AutoSizeUtils.dp2px(context, 10);
            outRect.right = 0;
        } else if (position % gridCount == 1) {
            outRect.left = AutoSizeUtils.dp2px(context, 5);
            outRect.right = AutoSizeUtils.dp2px(context, 0);
        } else if (position % gridCount == 2) {
            outRect.left = 0;
            outRect.right = AutoSizeUtils.dp2px(context, 10);
        }
        outRect.top = DensityUtils.intDipToPx(6);
    }
}
