/*
 * Gathers connection health samples and sends them in batches. After start, each bitrate stats
 * callback appends a JSON sample of received bytes, packets, losses and frame rates. Each sample
 * also holds CPU and volume readings, the values from CpuUtils and WifiUtils, and the video frame
 * intervals collected by a sink on the video track. A task scheduled at a fixed rate with
 * 60-second arguments runs reportHeartbeat, which wraps the samples with the window's start and
 * end times and passes them to the provider's StatisticsHandler before resetting. stop releases
 * the sink, flushes pending samples, unregisters the callback and cancels the task.
 */
package statistics;

import android.content.Context;
import android.media.AudioManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import com.ralsadex.rtcframework.utils.thread.Cancelable;
import com.ralsadex.rtcframework.utils.thread.ThreadPoolUtil;
import handler.ComponentProvider;
import app.live.api.RtcRoomApi;
import logging.Logger;
import network.WifiUtils;
import perf.CpuUtils;
import app.rtc.stats.BitRateCallback;
import app.rtc.stats.BitRateController;
import tcl.webrtc.VideoTrack;
import videosink.ListControlItem;

/**
 * 心跳
 */
public class HeartbeatHelper {

    /**
     * Written by the sink's frame callback and drained into each stats sample; the copy-on-write
     * list lets one thread add while another copies and clears.
     */
    private CopyOnWriteArrayList<Long> frameIntervals = new CopyOnWriteArrayList<>();
    private ListControlItem frameIntervalSink;
    /**
     * Holds one JSONObject per bitrate callback. It is guarded by the lock on this instance and is
     * replaced with a new array after each heartbeat rather than emptied.
     */
    private JSONArray reports = new JSONArray();
    /**
     * Start of the current report window in epoch milliseconds; 0 means start has not run, which
     * stop checks before flushing.
     */
    private long startTime = 0L;
    private AudioManager audioManager;
    private ComponentProvider handlerProvider;
    private Context context;
    private Cancelable heartbeatTask;

    public HeartbeatHelper(Context context, ComponentProvider handlerProvider) {
        this.handlerProvider = handlerProvider;
        this.context = context;
    }

    /**
     * Any earlier sink is released first, so a repeated start leaves at most one sink from this
     * helper feeding frameIntervals; a null track leaves none.
     */
    private void attachVideoSink(VideoTrack videoTrack) {
        if (frameIntervalSink != null) {
            frameIntervalSink.release();
            frameIntervalSink = null;
        }
        if (videoTrack == null) {
            return;
        }
        frameIntervalSink = new ListControlItem();
        frameIntervalSink.setFrameListener(new ListControlItem.FrameListener() {
            @Override
            public void onFrameInterval(long frameInterval) {
                frameIntervals.add(frameInterval);
            }
        });
        videoTrack.addSink(frameIntervalSink);
    }

    /**
     * The next window starts where the last one ended: a report at end time T sets startTime to T,
     * so consecutive windows meet without gaps.
     */
    private void releaseData(long startTime) {
        Logger.info("HeartbeatHelper", "releaseData");
        this.startTime = startTime;
        frameIntervals.clear();
        reports = new JSONArray();
    }

    private void reportHeartbeat() {
        Logger.info("HeartbeatHelper", "reportHeartbeat");
        long endTime = System.currentTimeMillis();
        Map<String, Object> properties = new HashMap<>();
        properties.put("start_time", startTime);
        properties.put("end_time", endTime);
        // Serializing and replacing the array under one lock keeps a sample added in between from
        // being lost.
        synchronized (this) {
            properties.put("extra_data", reports.toString());
            releaseData(endTime);
        }
        handlerProvider.getHandler(StatisticsHandler.class).trackPeerConnectionHeartbeat(properties);
    }

    public BitRateCallback statsObserver = new BitRateCallback() {
        @Override
        public void onBitRate(Map<String, Long> bitrateInfoMap) {
            Long videoBytesReceive = bitrateInfoMap.get("videoBytesReceive");
            Long audioBytesReceive = bitrateInfoMap.get("audioBytesReceive");
            // Both byte counts are required; if either is absent, the whole sample is skipped.
            if (audioBytesReceive == null || videoBytesReceive == null) {
                return;
            }
            // Byte counts are divided by 1024, so 204800 gives 200.0.
            float videoBandWidth = videoBytesReceive / 1024f;
            float audioBandWidth = audioBytesReceive / 1024f;

            // The remaining counters may be null, and org.json's put with a null value removes the
            // key, so such fields are left out of the sample.
            Long videoFrameReceive = bitrateInfoMap.get("videoFrameReceive");
            Long audioFrameReceive = bitrateInfoMap.get("audioFrameReceive");

            Long videoPackagesReceive = bitrateInfoMap.get("videoPackagesReceive");
            Long audioPackagesReceive = bitrateInfoMap.get("audioPackagesReceive");

            Long videoPackagesLost = bitrateInfoMap.get("videoPackagesLost");
            Long audioPackagesLost = bitrateInfoMap.get("audioPackagesLost");

            try {
                JSONObject reportObject = new JSONObject();
                // Core count times 100; 8 cores give 800.
                reportObject.put("total_cpu", Runtime.getRuntime().availableProcessors() * 100);
                // The intervals are copied before clearing, so each one lands in a single sample.
                reportObject.put("video_frame_interval", new ArrayList<>(frameIntervals));
                frameIntervals.clear();
                // Reports 0 until start has fetched the AudioManager.
                reportObject.put("volume", audioManager == null ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM));
                reportObject.put("system_cpu_rate", "");
                reportObject.put("app_cpu_rate", CpuUtils.getAppCpuRate());
                reportObject.put("wifi_rssi", WifiUtils.getWifiRssi(context));
                // Sample time is in whole seconds, unlike the millisecond window times.
                reportObject.put("av_date_createtime", System.currentTimeMillis() / 1000);
                reportObject.put("receive_audio_packages", audioPackagesReceive);
                reportObject.put("receive_audio_fps", audioFrameReceive);
                reportObject.put("receive_audio_bitrate", audioBandWidth);
                reportObject.put("lost_audio_packages", audioPackagesLost);
                reportObject.put("receive_video_packages", videoPackagesReceive);
                reportObject.put("receive_video_fps", videoFrameReceive);
                reportObject.put("receive_video_bitrate", videoBandWidth);
                reportObject.put("lost_video_packages", videoPackagesLost);
                // Locks the outer instance, the same monitor reportHeartbeat holds while swapping
                // the array.
                synchronized (HeartbeatHelper.this) {
                    reports.put(reportObject);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onNetworkQuality(int i, int i1) {

        }
    };

    /**
     * Restarting cancels the old task and resets startTime before registering and scheduling
     * again. Any exception is printed and the steps after it are skipped, so no task may end up
     * scheduled.
     */
    public void start(VideoTrack videoTrack, RtcRoomApi liveAPI) {
        try {
            Logger.info("HeartbeatHelper", "startHeartbeat");
            if (heartbeatTask != null) {
                heartbeatTask.cancel();
                heartbeatTask = null;
            }
            startTime = System.currentTimeMillis();
            liveAPI.getStatistics().registerBitRateCallback(statsObserver);
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            attachVideoSink(videoTrack);
            heartbeatTask = ThreadPoolUtil.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    reportHeartbeat();
                }
            }, 60, 60, TimeUnit.SECONDS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stop(RtcRoomApi liveAPI) {
        Logger.info("HeartbeatHelper", "stopHeartbeat");
        if (frameIntervalSink != null) {
            frameIntervalSink.release();
        }
        // Flushes only when started and holding at least one sample; stopping 30 seconds after
        // start sends a 30-second window instead of waiting for the timer.
        if (startTime != 0 && reports.length() != 0) {
            reportHeartbeat();
        }
        BitRateController statistics = liveAPI.getStatistics();
        if (statistics != null) {
            statistics.unregisterBitRateCallback(statsObserver);
        }

        if (heartbeatTask != null && !heartbeatTask.isCanceled()) {
            heartbeatTask.cancel();
            heartbeatTask = null;
        }
        if (audioManager != null) {
            audioManager = null;
        }
    }
}
