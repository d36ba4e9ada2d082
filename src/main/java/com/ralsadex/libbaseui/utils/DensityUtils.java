package com.ralsadex.libbaseui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * dp/px conversions. The forms without a Context use the system display metrics.
 */
public class DensityUtils {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    private static float toPx(DisplayMetrics metrics, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Rounds to the nearest pixel.
     */
    public static int intDipToPx(int dp) {
        return Math.round(toPx(metrics(), dp));
    }

    public static int getIntDipToPx(int dp) {
        return intDipToPx(dp);
    }

    public static int getUIntPx(int dp) {
        return intDipToPx(dp);
    }

    public static int dipToPx(float dp) {
        return Math.round(toPx(metrics(), dp));
    }

    public static float dpFloatToPx(float dp) {
        return toPx(metrics(), dp);
    }

    public static int dp2px(float dp) {
        return dipToPx(dp);
    }

    public static int dp2px(Context context, float dp) {
        return Math.round(toPx(context.getResources().getDisplayMetrics(), dp));
    }

    public static int dpToPx(float dp) {
        return dipToPx(dp);
    }

    public static int pxToDip(float px) {
        return Math.round(px / metrics().density);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return StatusBarUtils.getStatusBarHeight(context);
    }
}
