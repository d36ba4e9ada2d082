/*
 * A task that parses one stats report into an AvailableBitrateBean inside the ParallelTask group.
 * It stores the bean with setResult, so BitrateResultListener receives it as its result object.
 */
package com.bridavio.meetlib.operator;

import org.qiyi.basecore.taskmanager.Task;
import org.webrtc.RTCStatsReport;

final class ReportBitrateTask extends Task {
    final StatsReportCallback statsCallback;
    final RTCStatsReport report;

    ReportBitrateTask(StatsReportCallback statsCallback, RTCStatsReport report) {
        this.statsCallback = statsCallback;
        this.report = report;
    }

    @Override
    public final void doTask() {
        setResult(BandwidthCollector.parseReportBitrate(report));
    }
}
