/*
 * Receives the result of a stats request from StatsTimerTask, casts it to VideoStats and passes it
 * to StatsUpdateRunnable via TM.postUI. Failures are ignored, so the text keeps its last value.
 */
package com.bridavio.meetlib.widget;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.VideoStats;

import org.qiyi.basecore.taskmanager.TM;

final class StatsCallback implements MeetCallBack {
    final StatsTimerTask task;

    StatsCallback(StatsTimerTask task) {
        this.task = task;
    }

    @Override
    public final void onFailed(int code, String msg) {

    }

    @Override
    public final void onSuccess(Object result) {
        VideoStats stats = (VideoStats) result;

        TM.postUI(new StatsUpdateRunnable(StatsCallback.this, stats));
    }
}
