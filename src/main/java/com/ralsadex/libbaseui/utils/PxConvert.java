package com.ralsadex.libbaseui.utils;

/**
 * dp to px with the system display metrics, rounded to the nearest pixel.
 */
public class PxConvert {

    public static int dp2px(float dp) {
        return DensityUtils.dipToPx(dp);
    }

    public static int dp2px(int dp) {
        return DensityUtils.intDipToPx(dp);
    }

    public static int dipToPx(float dp) {
        return DensityUtils.dipToPx(dp);
    }
}
