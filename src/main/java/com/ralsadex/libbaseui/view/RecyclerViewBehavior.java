/*
 * Behavior for the scrolling view under an AppBarLayout. Whenever the app bar moves and its whole
 * height can scroll, it stops the app bar's own fling and passes the remaining speed to the
 * RecyclerView. The app bar behavior's fling runnable and OverScroller are reached by reflection,
 * and the direction comes from how the app bar's Y changed since the previous check.
 */
package com.ralsadex.libbaseui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class RecyclerViewBehavior extends AppBarLayout.ScrollingViewBehavior {
    private static final String TAG = "RecyclerViewBehavior";
    public RecyclerViewBehavior() {
    }

    public RecyclerViewBehavior(Context context, AttributeSet attrs) {
        super(context,attrs);
    }
    /**
     * App bar Y at the previous fling check; updated only when the app bar uses an
     * AppBarLayout.Behavior.
     */
    private float mLastAppBarY = 0;

    /**
     * 将嵌套的fling传递给RecyclerView(滑动)
     *
     * @param appBarLayout AppBarLayout
     * @param dependency   RecyclerView
     */
    private void fling(AppBarLayout appBarLayout, View dependency) {
        CoordinatorLayout.LayoutParams params = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams());
        CoordinatorLayout.Behavior baseBehavior = params.getBehavior();
        // Nothing happens unless the app bar uses AppBarLayout.Behavior, whose fields are read
        // below.
        if (!(baseBehavior instanceof AppBarLayout.Behavior)) return;
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) baseBehavior;
        try {
            float currentY = appBarLayout.getY();
            // 主要用来判断是向上滑动还是向👇滑动
            boolean isUp = (currentY - mLastAppBarY) < 0;
            mLastAppBarY = currentY;
            // Both fields are looked up two classes above the behavior's runtime class, trying the
            // m-prefixed name first and the plain name second; if neither exists, the exception
            // ends the method through the catch.
            Field flingRunnableField = getFlingRunnableField(behavior);
            Field scrollerField = getScrollerField(behavior);
            //设置可访问
            flingRunnableField.setAccessible(true);
            scrollerField.setAccessible(true);
            Runnable runnable = (Runnable) flingRunnableField.get(behavior);
            OverScroller o = (OverScroller) scrollerField.get(behavior);
            // Removing the posted runnable and clearing the field stops further app bar fling
            // steps.
            if (runnable != null) {
                appBarLayout.removeCallbacks(runnable);
                flingRunnableField.set(behavior, null);
            }
            // Only a scroller that is still animating has momentum to hand over; aborting it stops
            // the app bar at its current offset.
            if (o != null && !o.isFinished()) {
                o.abortAnimation();
                if (dependency instanceof RecyclerView) {
                    RecyclerView recyclerView = (RecyclerView) dependency;
                    // getCurrVelocity gives a non-negative speed, so the sign comes from isUp:
                    // moving up flings the list forward, moving down flings it back.
                    float currVelocity = o.getCurrVelocity();
                    if(isUp){
                        recyclerView.fling(0, (int) currVelocity);
                    }else {
                        recyclerView.fling(0,(int) -currVelocity);
                    }
                }
            }

        } catch (Exception e) {
            // Reflection or cast failures are only printed; steps already done are not undone.
            e.printStackTrace();
        }
    }

    /**
     * Throws NoSuchFieldException when neither name is declared on that ancestor class.
     */
    private Field getFlingRunnableField(AppBarLayout.Behavior behavior) throws NoSuchFieldException {
        Field field = null;
        try {
            field = behavior.getClass().getSuperclass().getSuperclass().getDeclaredField("mFlingRunnable");
        } catch (NoSuchFieldException e) {
            field = behavior.getClass().getSuperclass().getSuperclass().getDeclaredField("flingRunnable");
        }
        return field;
    }

    private Field getScrollerField(AppBarLayout.Behavior behavior) throws NoSuchFieldException {
        Field field = null;
        try {
            field = behavior.getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
        } catch (NoSuchFieldException e) {
            field = behavior.getClass().getSuperclass().getSuperclass().getDeclaredField("scroller");
        }
        return field;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        if (dependency instanceof AppBarLayout) {
            AppBarLayout appBarLayout = (AppBarLayout) dependency;
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            int bottomAppBarHeight = appBarLayout.getHeight();
            // The hand-off runs only when the total scroll range equals the bar's height, so the
            // whole bar can scroll out; the base behavior still repositions the child afterwards.
            if(totalScrollRange ==bottomAppBarHeight) {
                fling(appBarLayout, child);
            }

        }
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
