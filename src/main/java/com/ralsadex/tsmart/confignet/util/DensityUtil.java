/*
 * Converts dp sizes to whole pixels by the display's density.
 */
package com.ralsadex.tsmart.confignet.util;

import android.content.Context;

/**
 * Converts sizes between dp and pixels.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds positive values: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
