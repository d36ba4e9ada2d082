/*
 * Adds a 20dp bottom gap under only the last item of a RecyclerView, so the list ends with space
 * below its final row. The pixel size comes from the stored context's screen density on each call.
 */
package com.ralsadex.bmscene.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {
    private Context context;

    public BottomSpaceDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);

        // Compares the view's layout position with the adapter's last index. Every other item's
        // offsets are left as they came in.
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = dp2px(20);
        }
    }

    /**
     * Scales dp by density and rounds to the nearest pixel. At density 3.0, 20dp gives 60px; at
     * 2.75, it gives 55px.
     */
    private int dp2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return Math.round(dpValue * scale);
    }
}
