/*
 * Makes its view visible once layout gives it a nonzero width and height, then unregisters itself
 * so the check stops running.
 */
package com.ralsadex.bmdiscover.ui.view;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * @ClassName: DetailLayoutListener
 */
public final class DetailLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    DetailLayoutListener(View view) {
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        // Zero-size layout passes leave the listener registered.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            view.setVisibility(View.VISIBLE);
        }
    }
}
