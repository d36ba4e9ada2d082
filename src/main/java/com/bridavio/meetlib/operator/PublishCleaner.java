/*
 * Holds the singleton state for subscribing to the conference's mixed stream and for turning
 * WebRTC stats reports into audio figures. startMix and autoSubscribeMix check the connection, the
 * subscribing flag and PublishManager's publishing flag, then hand off to subscribeMix.
 * subscribeMix queues the subscribe and, on success, swaps out earlier entries of mixStreams for
 * the new subscription. muteMixAudio and unmuteMixAudio keep audioMuted, which a later subscribe
 * reapplies. buildAudioStats and hasInboundAudio compute deltas against stored baselines, and
 * resetStats, also called by stopMix and onAccessNodeError, starts those baselines over.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.AudioStats;
import com.bridavio.meetlib.util.AccessNodeUtil;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.NumberUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kty.base.ErrorInfo2;
import kty.base.MediaStream2;
import kty.base.MediaType;
import kty.base.ResultCallback2;
import app.conference.Publication2;
import app.conference.ConferenceSession;
import app.conference.StatsCollector;
import app.conference.StreamConfig;

import org.qiyi.basecore.taskmanager.TM;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

/**
 * 维护混合流的订阅及其音频统计
 */
public class PublishCleaner {
    //订阅的混合流
    public List<StatsCollector> mixStreams = new ArrayList<>();
    /**
     * The audio publications of the mix, whose stats give the mixed audio level.
     */
    public List<Publication2> audioStreams = new ArrayList<>();

    //音频统计
    BigInteger lastAudioBytes = BigInteger.valueOf(0);
    /**
     * Packet counters from the previous audio report; both being 0 means there is no baseline yet,
     * so the next report only records values.
     */
    private Long lastPacketsLost = 0L;
    private Long lastPacketsReceived = 0L;
    /**
     * Byte baseline used only by hasInboundAudio, kept apart from lastAudioBytes so the two checks
     * do not consume each other's deltas.
     */
    private BigInteger lastInboundBytes = BigInteger.valueOf(0);

    //是否正在订阅，用于防抖
    boolean subscribing;
    /**
     * Wanted mute state of the mix audio: set only when muteMixAudio finds subscriptions, cleared
     * by unmuteMixAudio, and read by subscribeMix so that a new subscription is muted too.
     */
    public boolean audioMuted;

    /**
     * Disables audio on the stream from StreamUtils.releasePublication, then mutes each
     * subscription; callback fires once per subscription result, and any exception is reported as
     * 6043.
     */
    public final void muteMixAudio(final MeetCallBack<Void> callback) {
        try {
            MediaStream2 stream = StreamUtils.releasePublication();
            if (stream != null) {
                stream.disableAudio();
            }
            if (hasMixStreams()) {
                LogUtils.debugErrorInfo("调用了mix的muteMixStreamAudio");
                audioMuted = true;

                for (StatsCollector publication : mixStreams) {
                    if (publication != null) {
                        publication.muteAudio(MediaType.AUDIO, new ResultCallback2<Void>() {
                            public void onSuccess(Void obj) {
                                LogUtils.debugErrorInfo("成功mix给mute了");
                                callback.onSuccess(obj);
                            }

                            public void onFailure(ErrorInfo2 error) {
                                callback.onFailed(6043, "关闭远端音频失败" + error.message);
                            }
                        });
                    }
                }
            } else {
                // With no subscriptions there is nothing remote to mute, so success is reported
                // without setting audioMuted, and a later subscribe will not mute.
                callback.onSuccess(null);
            }
        } catch (
                Exception e) {
            e.printStackTrace();
            callback.onFailed(6043, "关闭远端音频失败");
        }

    }

    /**
     * 是否已订阅该id的流
     */
    public final boolean isSubscribed(String id) {
        if (mixStreams != null) {
            for (StatsCollector subscription : mixStreams) {
                // Matching is by streamId; a null or empty id never matches and null entries are
                // skipped.
                if (subscription != null && !TextUtils.isEmpty(id) && id.equals(subscription.streamId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * ====================================每个流的订阅关闭=============
     */
    private void unsubscribeStream(String streamId) {
        // Runs at once on the calling thread, unlike unsubscribeAll; removing through the iterator
        // lets every entry with this streamId be dropped and closed in one scan.
        if (mixStreams != null) {
            for (Iterator<StatsCollector> it = mixStreams.iterator(); it.hasNext(); ) {
                StatsCollector pub = it.next();
                if (!TextUtils.isEmpty(streamId) && pub != null && streamId.equals(pub.streamId)) {
                    it.remove();
                    pub.close();
                }
            }
        }
    }

    /**
     * 订阅mix流，已订阅时直接回调成功
     */
    public final void startMix(MeetCallBack<Void> back) {
        // An existing subscription counts as success and is left untouched.
        if (hasMixStreams()) {
            back.onSuccess(null);
        } else {
            // Refused while disconnected, while a subscribe is pending (debounced for up to 3
            // seconds) or while publishing; all three cases give code 1.
            if (ConferenceClient.getInstance().isConnected() && !subscribing && !PublishManager.getInstance().publishing) {
                final ConferenceSession remoteMedia = StreamUtils.releasePublication();
                if (remoteMedia != null) {
                    LogUtils.debugInfo("混合流");
                    LogUtils.debugInfo("混合流id：" + remoteMedia.id());
                    // This path and autoSubscribeMix both disable video on the remote stream
                    // before subscribeMix.
                    if (remoteMedia.hasVideo()) {
                        remoteMedia.disableVideo();
                    }

                    subscribeMix(remoteMedia, back);
                } else {
                    back.onFailed(1, "没有mix流");
                }
            } else {
                back.onFailed(1, "断网、正在拉mix、断开音频，不处理");
            }
        }

    }

    /**
     * The caller's callback of the mix subscription; dropped when the meeting is released.
     */
    MeetCallBack<Void> mixCallback;

    /**
     * Stops the running mix: no subscribe counts as pending any more and the audio statistics start
     * over. The subscriptions themselves end through unsubscribeAll.
     */
    public final void stopMix() {
        // Clearing the flag lets the next startMix or autoSubscribeMix go ahead without waiting
        // for the 3-second timer set in subscribeMix.
        subscribing = false;
        resetStats();
    }

    public final boolean hasMixStreams() {
        return mixStreams != null && mixStreams.size() > 0;
    }

    /**
     * volatile so that the double-checked locking in getInstance hands other threads the fully
     * constructed object.
     */
    static volatile PublishCleaner instance;

    private PublishCleaner() {
    }

    public static PublishCleaner getInstance() {
        if (instance == null) {
            synchronized (PublishCleaner.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new PublishCleaner();
                }
            }
        }
        return instance;
    }

    /**
     * Every runnable handed to TM.postSerial in this class carries this tag.
     */
    private final String taskTag = "mix_stream";
    /**
     * =================================关于mix流的操作===============================
     */
    /*
    取消所有订阅混合流
     */
    public final void unsubscribeAll() {
        LogUtils.debugInfo("取消订阅混合流-------》666");
        // The emptiness check happens when posting, but the list is only emptied when the queued
        // task runs, so hasMixStreams stays true until then.
        if (mixStreams != null && mixStreams.size() > 0) {
            TM.postSerial(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mixStreams != null) {
                            for (Iterator<StatsCollector> it = mixStreams.iterator(); it
                                    .hasNext(); ) {
                                StatsCollector pub = it.next();
                                it.remove();
                                if (pub != null) {
                                    pub.close();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, taskTag);
        }

    }

    /**
     * Marks a subscribe as pending and queues it with taskTag; the result reaches back, with code
     * 1 on failure. When conferenceClient is null nothing is queued.
     */
    private void subscribeMix(final ConferenceSession remoteMedia, final MeetCallBack<Void> back) {
        try {
            if (ConferenceClient.getInstance().conferenceClient != null) {
                // Debounce flag. Three places clear it: the runnable passed to TM.postAsyncDelay with 3000,
                // and either subscribe callback, whichever runs first.
                subscribing = true;
                TM.postAsyncDelay(new Runnable() {
                    @Override
                    public void run() {
                        subscribing = false;
                        LogUtils.debugInfo("----》释放了isSubscribeMixStreaming");
                    }
                }, 3000);
                TM.postSerial(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.debugInfo("----》执行订阅mix");
                        StreamConfig.AudioConfig meetAudioConfig = StreamConfig.AudioConfig.builder().build();
                        StreamConfig meetSubConfig = StreamConfig.builder(true, false).setAudio(meetAudioConfig).build();
                        // A mute chosen earlier is applied to the remote stream before
                        // subscribing; after success muteMixAudio also runs for the new
                        // subscription.
                        if (audioMuted) {
                            LogUtils.debugErrorInfo("调用了mix的disableAudio");
                            remoteMedia.disableAudio();
                        }
                        ConferenceClient.getInstance().
                                conferenceClient.subscribe(remoteMedia, meetSubConfig, new ResultCallback2<StatsCollector>() {

                                    @Override
                                    public void onSuccess(final StatsCollector publication) {

                                        // Success handling is queued with taskTag like the other
                                        // list changes, so mixStreams is changed from those queued
                                        // tasks.
                                        TM.postSerial(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // Earlier subscriptions are closed and removed
                                                    // before the new one is added, so a repeated
                                                    // subscribe does not leave several mix subscriptions
                                                    // behind.
                                                    if (mixStreams != null) {
                                                        for (Iterator<StatsCollector> it = mixStreams
                                                                .iterator(); it.hasNext(); ) {
                                                            StatsCollector pub = it.next();
                                                            it.remove();
                                                            if (pub != null) {
                                                                pub.close();
                                                            }
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                try {
                                                    // On success the debounce ends here instead of
                                                    // waiting for the timer.
                                                    subscribing = false;
                                                    LogUtils.debugInfo("订阅的混合流--->：" + publication.streamId);
                                                    LogUtils.debugInfo("------->混合流 订阅成功");
                                                    if (mixStreams != null) {
                                                        mixStreams.add(publication);
                                                    }
                                                    //判断是否有本地mute的保存问题
                                                    if (mixStreams != null && audioMuted) {
                                                        LogUtils.debugErrorInfo("调用了mix的muteMixStreamAudio");
                                                        muteMixAudio(new MeetCallBack<Void>() {
                                                            @Override
                                                            public void onSuccess(Void aVoid) {

                                                            }

                                                            @Override
                                                            public void onFailed(int errorCode, String errorMessage) {

                                                            }
                                                        });
                                                    }
                                                    if (back != null) {
                                                        back.onSuccess(null);
                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    back.onFailed(1, "订阅mix失败：" + e.getMessage());
                                                }
                                            }
                                        }, taskTag);

                                    }

                                    @Override
                                    public void onFailure(final ErrorInfo2 error) {
                                        TM.postSerial(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Failure also ends the debounce, so the next
                                                // startMix may try again at once.
                                                subscribing = false;
                                                LogUtils.debugInfo("混合流 订阅失败");
                                                LogUtils.debugInfo("Failed to subscribe :" + error.message);
                                                back.onFailed(1, error.message);
                                            }
                                        }, taskTag);
                                    }
                                });
                    }
                }, taskTag);
            }
        } catch (Exception e) {
            // Exceptions while setting up the posts are reported with code 1 and the exception
            // message.
            e.printStackTrace();
            back.onFailed(1, e.getMessage());
        }
    }

    /**
     * 开启mix流的声音
     */
    public final void unmuteMixAudio(final MeetCallBack<Void> callback) {
        // audioMuted is cleared even when nothing is subscribed, so a later subscribe starts
        // unmuted even though this call reports failure 6044.
        audioMuted = false;
        if (hasMixStreams()) {
            MediaStream2 stream = StreamUtils.releasePublication();
            if (stream != null) {
                stream.enableAudio();
            }
            // Iterates over a snapshot of mixStreams, so a queued task that adds or removes
            // entries does not disturb this loop; callback fires once per subscription result.
            for (StatsCollector publication : new ArrayList<>(mixStreams)) {
                publication.unmuteAudio(MediaType.AUDIO, new ResultCallback2<Void>() {
                    public void onSuccess(Void obj) {
                        LogUtils.debugInfo("开启mix声音");
                        callback.onSuccess(obj);
                    }

                    public void onFailure(ErrorInfo2 error) {
                        callback.onFailed(6044, "开启远端音频失败:" + error.message);
                    }
                });
            }
        } else {
            callback.onFailed(6044, "开启远端音频失败");
        }
    }

    /**
     * 当有接入节点错误的时候进行的处理
     */

    public final void onAccessNodeError(String errorMessage) {
        try {
            // Baselines are reset on every call, even when the guard below skips recovery.
            resetStats();
            if (!subscribing && !PublishManager.getInstance().publishing) {//是否正在订阅，是否正在推流
                boolean isAccessNodeError = AccessNodeUtil.isAccessNodeError(errorMessage);
                if (isAccessNodeError) {//是接入节点的问题
                    //尝试解决问题然后重新连接
                    LogUtils.debugInfo("-------》dealAccessNodeError：mix挂了 --->");
                    // startMix is queued with the same tag after unsubscribeAll's removal task.
                    // When the tasks run in posting order, it finds no subscriptions and
                    // subscribes anew instead of reporting the old one as success.
                    unsubscribeAll();
                    TM.postSerial(new Runnable() {
                        @Override
                        public void run() {
                            startMix(new MeetCallBack<Void>() {
                                @Override
                                public void onSuccess(Void aVoid) {

                                }

                                @Override
                                public void onFailed(int errorCode, String errorMessage) {

                                }
                            });
                        }
                    }, taskTag);
                } else {//非节点的问题
                    if (hasMixStreams()) {//只保留第一路mix流
                        LogUtils.debugInfo("执行restartPeerConnectionChannel--->mix");
                        // Index 0 keeps its subscription and has its peer connection restarted
                        // through PeerConnectionRestarter by streamId; each other index the loop
                        // reaches is unsubscribed at once through unsubscribeStream.
                        for (int j = 0; j < mixStreams.size(); j++) {
                            if (mixStreams.get(j) != null) {
                                if (j == 0) {
                                    PeerConnectionRestarter.restartPeerConnection(mixStreams.get(j).streamId);
                                } else {
                                    unsubscribeStream(mixStreams.get(j).streamId);
                                }
                            }

                        }
                    } else {
                        //重新订阅mix
                        startMix(new MeetCallBack<Void>() {
                            @Override
                            public void onSuccess(Void aVoid) {

                            }

                            @Override
                            public void onFailed(int errorCode, String errorMessage) {

                            }
                        });
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same checks and steps as startMix but with no caller to tell. It returns silently when
     * already subscribed, disconnected, debounced, publishing or without a remote stream, and
     * subscribe results are discarded.
     */
    public final void autoSubscribeMix() {
        if (!hasMixStreams() && ConferenceClient.getInstance().isConnected() && !subscribing && !PublishManager.getInstance().publishing) {
            final ConferenceSession remoteMedia = StreamUtils.releasePublication();
            if (remoteMedia != null) {
                LogUtils.debugInfo("混合流");
                LogUtils.debugInfo("混合流id：" + remoteMedia.id());

                if (remoteMedia.hasVideo()) {
                    remoteMedia.disableVideo();
                }
                subscribeMix(remoteMedia, new MeetCallBack<Void>() {

                    @Override
                    public void onSuccess(Void aVoid) {

                    }

                    @Override
                    public void onFailed(int i, String s) {

                    }
                });
            }
        }
    }

    /**
     * 重置统计值
     */
    public final void resetStats() {
        // Zeroed packet counters make the next buildAudioStats take its first-report branch, and
        // zeroed byte baselines make the next delta equal the cumulative count.
        lastInboundBytes = BigInteger.valueOf(0);
        lastAudioBytes = BigInteger.valueOf(0);
        lastPacketsLost = 0L;
        lastPacketsReceived = 0L;
    }

    /**
     * @param interval 通信数据 的采集时间
     */
    AudioStats buildAudioStats(RTCStatsReport report, int interval) {
        // Scans one report: inbound audio RTP entries give codec, received bytes, packet loss and
        // jitter, and candidate pairs give round-trip time, with counts taken as deltas against
        // the previous call. Returns null for a null report or map, or when a later step throws.
        if (report != null && report.getStatsMap() != null) {
            // Seconds become milliseconds, so bytes*8/interval below comes out in bits per
            // millisecond, which equals kilobits per second.
            interval *= 1000;
            long bytesReceived = 0;
            String codecId = null;
            double packetsLostRate = 0.0;
            int rtt = 0;
            double jitter = 0.0;
            try {
                for (RTCStats rtcStats : report.getStatsMap().values()) {
                    if (!TextUtils.isEmpty(rtcStats.getType())) {
                        try {
                            if ("inbound-rtp".equals(rtcStats.getType())) {
                                Map<String, Object> values = rtcStats.getMembers();
                                if (values != null && "audio".equals(values.get("mediaType"))) {//接收到的音频
                                    // Kept so that the codec entry, a separate entry of the same
                                    // map, can be looked up after the loop.
                                    codecId = (String) values.get("codecId");
                                    BigInteger outboundStreamStatsBytes = (BigInteger) values.get("bytesReceived");
                                    if (outboundStreamStatsBytes != null && lastAudioBytes != null) {
                                        // Delta since the previous report; after resetStats the
                                        // baseline is 0, so this is the whole byte count so far.
                                        bytesReceived = (outboundStreamStatsBytes.longValue() - lastAudioBytes.longValue());
                                        lastAudioBytes = outboundStreamStatsBytes;
                                    }
                                    if (values.get("packetsLost") != null && values.get("packetsReceived") != null) {
                                        long packetsLost = 0;
                                        long packetsReceived = 0;
                                        // If parsing fails, both counts stay 0.
                                        try {
                                            packetsLost = Long.valueOf(values.get("packetsLost").toString());
                                            packetsReceived = Long.valueOf(values.get("packetsReceived").toString());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            LogUtils.debugInfo("解析丢包失败：" + e.getMessage());
                                        }
                                        // Both baselines at 0 means no earlier report, so the
                                        // counts are stored and the loss rate stays 0 for this
                                        // call.
                                        if (lastPacketsLost == 0 && lastPacketsReceived == 0) {
                                            LogUtils.debugInfo("第一次给lsot赋值");
                                            lastPacketsLost = packetsLost;
                                            lastPacketsReceived = packetsReceived;
                                            packetsLostRate = 0;
                                        } else {
                                            if (lastPacketsLost != packetsLost) {
                                                // A rate is computed only when loss grew. Example:
                                                // lost goes 10 to 20 while received goes 1000 to
                                                // 1500, giving 10/500 = 0.02. Both baselines move
                                                // here; the received one also moves while loss is
                                                // unchanged.
                                                if (lastPacketsLost < packetsLost) {
                                                    if ((packetsReceived - lastPacketsReceived) > 0) {
                                                        // current= (packetsLost-lastPacketsLost)/(packetsReceived－lastPacketsReceived)
                                                        LogUtils.debugInfo("----------》进入了计算丢包率");
                                                        packetsLostRate = ((packetsLost - lastPacketsLost) * 1.0 / (packetsReceived - lastPacketsReceived));
                                                    } else {//packetsReceived - lastPacketsReceived<= 0，意味着收到的数据包全丢了
                                                        packetsLostRate = 1;
                                                    }
                                                    lastPacketsLost = packetsLost;
                                                    lastPacketsReceived = packetsReceived;
                                                }
                                            } else {
                                                // Unchanged loss gives 0 and moves the received
                                                // baseline on. A drop in loss also leaves the rate
                                                // at 0 and keeps the old baselines.
                                                packetsLostRate = 0;
                                                lastPacketsReceived = packetsReceived;
                                            }
                                        }
                                        // Clamps to the 0..1 range before NumberUtil.formatDouble
                                        // is applied.
                                        if (packetsLostRate < 0) {
                                            packetsLostRate = 0;
                                        } else if (packetsLostRate > 1) {
                                            packetsLostRate = 1;
                                        }
                                        packetsLostRate = NumberUtil.formatDouble(packetsLostRate);
                                    } else {
                                        LogUtils.debugInfo("----------》进入了计算丢包率,丢包率是空的");
                                    }

                                    if (values.get("jitter") != null) {
                                        // jitter comes in seconds; times 1000 gives milliseconds,
                                        // so 0.012 s becomes 12 ms before formatting.
                                        jitter = Double.valueOf(values.get("jitter").toString());
                                        jitter = NumberUtil.formatDouble(jitter * 1000);
                                    }
                                }
                            }

                            if ("candidate-pair".equals(rtcStats.getType())) {
                                Map<String, Object> values = rtcStats.getMembers();
                                if (values != null) {
                                    if (values.get("currentRoundTripTime") != null) {
                                        try {
                                            // currentRoundTripTime is in seconds, so 0.045 becomes
                                            // 45 ms after the int cast truncates; each candidate
                                            // pair carrying the value overwrites rtt.
                                            rtt = (int) (Double.valueOf(values.get("currentRoundTripTime").toString()) * 1000);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                String codecName = "";
                if (codecId != null) {
                    try {
                        // Looks up the codec entry by the id from the inbound audio stats and
                        // shortens a mimeType such as "audio/opus" to "opus"; a missing entry
                        // leaves the name empty.
                        if (report.getStatsMap().get(codecId) != null && report.getStatsMap().get(codecId).getMembers() != null) {
                            Object mimeType = report.getStatsMap().get(codecId).getMembers().get("mimeType");
                            codecName = (String) mimeType;
                            if (codecName != null && codecName.contains("audio/")) {
                                codecName = codecName.replace("audio/", "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Example: 40000 bytes over a 2-second interval gives 40000*8/2000 = 160, shown as
                // "160 Kb/s". Integer division drops fractions, and an interval of 0 throws, which
                // the outer catch turns into null.
                bytesReceived = bytesReceived * 8 / interval;
                // A negative delta, as when the cumulative counter is below the stored baseline,
                // is shown as 0.
                if (bytesReceived < 0) {
                    bytesReceived = 0;
                }
                if (packetsLostRate < 0) {
                    packetsLostRate = 0;
                }
                if (rtt < 0) {
                    rtt = 0;
                }
                return new AudioStats(codecName, bytesReceived + " Kb/s", String.valueOf(rtt), packetsLostRate, jitter);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * True when the audio inbound-rtp byte count changed since the previous call, measured against
     * lastInboundBytes; right after resetStats it is true as soon as any audio bytes have arrived.
     * A null report, no audio entry or a failure in the outer loop gives false.
     */
    boolean hasInboundAudio(RTCStatsReport report) {
        long bytesReceived = 0;
        if (report == null || report.getStatsMap() == null) {
            return false;
        }
        try {

            for (RTCStats rtcStats : report.getStatsMap().values()) {

                if (!TextUtils.isEmpty(rtcStats.getType())) {
                    try {
                        if ("inbound-rtp".equals(rtcStats.getType())) {
                            Map<String, Object> values = rtcStats.getMembers();
                            if (values != null && "audio".equals(values.get("mediaType"))) {
                                BigInteger outboundStreamStatsBytes = (BigInteger) values.get("bytesReceived");
                                if (outboundStreamStatsBytes != null && lastInboundBytes != null) {
                                    bytesReceived = (outboundStreamStatsBytes.longValue() - lastInboundBytes.longValue());
                                    lastInboundBytes = outboundStreamStatsBytes;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            LogUtils.debugInfo("收到的音频包：" + bytesReceived);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        // Any non-zero delta counts, a negative one included.
        return bytesReceived != 0;
    }


}
