package com.ralsadex.remotecare.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between the chips of a horizontal list: every item but the first is moved right by
 * 8dp.
 */
public class HorizontalDividerDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HorizontalDividerDecoration(Context context) {
        this.space = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
