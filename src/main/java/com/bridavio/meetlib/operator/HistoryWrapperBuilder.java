/*
 * Holds, as a process-wide singleton, all the state for publishing the local camera and microphone
 * into a conference: the publication, the capturer, the local stream and the audio and video
 * flags. The static publishLocalStream builds or reuses a capturer and KtyLocalStream, sets their
 * audio and video state and attributes, and hands them to the conference client with a
 * PublishCallback that stores the resulting publication. switchAudio and switchVideo mute or
 * unmute tracks on that publication, and disposeLocalCapture tears everything down.
 * collectVideoStats turns successive stats reports into per-interval rates using baselines kept
 * between calls. The task classes and callbacks in this package read and write these fields
 * directly.
 */
package com.bridavio.meetlib.operator;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.capturer.EncodedVideoCapturer;
import com.bridavio.meetlib.capturer.KtyLocalStream;
import com.bridavio.meetlib.capturer.KtyVideoCapturer;
import com.bridavio.meetlib.capturer.RawVideoCapturer;
import com.bridavio.meetlib.capturer.StreamSender;
import com.bridavio.meetlib.capturer.TextureVideoCapturer;
import com.bridavio.meetlib.constans.AudioStatus;
import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.constans.VideoStatus;
import com.bridavio.meetlib.model.VideoStats;
import com.bridavio.meetlib.util.KtyAudioUtil;
import com.bridavio.meetlib.util.LogUtils;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import kty.base.BaseCapturer;
import kty.base.CaptureSource2;
import kty.base.ErrorInfo2;
import kty.base.MediaType;
import kty.base.PublishOptions;
import kty.base.ResultCallback2;
import kty.base.StreamEventListener;
import kty.base.VideoCodec;
import kty.base.VideoCodecParam;
import app.conference.ConferenceInfo;
import app.conference.Publication2;
import app.conference.PublicationBuilder;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

public class HistoryWrapperBuilder extends AudioOperator {

    /**
     * Set by PublishCallback on success and nulled by disposeLocalCapture; the tasks, switchAudio
     * and switchVideo check it to decide whether anything is published.
     */
    public Publication2 publisherSession;
    /**
     * Set by EnableVideoTask before its first publish and cleared by both failure paths of
     * publishLocalStream and by both outcomes of PublishCallback.
     */
    public boolean publishing;
    /**
     * Profile of the latest publish; once publishLocalStream has run it is never null, because a
     * null argument becomes Standard.
     */
    VideoContants.VideoProfileType profile;
    public Context context;
    /**
     * Reused across publishes while non-null; disposeLocalCapture disposes and nulls it, so only
     * the next publish after that builds a new one.
     */
    public BaseCapturer capturer;
    /**
     * Capturer choice flags, checked by publishLocalStream in this order: encoded, then texture,
     * then raw; with none set the camera capturer is used. Encoded capture also switches the codec
     * from VP8 to H264.
     */
    public boolean useEncodedCapture;
    public boolean useTextureCapture;
    public boolean useRawCapture;
    /**
     * Camera side given to the camera capturer; it is read only when a new capturer is created.
     */
    public boolean frontCamera;
    /**
     * Profile used by EnableVideoTask's first publish and by the reconnect and republish tasks,
     * while the other tasks pass profile instead.
     */
    public VideoContants.VideoProfileType videoProfileType;
    public StreamSender streamSender;

    /**
     * Wraps capturer; like capturer it is reused while non-null and is disposed and nulled in
     * disposeLocalCapture.
     */
    public KtyLocalStream localStream;


    /**
     * Private, so getInstance is the only way to obtain the shared object.
     */
    private HistoryWrapperBuilder() {}

    // 根据两次统计之间的差值计算推送视频的码率、帧率、分辨率和往返时延，delay 为统计间隔（秒）
    VideoStats collectVideoStats(RTCStatsReport statsReport, int delay){
        // A missing report or stats map gives null, which VideoStatsCallback passes on as the
        // success value.
        if(statsReport == null || statsReport.getStatsMap() == null){
            return null;
        }
        try{
            // A delay of 0 makes the bitrate division further down throw, so the outer catch ends
            // the method with null.
            int delayMs = delay *1000;
            long width = 0, height=0, fps = 0, bytesSend =0;
            int rtt=0;
            String codecId = null;
            for (RTCStats stats: statsReport.getStatsMap().values()){
                if(TextUtils.isEmpty(stats.getType())){
                    continue;
                }
                try {
                    // The outbound video RTP entry supplies the codec id and the cumulative byte
                    // and frame counters; deltas against the values kept from the previous call
                    // give the amounts for this interval.
                    if(stats.getType().equals("outbound-rtp")){
                        Map<String, Object> map = stats.getMembers();
                        if(map != null && "video".equals(map.get("mediaType"))){
                            codecId = (String) map.get("codecId");
                            BigInteger bytes = (BigInteger) map.get("bytesSent");
                            if (bytes != null) {
                                // Example: a previous total of 1,000,000 bytes, a current total of
                                // 1,500,000 and a delay of 2 give bytesSend 500,000, reported
                                // below as 500000*8/2000 = 2000 Kb/s.
                                bytesSend = bytes.longValue() - lastBytesSent.longValue();
                                lastBytesSent = bytes;
                            }
                            Long frames = (Long) map.get("framesEncoded");
                            // Example: 60 new frames over a 2 second delay give 1000*60/2000 = 30
                            // fps. A missing framesEncoded throws on unboxing, and the inner catch
                            // then skips the rest of this entry.
                            fps = 1000 * (frames - lastFramesEncoded) / delayMs;
                            lastFramesEncoded = frames;
                        }
                        if(map != null && "audio".equals(map.get("mediaType"))){
                            map.get("codecId");
                        }
                    }
                    // Resolution comes from the video track entry; a missing frame width or height
                    // counts as 0.
                    if(stats.getType().equals("track")){
                        Map<String, Object> map = stats.getMembers();
                        if(map != null && map.get("kind").equals("video")){
                            width = (Long)(map.get("frameWidth")==null? BigInteger.valueOf(0).longValue(): map.get("frameWidth"));
                            height = (Long)(map.get("frameHeight")==null? BigInteger.valueOf(0).longValue(): map.get("frameHeight"));
                        }
                    }
                    if ("candidate-pair".equals(stats.getType())) {
                        Map<String, Object> map = stats.getMembers();
                        // currentRoundTripTime is in seconds, so 0.045 becomes an rtt of 45 ms.
                        if (map != null && map.get("currentRoundTripTime") != null) {
                            rtt = (int) (Double.valueOf(map.get("currentRoundTripTime").toString()) * 1000);
                        }
                    }
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
            // format stays empty when no codec entry is found; otherwise a mime type such as
            // video/VP8 is reduced to VP8.
            String format = "";
            try {
                if (codecId != null && statsReport.getStatsMap().get(codecId) != null && statsReport.getStatsMap().get(codecId).getMembers() != null) {
                    format = (String) statsReport.getStatsMap().get(codecId).getMembers().get("mimeType");
                    if (format != null && format.contains("video/")) {
                        format = format.replace("video/", "");
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            // Fields in order: codec, width x height, the smaller side (1280x720 gives 720), bits
            // per millisecond labelled Kb/s, fps, rtt in ms, and two values fixed at 0.0.
            VideoStats stats = new VideoStats(format,
                    width + "x" + height,
                    width>height? height: width,
                    bytesSend*8/delayMs+" Kb/s",
                    String.valueOf(fps),
                    String.valueOf(rtt),
                    0.0, 0.0);
            return stats;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Baselines for the deltas above. publishLocalStream resets them to zero, so the first sample
     * after a publish measures from the start of the new stream.
     */
    private BigInteger lastBytesSent = BigInteger.valueOf(0);
    private Long lastFramesEncoded = 0L;

    private BigInteger bytesSentSnapshot = BigInteger.valueOf(0);
    private Long framesEncodedSnapshot = 0L;

    /**
     * enable true mutes the audio track and false unmutes it. Both success handlers store
     * audioEnabled = !enable, send signalling, update this person's audio status and report
     * success. With no publication, or on an exception thrown synchronously, the callback gets
     * 6002.
     */
    public final void switchAudio(final String id, final boolean enable, final MeetCallBack<Void> callBack){
        try {
            if(publisherSession != null){
                if(enable) {
                    publisherSession.mute(MediaType.AUDIO, new ResultCallback2() {
                        @Override
                        public void onSuccess(Object result) {
                            LogUtils.debugInfo("是否开启自己的音频：" + !enable);
                            //true-静音
                            audioEnabled = !enable;
                            // Muting sends closeAudio; unmuting first clears this participant's
                            // raised hand and then sends openAudio.
                            if(enable){
                                SignalingCommands.closeAudio(id);
                            } else {
                                //因开启音频取消自己的举手
                                MeetPersonManager.getInstance().setRaiseHandById(id, false);
                                SignalingCommands.openAudio(id);
                            }
                            MeetPersonManager.getInstance().updateAudioStatusById(id, KtyAudioUtil.getAudioStatus(enable));

                            callBack.onSuccess(null);
                        }

                        @Override
                        public void onFailure(ErrorInfo2 errorInfo) {
                            callBack.onFailed(6002, errorInfo.errorMessage);
                        }
                    });
                } else {
                    publisherSession.unmute(MediaType.AUDIO, new ResultCallback2() {
                        @Override
                        public void onSuccess(Object result) {
                            LogUtils.debugInfo("是否开启自己的音频：" + !enable);
                            //true-静音
                            audioEnabled = !enable;
                            if(enable){
                                SignalingCommands.closeAudio(id);
                            } else {
                                //因开启音频取消自己的举手
                                MeetPersonManager.getInstance().setRaiseHandById(id, false);
                                SignalingCommands.openAudio(id);
                            }
                            MeetPersonManager.getInstance().updateAudioStatusById(id, KtyAudioUtil.getAudioStatus(enable));

                            callBack.onSuccess(null);
                        }

                        @Override
                        public void onFailure(ErrorInfo2 errorInfo) {
                            callBack.onFailed(6002, errorInfo.errorMessage);
                        }
                    });
                }
            } else {
                callBack.onFailed(6002, "没有推流");
            }
        } catch (Exception e){
            e.printStackTrace();
            callBack.onFailed(6002, e.getMessage());
        }
    }



    /**
     * enable true unmutes the video track and false mutes it. On success pendingAudio takes the
     * new video state, openVideo or closeVideo is signalled, and the current conference's entry
     * gets the matching video mute flag. With no publication, or on a synchronous exception, 6002
     * is reported.
     */
    public final void switchVideo(final boolean enable, final MeetCallBack<Void> callBack){
        try {
            if(publisherSession != null){
                if(enable){
                    publisherSession.unmute(MediaType.VIDEO, new ResultCallback2() {
                        @Override
                        public void onSuccess(Object result) {
                            pendingAudio = enable;
                            SignalingCommands.openVideo();
                            //更新自己的ConferenceInfo里的主持人mute的状态
                            MeetPersonManager.getInstance();
                            ConferenceInfo conferenceInfo = MeetPersonManager.getCurrentConference();
                            // With no current conference the mute flag update is skipped, but
                            // success is still reported.
                            if (conferenceInfo != null) {
                                MeetPersonManager.getInstance().updateVideoMuteById(conferenceInfo.id, false);
                            }
                            callBack.onSuccess(null);
                        }

                        @Override
                        public void onFailure(ErrorInfo2 errorInfo) {
                            callBack.onFailed(6002, errorInfo.errorMessage);
                        }
                    });
                } else {
                    publisherSession.mute(MediaType.VIDEO, new ResultCallback2() {
                        @Override
                        public void onSuccess(Object result) {
                            pendingAudio = enable;
                            SignalingCommands.closeVideo();
                            //更新自己的ConferenceInfo里的主持人mute的状态
                            MeetPersonManager.getInstance();
                            ConferenceInfo conferenceInfo = MeetPersonManager.getCurrentConference();
                            if (conferenceInfo != null) {
                                MeetPersonManager.getInstance().updateVideoMuteById(conferenceInfo.id, true);
                            }
                            callBack.onSuccess(null);
                        }

                        @Override
                        public void onFailure(ErrorInfo2 errorInfo) {
                            callBack.onFailed(6002, errorInfo.errorMessage);
                        }
                    });
                }

            } else {
                callBack.onFailed(6002, "没有推流");
            }
        } catch (Exception e){
            e.printStackTrace();
            callBack.onFailed(6002, e.getMessage());
        }
    }

    /**
     * 释放本地的资源
     */
    public final void disposeLocalCapture(){
        LogUtils.debugInfo("自己 localCapturer dispose");
        try {
            // Video is disabled and capture stopped before the capturer and stream are disposed.
            // Each is nulled so the next publishLocalStream creates new ones.
            if (localStream != null){
                localStream.disableVideo();
            }
            if (capturer != null){
                capturer.stopCapture();
            }



            if (capturer != null){
                capturer.dispose();
                capturer = null;

            }
            if(localStream != null) {
                localStream.dispose();
                localStream = null;
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        // Stopping the publication has its own try, so a failure while releasing capture does not
        // leave it running; publisherSession is nulled even if stop throws.
        try {
            if(publisherSession != null){
                publisherSession.stop();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        publisherSession = null;
    }

    //异步dispose
    public final void disposeLocalCaptureAsync(){
        // Runs the same teardown as disposeLocalCapture on TM's serial queue under the name
        // release_name. The fields change later on that queue, so callers cannot rely on them
        // being null when this method returns.
        org.qiyi.basecore.taskmanager.TM.postSerial(new Runnable() {
            @Override
            public void run() {
                LogUtils.debugInfo("自己 localCapturer dispose");
                try {
                    if (localStream != null){
                        localStream.disableVideo();
                    }
                    if (capturer != null){
                        capturer.stopCapture();
                    }



                    if (capturer != null){
                        capturer.dispose();
                        capturer = null;

                    }
                    if(localStream != null) {
                        localStream.dispose();
                        localStream = null;
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                try {
                    if(publisherSession != null){
                        publisherSession.stop();
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
                publisherSession = null;
            }
        }, "release_name");
    }


    /**
     * volatile makes the double-checked locking in getInstance hand out a fully constructed
     * object.
     */
    static volatile HistoryWrapperBuilder instance;

    /**
     * The instance is created once under the class lock, and later calls return it without
     * locking.
     */
    public static HistoryWrapperBuilder getInstance(){
        if(instance == null){
            synchronized (HistoryWrapperBuilder.class){
                if(instance == null){
                    instance = new HistoryWrapperBuilder();
                }
            }
        }
        return instance;
    }

    /**
     * A null context or null resources, or any orientation other than landscape, gives false;
     * publishLocalStream sends the result as the isLandscape stream attribute.
     */
    static boolean isLandscape(Context context) {
        if (context != null && context.getResources() != null) {
            Configuration configuration = context.getResources().getConfiguration();
            if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            }
        }
        return false;
    }

    // 按给定的音视频状态创建本地流并推送到会议
    static void publishLocalStream(HistoryWrapperBuilder builder, boolean isLandscape, boolean openAudio, boolean openVideo,
            boolean cameraFront, VideoContants.VideoProfileType profileType, MeetCallBack callback) {
        // The requested flags are stored on the builder first, so PublishCallback and later tasks
        // read the same state this publish used. The stats baselines restart at zero for the new
        // stream.
        builder.audioEnabled = openAudio;
        builder.pendingAudio = openVideo;
        builder.frontCamera = cameraFront;
        builder.lastBytesSent = BigInteger.valueOf(0);
        builder.lastFramesEncoded = 0L;
        builder.profile = profileType;
        // A null profile falls back to Standard, whose width and height size a new capturer and
        // select the bitrate.
        if(profileType == null){
            builder.profile = VideoContants.VideoProfileType.Standard;
        }

        // Without a conference client nothing is created; publishing is cleared and 6016 is
        // reported.
        if (ConferenceClient.getInstance().conferenceClient != null) {
            try {
                //本地视频setting
                if(builder.capturer == null){
                    if(builder.useEncodedCapture) {
                        builder.capturer = new EncodedVideoCapturer(builder.profile.width, builder.profile.height, 15);
                    } else if (builder.useTextureCapture) {
                        builder.capturer = new TextureVideoCapturer(builder.profile.width, builder.profile.height,15);
                    } else if (builder.useRawCapture) {
                        builder.capturer = new RawVideoCapturer(builder.profile.width, builder.profile.height,15);
                    } else  {
                        builder.capturer = KtyVideoCapturer.create(
                                builder.profile.width,
                                builder.profile.height,
                                15,
                                true,
                                builder.frontCamera);
                    }
                }
                // The local stream is likewise reused. Audio and video are then enabled or
                // disabled on it to match the flags before it is published.
                if (builder.localStream == null){
                    builder.localStream = new KtyLocalStream((CaptureSource2) builder.capturer, new StreamEventListener());
                }
                if (!builder.audioEnabled){
                    builder.localStream.disableAudio();
                } else {
                    builder.localStream.enableAudio();
                }
                if(!builder.pendingAudio){
                    builder.localStream.disableVideo();
                } else {
                    builder.localStream.enableVideo();
                }
                //add 属性
                HashMap<String, String> attrs = new HashMap<>(4);
                // These attributes tell other participants the initial video and audio status, the
                // platform and the orientation.
                attrs.put("videoStatus", (!builder.pendingAudio ? VideoStatus.inactive : VideoStatus.active).value);
                attrs.put("audioStatus", (!builder.audioEnabled ? AudioStatus.inactive : AudioStatus.active).value);
                attrs.put("from", "android");
                attrs.put("isLandscape", String.valueOf(isLandscape));
                builder.localStream.setAttributes(attrs);
                // H264 is used with encoded capture and VP8 otherwise; the bitrate comes from
                // BitrateLimits for the profile.
                VideoCodecParam videoParam = builder.useEncodedCapture
                        ? new VideoCodecParam(VideoCodec.H264)
                        : new VideoCodecParam(VideoCodec.VP8);
                PublishOptions options = new PublishOptions(
                        videoParam,
                        BitrateLimits.getDefaultBitrate(builder.profile)
                );// 视频参数,码率
                PublicationBuilder config = PublicationBuilder.builder().addVideoParameter(options).build();
                PublishCallback publishCallBack = new PublishCallback(builder, callback);

                // The publish is asynchronous; its outcome reaches callback through
                // PublishCallback, which also fills publisherSession.
                ConferenceClient.getInstance().conferenceClient.publish(builder.localStream, config, publishCallBack);
            } catch (Exception e){
                // Any exception while building or publishing clears publishing and reports 6016
                // with the exception message.
                builder.publishing = false;
                e.printStackTrace();
                callback.onFailed(6016, "推送失败："+e.getMessage());
            }
        } else {
            builder.publishing = false;
            callback.onFailed(6016, "会议断了");
        }
    }

}
