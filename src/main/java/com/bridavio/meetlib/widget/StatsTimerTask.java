/*
 * TimerTask that, on each run, requests stats from its VideoRender with argument 2 and a fresh
 * StatsCallback bound to this task.
 */
package com.bridavio.meetlib.widget;

import java.util.TimerTask;

final class StatsTimerTask extends TimerTask {
    final VideoRender videoRender;

    StatsTimerTask(VideoRender videoRender) {
        this.videoRender = videoRender;
    }

    @Override
    public final void run() {
        videoRender.getStats(2, new StatsCallback(StatsTimerTask.this));
    }
}
