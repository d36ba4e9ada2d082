package com.ralsadex.bmcomm.utils;

import android.content.Context;

import com.ralsadex.libbaseui.utils.StatusBarUtils;

/**
 * Screen sizes in pixels: the display's height (without the system bars it reserves) and the
 * status bar's height.
 */
public class ScreenUtils {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }
}
