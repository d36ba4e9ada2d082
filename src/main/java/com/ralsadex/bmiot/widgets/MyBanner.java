/*
 * Extends the banner view so it shares touch gestures with a scrolling parent. On touch down it
 * first claims the gesture from the parent. On each move it compares horizontal and vertical
 * travel against the pager's orientation and either keeps or releases the gesture. On up or cancel
 * it hands control back, and every event still passes on to the banner's own interception.
 */
package com.ralsadex.bmiot.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;

public class MyBanner extends Banner {
    private float mStartX;
    private float mStartY;
    private boolean mIsViewPager2Drag;
    /**
     * The 5 is only an initial value. Each constructor replaces it with half the system touch
     * slop.
     */
    private int mTouchSlop = 5;

    public MyBanner(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() / 2;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = ev.getX();
                mStartY = ev.getY();
                //先假设是在手动滑动
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                float y = ev.getY();
                float distanceX = Math.abs(x - mStartX);
                float distanceY = Math.abs(y - mStartY);
                if (getViewPager2().getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
                    // A horizontal pager keeps the gesture when horizontal movement dominates, or
                    // when vertical leads by less than the slop. For example, with a slop of 8, dx
                    // 10 and dy 15 differ by 5, so the pager still drags. A vertical pager uses the
                    // same rule with the axes swapped.
                    mIsViewPager2Drag = distanceX >= distanceY || (distanceX < distanceY && distanceY - distanceX < mTouchSlop);
                } else {
                    mIsViewPager2Drag = distanceY >= distanceX || (distanceY < distanceX && distanceX - distanceY < mTouchSlop);
                }
                // Passing false lets the parent take over the rest of the gesture once movement
                // favors the other axis by at least the slop.
                getParent().requestDisallowInterceptTouchEvent(mIsViewPager2Drag);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Banner's own interception flag is cleared on every event before the base class decides,
        // so the parent-disallow logic above governs the gesture.
        setIntercept(false);
        return super.onInterceptTouchEvent(ev);
    }
}
