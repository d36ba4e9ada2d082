/*
 * Receives the stats report of one peer connection and queues a ReportBitrateTask for it in the
 * shared collector. When the number of queued tasks reaches the size of the channel map, it runs
 * them all as one ParallelTask. The result of each task goes to BitrateResultListener.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

import java.util.concurrent.ConcurrentHashMap;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;
import org.qiyi.basecore.taskmanager.ParallelTask;
import org.qiyi.basecore.taskmanager.Task;
import org.webrtc.RTCStatsReport;

final class StatsReportCallback implements ResultCallback2 {
    final BandwidthCollector collector;
    final ConcurrentHashMap map;
    final MeetCallBack back;

    StatsReportCallback(BandwidthCollector collector, ConcurrentHashMap concurrentHashMap, MeetCallBack meetCallBack) {
        this.collector = collector;
        this.map = concurrentHashMap;
        this.back = meetCallBack;
    }

    /**
     * A failed stats request queues no task, so the task count does not reach the map size and
     * that round reports nothing.
     */
    @Override
    public final void onFailure(ErrorInfo2 errorInfo) {
    }

    @Override
    public final void onSuccess(Object object) {
        RTCStatsReport report = (RTCStatsReport) object;
        collector.statsTasks.add(new ReportBitrateTask(this, report));
        // 统计这几次收集的带宽情况
        if (collector.statsTasks.size() == map.size()) {
            // Only the callback whose task brings the count level with the map builds and runs the
            // group, so each round's tasks run once.
            ParallelTask group = new ParallelTask();
            for (Task task : collector.statsTasks) {
                group.addSubTask(task);
            }
            group.setCallBackOnSubTaskFinished(new BitrateResultListener(this)).execute();
        }
    }
}
