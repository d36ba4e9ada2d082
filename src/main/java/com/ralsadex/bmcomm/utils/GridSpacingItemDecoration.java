/*
 * Gives grid items left and right insets that add up to equal gaps across each row. Each item also
 * gets vertical spacing below it, and items in the first row get it above as well. The column
 * comes from the adapter position modulo spanCount, so the layout holds only when every item takes
 * one span.
 */
package com.ralsadex.bmcomm.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;

    private final boolean includeEdge;

    private final int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing,
                                     boolean includeEdge) {
        this.spanCount          = spanCount;
        this.spacing            = horizontalSpacing;
        this.verticalSpacing    = verticalSpacing;
        this.includeEdge        = includeEdge;
    }
    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount          = spanCount;
        this.spacing            = spacing;
        this.verticalSpacing    = spacing;
        this.includeEdge        = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With edges, the outer margins also equal spacing. Example with spanCount 3 and
            // spacing 30: column 0 gets left 30 and right 10, column 1 gets 20 and 20, and column
            // 2 gets 10 and 30. Every gap between neighbours is then 10+20 or 20+10, which is 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)
        } else {
            // Without edges, the outer margins are 0. Example with spanCount 3 and spacing 30:
            // column 0 gets 0 and 20, column 1 gets 10 and 10, and column 2 gets 20 and 0. Inner
            // gaps are again 30.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
        }
        // The top spacing is added to the first row whether or not includeEdge is set.
        if (position < spanCount) { // top edge
            outRect.top = verticalSpacing;
        }
        outRect.bottom = verticalSpacing; // item bottom
    }
}
