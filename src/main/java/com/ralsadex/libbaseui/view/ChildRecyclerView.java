/*
 * Lets a fling toward the list's top carry on in the enclosing ParentRecyclerView. fling()
 * remembers a started negative velocity and sets isStartFling. The first onScrolled call after
 * that restarts mTotalDy, and later calls add up dy. When scrolling goes idle at the top,
 * dispatchParentFling turns the velocity into its spline distance with FlingHelper. It takes away
 * the distance already scrolled and flings the parent with the velocity that covers the rest.
 * ACTION_DOWN clears the velocity.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsadex.libbaseui.utils.FlingHelper;

/**
 * The inner list of a {@link ParentRecyclerView}: when a downward swipe's fling reaches this list's
 * top, the rest of it goes on in the parent.
 */
public class ChildRecyclerView extends RecyclerView {

    private FlingHelper mFlingHelper;
    /**
     * Holds the negative velocity of the last started fling toward the top; 0 when no fling is
     * waiting to be handed on.
     */
    private int mVelocityY = 0;
    /**
     * Holds the sum of dy since the fling began; during a fling toward the top it is negative.
     */
    private int mTotalDy = 0;
    /**
     * Set by fling() so that the first onScrolled afterwards counts from this fling, not from
     * earlier drag scrolls.
     */
    private boolean isStartFling = false;

    public ChildRecyclerView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChildRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mFlingHelper = new FlingHelper(context);
        setOverScrollMode(OVER_SCROLL_NEVER);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (isStartFling) {
                    mTotalDy = 0;
                    isStartFling = false;
                }
                mTotalDy += dy;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    dispatchParentFling();
                }
            }
        });
    }

    private void dispatchParentFling() {
        ParentRecyclerView parent = findParentRecyclerView();
        if (parent != null && isScrollTop() && mVelocityY != 0) {
            // What is left of an upward-content fling (negative velocity) goes on in the parent.
            double distance = mFlingHelper.velocityToDistance(mVelocityY);
            // The parent gets only what the fling had left; e.g. a spline distance of 1000 px with
            // mTotalDy -600 flings the parent with the velocity for 400 px.
            if (distance > Math.abs(mTotalDy)) {
                parent.fling(0, -mFlingHelper.distanceToVelocity(distance + mTotalDy));
            }
        }
        // Both are cleared on every idle, so a later idle without a new fling hands on nothing.
        mTotalDy = 0;
        mVelocityY = 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A new touch drops any waiting hand-on; without this, a fling stopped by a finger
            // would still fling the parent when it goes idle.
            mVelocityY = 0;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        if (!isAttachedToWindow()) {
            return false;
        }
        boolean fling = super.fling(velocityX, velocityY);
        // Only a fling that started and moves toward the top is remembered; refused flings and
        // downward flings clear it.
        if (!fling || velocityY >= 0) {
            mVelocityY = 0;
        } else {
            isStartFling = true;
            mVelocityY = velocityY;
        }
        return fling;
    }

    /** True when the list can't scroll further up. */
    public boolean isScrollTop() {
        return !canScrollVertically(-1);
    }

    /** Back to the first item, without animation. */
    public void scrollToTop() {
        stopScroll();
        scrollToPosition(0);
    }

    @Nullable
    private ParentRecyclerView findParentRecyclerView() {
        ViewParent parent = getParent();
        // Walks up any number of ancestors, so the ParentRecyclerView need not be the direct
        // parent.
        while (parent != null && !(parent instanceof ParentRecyclerView)) {
            parent = parent.getParent();
        }
        return (ParentRecyclerView) parent;
    }
}
