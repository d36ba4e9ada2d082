package com.ralsadex.libbaseui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * Status bar helpers. The modes draw the page under the status bar; pages pad their top by
 * {@link #getStatusBarHeight(Context)}.
 */
public class StatusBarUtils {

    /**
     * @param black true for dark icons on a light bar, false for light icons
     * @param color the status bar colour; 0 leaves it transparent
     */
    public static void setStatusBarMode(Activity activity, boolean black, @ColorInt int color) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Without this flag, the window does not draw the status bar background colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        int ui = window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (black) {
            ui |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            ui &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(ui);
    }

    /**
     * A transparent bar with dark icons.
     */
    public static void setStatusBarLight(Activity activity) {
        setStatusBarMode(activity, true, Color.TRANSPARENT);
    }

    /**
     * Back to the window's own status bar: the page no longer draws under it.
     */
    public static void setStatusBarDefault(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        int ui = window.getDecorView().getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.getDecorView().setSystemUiVisibility(ui);
    }

    /**
     * 获取状态栏高度; 0 when the system has no status_bar_height.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
