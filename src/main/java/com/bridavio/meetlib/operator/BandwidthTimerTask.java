/*
 * Runs one bandwidth measurement round from a java.util.Timer. When the conference client is
 * connected, it resets the collector's result and task lists. It then asks every remote peer
 * connection for its stats, giving each a StatsReportCallback that shares the same channel map.
 * The round finishes asynchronously in BitrateResultListener. If there is no connection or no
 * channel map, it reports failure code 1.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import app.conference.RemotePeerConnection;

/**
 * 计算带宽的定时器TimerTask
 */
public final class BandwidthTimerTask extends TimerTask {
    final BandwidthCollector collector;
    final MeetCallBack back;

    public BandwidthTimerTask(BandwidthCollector collector, MeetCallBack back) {
        this.collector = collector;
        this.back = back;
    }

    @Override
    public final void run() {
        // With no callback, nothing is measured, because every outcome is reported through it.
        if (back != null) {
            LogUtils.debugInfo("------------------开始计算带宽------------------------------------》:" + ConferenceClient.getInstance().isConnected());
            try {
                if (ConferenceClient.getInstance().isConnected() && ConferenceClient.getInstance().conferenceClient != null) {
                    ConcurrentHashMap<String, RemotePeerConnection> channels = ConferenceClient.getInstance().conferenceClient.getPeerConnectionChannels();
                    if (channels != null) {
                        // The lists are reset under the collector lock so that counts left from
                        // the previous round cannot make the size checks in the callbacks match
                        // early.
                        synchronized (collector.lock) {
                            collector.bitrateBeans.clear();
                            collector.statsTasks.clear();
                        }
                        for (String channelID : channels.keySet()) {
                            RemotePeerConnection channel = channels.get(channelID);
                            if (channel != null) {
                                // Each callback compares the queued task count with this map's
                                // size, so the round completes only after every channel in the map
                                // has returned stats.
                                channel.getConnectionStats(new StatsReportCallback(collector, channels, back));
                            }
                        }
                    } else {
                        back.onFailed(1, "当前没有链接");
                    }
                } else {
                    back.onFailed(1, "会议不在连接中");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
