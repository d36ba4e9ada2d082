/*
 * Reports soft-keyboard show and hide events for one activity by watching global layout passes of
 * its content view. The constructor records the screen height once, puts the window in resize mode
 * and requests portrait orientation. registerKeyboardListener attaches the layout listener, which
 * reaches the private fields through the static accessors. On each pass it compares the new
 * keyboard height with the last one and calls the user listener only when it changed.
 */
package com.ralsadex.tsmart.confignet.util;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

public class KeyBoardStatusHelper {
    private Activity activity;
    private OnKeyBoardStatusChangeListener keyBoardStatusChangeListener;
    private int lastKeyboardHeight = 0;
    private int screenHeight;
    /**
     * Runs on every layout pass and stores the new height whether or not it changed. Going from 0
     * to 800 calls onKeyBoardShow(800), and going back to 0 calls onKeyBoardHide(800) with the
     * previous height. Going from 800 to 700 calls onKeyBoardShow(700) again. With no listener
     * set, heights are still tracked but nothing is reported.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            KeyBoardStatusHelper.getActivity(KeyBoardStatusHelper.this).getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // The part of the screen below the visible frame is taken by the keyboard.
            int keyboardHeight = KeyBoardStatusHelper.getScreenHeight(KeyBoardStatusHelper.this) - r.bottom;
            if (keyboardHeight != KeyBoardStatusHelper.getLastKeyboardHeight(KeyBoardStatusHelper.this)) {
                if (keyboardHeight <= 0) {
                    if (KeyBoardStatusHelper.getKeyBoardStatusChangeListener(KeyBoardStatusHelper.this) != null) {
                        KeyBoardStatusHelper.getKeyBoardStatusChangeListener(KeyBoardStatusHelper.this).onKeyBoardHide(KeyBoardStatusHelper.getLastKeyboardHeight(KeyBoardStatusHelper.this));
                    }
                } else if (KeyBoardStatusHelper.getKeyBoardStatusChangeListener(KeyBoardStatusHelper.this) != null) {
                    KeyBoardStatusHelper.getKeyBoardStatusChangeListener(KeyBoardStatusHelper.this).onKeyBoardShow(keyboardHeight);
                }
            }
            KeyBoardStatusHelper.setLastKeyboardHeight(KeyBoardStatusHelper.this, keyboardHeight);
        }
    };

    public interface OnKeyBoardStatusChangeListener {
        void onKeyBoardHide(int i);

        void onKeyBoardShow(int i);
    }

    public KeyBoardStatusHelper(Activity activity) {
        this.activity = activity;
        // This height is captured only here, so every later keyboard height is computed against
        // the screen height at construction time.
        this.screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
        // Resize mode shrinks the window above the keyboard, which is what moves the visible
        // frame's bottom that the layout listener measures.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (activity.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    static Activity getActivity(KeyBoardStatusHelper helper) {
        return helper.activity;
    }

    static int getLastKeyboardHeight(KeyBoardStatusHelper helper) {
        return helper.lastKeyboardHeight;
    }

    static OnKeyBoardStatusChangeListener getKeyBoardStatusChangeListener(KeyBoardStatusHelper helper) {
        return helper.keyBoardStatusChangeListener;
    }

    static int getScreenHeight(KeyBoardStatusHelper helper) {
        return helper.screenHeight;
    }

    static void setLastKeyboardHeight(KeyBoardStatusHelper helper, int keyboardHeight) {
        helper.lastKeyboardHeight = keyboardHeight;
    }

    public void registerKeyboardListener() {
        // Callbacks start only after this call; calling it twice adds the same listener object
        // again.
        this.activity.findViewById(android.R.id.content).getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
    }

    public void setOnKeyBoardStatusChangeListener(OnKeyBoardStatusChangeListener listener) {
        this.keyBoardStatusChangeListener = listener;
    }
}
