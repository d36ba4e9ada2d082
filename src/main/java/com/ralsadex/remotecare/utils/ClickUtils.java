/*
 * Guards against repeated clicks, either by a time window that all callers share or by disabling
 * one view for a while.
 */
package com.ralsadex.remotecare.utils;

import android.view.View;

public class ClickUtils {

    private static long lastClickTime;

    public static boolean isFastClick(long time) {
        long currentTime = System.currentTimeMillis();
        boolean fastClick;
        // Only an accepted click resets lastClickTime. For example, with time 500 and the last
        // accepted click at 1000, a call at 1400 returns true.
        if (currentTime - lastClickTime <= time) {
            fastClick = true;
        } else {
            fastClick = false;
            lastClickTime = System.currentTimeMillis();
        }
        return fastClick;
    }

    public static void setClickableDelayed(View viewIn, long delayTime) {
        viewIn.setClickable(false);
        viewIn.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewIn.setClickable(true);
            }
        }, delayTime);
    }

}
