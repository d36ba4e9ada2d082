package com.ralsadex.bmdiscover.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ralsadex.libbaseui.utils.StatusBarUtils;

/**
 * @ClassName: ReviewLayoutListener
 * @Description: 布局完成后显示页面并预留状态栏高度
 */
public final class ReviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final ViewTreeObserver observer;
    final Context context;

    ReviewLayoutListener(View view,ViewTreeObserver observer,Context context) {
        this.view = view;
        this.observer = observer;
        this.context = context;
    }

    @Override
    public void onGlobalLayout() {
        // Layout passes with zero width or height are ignored, and the view stays invisible.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            view.setVisibility(View.VISIBLE);
            // Removal is guarded by the view's current observer, and the listener is
            // removed from that same observer.
            if (view.getViewTreeObserver().isAlive()) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            // The top padding equals the status bar height.
            view.setPadding(0, StatusBarUtils.getStatusBarHeight(context), 0, 0);
        }
    }
}
