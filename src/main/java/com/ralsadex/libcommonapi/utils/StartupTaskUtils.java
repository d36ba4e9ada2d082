package com.ralsadex.libcommonapi.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Start-up work that can wait: it runs on the main thread once that thread is idle, so it does
 * not hold up the first screen.
 */
public class StartupTaskUtils {

    public static void runTask(Context context, Runnable task) {
        new Handler(Looper.getMainLooper()).post(() -> Looper.myQueue().addIdleHandler(() -> {
            task.run();
            return false;
        }));
    }
}
