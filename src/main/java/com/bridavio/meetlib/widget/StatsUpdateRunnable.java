/*
 * Writes one VideoStats snapshot into the render's status text view as three lines. The first
 * gives resolution and codec, the second frame rate and bitrate, the third round-trip time, loss
 * rate and jitter.
 */
package com.bridavio.meetlib.widget;

import com.bridavio.meetlib.model.VideoStats;

final class StatsUpdateRunnable implements Runnable {
    final StatsCallback statsCallback;
    final VideoStats stats;

    StatsUpdateRunnable(StatsCallback statsCallback, VideoStats stats) {
        this.statsCallback = statsCallback;
        this.stats = stats;
    }

    @Override
    public final void run() {
        try {
            // Nothing changes when the view or stats are null. Any exception while building or
            // setting the text is printed and swallowed.
            if (statsCallback.task.videoRender.videoStatusTextView != null && stats != null) {
                String statsText = "";
                // Units are appended as text; for example, a round-trip time of 35 becomes "35ms"
                // and a loss rate of 2 becomes "2%".
                String rtt = stats.getRoundTripTime() + "ms";
                String packLossRate = stats.getPackeLossRate() + "%";
                String jitter = stats.getJitter() + "ms";
                statsText += "分辨率：";

                statsText = statsText + stats.getResolution() + "    " + "编码：" + stats.getVideoCodec() + "\n";
                statsText = statsText + "帧率：" + stats.getFrameRate() + "     " + "码率：" + stats.getBitrate() + "Kb/s" + "\n";
                statsText = statsText + "循环时间：" + rtt + "     " + "丢包率：" + packLossRate + "      " + "抖动：" + jitter + "\n";
                statsCallback.task.videoRender.videoStatusTextView.setText(statsText);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
