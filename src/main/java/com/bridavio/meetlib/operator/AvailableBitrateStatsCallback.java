/*
 * Collects available-bandwidth readings from several peer-connection stats reports and reports
 * their sum once through a MeetCallBack. Each onSuccess queues one extraction task in the
 * StatsCollector's shared pendingTasks list. Once that list holds as many tasks as the supplied
 * map has entries, every queued task runs as one ParallelTask. Finished subtasks append to the
 * collector's bitrateList under its lock, and the last one sums the list and delivers the total.
 * Failures are ignored.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.AvailableBitrateBean;
import com.bridavio.meetlib.util.LogUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.qiyi.basecore.taskmanager.Task;
import org.webrtc.RTCStatsReport;

final class AvailableBitrateStatsCallback implements kty.base.ResultCallback2 {
    final StatsCollector collector;
    final ConcurrentHashMap map;
    final MeetCallBack callback;

    AvailableBitrateStatsCallback(StatsCollector collector, ConcurrentHashMap map, MeetCallBack callback) {
        this.collector = collector;
        this.map = map;
        this.callback = callback;
    }

    @Override
    public final void onFailure(kty.base.ErrorInfo2 errorInfo) {

    }

    @Override
    public final void onSuccess(Object result) {
        final RTCStatsReport report = (RTCStatsReport) result;
        // Only the extraction is deferred; the report itself is captured now, so each queued task
        // parses the report of its own reply.
        collector.pendingTasks.add(new Task() {
            @Override
            public final void doTask() {
                setResult(StatsCollector.extractAvailableBitrate(report));
            }
        });
        // The map is used only for its size, the number of reports expected. If a report fails or
        // never arrives, the count is never reached and no total is sent.
        if (collector.pendingTasks.size() == map.size()) {
            org.qiyi.basecore.taskmanager.ParallelTask e = new org.qiyi.basecore.taskmanager.ParallelTask();
            for (Task task : collector.pendingTasks) {
                e.addSubTask(task);
            }
            e.setCallBackOnSubTaskFinished(new org.qiyi.basecore.taskmanager.ParallelTask.TaskResultCallback() {
                @Override
                final public void onResult(Task task, Object result, int position) {
                    synchronized (collector.lock) {
                        try {
                            collector.bitrateList.add((AvailableBitrateBean) result);
                            LogUtils.debugInfo("走到了收集网络状况的：" + String.valueOf(position));
                            // The sum is reported when results match queued tasks; e.g. with three
                            // connections the third finished subtask triggers it.
                            if (collector.bitrateList.size() == collector.pendingTasks.size()) {
                                AvailableBitrateBean totalBitrate = StatsCollector.calculateTotalBitrate(collector.bitrateList);

                                callback.onSuccess(totalBitrate);
                                LogUtils.debugInfo("----------------------》结束计算带宽----------------");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }).execute();
        }
    }

}
