package com.ralsadex.libbaseui.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.ralsadex.libbaseui.utils.AppContextHolder;

/**
 * Static toasts on the application context, callable from any thread. Only the most recent toast
 * is kept. The discover toasts are the square ones with a success or error icon.
 */
public class ToastPlus {
    private static Toast toast;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    private ToastPlus() {
    }

    public static void showShort(@StringRes int text) {
        showShort(AppContextHolder.getContext().getText(text));
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(@StringRes int text) {
        showLong(AppContextHolder.getContext().getText(text));
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    /**
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG; an error toast is always short
     * @param success  a success icon when true, else an error icon
     */
    public static void showDiscover(CharSequence text, int duration, boolean success) {
        if (!success) {
            SquareToast.showError(text);
        } else if (duration == Toast.LENGTH_LONG) {
            SquareToast.showLong(text);
        } else {
            SquareToast.showShort(text);
        }
    }

    public static void showDiscover(@StringRes int text, int duration, boolean success) {
        showDiscover(AppContextHolder.getContext().getText(text), duration, success);
    }

    public static void showDiscoverShort(CharSequence text) {
        SquareToast.showShort(text);
    }

    /**
     * Null or empty text shows nothing.
     */
    private static void show(CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnUiThread(text, duration);
        } else {
            mHandler.post(() -> showOnUiThread(text, duration));
        }
    }

    private static void showOnUiThread(CharSequence text, int duration) {
        // Cancelling first replaces a visible toast instead of queuing behind it.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(AppContextHolder.getContext(), text, duration);
        toast.show();
    }
}
