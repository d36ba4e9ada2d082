/*
 * Receives each finished ReportBitrateTask result from the ParallelTask. Once a result has arrived
 * for every queued task, it sums them and reports the total to the round's MeetCallBack.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.model.AvailableBitrateBean;
import com.bridavio.meetlib.util.LogUtils;

import org.qiyi.basecore.taskmanager.ParallelTask;
import org.qiyi.basecore.taskmanager.Task;

final class BitrateResultListener implements ParallelTask.TaskResultCallback {
    final StatsReportCallback statsCallback;

    BitrateResultListener(StatsReportCallback statsCallback) {
        this.statsCallback = statsCallback;
    }

    @Override
    public final void onResult(Task task, Object object, int i) {
        synchronized (statsCallback.collector.lock) {
            try {
                // The object is the AvailableBitrateBean set by ReportBitrateTask.doTask. Adding
                // it and checking the size under one lock means only the result that makes the
                // counts equal triggers the report.
                statsCallback.collector.bitrateBeans.add((AvailableBitrateBean) object);
                LogUtils.debugInfo("走到了收集网络状况的：" + i);
                // 统计这几次收集的带宽情况
                if (statsCallback.collector.bitrateBeans.size() == statsCallback.collector.statsTasks.size()) {
                    // 获取收集到的这次的当前用户的网络状况
                    AvailableBitrateBean bean = BandwidthCollector.sumBitrateBeans(statsCallback.collector.bitrateBeans);
                    statsCallback.back.onSuccess(bean);
                    LogUtils.debugInfo("----------------------》结束计算带宽----------------");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
