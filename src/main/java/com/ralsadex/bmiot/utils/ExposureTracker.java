/*
 * Reports, for each item in the visible range of a bound RecyclerView, whether more than half of
 * it is on screen along the scroll axis. bindRecyclerView stores the list and the listener, then
 * hooks a scroll listener that reruns checkExposure on every scroll step and scroll-state change.
 * checkExposure asks the layout manager for the first and last visible positions.
 * reportItemExposure then measures each item's on-screen rectangle and calls the listener with
 * true or false for that position.
 */
package com.ralsadex.bmiot.utils;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ExposureTracker {

    private boolean exposureEnabled = true;
    private ExposureListener listener;
    private RecyclerView recyclerView;

    /**
     * 列表滑动到当前位置的式子，判断列表项是否进入了曝光状态。
     */
    public interface ExposureListener {
        void onExposureChanged( boolean isExposure, int position);
    }

    /**
     * Merges the per-span positions of a staggered grid into one range by taking the smallest
     * first position and the largest last position. Firsts {3, 4} and lasts {9, 8} give {3, 9}.
     * Both arrays must have at least one element.
     */
    private int[] mergeVisibleRange(int[] firstVisibleItemPosition, int[] lastVisibleItemPosition) {
        int mStart = firstVisibleItemPosition[0];
        int mEnd = lastVisibleItemPosition[0];
        for (int i = 1; i < firstVisibleItemPosition.length; i++) {
            if (mStart > firstVisibleItemPosition[i]) {
                mStart = firstVisibleItemPosition[i];
            }
        }
        for (int i = 1; i < lastVisibleItemPosition.length; i++) {
            if (mEnd < lastVisibleItemPosition[i]) {
                mEnd = lastVisibleItemPosition[i];
            }
        }
        return new int[]{mStart, mEnd};
    }

    private int[] getGridVisibleRange(GridLayoutManager gridLayoutManager) {
        int[] mRange = new int[2];
        mRange[0] = gridLayoutManager.findFirstVisibleItemPosition();
        mRange[1] = gridLayoutManager.findLastVisibleItemPosition();

        return mRange;
    }

    private int[] getStaggeredVisibleRange(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        // One slot per span, since the find…Positions calls fill one entry per span.
        int[] mFirstVisibleItemPosition = new int[staggeredGridLayoutManager.getSpanCount()];
        int[] mLastVisibleItemPosition = new int[staggeredGridLayoutManager.getSpanCount()];
        int[] mRange = new int[2];
        staggeredGridLayoutManager.findFirstVisibleItemPositions(mFirstVisibleItemPosition);
        staggeredGridLayoutManager.findLastVisibleItemPositions(mLastVisibleItemPosition);
        mRange = mergeVisibleRange(mFirstVisibleItemPosition, mLastVisibleItemPosition);
        return mRange;
    }

    private int[] getLinearVisibleRange(LinearLayoutManager linearLayoutManager) {
        int[] mRange = new int[2];
        mRange[0] = linearLayoutManager.findFirstVisibleItemPosition();
        mRange[1] = linearLayoutManager.findLastVisibleItemPosition();
        return mRange;
    }

    private void reportItemExposure(View childView, int position, int orientation) {
        // Null, hidden or wholly off-screen items are skipped with no callback, so the listener
        // only hears about items that have some visible area.
        if (null != childView && childView.getVisibility() == View.VISIBLE && childView.isShown() && childView.getGlobalVisibleRect(new Rect())) {
            Rect rect = new Rect();
            boolean rllyIsVisible = childView.getGlobalVisibleRect(rect);
            // An item counts as exposed only when its visible extent along the orientation is more
            // than half its measured size. A 200-pixel-tall item in a vertical list needs at least
            // 101 visible pixels. With orientation -1 neither test passes, so the item is reported
            // as not exposed.
            boolean hEnough = (orientation == LinearLayoutManager.VERTICAL) && rect.height() > (childView.getMeasuredHeight()) / 2;
            boolean wEnough = (orientation == LinearLayoutManager.HORIZONTAL) && rect.width() > (childView.getMeasuredWidth()) / 2;
            boolean isVisibleInScreen = hEnough || wEnough;
            if (rllyIsVisible && exposureEnabled && isVisibleInScreen) {
                listener.onExposureChanged( true, position);
            } else {
                listener.onExposureChanged( false, position);
            }
        }
    }

    @SuppressLint("WrongConstant")
    public void checkExposure() {
        // Nothing is checked until bindRecyclerView has supplied a list that is visible and on
        // screen.
        if (null != recyclerView && recyclerView.getVisibility() == View.VISIBLE && recyclerView.isShown() && recyclerView.getGlobalVisibleRect(new Rect())) {
            try {

                int[] mRange = new int[2];
                int mOrientation = -1;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // GridLayoutManager extends LinearLayoutManager, so grid layouts take this first
                // branch. Any other layout manager leaves the range at {0, 0} and the orientation
                // at -1.
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) layoutManager;
                    mRange = (getLinearVisibleRange(mLayoutManager));
                    mOrientation = mLayoutManager.getOrientation();
                } else if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager mLayoutManager = (GridLayoutManager) layoutManager;
                    mRange = (getGridVisibleRange(mLayoutManager));
                    mOrientation = mLayoutManager.getOrientation();
                } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager mLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    mRange = (getStaggeredVisibleRange(mLayoutManager));
                    mOrientation = mLayoutManager.getOrientation();
                }

                if (mRange == null || mRange.length < 2) return;
                // Visits each position from first to last inclusive. If no item is visible, both
                // ends are -1, giving a single lookup at position -1.
                for (int i = mRange[0]; i <= mRange[1]; i++) {
                    reportItemExposure(layoutManager.findViewByPosition(i), i, mOrientation);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The fields are stored even when the list is null or hidden, but the scroll listener is added
     * only if the list is visible at bind time. Each call adds another scroll listener without
     * removing earlier ones. The exposure listener must be non-null before any item is reported.
     */
    public void bindRecyclerView(RecyclerView recyclerView, ExposureListener exposureListener) {
        this.listener = exposureListener;
        this.recyclerView = recyclerView;
        if (null != recyclerView&&recyclerView.getVisibility()==View.VISIBLE) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Idle, dragging and settling all trigger a check, on top of the per-step
                    // check in onScrolled.
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            checkExposure();
                            break;
                    }
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    checkExposure();
                }
            });
        }
    }


}
