/*
 * Snaps a RecyclerView horizontally once scrolling stops, but only when its layout manager is a
 * CustomLayoutManager. A flag records whether the current scroll has been handled. Dragging or
 * settling clears the flag, and the next idle state scrolls by the manager's offset and sets the
 * flag again.
 */
package com.android.scrollerlayout;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollListener extends RecyclerView.OnScrollListener {
    /**
     * False means the next idle state still needs a snap; it starts false, so the first idle state
     * snaps.
     */
    private boolean mAutoSet = false;
    private String TAG = "ScrollListener";

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Log.e(TAG, "" + newState);
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layManager = recyclerView.getLayoutManager();

        // Other layout managers never snap, because the flag is pinned to true here.
        if (!(layManager instanceof CustomLayoutManager)) {
            mAutoSet = true;
            return;
        }
        CustomLayoutManager layoutManager = (CustomLayoutManager) layManager;
        if (!mAutoSet) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                final int dx = layoutManager.getOffsetView();
                layoutManager.resetTargetPosition();
                recyclerView.smoothScrollBy(dx, 0);
                layoutManager.getSelectedListener();
                Log.d(TAG, "scroll selected position = " + layoutManager.getCurrentPosition());
            }
            mAutoSet = true;
        }
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
            mAutoSet = false;
        }
    }
}
