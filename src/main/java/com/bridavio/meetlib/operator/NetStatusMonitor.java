/*
 * Periodically grades and publishes conference network quality. start() finds the local
 * participant and starts a single-thread timer that ticks about once a second. On every fifth
 * tick, while reporting is true, it fetches per-participant stats from the server, grades the
 * remote participants, then measures the local available bitrate from peer channel stats and
 * passes both to ConferenceClient.notifyNetworkQuality. Separately, StatsCollector is sampled
 * every third tick and its values are uploaded every fifth. stop() shuts the timer down and
 * discards the singleton.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.Quality;
import com.bridavio.meetlib.http.ApiClient;
import com.bridavio.meetlib.http.request.ConferenceStatsRequestBean;
import com.bridavio.meetlib.model.AvailableBitrateBean;
import com.bridavio.meetlib.model.KtyRtcQuality;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.model.RemoteNetStatsBean;
import com.bridavio.meetlib.sdk.KTMeetEngine;
import com.bridavio.meetlib.util.CacheDataUtil;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.TimeUtil;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kty.base.PeerChannel;
import app.conference.ConferencePeerChannel;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class NetStatusMonitor {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance;
     * stop() resets it to null, so the next getInstance builds a fresh monitor with reporting
     * false and all state cleared.
     */
    private static volatile NetStatusMonitor uniqueInstance;
    /**
     * Created anew by start() and set to null by stop(); the timer checks it for null before
     * sampling or uploading, so a tick that runs after stop skips both.
     */
    StatsCollector bandwidthStats;
    private ScheduledExecutorService scheduler;
    /**
     * Counts timer runs since the last startStatusTimer. It is read and incremented only on the
     * scheduler thread, and all the modulus schedules in the task are derived from it.
     */
    int tickCount;
    int lastReportTick;
    /**
     * Gates only the quality publication; stats sampling and upload run whether or not it is set.
     * It starts false, so nothing is published until a caller sets it to true.
     */
    public boolean reporting;
    /**
     * Cached local participant; each report path looks it up again while it is still null.
     */
    MeetPersonBean localPerson;
    /**
     * Remote qualities from the previous successful round, compared with the new round to spot
     * server entries that have not been refreshed.
     */
    List<KtyRtcQuality> lastQualities;

    public static NetStatusMonitor getInstance() {
        if (uniqueInstance == null) {
            synchronized (BandwidthCollector.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new NetStatusMonitor();
                }
            }
        }
        return uniqueInstance;
    }

    private NetStatusMonitor() {
    }

    /**
     * 获取网络状态
     */
    private void startStatusTimer() {
        LogUtils.debugInfo("---->startGetStatus");
        // Any existing scheduler is shut down with shutdownNow, which cancels its pending runs and
        // interrupts a running one, so two timers never tick the same state at once.
        if (scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(1);
        } else {
            try {
                scheduler.shutdownNow();
            } catch (Exception e) {
                e.printStackTrace();
            }
            scheduler = null;
            scheduler = new ScheduledThreadPoolExecutor(1);
        }

        // Restarting at zero makes the first run a publish tick (0 % 5 == 0) but neither a
        // sampling nor an upload tick, because those require tickCount > 0.
        tickCount = 0;
        try {
            // First run comes after 1000 ms, then each run starts 1000 ms after the previous one
            // ends. A tick therefore lasts slightly over a second, and five ticks are roughly five
            // seconds. The network work inside is asynchronous, so the run itself stays short.
            scheduler.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    // 发布状态（每5秒）
                    if (tickCount % 5 == 0 && reporting) {
                        //首先判断是否处于会议中
                        if (ConferenceClient.getInstance().isConnected()) {
                            // Second stage of a report round: receives the graded remote list,
                            // then measures local bandwidth and publishes the local entry together
                            // with that list.
                            MeetCallBack<List<KtyRtcQuality>> conferenceCallback = new MeetCallBack<List<KtyRtcQuality>>() {
                                @Override
                                public void onSuccess(List<KtyRtcQuality> remoteQualities) {
                                    // With a null list nothing is published for this round.
                                    if (remoteQualities != null) {
                                        BandwidthCollector collector = BandwidthCollector.getInstance();
                                        MeetCallBack<AvailableBitrateBean> bitrateCallback = new MeetCallBack<AvailableBitrateBean>() {
                                            @Override
                                            public void onSuccess(AvailableBitrateBean availableBitrateBean) {
                                                // Runs on whichever thread delivers the stats
                                                // result; the try keeps an exception from escaping
                                                // into that caller.
                                                try {
                                                    if (localPerson == null) {
                                                        localPerson = MeetPersonManager.getInstance().findCurrentConferencePerson();
                                                    }
                                                    // Available bitrates are divided by 1000 before
                                                    // grading. For example, outgoing 1,200,000 gives
                                                    // 1200 (Good) and incoming 80,000 gives 80 (Bad), so
                                                    // the combined grade is Bad.
                                                    double upBandWidth = (double) availableBitrateBean.getAvailableOutgoingBitrate() / 1000;
                                                    double downBandWith = (double) availableBitrateBean.getAvailableIncomingBitrate() / 1000;
                                                    Quality uplinkQuality = qualityOf(upBandWidth);
                                                    Quality downlinkQuality = qualityOf(downBandWith);
                                                    Quality rtcQuality = combinedQuality(uplinkQuality, downlinkQuality);
                                                    ConferenceClient.getInstance().notifyNetworkQuality(new KtyRtcQuality(localPerson.getId(), localPerson.getUser(),
                                                            upBandWidth, downBandWith, uplinkQuality, downlinkQuality, rtcQuality, TimeUtil.getCurrentTimeToSs()), remoteQualities);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onFailed(int code, String msg) {
                                                try {
                                                    if (localPerson == null) {
                                                        localPerson = MeetPersonManager.getInstance().findCurrentConferencePerson();
                                                    }
                                                    // When local stats can't be gathered, both
                                                    // directions are graded from zero, so uplink,
                                                    // downlink and combined are all Quality_Down, while
                                                    // the remote list from the server is still
                                                    // published.
                                                    double upBandWidth = 0.0;
                                                    double downBandWith = 0.0;
                                                    Quality uplinkQuality = qualityOf(upBandWidth);
                                                    Quality downlinkQuality = qualityOf(downBandWith);
                                                    Quality rtcQuality = combinedQuality(uplinkQuality, downlinkQuality);
                                                    ConferenceClient.getInstance().notifyNetworkQuality(new KtyRtcQuality(localPerson.getId(), localPerson.getUser(),
                                                            upBandWidth, downBandWith, uplinkQuality, downlinkQuality, rtcQuality, TimeUtil.getCurrentTimeToSs()), remoteQualities);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        };
                                        LogUtils.debugInfo("------------------开始计算带宽------------------------------------》:"
                                                + ConferenceClient.getInstance().isConnected());
                                        try {
                                            // Connection is checked again here because the server
                                            // request completed asynchronously and the conference
                                            // may have dropped meanwhile.
                                            if (ConferenceClient.getInstance().isConnected() && ConferenceClient.getInstance().conferenceClient != null) {
                                                ConcurrentHashMap<String, ConferencePeerChannel> channels = ConferenceClient.getInstance().conferenceClient.getPeerChannels();
                                                if (channels != null) {
                                                    // Both collections are cleared under the collector's
                                                    // lock before new stats requests go out, so results
                                                    // from an earlier round don't mix with this one.
                                                    synchronized (collector.lock) {
                                                        collector.bitrateBeans.clear();
                                                        collector.statsTasks.clear();
                                                    }
                                                    // 逐个连接获取 stats，结果汇总后回调
                                                    for (String key : channels.keySet()) {
                                                        PeerChannel channel = channels.get(key);
                                                        if (channel != null) {
                                                            // Each channel's request gets a StatsReportCallback
                                                            // holding the collector, the full channel map and
                                                            // bitrateCallback. The combined local result reaches
                                                            // bitrateCallback from there, not from this method.
                                                            channel.getStats(new StatsReportCallback(collector, channels, bitrateCallback));
                                                        }
                                                    }
                                                    // Returning here keeps the failure path below from
                                                    // also firing; the report for this round will come
                                                    // from the stats callbacks.
                                                    return;
                                                }
                                                bitrateCallback.onFailed(1, "当前没有链接");
                                                return;
                                            }
                                            bitrateCallback.onFailed(1, "会议不在连接中");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }

                                @Override
                                public void onFailed(int code, String errorMsg) {
                                    // A failed server stats request publishes the local
                                    // participant as Quality_Down with an empty remote list.
                                    if (localPerson == null) {
                                        localPerson = MeetPersonManager.getInstance().findCurrentConferencePerson();
                                    }
                                    double upBandWidth = 0.0;
                                    double downBandWith = 0.0;
                                    Quality uplinkQuality = qualityOf(upBandWidth);
                                    Quality downlinkQuality = qualityOf(downBandWith);
                                    Quality rtcQuality = combinedQuality(uplinkQuality, downlinkQuality);
                                    ConferenceClient.getInstance().notifyNetworkQuality(new KtyRtcQuality(localPerson.getId(), localPerson.getUser(),
                                            upBandWidth, downBandWith, uplinkQuality, downlinkQuality, rtcQuality, TimeUtil.getCurrentTimeToSs()), new ArrayList<>());
                                }
                            };
                            LogUtils.debugInfo("开始getAllConferenceStatus:" + true);
                            //等待接口统计完成，回调网络状态
                            MeetCallBack<List<RemoteNetStatsBean>> qualityCallback = new MeetCallBack<List<RemoteNetStatsBean>>() {
                                @Override
                                public void onSuccess(List<RemoteNetStatsBean> data) {
                                    try {
                                        if (conferenceCallback != null) {
                                            if (localPerson == null) {
                                                localPerson = MeetPersonManager.getInstance().findCurrentConferencePerson();
                                            }
                                            List<MeetPersonBean> meetPersonBeans;
                                            // Remote entries are built only for people in this
                                            // list that have a matching server row, so
                                            // participants without stats are left out of the
                                            // published list.
                                            meetPersonBeans = KTMeetEngine.getMeetPersonBeanList();
                                            List<KtyRtcQuality> ktyRtcQualityList = new ArrayList<>();
                                            for (MeetPersonBean meetPersonBean : meetPersonBeans) {
                                                //找出相同的id
                                                for (RemoteNetStatsBean remoteNetStatsBean : data) {
                                                    if (meetPersonBean != null && remoteNetStatsBean != null) {
                                                        //自己的话为本地
                                                        if (TextUtils.isEmpty(meetPersonBean.getParticipantId())) {
                                                            continue;
                                                        }
                                                        // The local participant is graded from local stats
                                                        // in the next stage, not from the server. If
                                                        // localPerson is still null, every person is skipped
                                                        // and the list comes out empty.
                                                        if (localPerson == null || meetPersonBean.getParticipantId().equals(localPerson.getParticipantId())) {
                                                            //对于自己的网络，通过回调更新
                                                            continue;
                                                        }
                                                        if (meetPersonBean.getParticipantId().equals(remoteNetStatsBean.getParticipant_id())) {
                                                            // Downlink is the sum of the three receive rates and
                                                            // uplink the sum of the three send rates, graded
                                                            // with the same thresholds as local kbps. For
                                                            // example, receive 600 + 0 + 40 = 640 gives Good,
                                                            // and send 50 gives Bad, so the combined grade is
                                                            // Bad.
                                                            double downlinkBitrate = remoteNetStatsBean.getVideo_recv_biterate() + remoteNetStatsBean.getShare_recv_biterate() + remoteNetStatsBean.getAudio_recv_biterate();
                                                            double uplinkBitrate = remoteNetStatsBean.getAudio_send_biterate() + remoteNetStatsBean.getShare_send_biterate() + remoteNetStatsBean.getVideo_send_biterate();
                                                            Quality uplinkQuality = qualityOf(uplinkBitrate);
                                                            Quality downlinkQuality = qualityOf(downlinkBitrate);
                                                            Quality rtcQuality = combinedQuality(uplinkQuality, downlinkQuality);
                                                            // The server row's created_time becomes the entry's
                                                            // time, which is what the staleness check below
                                                            // compares.
                                                            KtyRtcQuality ktyRtcQuality = new KtyRtcQuality(meetPersonBean.getParticipantId(), meetPersonBean.getUser(),
                                                                    uplinkBitrate, downlinkBitrate, uplinkQuality,
                                                                    downlinkQuality, rtcQuality, remoteNetStatsBean.getCreated_time());
                                                            ktyRtcQualityList.add(ktyRtcQuality);
                                                            // Only the first matching server row is used for
                                                            // each person.
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                            // 与上次记录时间相同的视为断开，重置为 Down
                                            if (lastQualities != null && lastQualities.size() > 0) {
                                                for (KtyRtcQuality ktyRtcQuality : ktyRtcQualityList) {
                                                    if (ktyRtcQuality == null) {
                                                        continue;
                                                    }
                                                    try {
                                                        if (!TextUtils.isEmpty(ktyRtcQuality.getUserId()) && !TextUtils.isEmpty(ktyRtcQuality.getTime())) {
                                                            for (KtyRtcQuality lastQuality : lastQualities) {
                                                                if (lastQuality == null) {
                                                                    continue;
                                                                }
                                                                if (ktyRtcQuality.getUserId().equals(lastQuality.getUserId())
                                                                        && !TextUtils.isEmpty(lastQuality.getTime()) && lastQuality.getTime().equals(ktyRtcQuality.getTime())) {
                                                                    ktyRtcQuality.setUplinkBitrate(0.0);
                                                                    ktyRtcQuality.setDownlinkBitrate(0.0);
                                                                    Quality quality = Quality.Quality_Down;
                                                                    ktyRtcQuality.setDownlinkQuality(quality);
                                                                    ktyRtcQuality.setRtcQuality(quality);
                                                                    ktyRtcQuality.setUplinkQuality(quality);
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                            // The list is stored after marking, and stale entries
                                            // keep their time, so a row that stays unchanged keeps
                                            // reporting Down in later rounds.
                                            lastQualities = ktyRtcQualityList;
                                            conferenceCallback.onSuccess(ktyRtcQualityList);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailed(int code, String errorMsg) {
                                    if (conferenceCallback != null) {
                                        conferenceCallback.onFailed(code, errorMsg);
                                    }
                                }
                            };
                            LogUtils.debugInfo("开始dealNetData");
                            // Asks the stats server for every participant's rates in the current
                            // conference; the rest of the round continues in the Retrofit
                            // callback.
                            ApiClient.getService().getConferenceStats(BaseNetworkApi.server("https://log.meeting.example"),
                                    new ConferenceStatsRequestBean(ConferenceClient.getInstance().getConferenceId())).enqueue(new Callback<List<RemoteNetStatsBean>>() {
                                @Override
                                public void onFailure(Call<List<RemoteNetStatsBean>> call, Throwable t) {
                                    LogUtils.debugInfo("dealNetData失败：" + t.getMessage());
                                    if (qualityCallback != null) {
                                        qualityCallback.onFailed(1, t.getMessage());
                                    }
                                }

                                @Override
                                public void onResponse(Call<List<RemoteNetStatsBean>> call, Response<List<RemoteNetStatsBean>> response) {
                                    // A missing body is treated as a failure with the HTTP code
                                    // and message (code 1 and empty text if there is no response).
                                    // The failure ends in the local-down, empty-remote report.
                                    if (response != null && response.body() != null) {
                                        if (qualityCallback != null) {
                                            qualityCallback.onSuccess(response.body());
                                        }
                                    } else if (qualityCallback != null) {
                                        qualityCallback.onFailed(response != null ? response.code() : 1,
                                                response != null ? response.message() : "");
                                    }
                                }
                            });
                            // Records the tick at which this report round was issued, not when it
                            // completed.
                            lastReportTick = tickCount;
                        } else {
                            // Outside a connected conference no request is made; the local
                            // participant is published as Quality_Down with an empty remote list.
                            if (localPerson == null) {
                                localPerson = MeetPersonManager.getInstance().findCurrentConferencePerson();
                            }
                            double upBandWidth = 0.0;
                            double downBandWith = 0.0;
                            Quality uplinkQuality = qualityOf(upBandWidth);
                            Quality downlinkQuality = qualityOf(downBandWith);
                            Quality rtcQuality = combinedQuality(uplinkQuality, downlinkQuality);
                            ConferenceClient.getInstance().notifyNetworkQuality(new KtyRtcQuality(localPerson.getId(), localPerson.getUser(),
                                    upBandWidth, downBandWith, uplinkQuality, downlinkQuality, rtcQuality, TimeUtil.getCurrentTimeToSs()), new ArrayList<>());
                        }
                    }
                    // 每3秒采集一次 stats
                    if (tickCount > 0 && tickCount % 3 == 0) {
                        if (bandwidthStats != null) {
                            bandwidthStats.collectAllStats();
                        }
                    }
                    // 每5秒上传一次网络状况
                    if (tickCount > 0 && tickCount % 5 == 0) {
                        if (bandwidthStats != null) {
                            LogUtils.debugInfo("上传的网络状况：" + bandwidthStats.getStatsValues().toString());
                            ApiClient.getService().getNetStatus(BaseNetworkApi.server("https://log.meeting.example"),
                                    CacheDataUtil.getOrgId(),
                                    ConferenceClient.getInstance().getConferenceId(),
                                    CacheDataUtil.getJoinParticipantId(), bandwidthStats.getStatsValues()).enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onFailure(Call<ResponseBody> call, Throwable t) {
                                }

                                @Override
                                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                }
                            });
                        }
                    }
                    // Incremented last, so every schedule check within one run sees the same tick
                    // value.
                    tickCount++;
                }
            }, 1000, 1000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            // Scheduling can throw if the executor rejects the task; the error is only printed and
            // no timer runs.
            e.printStackTrace();
        }
    }

    /**
     * Grades a rate against fixed thresholds: at most 0 is Down, up to 100 is Bad, up to 500 is
     * Poor, up to 1500 is Good, and anything above is Excellent. The bounds are inclusive, so
     * exactly 100 is Bad and exactly 1500 is Good.
     */
    static Quality qualityOf(double kbps) {
        Quality quality = Quality.Quality_Unknown;
        if (kbps <= 0) {
            quality = Quality.Quality_Down;
        } else if (kbps <= 100.0) {
            quality = Quality.Quality_Bad;
        } else if (kbps <= 500.0) {
            quality = Quality.Quality_Poor;
        } else if (kbps <= 1500.0) {
            quality = Quality.Quality_Good;
        } else {
            quality = Quality.Quality_Excellent;
        }
        return quality;
    }

    /**
     * Returns the worse of the two grades, judged by getValue. Values 0 to 4 are checked in order
     * and the first one either side has wins, so uplink value 3 with downlink value 1 gives
     * Quality_Bad. If neither side has a value from 0 to 4, the result is Quality_Unknown.
     */
    static Quality combinedQuality(Quality uplink, Quality downlink) {
        Quality rtc = Quality.Quality_Unknown;
        if (uplink.getValue() == 0 || downlink.getValue() == 0) {
            rtc = Quality.Quality_Down;
        } else if (uplink.getValue() == 1 || downlink.getValue() == 1) {
            rtc = Quality.Quality_Bad;
        } else if (uplink.getValue() == 2 || downlink.getValue() == 2) {
            rtc = Quality.Quality_Poor;
        } else if (uplink.getValue() == 3 || downlink.getValue() == 3) {
            rtc = Quality.Quality_Good;
        } else if (uplink.getValue() == 4 || downlink.getValue() == 4) {
            rtc = Quality.Quality_Excellent;
        }
        return rtc;
    }

    /**
     * 开始网络检测
     */
    public final void start() {
        // Monitoring starts only when a current conference person is found; otherwise nothing is
        // created or scheduled. Calling start again replaces the stats collector and restarts the
        // timer from tick zero.
        localPerson = MeetPersonManager.getInstance().findCurrentConferencePerson();
        if (localPerson != null) {
            bandwidthStats = new StatsCollector();
            startStatusTimer();
        }
    }

    /**
     * 关闭网络检测
     */
    public final void stop() {
        try {
            // shutdownNow cancels future ticks and interrupts a running one. Requests already sent
            // may still call back later.
            if (scheduler != null) {
                scheduler.shutdownNow();
            }
            scheduler = null;
            bandwidthStats = null;
            LogUtils.debugInfo("释放了meetnet");
            // Drops the singleton, so the next getInstance starts from a new, idle monitor.
            uniqueInstance = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
