/*
 * Gives every item a 6dp right gap and also a 2dp left gap on the first item only. Sizes are
 * converted from dp against the parent's context on each call.
 */
package com.ralsadex.bmscene.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ProductItemDecoration extends RecyclerView.ItemDecoration {

    public ProductItemDecoration() {
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildLayoutPosition(view) == 0) {  //第一个元素 设置左间距
            outRect.left = AutoSizeUtils.dp2px(parent.getContext(), 2);
        }
        // Applied to every item, including the last one.
        outRect.right = AutoSizeUtils.dp2px(parent.getContext(), 6);
    }
}
