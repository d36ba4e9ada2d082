/*
 * ScrollView that does not take over a gesture when it starts on a registered view.
 * addTouchableView stores views in a list. On ACTION_DOWN, onInterceptTouchEvent compares the raw
 * screen point with each view's bounds. On a hit it remembers that view and keeps refusing to
 * intercept until the gesture ends.
 */
package com.obratix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/** 点击到已添加的子view的时候，不拦截上下滑动 */
public class MyScrollerView extends ScrollView {
    private List<View> childViews = new ArrayList<>();
    private View touchedChild;

    public MyScrollerView(Context context) {
        super(context);
    }

    public MyScrollerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Compares raw screen coordinates with the view's on-screen position and measured size, with
     * every edge included.
     */
    private boolean isPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // point is inside view bounds
        return ((y >= top && y <= bottom) && (x >= left && x <= right));
    }

    /**
     * Views are only ever added and never removed. Adding the same view twice just repeats the
     * check.
     */
    public void addTouchableView(View view){
        childViews.add(view);
    }

    int touchX, touchY;
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touchX = (int) ev.getRawX();
        touchY = (int) ev.getRawY();
        // find the registered view under the finger (if any)
        if (action == MotionEvent.ACTION_DOWN) {
            touchedChild = null;
            for(View child : childViews) {
                if (isPointInView(child, touchX, touchY)) {//命中
                    touchedChild = child;
                    // Returning false lets the child receive the drag instead of the scroll view.
                    return false;
                }
            }
            return super.onInterceptTouchEvent(ev);

        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchedChild = null;
            return super.onInterceptTouchEvent(ev);
        } else if (touchedChild != null) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
