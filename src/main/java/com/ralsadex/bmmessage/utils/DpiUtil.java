package com.ralsadex.bmmessage.utils;

import android.content.Context;

/**
 * dp to pixel conversion for the message rows.
 */
public class DpiUtil {
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
