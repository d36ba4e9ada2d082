/*
 * Turns WebRTC stats reports into per-second media figures for a meeting: received audio, received
 * video, local audio/video sending and screen-share sending, plus per-connection available
 * bandwidth. collectAllStats asks each publication or subscription for a report asynchronously,
 * and each reply is parsed by the matching collect method and stored in a field. getStatsValues
 * later flattens whatever those fields hold into a string map. WebRTC counters are cumulative, so
 * each parser keeps the previous reading in instance fields and reports the growth divided by the
 * interval it is given. The two static helpers serve AvailableBitrateStatsCallback, which also
 * uses this object's lock and lists.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.AudioStats;
import com.bridavio.meetlib.model.AvailableBitrateBean;
import com.bridavio.meetlib.model.MediaStats;
import com.bridavio.meetlib.model.SubscribePeerConnectCacheBean;
import com.bridavio.meetlib.model.VideoStats;
import com.bridavio.meetlib.sdk.KTMeetEngine;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.NumberUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;
import app.conference.LocalPublication;
import app.conference.Publication2;

import org.qiyi.basecore.taskmanager.Task;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

/**
 * 解析数据工具类。
 * <p>
 * 音频:
 * 发送端：
 * 每秒的发送流量 audioSendBiterate    kb/s
 * 延时 audioSendDelay
 * <p>
 * 接收端：
 * 每秒的接收流量 audioRecvBiterate    kb/s
 * 每秒的接收延时 audioRecvDelay    时间ms
 * 丢包率 audioRecvPacklost
 * 抖动 audioRecvJitter
 * <p>
 * 视频和共享
 * <p>
 * 发送端：
 * 每秒的发包帧率 videoSendFramerate
 * 每秒的发送流量 videoSendBiterate    kb/s
 * 每秒的分辨率 videoSendResolution
 * 延时 videoSendDelay
 * <p>
 * 接收端：
 * 每秒的接收帧率 videoRecvFramerate
 * 每秒的接收流量 videoRecvBiterate    kb/s
 * 每秒的分辨率 videoRecvResolution
 * 丢包率 packetsLost / packetsReceived；
 * 抖动 jitter  buffer
 * 延时 videoRecvDelay
 */
final class StatsCollector {
    //上一次的音频接收流量
    private BigInteger lastAudioBytesReceived = BigInteger.valueOf(0);
    //上一次的视频 发送流量，帧数 接收流量 发送包数和丢包
    private BigInteger lastVideoBytesSent = BigInteger.valueOf(0);
    /**
     * Each last* counter holds the cumulative value seen in the previous report of its kind; the
     * next report subtracts it to get the growth over one interval.
     */
    private Long lastVideoFramesSent = 0L;
    private BigInteger lastVideoBytesReceived = BigInteger.valueOf(0);
    private Long lastVideoFramesDecoded = 0L;
    private long lastVideoPacketsLost = 0;
    private long lastVideoPacketsSent = 0;
    private Long lastVideoFramesEncoded = 0L;
    private BigInteger lastSpareBytes = BigInteger.valueOf(0);
    private Long lastSpareFrames = 0L;
    private Long lastSpareCount = 0L;
    /**
     * For the receive-loss baselines, zero in both fields means no sample yet: the next reading is
     * only stored and reported as 0 loss.
     */
    private Long lastRecvLostPackets = 0L;//接收丢包以及收到的包数
    private Long lastRecvReceivedPackets = 0L;//接收丢包以及收到的包数
    /**
     * Previous cumulative jitterBufferDelay (seconds in the WebRTC stats spec) and
     * jitterBufferEmittedCount of the video track; their growth gives average buffering delay per
     * frame, with both zero meaning no sample yet.
     */
    private double lastJitterBufferDelay = 0;//上一段音频视频的延迟
    private double lastJitterEmittedCount = 0;//上一段音频视频按照时间间隔应该收到的数据帧
    //音频接收丢包和收到的数据包
    private Long lastA_RecvReceivedPackets = 0L;//接收丢包以及收到的包数
    /**
     * Audio receive loss baselines, kept apart from the video ones because they track a different
     * inbound-rtp entry.
     */
    private Long lastA_RecvLostPackets = 0L;//接收丢包以及收到的包数
    /**
     * Latest parsed results, written by the collectAllStats callbacks and read by getStatsValues;
     * null until a first report has been parsed.
     */
    AudioStats recvAudioStats;
    MediaStats sendStats;

    /**
     * Resets every baseline to zero and clears stored results. The first report after this only
     * seeds the loss and jitter baselines, while its byte and frame deltas are measured from zero,
     * i.e. over the counter's whole history.
     */
    StatsCollector() {
        lastAudioBytesReceived = BigInteger.valueOf(0);
        lastA_RecvLostPackets = 0L;
        lastA_RecvReceivedPackets = 0L;
        lastVideoBytesSent = BigInteger.valueOf(0);
        lastVideoFramesSent = 0L;
        lastVideoBytesReceived = BigInteger.valueOf(0);
        lastVideoFramesEncoded = 0L;
        lastVideoPacketsLost = 0;
        lastVideoPacketsSent = 0;
        lastShareBytesSent = BigInteger.valueOf(0);
        lastShareFramesEncoded = 0L;
        lastSpareBytes = BigInteger.valueOf(0);
        lastSpareFrames = 0L;
        lastSharePacketsLost = 0;
        lastSharePacketsSent = 0;
        lastAudioBytesSent = BigInteger.valueOf(0);
        lastSpareBytesX = BigInteger.valueOf(0);
        lastSpareBytesY = BigInteger.valueOf(0);
        lastSpareCount = 0L;
        lastRecvVideoBytes = BigInteger.valueOf(0);
        lastVideoFramesDecoded = 0L;
        lastJitterBufferDelay = 0;//上一段音频视频的延迟
        lastJitterEmittedCount = 0;//上一段音频视频按照时间间隔应该收到的数据帧
        lastRecvLostPackets = 0L;
        lastRecvReceivedPackets = 0L;
        recvAudioStats = null;
        sendStats = null;
        shareSendStats = null;
        recvVideoStats = null;
    }

    //收集音频接收的统计
    final AudioStats collectRecvAudioStats(RTCStatsReport report, int temp) {
        // Parses one report of the remote audio: byte growth of the audio inbound-rtp entry
        // becomes a bitrate, its lost and received counters a loss ratio, its jitter milliseconds,
        // and a candidate-pair gives round-trip time. temp is the interval in seconds. Returns
        // null for a null report or map, or if building the result throws. The local
        // recvAudioStats hides the field; collectAllStats stores the return value.
        if (report == null || report.getStatsMap() == null) {
            return null;
        }
        String audiocodecid = null;
        AudioStats recvAudioStats = null;
        long audiorecvBiterate = 0;
        int currentRoundTripTime = 0;
        //从流数据中取出
        double jitter = 0;
        double packelossrate = 0.00;
        try {
            // Stays empty when no audio inbound entry or codec entry is found, so AudioStats then
            // gets an empty codec name.
            String codecString = "";
            //遍历取出网络参数统计
            for (Iterator<RTCStats> it = report.getStatsMap().values().iterator(); it.hasNext(); ) {
                RTCStats stats = it.next();
                // Entries without a type are skipped here, before the type checks below call
                // methods on it.
                if (TextUtils.isEmpty(stats.getType())) {
                    continue;
                }
                // Each stat type is parsed in its own try, so one malformed entry cannot stop the
                // other types or the loop.
                try {
                    //接收audio的流量、丢包率和抖动，需要从inbound-rtp过滤出来
                    if ("inbound-rtp".equals(stats.getType())) {
                        Map members = stats.getMembers();
                        if (members != null && "audio".equals(members.get("mediaType"))) {
                            //解析codecid
                            audiocodecid = (String) members.get("codecId");
                            BigInteger bytesReceived = ((BigInteger) members.get("bytesReceived"));// 音频累计接收流量
                            // Delta of a cumulative counter; e.g. 150000 then 187500 bytes gives
                            // 37500 bytes for this interval.
                            if (bytesReceived != null && lastAudioBytesReceived != null) {
                                audiorecvBiterate = bytesReceived.longValue() - lastAudioBytesReceived.longValue();
                                lastAudioBytesReceived = bytesReceived;
                            }

                            // 丢包率 = 新增丢包数 / 新增接收包数
                            long packetsTotalLost = 0L;
                            long packetsReceived = 0L;
                            //webrtc支持这2个参数统计
                            if ((members.get("packetsLost") != null) && (members.get("packetsReceived") != null)) {
                                try {
                                    // Parsing through toString accepts whatever numeric type the
                                    // member holds; on failure the values stay 0 and still reach
                                    // the comparison below.
                                    packetsTotalLost = Long.valueOf(members.get("packetsLost").toString());
                                    packetsReceived = Long.valueOf(members.get("packetsReceived").toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.debugInfo("解析丢包失败：" + e.getMessage());
                                }


                                // No earlier sample: store this reading as baseline and report 0.
                                if (this.lastA_RecvLostPackets == 0L && lastA_RecvReceivedPackets == 0L) {
                                    //这里的速率计算只计算了接收到的数据包以及丢包，不计算其他
                                    LogUtils.debugInfo("第一次给lsot赋值");
                                    lastA_RecvLostPackets = packetsTotalLost;
                                    lastA_RecvReceivedPackets = packetsReceived;
                                    packelossrate = 0;

                                } else if (this.lastA_RecvLostPackets != packetsTotalLost) {
                                    //丢包
                                    if (this.lastA_RecvLostPackets < packetsTotalLost) {
                                        // Loss grew while received packets did not: reported as
                                        // full loss, 1.0, and both baselines advance. If the lost
                                        // count went down instead, no branch sets anything: the
                                        // ratio stays 0 and no baseline moves.
                                        if (packetsReceived - lastA_RecvReceivedPackets > 0) {
                                            // E.g. baseline 10 lost / 1000 received, now 13 /
                                            // 1100: (13-10)/(1100-1000) = 0.03.
                                            packelossrate = ((packetsTotalLost - this.lastA_RecvLostPackets) * (1.0)) / (packetsReceived - lastA_RecvReceivedPackets);/* 丢包的计算结果在0-1之间*/
                                            //对该变量赋值
                                            lastA_RecvLostPackets = packetsTotalLost;
                                            lastA_RecvReceivedPackets = packetsReceived;

                                        } else {
                                            packelossrate = 1.0;
                                            lastA_RecvLostPackets = packetsTotalLost;
                                            lastA_RecvReceivedPackets = packetsReceived;
                                        }
                                    }
                                } else {
                                    // Lost count unchanged: 0 loss, and only the received baseline
                                    // moves, so a later loss is divided by packets received since
                                    // this point.
                                    packelossrate = 0;
                                    lastA_RecvReceivedPackets = packetsReceived;
                                }
                                // 丢包率保护方案
                                if (packelossrate < 0) {
                                    packelossrate = 0;
                                } else if (packelossrate > 1) {
                                    packelossrate = 1;
                                }
                                packelossrate = NumberUtil.formatDouble(packelossrate);
                            } else {
                                LogUtils.debugInfo("----------》进入了计算丢包率,丢包率是空的");
                            }
                            //jitter
                            if (members.get("jitter") != null) {
                                // WebRTC gives inbound jitter in seconds; times 1000 for
                                // milliseconds, e.g. 0.0125 becomes 12.5.
                                jitter = Double.valueOf(members.get("jitter").toString());
                                jitter *= 1000;
                                jitter = NumberUtil.formatDouble(jitter);
                            }
                        }

                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {

                    //往返时延需要从candidate-pair过滤出来
                    if ("candidate-pair".equals(stats.getType())) {
                        Map members = stats.getMembers();
                        // Each candidate-pair carrying currentRoundTripTime overwrites the value,
                        // so the last one visited wins; seconds become whole milliseconds, e.g.
                        // 0.0837 becomes 83.
                        if (members != null && members.get("currentRoundTripTime") != null) {
                            try {
                                currentRoundTripTime = (int) (1000 * Double.valueOf(members.get("currentRoundTripTime").toString()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            /**
             * 解析codecId中的媒体协商内容
             */
            if (audiocodecid != null) {
                try {
                    if (report.getStatsMap().get(audiocodecid) != null &&
                            report.getStatsMap().get(audiocodecid).getMembers() != null) {
                        codecString = (String) report.getStatsMap().get(audiocodecid).getMembers().get("mimeType");
                        if (codecString != null && codecString.contains("audio/")) {
                            codecString = codecString.replace("audio/", "");
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Bytes to kilobits per second: bytes*8/(temp*1000); e.g. 37500 bytes over 3 s gives
            // 300000/3000 = 100. Integer division truncates; a temp of 0 throws
            // ArithmeticException, caught below, and null is returned.
            audiorecvBiterate = (audiorecvBiterate * 8 / (temp * 1000));
            // A counter below its stored baseline gives a negative delta, reported as 0.
            if (audiorecvBiterate < 0) {
                audiorecvBiterate = 0;
            }

            if (packelossrate < 0) {
                packelossrate = 0;
            }

            if (currentRoundTripTime < 0) {
                currentRoundTripTime = 0;
            }
            // RTT goes in as a millisecond string; getStatsValues halves it for the delay keys.
            recvAudioStats = new AudioStats(codecString, audiorecvBiterate + " Kb/s", String.valueOf(currentRoundTripTime), packelossrate, jitter);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return recvAudioStats;

    }

    //上一次的分享的流量、帧数、发送包数和丢包
    private BigInteger lastShareBytesSent = BigInteger.valueOf(0);
    /**
     * Share-send baselines, separate from the camera send baselines because the share publication
     * has its own counters.
     */
    private Long lastShareFramesEncoded = 0L;
    private long lastSharePacketsLost = 0;
    private long lastSharePacketsSent = 0;
    /**
     * Audio send byte baseline, used by collectSendStats.
     */
    private BigInteger lastAudioBytesSent = BigInteger.valueOf(0);
    VideoStats shareSendStats;

    //收集发送分享的
    final VideoStats collectShareSendStats(RTCStatsReport report, int temp) {
        // Parses the screen-share publication's send side: the video outbound-rtp entry gives
        // bitrate, encoded frame rate and a loss ratio of nackCount growth over packetsSent
        // growth; the video track gives frame size; a candidate-pair gives RTT. temp is the
        // interval in seconds. Returns null for a null report or map, or if building the result
        // throws.
        if (report == null || report.getStatsMap() == null) {
            return null;
        }
        long shareframessent = 0L;
        long sharesentBiterate = 0;
        VideoStats shareSendStats = null;
        int currentRoundTripTimes = 0;
        String sharecodecid = null;
        int sharetimestamp = temp;
        long sharewidth = 0;
        long shareheight = 0;
        double packelossrate = 0.00;


        // Interval converted to milliseconds once; dividing by it later gives per-second values,
        // e.g. frames*1000/3000.
        sharetimestamp *= 1000;
        try {
            String codecString = "";
            for (Iterator<RTCStats> it = report.getStatsMap().values().iterator(); it.hasNext(); ) {
                RTCStats stats = it.next();
                if (TextUtils.isEmpty(stats.getType())) {
                    continue;
                }

                try {
                    //判断共享发送
                    long framesEncoded = 0L;
                    if ("outbound-rtp".equals(stats.getType())) {
                        Map members = stats.getMembers();
                        if (members != null && "video".equals(members.get("mediaType"))) {
                            //解析codecid
                            sharecodecid = (String) members.get("codecId");
                            BigInteger bytesSent = ((BigInteger) members.get("bytesSent"));// 共享累计发送流量
                            if (bytesSent != null) {
                                // Byte growth since the last share report; converted to Kb/s only
                                // when the result is built.
                                sharesentBiterate = bytesSent.longValue() - lastShareBytesSent.longValue();
                                lastShareBytesSent = bytesSent;
                            }

                            // The cast unboxes the member, so a missing framesEncoded throws and
                            // the catch below skips the loss part of this entry. E.g. 45 new
                            // frames over 3000 ms gives 45*1000/3000 = 15 fps.
                            framesEncoded = (long) members.get("framesEncoded");
                            shareframessent = (framesEncoded - lastShareFramesEncoded) * 1000 / sharetimestamp;
                            lastShareFramesEncoded = framesEncoded;
                            //丢包率
                            if ((members.get("nackCount") != null) && (members.get("packetsSent") != null)) {
                                long kz = 0;
                                long kx = 0;
                                try {
                                    kz = Long.valueOf(members.get("nackCount").toString());
                                    kx = Long.valueOf(members.get("packetsSent").toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.debugInfo("getShareUpdateStats:解析丢包失败：" + e.getMessage());
                                }
                                // No earlier sample: store the counters and report 0.
                                if (lastSharePacketsLost == 0 && lastSharePacketsSent == 0) {
                                    lastSharePacketsLost = kz;
                                    lastSharePacketsSent = kx;
                                    packelossrate = 0;
                                } else {
                                    if (lastSharePacketsLost != kz) {
                                        // A ratio is only computed when packets sent grew; e.g.
                                        // nack 5 to 7 and sent 500 to 600 gives 2/100 = 0.02. If
                                        // sent did not grow, the rate keeps its initial 0.
                                        if (lastSharePacketsSent < kx) {
                                            if (kz - lastSharePacketsLost > 0) {
                                                packelossrate = ((kz - lastSharePacketsLost) * (1.0)) / (kx - lastSharePacketsSent);/* 丢包的计算结果在0-1之间*/
                                            } else {
                                                packelossrate = 0.0;
                                            }
                                        }
                                    } else {
                                        packelossrate = 0.0;
                                    }
                                    // Unlike the receive paths, baselines advance on every later
                                    // sample, whichever branch ran.
                                    lastSharePacketsLost = kz;
                                    lastSharePacketsSent = kx;
                                }
                                // 丢包率保护方案
                                if (packelossrate < 0) {
                                    packelossrate = 0;
                                } else if (packelossrate > 1) {
                                    packelossrate = 1;
                                }
                                packelossrate = NumberUtil.formatDouble(packelossrate);
                            }
                        }

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                //解析宽高
                try {
                    // Frame size comes from the last video track visited; missing width or height
                    // counts as 0, and a track without kind throws inside equals and is skipped by
                    // the catch.
                    if (stats.getType().equals("track")) {
                        Map members = stats.getMembers();
                        if (members != null && members.get("kind").equals("video")) {
                            sharewidth = members.get("frameWidth") == null ? BigInteger.valueOf(0).longValue() : (long) members.get("frameWidth");
                            shareheight = members.get("frameHeight") == null ? BigInteger.valueOf(0).longValue() : (long) members.get("frameHeight");
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                try {
                    if ("candidate-pair".equals(stats.getType())) {
                        Map members = stats.getMembers();
                        if (members != null && members.get("currentRoundTripTime") != null) {
                            try {
                                currentRoundTripTimes = (int) (1000 * Double.valueOf(members.get("currentRoundTripTime").toString()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            //解析共享视频的媒体协商内容
            if (sharecodecid != null) {
                try {
                    if (report.getStatsMap().get(sharecodecid) != null &&
                            report.getStatsMap().get(sharecodecid).getMembers() != null) {
                        codecString = (String) report.getStatsMap().get(sharecodecid).getMembers().get("mimeType");
                        if (codecString != null && codecString.contains("video/")) {
                            codecString = codecString.replace("video/", "");
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Resolution is formatted WxH and the smaller side is passed on its own, e.g.
            // 1920x1080 passes 1080; bitrate is bytes*8/ms, e.g. 225000 bytes over 3000 ms gives
            // 600 Kb/s. The last argument is 0 here, where the receive path passes jitter.
            shareSendStats = new VideoStats(codecString, sharewidth + "x" + shareheight, sharewidth < shareheight ? sharewidth : shareheight, sharesentBiterate * 8 / sharetimestamp + " Kb/s", String.valueOf(shareframessent), String.valueOf(currentRoundTripTimes), packelossrate, 0);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return shareSendStats;

    }


    //上一次的接收流量
    private BigInteger lastRecvVideoBytes = BigInteger.valueOf(0);
    /**
     * Received video byte baseline, used by collectRecvVideoStats.
     */
    private BigInteger lastSpareBytesX = BigInteger.valueOf(0);
    private BigInteger lastSpareBytesY = BigInteger.valueOf(0);

    /**
     * Latest remote video result, from the tallest subscription chosen in collectAllStats.
     */
    VideoStats recvVideoStats;

    //收集远端视频参数
    final VideoStats collectRecvVideoStats(RTCStatsReport report, int tempFrames) {
        // Parses one subscription's report: the video inbound-rtp entry gives bitrate, decoded
        // frame rate and loss ratio; the video track gives frame size and jitter-buffer delay per
        // frame; a candidate-pair gives RTT. tempFrames is the interval in seconds. Returns null
        // for a null report or map, or if building the result throws.
        if (report == null || report.getStatsMap() == null) {
            return null;
        }

        String codecid = null;
        long framesdecoded = 0;
        VideoStats recvVideoStats = null;
        int currentRoundTripTime = 0;
        long recvVideoBiterate = 0;
        long width = 0;
        long height = 0;
        //从流数据中取出
        //丢包率计算所需要的参数
        double packelossrate = 0;
        int timestamp = tempFrames;


        // Interval in milliseconds, the divisor for both frame rate and bitrate below.
        timestamp *= 1000;

        double jitter = 0;
        try {
            String codecString = "";
            //遍历取出网络参数统计
            for (Iterator<RTCStats> it = report.getStatsMap().values().iterator(); it.hasNext(); ) {
                RTCStats stats = it.next();
                if (TextUtils.isEmpty(stats.getType())) {
                    continue;
                }
                //下面都是解析视频以及音频媒体协商内容
                try {
                    //判断接收data的丢包率之类的数据，需要从inbound-rtp过滤出来
                    if (stats.getType().equals("inbound-rtp")) {
                        Map members = stats.getMembers();
                        //判断是视频
                        if (members != null && "video".equals(members.get("mediaType"))) {
                            //解析接收视频的codecid
                            codecid = (String) members.get("codecId");
                            //视频接收bitrate
                            BigInteger bytesReceived = ((BigInteger) members.get("bytesReceived"));// 视频累计接收流量
                            // Byte growth since the previous received-video report.
                            if (bytesReceived != null) {
                                recvVideoBiterate = bytesReceived.longValue() - lastRecvVideoBytes.longValue();
                                lastRecvVideoBytes = bytesReceived;
                            }
                            long kx = 0;
                            long kz = 0;
                            // Same loss scheme as the audio receive path, with its own baselines:
                            // the first sample seeds them, lost growth over received growth gives
                            // the ratio, lost growth without received growth gives 1.0, and an
                            // unchanged lost count gives 0.
                            if ((members.get("packetsLost") != null) && (members.get("packetsReceived") != null)) {
                                try {
                                    kz = Long.valueOf(members.get("packetsLost").toString());
                                    kx = Long.valueOf(members.get("packetsReceived").toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.debugInfo("解析丢包失败：" + e.getMessage());
                                }
                                //视频 计算丢包方法
                                if (this.lastRecvLostPackets == 0L && lastRecvReceivedPackets == 0L) {
                                    //这里的速率计算只计算了接收到的数据包以及丢包，不计算其他
                                    LogUtils.debugInfo("第一次给lsot赋值");
                                    lastRecvLostPackets = kz;
                                    lastRecvReceivedPackets = kx;
                                    packelossrate = 0;
                                } else if (this.lastRecvLostPackets != kz) {
                                    //丢包
                                    if (this.lastRecvLostPackets < kz) {
                                        if (kx - lastRecvReceivedPackets > 0) {
                                            // E.g. lost 40 to 46 and received 5000 to 5300: 6/300
                                            // = 0.02.
                                            packelossrate = ((kz - this.lastRecvLostPackets) * (1.0)) / (kx - lastRecvReceivedPackets);/* 丢包的计算结果在0-1之间*/
                                            //对该变量赋值
                                            lastRecvLostPackets = kz;
                                            lastRecvReceivedPackets = kx;


                                        } else {
                                            packelossrate = 1.0;
                                            lastRecvLostPackets = kz;
                                            lastRecvReceivedPackets = kx;
                                        }
                                    }
                                } else {
                                    packelossrate = 0;
                                    lastRecvReceivedPackets = kx;
                                }
                                // 丢包率保护方案
                                if (packelossrate < 0) {
                                    packelossrate = 0;
                                } else if (packelossrate > 1) {
                                    packelossrate = 1;
                                }
                                packelossrate = NumberUtil.formatDouble(packelossrate);

                            } else {
                                LogUtils.debugInfo("----------》进入了计算丢包率,丢包率是空的");
                            }
                            //接收视频帧率
                            long framesDecoded = ((long) members.get("framesDecoded"));
                            // Decoded frames per second; e.g. 75 new frames with timestamp 3000
                            // gives 25. A missing framesDecoded makes the unboxing throw; the
                            // catch below leaves the rate at 0.
                            framesdecoded = (framesDecoded - lastVideoFramesDecoded) * 1000 / timestamp;
                            lastVideoFramesDecoded = framesDecoded;
                        } else if (members != null && "audio".equals(members.get("mediaType"))) {
                            //音频
                            members.get("codecId");
                        }
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    //接收延时需要从candidate-pair过滤出来
                    if ("candidate-pair".equals(stats.getType())) {
                        Map members = stats.getMembers();
                        if (members != null && members.get("currentRoundTripTime") != null) {
                            try {
                                //接收延时
                                currentRoundTripTime = (int) (1000 * Double.valueOf(members.get("currentRoundTripTime").toString()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                try {
                    //解析视频宽高
                    if (stats.getType().equals("track")) {
                        // The video track supplies the frame size and the cumulative jitter-buffer
                        // counters.
                        Map members = stats.getMembers();
                        if (members != null && members.get("kind").equals("video")) {
                            width = members.get("frameWidth") == null ? BigInteger.valueOf(0).longValue() : (long) members.get("frameWidth");
                            height = members.get("frameHeight") == null ? BigInteger.valueOf(0).longValue() : (long) members.get("frameHeight");

                            double jitterBufferDelay = 0;
                            double jitterBufferEmittedCount = 0;
                            // Both jitter counters are required; if either is missing, jitter
                            // stays 0 and the baselines are not touched.
                            if (members.get("jitterBufferDelay") != null && members.get("jitterBufferEmittedCount") != null) {
                                try {
                                    jitterBufferDelay = Double.valueOf(members.get("jitterBufferDelay").toString());
                                    jitterBufferEmittedCount = Double.valueOf(members.get("jitterBufferEmittedCount").toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.debugInfo("解析抖动数据：" + e.getMessage());
                                }
                                // No earlier sample: store both counters and report 0 jitter.
                                if (lastJitterBufferDelay == 0 && lastJitterEmittedCount == 0) {
                                    LogUtils.debugInfo("第一次给video lost赋值");
                                    lastJitterBufferDelay = jitterBufferDelay;
                                    lastJitterEmittedCount = jitterBufferEmittedCount;
                                    jitter = 0;
                                } else {

                                    if (lastJitterBufferDelay != jitterBufferDelay) {
                                        // Jitter is only computed when the emitted count grew;
                                        // otherwise it keeps its initial 0, though the baselines
                                        // still advance below.
                                        if (lastJitterEmittedCount < jitterBufferEmittedCount) {

                                            // E.g. delay 10.0 to 10.6 s and emitted 1000 to 1030:
                                            // 0.6*1000/30 = 20 ms per frame. A delay that did not
                                            // grow gives 0.
                                            if (jitterBufferDelay - lastJitterBufferDelay <= 0) {
                                                jitter = 0.0;
                                            } else {
                                                //新增的缓冲延时除以新增的帧数，单位ms
                                                jitter = ((jitterBufferDelay - lastJitterBufferDelay) * (1000.0)) / (jitterBufferEmittedCount - lastJitterEmittedCount);
                                            }

                                        }
                                    } else {
                                        jitter = 0.0;
                                    }

                                    //对该变量赋值
                                    lastJitterBufferDelay = jitterBufferDelay;
                                    // Baselines advance on every sample after the first, whichever
                                    // branch ran.
                                    lastJitterEmittedCount = jitterBufferEmittedCount;
                                }

                                jitter = NumberUtil.formatDouble(jitter);

                            } else {
                                LogUtils.debugInfo("getUpdateStats----------》进入了计算网络抖动,抖动是空的");
                            }


                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            //解析codecId对应的编码格式
            if (codecid != null) {
                try {
                    // Reset so a codecid with no matching entry yields an empty codec name.
                    codecString = "";
                    if (report.getStatsMap().get(codecid) != null &&
                            report.getStatsMap().get(codecid).getMembers() != null) {
                        codecString = (String) report.getStatsMap().get(codecid).getMembers().get("mimeType");
                        if (codecString != null && codecString.contains("video/")) {
                            codecString = codecString.replace("video/", "");
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
            // Reported frame rate is capped at 30, e.g. 36 becomes 30.
            framesdecoded = framesdecoded > 30 ? 30 : framesdecoded;
            // Bytes*8/ms gives Kb/s, e.g. 375000 bytes over 3000 ms gives 1000; negative deltas
            // then become 0.
            recvVideoBiterate = (recvVideoBiterate * 8 / timestamp);
            recvVideoBiterate = recvVideoBiterate < 0 ? 0 : recvVideoBiterate;
            packelossrate = packelossrate < 0 ? 0 : packelossrate;
            // The smaller side is passed apart from the WxH text, e.g. 1280x720 passes 720.
            recvVideoStats = new VideoStats(codecString, width + "x" + height, width < height ? width : height, recvVideoBiterate + " Kb/s", String.valueOf(framesdecoded), String.valueOf(currentRoundTripTime), packelossrate, jitter);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


        return recvVideoStats;
    }


    /**
     * 从统计结果中解析出客户端的媒体参数
     *
     * @return
     */
    MediaStats collectSendStats(RTCStatsReport report, int temp) {
        // Parses the local camera and microphone publication: video outbound-rtp gives bitrate,
        // encoded frame rate and NACK-based loss; audio outbound-rtp gives only bitrate; the video
        // track gives frame size; the candidate-pair RTT goes into both results. Returns a
        // MediaStats pair, or null on a null report or a failure outside the inner catches.
        if (report == null || report.getStatsMap() == null) {
            return null;
        }
        try {
            // Shared by the video and audio branches; each branch reads it right after assigning
            // it.
            BigInteger bytesSent = BigInteger.valueOf(0);
            long bytesSentlong = 0;
            long audioBytesSentlong = 0;
            long framesSent = 0;
            long videoframesSent = 0;

            AudioStats audioSendStats = null;
            VideoStats videoSendStats = null;

            double packelossrate = 0;

            // 网络延时
            int currentRoundTripTime = 0;
            // 音视频编码
            String codecString = "";
            long width = BigInteger.valueOf(0).longValue();
            long height = BigInteger.valueOf(0).longValue();
            String audiocodecid = null;
            String videocodecid = null;
            // Interval in milliseconds; frame rate and both bitrates divide by it.
            int timestamp = temp * 1000;
            //从流数据中取出
            //遍历取出网络参数统计
            for (Iterator<RTCStats> it = report.getStatsMap().values().iterator(); it.hasNext(); ) {
                RTCStats stats = it.next();
                if (TextUtils.isEmpty(stats.getType())) {
                    continue;
                }
                try {
                    //判断发送video的大小
                    if (stats.getType().equals("outbound-rtp")) {
                        Map members = stats.getMembers();
                        if (members != null && "video".equals(members.get("mediaType"))) {
                            videocodecid = (String) members.get("codecId");
                            bytesSent = ((BigInteger) members.get("bytesSent"));// 视频累计发送流量
                            if (bytesSent != null) {
                                bytesSentlong = bytesSent.longValue() - lastVideoBytesSent.longValue();
                                lastVideoBytesSent = bytesSent;
                            }
                            // Encoded frames per second, e.g. 90 new frames over 3000 ms gives 30;
                            // a missing framesEncoded throws and skips the loss part of this
                            // entry.
                            framesSent = (long) members.get("framesEncoded");
                            videoframesSent = (framesSent - lastVideoFramesSent) * 1000 / timestamp;
                            lastVideoFramesSent = framesSent;
                            //丢包率
                            if ((members.get("nackCount") != null) && (members.get("packetsSent") != null)) {
                                long kz = 0;
                                long kx = 0;
                                try {
                                    kz = Long.valueOf(members.get("nackCount").toString());
                                    kx = Long.valueOf(members.get("packetsSent").toString());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    LogUtils.debugInfo("解析丢包失败：" + e.getMessage());
                                }
                                //视频 计算丢包方法
                                if (this.lastVideoPacketsLost == 0 && this.lastVideoPacketsSent == 0) {
                                    // No earlier sample: store nackCount and packetsSent as
                                    // baselines and report 0.
                                    LogUtils.debugInfo("第一次给video lost赋值");
                                    lastVideoPacketsLost = kz;
                                    lastVideoPacketsSent = kx;
                                    packelossrate = 0;
                                } else {
                                    if (this.lastVideoPacketsLost != kz) {
                                        //丢包
                                        if (this.lastVideoPacketsSent < kx) {

                                            // Only reached when packets sent grew; e.g. nack 8 to
                                            // 11 and sent 900 to 1200 gives 3/300 = 0.01, while a
                                            // lost count that fell gives 0.
                                            if (kz - lastVideoPacketsLost <= 0) {
                                                packelossrate = 0.0;
                                            } else {
                                                packelossrate = ((kz - this.lastVideoPacketsLost) * (1.0)) / (kx - lastVideoPacketsSent);/* 丢包的计算结果在0-1之间*/
                                            }
                                        }
                                    } else {
                                        packelossrate = 0.0;
                                    }
                                    lastVideoPacketsLost = kz;
                                    lastVideoPacketsSent = kx;
                                }
                                // 丢包率保护方案
                                if (packelossrate < 0) {
                                    packelossrate = 0;
                                } else if (packelossrate > 1) {
                                    packelossrate = 1;
                                }
                                packelossrate = NumberUtil.formatDouble(packelossrate);
                            }
                        } else if (members != null && "audio".equals(members.get("mediaType"))) {
                            //音频
                            audiocodecid = (String) members.get("codecId");
                            // Audio byte growth; the audio send result has no frame or loss
                            // figures.
                            bytesSent = ((BigInteger) members.get("bytesSent"));// 音频累计发送流量
                            if (bytesSent != null) {
                                audioBytesSentlong = bytesSent.longValue() - lastAudioBytesSent.longValue();
                                lastAudioBytesSent = bytesSent;
                            }

                        }

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                //解析宽高
                try {

                    //判断发送video的宽高
                    if (stats.getType().equals("track")) {
                        Map members = stats.getMembers();
                        if (members != null && members.get("kind").equals("video")) {
                            // Frame size from the last video track visited; missing values count
                            // as 0.
                            width = members.get("frameWidth") == null ? BigInteger.valueOf(0).longValue() : (long) members.get("frameWidth");
                            height = members.get("frameHeight") == null ? BigInteger.valueOf(0).longValue() : (long) members.get("frameHeight");


                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                try {
                    //网络延时需要从candidate-pair过滤出来
                    if ("candidate-pair".equals(stats.getType())) {
                        Map members = stats.getMembers();
                        if (members != null && members.get("currentRoundTripTime") != null) {
                            try {
                                currentRoundTripTime = (int) (1000 * Double.valueOf(members.get("currentRoundTripTime").toString()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            //解析媒体协商参数
            try {
                // The codec is resolved only when the id and its entry exist; otherwise
                // codecString stays empty.
                if (videocodecid != null && report.getStatsMap().get(videocodecid) != null &&
                        report.getStatsMap().get(videocodecid).getMembers() != null) {
                    codecString = (String) report.getStatsMap().get(videocodecid).getMembers().get("mimeType");
                    if (codecString != null && codecString.contains("video/")) {
                        codecString = codecString.replace("video/", "");
                    }
                }
                // Video result is built even when no video entry was seen, with 0x0 size and 0
                // rates.
                videoSendStats = new VideoStats(codecString, width + "x" + height, width < height ? width : height, bytesSentlong * 8 / timestamp + " Kb/s", String.valueOf(videoframesSent), String.valueOf(currentRoundTripTime), packelossrate, 0);

                String audioCodecString = "";
                if (audiocodecid != null && report.getStatsMap().get(audiocodecid) != null &&
                        report.getStatsMap().get(audiocodecid).getMembers() != null) {
                    audioCodecString = (String) report.getStatsMap().get(audiocodecid).getMembers().get("mimeType");
                    if (audioCodecString != null && audioCodecString.contains("audio/")) {
                        audioCodecString = audioCodecString.replace("audio/", "");
                    }
                }
                // Loss and jitter arguments are 0 for sent audio; e.g. 12000 bytes over 3000 ms
                // gives 32 Kb/s.
                audioSendStats = new AudioStats(audioCodecString, audioBytesSentlong * 8 / timestamp + " Kb/s", String.valueOf(currentRoundTripTime), 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure here nulls only the audio side; videoSendStats keeps whatever was
                // already built, possibly null.
                audioSendStats = null;
            }
            return new MediaStats(audioSendStats, videoSendStats);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fires up to four asynchronous stats requests and stores each parsed result in its field when
     * its reply arrives, so getStatsValues may see a mix of fresh and older results. Absent
     * sources and all failures are ignored and leave the previous field value. Each parser gets 3
     * as the interval in seconds that counter growth is divided by.
     */
    final void collectAllStats() {
        //audio
        PublishCleaner mixStreamManager = PublishCleaner.getInstance();
        final MeetCallBack audioCallBack = new MeetCallBack() {
            @Override
            public void onSuccess(Object obj) {
                RTCStatsReport report = (RTCStatsReport) obj;
                recvAudioStats = collectRecvAudioStats(report, 3);
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }
        };
        List<Publication2> audioStreams = mixStreamManager.audioStreams;
        // Only the first audio stream in PublishCleaner's list is measured.
        if (audioStreams != null && audioStreams.size() > 0 && mixStreamManager.audioStreams.get(0) != null) {
            mixStreamManager.audioStreams.get(0).getStats(new ResultCallback2() {
                @Override
                public void onFailure(ErrorInfo2 errorInfo) {

                }

                @Override
                public void onSuccess(Object result) {
                    audioCallBack.onSuccess(result);
                }
            });
        } else {
            // onFailed is empty, so the code and message go nowhere and recvAudioStats keeps its
            // previous value.
            audioCallBack.onFailed(6045, "当前音频流不存在");
        }

        //share video
        PublishManager.getInstance();
        final MeetCallBack shareCallBack = new MeetCallBack() {
            @Override
            public void onSuccess(Object obj) {
                RTCStatsReport report = (RTCStatsReport) obj;
                shareSendStats = collectShareSendStats(report, 3);
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }
        };
        // The share publication is read from a static field of PublishManager; no request is made
        // while it is null.
        Publication2 sharePublication = PublishManager.screenPublication;
        if (sharePublication != null) {
            sharePublication.getStats(new ResultCallback2() {
                @Override
                public void onFailure(ErrorInfo2 errorInfo) {

                }

                @Override
                public void onSuccess(Object result) {
                    shareCallBack.onSuccess(result);
                }
            });
        } else {
            shareCallBack.onFailed(6046, "还未推送视频");
        }

        //media send video/audio
        PublishManager localPublisher = PublishManager.getInstance();
        final MeetCallBack sendCallBack = new MeetCallBack() {
            @Override
            public void onSuccess(Object obj) {
                RTCStatsReport report = (RTCStatsReport) obj;
                sendStats = collectSendStats(report, 3);
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }
        };
        Publication2 publication = localPublisher.publication;
        // Send stats are requested only while the publisher is marked as publishing.
        if (publication != null && localPublisher.publishing) {
            publication.getStats(new ResultCallback2() {
                @Override
                public void onFailure(ErrorInfo2 errorInfo) {

                }

                @Override
                public void onSuccess(Object result) {
                    sendCallBack.onSuccess(result);
                }
            });
        } else {
            sendCallBack.onFailed(6046, "还未推送视频");
        }

        //media rec：取分辨率最高的订阅
        List<SubscribePeerConnectCacheBean> cacheBeans = SubscriptionOperator.getInstance().cacheBeans;
        if (cacheBeans != null && cacheBeans.size() > 0) {
            // Picks the subscription with the tallest remote video profile; only a strictly
            // greater height replaces max, so heights 360, 720, 720 keep the first 720. If the
            // first entry lacks a profile or subscription, the condition never holds and it stays
            // max; the check below then skips the request when its subscription is null.
            SubscribePeerConnectCacheBean max = cacheBeans.get(0);
            for (SubscribePeerConnectCacheBean cacheBean : cacheBeans) {
                if (max != null && max.getRemoteVideoProfileType() != null && cacheBean != null && cacheBean.getRemoteVideoProfileType() != null) {
                    if (max.getSubscription() != null && cacheBean.getSubscription() != null) {
                        if (max.getRemoteVideoProfileType().height
                                < cacheBean.getRemoteVideoProfileType().height) {
                            max = cacheBean;
                        }
                    }
                }
            }
            if (max != null && max.getSubscription() != null) {
                max.getSubscription().getStats(new ResultCallback2() {
                    @Override
                    public void onFailure(ErrorInfo2 errorInfo) {

                    }

                    @Override
                    public void onSuccess(Object result) {
                        RTCStatsReport report = (RTCStatsReport) result;
                        // Stored directly, with no MeetCallBack in between as in the other three
                        // requests.
                        recvVideoStats = collectRecvVideoStats(report, 3);
                    }
                });
            }
        }
    }

    Map<String, String> outputStats = new HashMap<>();

    /**
     * Flattens the stored results into string keys, adding each group only when its source result
     * exists. The same map instance is cleared and refilled on every call, so a caller holding an
     * earlier return sees it change. Every delay key is half the round-trip time, e.g. RTT "120"
     * gives "60.0".
     */
    final Map<String, String> getStatsValues() {
        outputStats.clear();
        if (recvAudioStats != null) {
            try {
                outputStats.put("audioRecvBiterate", recvAudioStats.getBitrate());
                outputStats.put("audioRecvJitter", String.valueOf(recvAudioStats.getJitter()));
                outputStats.put("audioRecvPacklost", String.valueOf(recvAudioStats.getPackeLossRate()));
                // The RTT string is parsed back to a double; a non-numeric value throws
                // NumberFormatException, caught below, after the group's earlier keys have already
                // been put.
                double currentDelay = Double.valueOf(recvAudioStats.getRoundTripTime());
                outputStats.put("audioRecvDelay", (currentDelay / 2) + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        if ((sendStats != null)) {
            if (sendStats.getVideoStats() != null) {
                try {
                    VideoStats vData = sendStats.getVideoStats();
                    outputStats.put("videoSendBiterate", vData.getBitrate());
                    outputStats.put("videoSendFramerate", vData.getFrameRate());
                    // The resolution key carries getWidth of the VideoStats.
                    outputStats.put("videoSendResolution", vData.getWidth() + "");
                    double currentDelay = Double.valueOf(vData.getRoundTripTime());
                    outputStats.put("videoSendDelay", (currentDelay / 2) + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (sendStats.getAudioStats() != null) {
                try {
                    AudioStats aData = sendStats.getAudioStats();
                    outputStats.put("audioSendBiterate", aData.getBitrate());
                    double currentDelay = Double.valueOf(aData.getRoundTripTime());
                    outputStats.put("audioSendDelay", (currentDelay / 2) + "");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        }

        // Received video goes under videoRecv* keys when no share stream id is set, and under
        // shareRecv* keys when a share exists that is not this client's own stream; otherwise no
        // received-video keys are added.
        String shareStreamId = KTMeetEngine.getShareStreamId();
        if (TextUtils.isEmpty(shareStreamId)) {
            if (recvVideoStats != null) {
                try {
                    outputStats.put("videoRecvBiterate", recvVideoStats.getBitrate());
                    outputStats.put("videoRecvFramerate", recvVideoStats.getFrameRate());
                    outputStats.put("videoRecvResolution", recvVideoStats.getWidth() + "");
                    outputStats.put("videoRecvJitter", recvVideoStats.getJitter() + "");
                    outputStats.put("videoRecvPacklost", recvVideoStats.getPackeLossRate() + "");
                    double currentDelay = Double.valueOf(recvVideoStats.getRoundTripTime());
                    outputStats.put("videoRecvDelay", (currentDelay / 2) + "");

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        } else if (!KTMeetEngine.isMyRemoteStream(shareStreamId) && (recvVideoStats != null) && KTMeetEngine.isHaveShareStream()) {
            //别人分享
            try {
                outputStats.put("shareRecvBiterate", recvVideoStats.getBitrate());
                outputStats.put("shareRecvFramerate", recvVideoStats.getFrameRate());
                outputStats.put("shareRecvResolution", recvVideoStats.getWidth() + "");
                outputStats.put("shareRecvJitter", recvVideoStats.getJitter() + "");
                outputStats.put("shareRecvPacklost", recvVideoStats.getPackeLossRate() + "");
                double currentDelay = Double.valueOf(recvVideoStats.getRoundTripTime());
                outputStats.put("shareRecvDelay", (currentDelay / 2) + "");

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        // Share send keys come only from collectShareSendStats; no jitter or loss key is added for
        // them.
        if (shareSendStats != null) {
            try {
                outputStats.put("shareSendBiterate", shareSendStats.getBitrate());
                outputStats.put("shareSendFramerate", shareSendStats.getFrameRate());
                outputStats.put("shareSendResolution", shareSendStats.getWidth() + "");

                double currentDelay = Double.valueOf(shareSendStats.getRoundTripTime());
                outputStats.put("shareSendDelay", (currentDelay / 2) + "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }


        return outputStats;
    }


    //收集带宽结果时的同步锁
    final Object lock = new Object();
    //用来接收每个子任务的结果
    List<AvailableBitrateBean> bitrateList = new ArrayList<>();
    //用来准备每个子任务
    List<Task> pendingTasks = new ArrayList<>();


    /**
     * Sums available incoming and outgoing bitrate over the per-connection results, skipping null
     * entries; e.g. 1.5e6 and 0.5e6 incoming give 2.0e6. An exception in the loop returns the
     * partial sums. The log uses BigDecimal.toPlainString, so 2.5E7 prints as 25000000.
     */
    static AvailableBitrateBean calculateTotalBitrate(List<AvailableBitrateBean> list) {
        double incomingBitrate = 0;
        double outgoingBitrate = 0;
        try {
            for (AvailableBitrateBean bean : list) {
                if (bean != null) {
                    LogUtils.debugInfo("当前单个的pc：下行Bitrate=" + new BigDecimal(String.valueOf(bean.getAvailableIncomingBitrate())).toPlainString() + ", 上行Bitrate=" + new BigDecimal(String.valueOf(bean.getAvailableOutgoingBitrate())).toPlainString());
                    incomingBitrate += bean.getAvailableIncomingBitrate();
                    outgoingBitrate += bean.getAvailableOutgoingBitrate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new AvailableBitrateBean(incomingBitrate, outgoingBitrate);
    }

    /**
     * Reads both available bitrates from the first candidate-pair visited whose state is
     * succeeded, then stops. A null report or map gives 0 and 0, and a pair lacking one value
     * leaves that direction at 0.
     */
    static AvailableBitrateBean extractAvailableBitrate(RTCStatsReport report) {
        if (report == null || report.getStatsMap() == null) {
            //默认无上行 或者下行带宽
            return new AvailableBitrateBean(0, 0);
        }
        double availableincomingBitrate = 0;
        double availableoutgoingBitrate = 0;
        try {
            //遍历取出网络参数统计
            for (Iterator<RTCStats> it = report.getStatsMap().values().iterator(); it.hasNext(); ) {
                RTCStats stats = it.next();
                if (TextUtils.isEmpty(stats.getType())) {
                    continue;
                }
                try {
                    //可用带宽从已连通的candidate-pair中取
                    if ("candidate-pair".equals(stats.getType())) {
                        Map members = stats.getMembers();
                        // continue here moves to the next entry; pairs without a state are never
                        // used.
                        if (members == null || members.get("state") == null) {
                            continue;
                        }
                        //过滤判断
                        if ("succeeded".equals(members.get("state"))) {
                            //上行
                            try {
                                // Each direction is parsed in its own try, so one bad value does
                                // not lose the other.
                                if (members.get("availableOutgoingBitrate") != null) {
                                    availableoutgoingBitrate = (Double.valueOf(members.get("availableOutgoingBitrate").toString()));
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            //下行
                            try {
                                if (members.get("availableIncomingBitrate") != null) {
                                    availableincomingBitrate = (Double.valueOf(members.get("availableIncomingBitrate").toString()));
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                            // Stops after the first succeeded pair, so later pairs cannot
                            // overwrite its values.
                            break;
                        }
                    }

                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return new AvailableBitrateBean(availableincomingBitrate, availableoutgoingBitrate);
    }
}
