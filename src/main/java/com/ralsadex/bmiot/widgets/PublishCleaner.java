/*
 * Detects soft-keyboard show and hide transitions for the window that holds a given view, and
 * passes them to registered listeners. The constructor subscribes to global layout passes. Each
 * pass measures how much of the root view's height the visible frame leaves uncovered. The stored
 * flag changes only when that gap crosses the 100dp threshold, so listeners get one callback per
 * transition rather than one per layout.
 */
package com.ralsadex.bmiot.widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

// Reports soft keyboard show/hide by comparing the root height with the visible window frame
public class PublishCleaner implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View anchorView;
    private final List<Listener> listeners = new LinkedList<>();
    private boolean keyboardVisible = false;
    private int keyboardHeight = 0;

    public PublishCleaner(View anchorView) {
        this(anchorView, false);
    }

    /**
     * The initial flag lets a caller start in the shown state, so the first pass that sees a small
     * gap reports a hide instead of staying silent.
     */
    public PublishCleaner(View anchorView, boolean keyboardVisible) {
        this.anchorView = anchorView;
        this.keyboardVisible = keyboardVisible;
        anchorView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    private void notifyKeyboardHidden() {
        for (Listener listener : listeners) {
            // Null entries in the list are skipped, and a listener added twice is notified twice.
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
    }

    private void notifyKeyboardShown(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
        for (Listener listener : listeners) {
            if (listener != null) {
                listener.onKeyboardShown(keyboardHeight);
            }
        }
    }

    public void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        anchorView.getWindowVisibleDisplayFrame(r);
        int screenHeight = anchorView.getRootView()
                .getHeight();
        // Example: a 2000px root with a visible frame 1200px tall gives 800px. If 100dp converts
        // to 275px, this counts as shown. A gap exactly equal to the threshold changes nothing in
        // either state.
        int keyboardHeight = screenHeight - (r.bottom - r.top);
        if (!keyboardVisible && keyboardHeight > AutoSizeUtils.dp2px(anchorView.getContext(),100)) {
            keyboardVisible = true;
            notifyKeyboardShown(keyboardHeight);
        } else if (keyboardVisible && keyboardHeight < AutoSizeUtils.dp2px(anchorView.getContext(),100)) {
            keyboardVisible = false;
            notifyKeyboardHidden();
        }
    }

    public interface Listener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden();
    }
}
