/*
 * Logs each stats report it receives in full through WriteLog, between two marker lines, then
 * sends the VideoStats that PublishManager.buildVideoStats derives for intervalSeconds; a failure
 * becomes code 6046.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.WriteLog;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

import org.webrtc.RTCStatsReport;

/**
 * 描述内容: 获取发送流状态
 */
public class StatsCallback implements ResultCallback2<RTCStatsReport> {
    MeetCallBack callback;
    PublishManager publishManager;
    /**
     * Divisor for the per-interval rates in buildVideoStats, in seconds: 2 turns a 60-frame delta
     * into 30 fps, and 0 makes the result null.
     */
    int intervalSeconds;
    public StatsCallback(PublishManager publishManager, MeetCallBack callback, int intervalSeconds) {
        this.publishManager = publishManager;
        this.callback = callback;
        this.intervalSeconds = intervalSeconds;
    }
    @Override
    public void onSuccess(RTCStatsReport mStatsReport) {
        WriteLog.write("------------------自己的流状态1----------------------");
        WriteLog.write(mStatsReport.toString());
        WriteLog.write("------------------自己的流状态2----------------------");
        callback.onSuccess(publishManager.buildVideoStats(mStatsReport, intervalSeconds));
    }

    @Override
    public void onFailure(ErrorInfo2 errorInfo) {
        callback.onFailed(6046, "获取推送视频状况失败");
    }
}
