/*
 * A ViewPager whose swiping is disabled by default. While noScroll is true, both touch methods
 * return false, so the pager neither intercepts nor consumes gestures and pages change only
 * through `setCurrentItem`. The one-argument `setCurrentItem` always jumps without animation.
 * Calling `setNoScroll(false)` restores normal swiping.
 */
package com.ralsadex.bmdashboard.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = true;


    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The two-argument form keeps the caller's choice of smooth scrolling.
     */
    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // 切换页面时不使用平滑滚动
        super.setCurrentItem(item, false);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets touch events pass through to child pages instead of starting a
        // swipe.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false does not consume the gesture, so it is handed back to the parent views.
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
