package com.ralsadex.tsmart.confignet.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task on the main thread after a delay, unless it was cancelled or made inactive first.
 * Scheduling makes the manager active again; each schedule adds its own timer.
 */
public class ExtraUiStateManager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean active;

    public void schedule(Runnable task, long delayMillis) {
        active = true;
        handler.postDelayed(() -> {
            if (active) {
                task.run();
            }
        }, delayMillis);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
