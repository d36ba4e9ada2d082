package com.ralsadex.bmiot.widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the window's visible area under a root view and tells its listeners when the soft
 * keyboard comes up (with its height) or goes away.
 */
public class KeyboardVisibilityObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface Listener {
        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }

    private final View mRootView;
    private final List<Listener> mListeners = new ArrayList<>();
    private final Rect mRect = new Rect();
    private boolean mShown;

    public KeyboardVisibilityObserver(View rootView) {
        mRootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        mRootView.getWindowVisibleDisplayFrame(mRect);
        int height = mRootView.getRootView().getHeight() - mRect.bottom;
        // More than a quarter of the screen hidden counts as the keyboard.
        if (!mShown && height > mRootView.getRootView().getHeight() / 4) {
            mShown = true;
            for (Listener l : new ArrayList<>(mListeners)) {
                l.onKeyboardShown(height);
            }
        } else if (mShown && height <= mRootView.getRootView().getHeight() / 4) {
            mShown = false;
            for (Listener l : new ArrayList<>(mListeners)) {
                l.onKeyboardHidden();
            }
        }
    }
}
