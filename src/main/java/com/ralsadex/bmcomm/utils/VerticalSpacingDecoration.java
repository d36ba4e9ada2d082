/*
 * Adds a right inset to every item except the last adapter item. In a horizontal list this gives
 * gaps between items without a trailing gap.
 */
package com.ralsadex.bmcomm.utils;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.liblog.TLog;

public class VerticalSpacingDecoration extends RecyclerView.ItemDecoration {
    private static final String TAG = VerticalSpacingDecoration.class.getSimpleName();
    private int paddingRight;

    public VerticalSpacingDecoration(int padding) {
        this.paddingRight = padding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Compares against the adapter's full item count, not the attached children. With 5 items,
        // positions 0 to 3 get paddingRight and position 4 gets none. The adapter must be set
        // before offsets are computed.
        int childCount = parent.getAdapter().getItemCount();
        // These logs run on every offset pass, which happens for each item on layout.
        TLog.i(TAG, "childCount:" + childCount);
        TLog.i(TAG, "position:" + parent.getChildAdapterPosition(view));

        if (parent.getChildAdapterPosition(view) != childCount - 1) {
            outRect.right = paddingRight;
        }

    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
    }

}
