/*
 * LinearLayoutManager whose smoothScrollToPosition moves the target item so it lines up with the
 * start of the list, rather than scrolling just far enough to reveal it.
 */
package com.ralsadex.bmmusic.view.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollTopLinearLayoutManager extends LinearLayoutManager {
    public ScrollTopLinearLayoutManager(Context context) {
        super(context);
    }

    public ScrollTopLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScrollTopLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A new scroller is built for each call; startSmoothScroll stops any smooth scroll already
        // running before this one begins.
        TopSmoothScroller scroller = new TopSmoothScroller(recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * Inner, non-static class, so it can ask the enclosing manager for the scroll direction, which
     * takes its orientation and reverse layout into account.
     */
    class TopSmoothScroller extends LinearSmoothScroller {

        public TopSmoothScroller(Context context) {
            super(context);
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return ScrollTopLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            // Only the vertical preference is overridden, so horizontal lists keep
            // LinearSmoothScroller's default snapping.
            return SNAP_TO_START;
        }
    }
}
