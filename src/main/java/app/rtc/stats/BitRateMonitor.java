/*
 * Polls WebRTC statistics once per second and turns them into per-second audio and video figures
 * plus a send/receive stall signal for registered BitRateCallback listeners. getBitRate schedules
 * the poll on the peer connection of the ViewerRtcApi component. statsCallback subtracts each
 * stream's previous cumulative counters, kept per SSRC in the last* maps, sums the results per
 * media type and passes them to notifyBitRate. Frame-rate samples go to two lists that
 * checkNetworkQuality trims to the newest three and classifies. release cancels the poll and nulls
 * the callback and frame-rate lists, which is why those paths check for null.
 */
package app.rtc.stats;

import com.ralsadex.rtcframework.utils.thread.Cancelable;
import com.ralsadex.rtcframework.utils.thread.ThreadPoolUtil;

import java.math.BigInteger;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import handler.ComponentProvider;
import handler.BaseHandler;
import logging.Logger;
import app.stream.RtcManager;

import live.viewer.ViewerRtcApi;

import tcl.webrtc.RTCStats;
import tcl.webrtc.RTCStatsCollectorCallback;
import tcl.webrtc.RTCStatsReport;

public class BitRateMonitor extends BaseHandler implements BitRateController {
    /**
     * Copy-on-write, so listeners can be added or removed from another thread while a stats
     * delivery iterates them.
     */
    private CopyOnWriteArrayList<BitRateCallback> callbacks = new CopyOnWriteArrayList<>();
    /**
     * Handle for the one-second poll; getBitRate replaces it and release cancels it.
     */
    private Cancelable statsTimer;
    /**
     * Each last* map holds the last cumulative value seen for each SSRC, so the next poll can
     * subtract it.
     */
    private Map<Long, Long> lastAudioBytes = new HashMap<>(2);
    private Map<Long, Long> lastVideoBytes = new HashMap<>(2);
    private Map<Long, Long> lastAudioPackets = new HashMap<>(2);
    private Map<Long, Long> lastVideoPackets = new HashMap<>(2);
    private Map<Long, Long> lastAudioLost = new HashMap<>(2);
    private Map<Long, Long> lastVideoLost = new HashMap<>(2);
    /**
     * Last cumulative framesSent of outbound video; this is a single value shared by all outbound
     * streams, not one per SSRC.
     */
    private long lastFramesSent = 0;
    /**
     * Frame-rate samples, one appended per inbound video stream per poll; checkNetworkQuality
     * keeps only the newest three.
     */
    private CopyOnWriteArrayList<Long> receiveFrameRates = new CopyOnWriteArrayList<>();
    private CopyOnWriteArrayList<Long> sendFrameRates = new CopyOnWriteArrayList<>();

    public BitRateMonitor(ComponentProvider context, String uniqueId) {
        super(context, uniqueId);
    }

    /**
     * Reads the field into a local because release may set it to null; every listener receives the
     * same map instance.
     */
    private void notifyBitRate(HashMap<String, Long> bitRateMap) {
        CopyOnWriteArrayList<BitRateCallback> current = callbacks;
        if (current == null || current.size() == 0) {
            return;
        }
        for (BitRateCallback callback : current) {
            callback.onBitRate(bitRateMap);
        }
    }

    private void notifyNetworkQuality(int status, int uid) {
        CopyOnWriteArrayList<BitRateCallback> current = callbacks;
        if (current == null) {
            return;
        }
        for (BitRateCallback callback : current) {
            callback.onNetworkQuality(status, uid);
        }
    }

    /**
     * 根据最近三次的发送帧数和接收帧率判断网络是否卡顿，
     * 三次中任一值大于8视为流畅
     */
    private void checkNetworkQuality() {
        if (sendFrameRates == null || receiveFrameRates == null) {
            return;
        }
        // Oldest entries are dropped until three remain, and hasHighFrameRate reads just those.
        while (sendFrameRates.size() > 3) {
            sendFrameRates.remove(0);
        }
        while (receiveFrameRates.size() > 3) {
            receiveFrameRates.remove(0);
        }
        // No status is reported until both lists hold three samples. With one inbound and one
        // outbound video stream, the third poll is the first one to notify.
        if (sendFrameRates.size() < 3 || receiveFrameRates.size() < 3) {
            Logger.info(getLogTag(), "callbackNetworkQuality， sendFrameList or receiveFrameList size < 3, return");
            return;
        }

        // Example: send [5, 9, 3] is fine because 9 > 8, while receive [2, 4, 8] is not, because 8
        // is not above 8. That gives status 0 and uid 1. The four conditions below exclude each
        // other, so exactly one notification follows.
        boolean isSendFrameRateOk = hasHighFrameRate(sendFrameRates);
        boolean isReceiveFrameRateOk = hasHighFrameRate(receiveFrameRates);
        if (isSendFrameRateOk && isReceiveFrameRateOk) {
            notifyNetworkQuality(0, 0);
        }

        //发送卡顿，接收流畅
        if (!isSendFrameRateOk && isReceiveFrameRateOk) {
            notifyNetworkQuality(1, 0);
        }

        //发送流畅，接收卡顿
        if (isSendFrameRateOk && !isReceiveFrameRateOk) {
            notifyNetworkQuality(0, 1);
        }
        //发送卡顿，接收卡顿
        if (!isSendFrameRateOk && !isReceiveFrameRateOk) {
            notifyNetworkQuality(1, 1);
        }
    }

    private String getLogTag() {
        return getUniqueId() + "BitRateHandler";
    }



    /**
     * Requires at least three entries, which the size check in checkNetworkQuality ensures; a
     * sample of exactly 8 counts as low.
     */
    private boolean hasHighFrameRate(CopyOnWriteArrayList<Long> list) {
        return list.get(0) > 8 || list.get(1) > 8 || list.get(2) > 8;
    }

    @Override
    public void unregisterBitRateCallback(BitRateCallback callback) {
        Logger.info(getLogTag(), "unRegisterBitRateCallback");
        callbacks.remove(callback);
    }


    @Override
    public void getBitRate(RtcManager data) {
        Logger.info(getLogTag(), "getBitRate");
        // A null manager stops here, without starting or cancelling any poll.
        if (data == null) {
            Logger.warn(getLogTag(), "getBitRate, data is null, return");
            return;
        }

        ViewerRtcApi viewerRtcApi = getComponentProvider().getComponent(ViewerRtcApi.class);
        // The peer connection must exist now; the scheduled task looks the component up again on
        // each tick instead of keeping this reference.
        if (viewerRtcApi.getPeerConnection() == null) {
            Logger.warn(getLogTag(), "getBitRate, peerConnection is null, return");
            return;
        }
        // Cancelling the previous timer keeps repeated getBitRate calls from stacking several
        // polls.
        if (statsTimer != null) {
            statsTimer.cancel();
            statsTimer = null;
        }
        // The first run comes one second after scheduling, then one per second. Each tick requests
        // stats asynchronously, and the report arrives in statsCallback.
        statsTimer = ThreadPoolUtil.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                getComponentProvider().getComponent(ViewerRtcApi.class).getPeerConnection().getStats(statsCallback);
            }
        }, 1, 1, TimeUnit.SECONDS);
    }

    @Override
    public void registerBitRateCallback(BitRateCallback callback) {
        Logger.info(getLogTag(), "registerBitRateCallback");
        // Null listeners are rejected. A listener added twice is notified twice, and one remove
        // drops only one occurrence.
        if (callback == null) {
            Logger.warn(getLogTag(), "registerBitRateCallback, callback is null, return");
            return;
        }
        callbacks.add(callback);
    }

    @Override
    public void release() {
        Logger.info(getLogTag(), "release");
        if (statsTimer != null && !statsTimer.isCanceled()) {
            statsTimer.cancel();
        }
        callbacks.clear();
        callbacks = null;
        sendFrameRates.clear();
        sendFrameRates = null;
        receiveFrameRates.clear();
        receiveFrameRates = null;
    }

    /**
     * Each counter difference spans one poll interval, which makes it a per-second figure.
     */
    private RTCStatsCollectorCallback statsCallback = new RTCStatsCollectorCallback() {
        @Override
        public void onStatsDelivered(RTCStatsReport rtcStatsReport) {
            Map<String, RTCStats> rtcStatsMap = rtcStatsReport.getStatsMap();
            Collection<RTCStats> Stats = rtcStatsMap.values();
            Long ssrc, bytesRec, framePerSecond;
            Integer packetsLost;
            Long packetsRec;
            String mediaType;
            long framesSent;
            HashMap<String, Long> bitRateMap = new HashMap<>();
            long audioBytesReceive = 0L;
            long audioPackagesReceive = 0L;
            long audioPackagesLost = 0L;
            long videoBytesReceive = 0L;
            long videoPackagesReceive = 0L;
            long videoPackagesLost = 0L;
            long framesReceiveDiffPerSecond = 0L;
            for (RTCStats rtcStats : Stats) {
                if ("inbound-rtp".equals(rtcStats.getType())) {
                    Map<String, Object> items = rtcStats.getMembers();
                    mediaType = ((String) items.get("mediaType"));
                    ssrc = ((Long) items.get("ssrc"));
                    BigInteger bigInt = ((BigInteger) items.get("bytesReceived"));
                    // Missing packet counts default to zero. A stream without bytesReceived or
                    // ssrc is skipped before any baseline is updated.
                    packetsRec = items.get("packetsReceived") == null ? 0L : ((Long) items.get("packetsReceived"));
                    packetsLost = items.get("packetsLost") == null ? 0 : ((Integer) items.get("packetsLost"));
                    if (bigInt == null || ssrc == null) {
                        continue;
                    }
                    bytesRec = bigInt.longValue();
                    if ("audio".equals(mediaType)) {
                        // Example: audio SSRC 111 reported 6,000 bytes last poll and 10,000 now,
                        // so the delta is 4,000 and the map gets 32,000 bits. The first poll of an
                        // SSRC has no baseline, so its whole cumulative total counts.
                        audioBytesReceive += bytesRec - (lastAudioBytes.get(ssrc) == null ? 0 : lastAudioBytes.get(ssrc));
                        lastAudioBytes.put(ssrc, bytesRec);
                        // The key is rewritten after each audio stream, so once the loop ends it
                        // holds the sum over all audio SSRCs.
                        bitRateMap.put("audioBytesReceive", audioBytesReceive * 8);// 计算出来的audio bitRate
                        audioPackagesReceive = audioPackagesReceive + (packetsRec - (lastAudioPackets.get(ssrc) == null ? 0 : lastAudioPackets.get(ssrc)));
                        lastAudioPackets.put(ssrc, packetsRec);
                        // audioFrameReceive carries the same packet delta as audioPackagesReceive.
                        bitRateMap.put("audioFrameReceive", audioPackagesReceive);
                        bitRateMap.put("audioPackagesReceive", audioPackagesReceive);
                        long temp1 = packetsLost.longValue() - (lastAudioLost.get(ssrc) == null ? 0 : lastAudioLost.get(ssrc));
                        audioPackagesLost = audioPackagesLost + temp1;
                        lastAudioLost.put(ssrc, packetsLost.longValue());
                        bitRateMap.put("audioPackagesLost", audioPackagesLost);
                    }
                    if ("video".equals(mediaType)) {
                        videoBytesReceive += (bytesRec - (lastVideoBytes.get(ssrc) == null ? 0 : lastVideoBytes.get(ssrc)));
                        lastVideoBytes.put(ssrc, bytesRec);
                        bitRateMap.put("videoBytesReceive", videoBytesReceive * 8);// 计算出来的video bitRate
                        // framesPerSecond is already a rate, so it is truncated to a whole number
                        // and summed rather than differenced.
                        framePerSecond = items.get("framesPerSecond") == null ? 0L : ((Double) items.get("framesPerSecond")).longValue();
                        framesReceiveDiffPerSecond = framesReceiveDiffPerSecond + framePerSecond.longValue();
                        bitRateMap.put("videoFrameReceive", framesReceiveDiffPerSecond);
                        videoPackagesReceive = videoPackagesReceive + (packetsRec - (lastVideoPackets.get(ssrc) == null ? 0 : lastVideoPackets.get(ssrc)));
                        lastVideoPackets.put(ssrc, packetsRec);
                        bitRateMap.put("videoPackagesReceive", videoPackagesReceive);
                        long temp2 = packetsLost.longValue() - (lastVideoLost.get(ssrc) == null ? 0 : lastVideoLost.get(ssrc));
                        videoPackagesLost = videoPackagesLost + temp2;
                        lastVideoLost.put(ssrc, packetsLost.longValue());
                        bitRateMap.put("videoPackagesLost", videoPackagesLost);
                        // This is appended once per video stream with the running sum, so a poll
                        // with streams at 20 and 10 fps adds 20 and then 30.
                        if (receiveFrameRates != null) {
                            receiveFrameRates.add(framesReceiveDiffPerSecond);
                        }
                    }
                    items.clear();
                }
                if ("outbound-rtp".equals(rtcStats.getType())) {
                    Map<String, Object> items = rtcStats.getMembers();
                    if ("video".equals(((String) items.get("mediaType")))) {
                        // framesSent is cumulative, so its difference from lastFramesSent gives
                        // frames per second; the first poll reports the whole total.
                        framesSent = items.get("framesSent") == null ? 0L : ((Long) items.get("framesSent"));
                        long framesSentDiffPerSecond = framesSent - lastFramesSent;
                        lastFramesSent = framesSent;
                        bitRateMap.put("framesSentPerSecond", framesSentDiffPerSecond);
                        if (sendFrameRates != null) {
                            sendFrameRates.add(framesSentDiffPerSecond);
                        }
                    }
                    items.clear();
                }
                rtcStats.getMembers().clear();
            }
            // Listeners receive the figures before the stall check runs on the samples just
            // appended.
            notifyBitRate(bitRateMap);
            checkNetworkQuality();
            rtcStatsMap.clear();
            Stats.clear();
        }

    };
}
