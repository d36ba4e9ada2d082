/*
 * Holds the shared state for one round of bandwidth measurement, plus two helpers that turn WebRTC
 * stats into bitrates. One lazily created instance carries a lock, the list of per-connection
 * results and the list of queued parse tasks. BandwidthTimerTask clears both lists and
 * StatsReportCallback fills the task list. BitrateResultListener then fills the result list and,
 * once both sizes match, sums it with sumBitrateBeans. parseReportBitrate reads a single report.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.model.AvailableBitrateBean;
import com.bridavio.meetlib.util.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.qiyi.basecore.taskmanager.Task;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

public class BandwidthCollector {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    static volatile BandwidthCollector instance;
    public Timer statsTimer;
    /**
     * Guards bitrateBeans and statsTasks in the places where callers take it: the reset at the
     * start of a round and the handling of each result.
     */
    final Object lock = new Object();
    List<AvailableBitrateBean> bitrateBeans = new ArrayList<>();
    List<Task> statsTasks = new ArrayList<>();

    private BandwidthCollector() {
    }

    public static BandwidthCollector getInstance() {
        if (instance == null) {
            synchronized (BandwidthCollector.class) {
                if (instance == null) {
                    instance = new BandwidthCollector();
                }
            }
        }
        return instance;
    }

    /**
     * Takes the available bitrates from candidate-pair entries whose state is succeeded. With
     * several such pairs, the last one iterated that carries a value wins. A null report or null
     * stats map yields 0/0, and a missing or unparseable value leaves that direction at 0.
     */
    static AvailableBitrateBean parseReportBitrate(RTCStatsReport report) {
        double bitrateDown = 0;
        if (report != null && report.getStatsMap() != null) {
            double bitrateUp = 0;
            // 遍历本身出错时停止统计，单条数据出错时跳过该条
            try {
                Iterator<RTCStats> iterator = report.getStatsMap().values().iterator();
                while (iterator.hasNext()) {
                    RTCStats rtcStats = iterator.next();
                    if (TextUtils.isEmpty(rtcStats.getType())) {
                        continue;
                    }
                    try {
                        if (!"candidate-pair".equals(rtcStats.getType())) {
                            continue;
                        }
                        Map<String, Object> map = rtcStats.getMembers();
                        if (map != null && map.get("state") != null && "succeeded".equals(map.get("state"))) {
                            try {
                                if (map.get("availableOutgoingBitrate") != null) {
                                    bitrateUp = Double.valueOf(map.get("availableOutgoingBitrate").toString());
                                }
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                            try {
                                if (map.get("availableIncomingBitrate") != null) {
                                    bitrateDown = Double.valueOf(map.get("availableIncomingBitrate").toString());
                                }
                            } catch (Exception ee) {
                                ee.printStackTrace();
                            }
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            return new AvailableBitrateBean(bitrateDown, bitrateUp);
        } else {
            return new AvailableBitrateBean(0, 0);
        }
    }

    /**
     * Adds up the incoming and outgoing bitrates of all peer connections and skips null entries.
     * For example, (in 100, out 50) and (in 200, out 30) sum to (in 300, out 80). An empty list
     * gives 0/0.
     */
    static AvailableBitrateBean sumBitrateBeans(List<AvailableBitrateBean> bitrateBeanList) {
        LogUtils.debugInfo("当前的bitrateBeanList的数量是：" + bitrateBeanList.size());
        double aid = 0d, vid = 0d;
        try {
            for (AvailableBitrateBean beanTemp : bitrateBeanList) {
                if (beanTemp == null) continue;
                // Building the BigDecimal from the double's string form logs it without scientific
                // notation.
                LogUtils.debugInfo("当前单个的pc：下行Bitrate=" + new BigDecimal(String.valueOf(beanTemp.getAvailableIncomingBitrate())).toPlainString() + ", 上行Bitrate=" + new BigDecimal(String.valueOf(beanTemp.getAvailableOutgoingBitrate())).toPlainString());

                aid = aid + beanTemp.getAvailableIncomingBitrate();
                vid = vid + beanTemp.getAvailableOutgoingBitrate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return new AvailableBitrateBean(aid, vid);
    }
}
