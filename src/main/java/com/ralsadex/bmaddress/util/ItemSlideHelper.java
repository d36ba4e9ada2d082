/*
 * Intercepts touches on a RecyclerView. A down event records its point and picks the item under
 * it. A mostly horizontal move past the touch slop starts a drag, after which onTouchEvent scrolls
 * that item's view between 0 and its range and snaps it on release. The state lives in the fields
 * between events, and mTargetView stays set after release so that the next down can find and close
 * an open item.
 */
package com.ralsadex.bmaddress.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Slides a list item to the left to show the buttons behind it (e.g. delete). The provider tells
 * which item lies under the finger and how far it may slide; an open item closes when another
 * touch starts.
 */
public class ItemSlideHelper implements RecyclerView.OnItemTouchListener {

    /**
     * findTargetView maps touch coordinates to an item view, or to null when there is none.
     * getHorizontalRange gives that item's slide distance in pixels. updateItem is called after
     * each drag ends.
     */
    public interface SlideViewProvider {
        int getHorizontalRange(RecyclerView.ViewHolder holder);

        RecyclerView.ViewHolder getChildViewHolder(View childView);

        View findTargetView(float x, float y);

        void updateItem();
    }

    private final SlideViewProvider mProvider;
    private final int mTouchSlop;
    private View mTargetView;
    /**
     * The largest scrollX allowed for the current target. A value of 0 means the item cannot
     * slide.
     */
    private int mRange;
    private float mDownX;
    private float mDownY;
    /**
     * The last x seen while dragging; each move scrolls the item by the difference from it.
     */
    private float mLastX;
    private boolean mDragging;

    public ItemSlideHelper(Context context, SlideViewProvider provider) {
        mProvider = provider;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = mLastX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                View view = mProvider.findTargetView(e.getX(), e.getY());
                if (mTargetView != null && mTargetView.getScrollX() != 0) {
                    if (view != mTargetView) {
                        // A touch outside the open item closes it and is used up.
                        smoothScrollTo(mTargetView, 0);
                        mTargetView = null;
                        return true;
                    }
                    // A touch on the open item's revealed part goes to its buttons.
                    if (e.getX() < mTargetView.getWidth() - mTargetView.getScrollX()) {
                        // The touch lands left of the revealed strip, on the slid content, so the
                        // item closes and the touch is consumed.
                        smoothScrollTo(mTargetView, 0);
                        return true;
                    }
                    // The touch lands on the revealed strip, so it is not intercepted and the
                    // views behind receive it.
                    return false;
                }
                mTargetView = view;
                mRange = 0;
                if (view != null) {
                    RecyclerView.ViewHolder holder = mProvider.getChildViewHolder(view);
                    // If the provider cannot resolve a holder, the range becomes 0, which keeps
                    // this item from being dragged.
                    mRange = holder == null ? 0 : mProvider.getHorizontalRange(holder);
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getX() - mDownX;
                float dy = e.getY() - mDownY;
                // A drag needs a target whose range is above 0. It starts only when the horizontal
                // travel from the down point exceeds the slop and is larger than the vertical
                // travel, so vertical list scrolling is left to the RecyclerView.
                if (mTargetView != null && mRange > 0 && Math.abs(dx) > mTouchSlop
                        && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    mLastX = e.getX();
                    // Returning true makes the RecyclerView send the rest of this gesture to
                    // onTouchEvent.
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // Events are handled only after onInterceptTouchEvent has started a drag.
        if (mTargetView == null || !mDragging) {
            return;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Moving the finger left raises scrollX. For example, scrollX 40, mLastX 300 and x
                // 280 give 60, which is then clamped to the range 0 to mRange.
                int scroll = (int) (mTargetView.getScrollX() + (mLastX - e.getX()));
                mTargetView.scrollTo(Math.max(0, Math.min(mRange, scroll)), 0);
                mLastX = e.getX();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // Past half the range the item stays open, else it closes.
                int target = mTargetView.getScrollX() > mRange / 2 ? mRange : 0;
                smoothScrollTo(mTargetView, target);
                mDragging = false;
                mProvider.updateItem();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Animates the view's own scroll over 200 ms from its current scrollX to x, so the item's
     * bounds stay where they are.
     */
    private static void smoothScrollTo(View view, int x) {
        ValueAnimator animator = ValueAnimator.ofInt(view.getScrollX(), x);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> view.scrollTo((Integer) animation.getAnimatedValue(), 0));
        animator.start();
    }
}
