/*
 * Keeps the single shared state for publishing this device's camera and microphone, and its screen
 * share, to the current conference. Runnables and callbacks in the package read and write its
 * fields directly: capturer feeds localStream, which is published into publication, while
 * pendingAudio drives the video track, audioEnabled the audio track and publishing blocks
 * overlapping requests. Audio and video toggles mute or unmute the existing publication when the
 * needed stream and conference ids are known, and otherwise tear everything down and publish
 * again. Teardown runs under lock in a fixed order. It also turns WebRTC stats reports into
 * per-interval VideoStats.
 */
package com.bridavio.meetlib.operator;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.capturer.KtyFileVideoCapturer;
import com.bridavio.meetlib.capturer.KtyLocalStream;
import com.bridavio.meetlib.capturer.KtyScreenCapturer;
import com.bridavio.meetlib.capturer.KtyVideoCamera2Capturer;
import com.bridavio.meetlib.capturer.KtyVideoCapturer;
import com.bridavio.meetlib.capturer.KtyVideoHardCodedCapturer;
import com.bridavio.meetlib.constans.AudioStatus;
import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.constans.VideoStatus;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.meetlib.model.VideoStats;
import com.bridavio.meetlib.util.KtyAudioUtil;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.SystemUtil;
import com.bridavio.meetlib.util.VideoEncodingUtil;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import kty.base.ErrorInfo2;
import kty.base.IdHolder;
import kty.base.LocalMediaStream;
import kty.base.CaptureSource2;
import kty.base.ResultCallback2;
import kty.base.StreamEventListener;
import kty.base.MediaType;
import app.conference.ConferenceInfo;
import app.conference.Publication2;
import app.conference.PublicationBuilder;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

/**
 * 功能描述：  音视频推流的管理类
 */
public class PublishManager extends AudioOperator {

    private PublishManager() {
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object;
     * the private constructor is only called from getInstance.
     */
    static volatile PublishManager instance = null;

    public static PublishManager getInstance() {
        if (instance == null) {
            synchronized (PublishManager.class) {
                if (instance == null) {
                    instance = new PublishManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否正在推流
     */
    public boolean publishing;

    /*Context*/
    public Context context;

    /**
     * 是否是横屏
     *
     * @param context
     * @return 横屏时为 true
     */
    public static boolean isLandscape(Context context) {
        // A null context or null resources count as portrait, and only ORIENTATION_LANDSCAPE gives
        // true, so an undefined orientation also gives false.
        if (context != null && context.getResources() != null) {
            Configuration configuration = context.getResources().getConfiguration();
            if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            }
        }
        return false;
    }

    /*************************************************推流*****************************************/

    public boolean cameraFront;
    /**
     * Profile of the stream being captured: createCapturer reads its width and height, so it must
     * be non-null before that call; publishLocal and publishLocalStream overwrite it with their
     * type argument and substitute Standard for null.
     */
    public VideoContants.VideoProfileType videoProfile;
    /**
     * Profile stored from PublishParamsRunnable's params; OpenVideoRunnable's first publish,
     * publish() without a publication or while muted, and the encodings in RepublishVideoRunnable
     * and ResetPublicationRunnable read it instead of videoProfile.
     */
    VideoContants.VideoProfileType pendingProfile;
    public KtyLocalStream localStream;
    /**
     * Source feeding localStream, either a camera capturer from createCapturer or the hard-coded
     * one from getPreviewCapturer; the teardown methods dispose it before the stream and set it to
     * null.
     */
    public CaptureSource2 capturer;
    /**
     * Set by VideoPublishTask and cleared by CloseVideoTask.
     */
    KtyFileVideoCapturer localCapturer;//本地视频采集
    /**
     * Requested frame rate; createCapturer accepts only 1 to 30 and otherwise uses 15, so 0, a
     * negative value or 60 all capture at 15 fps.
     */
    int fps;
    /**
     * Passed with the profile to VideoEncodingUtil.getVideoEncoding whenever a publish carries
     * video.
     */
    int bitrate;
    /**
     * Selects KtyVideoCamera2Capturer over KtyVideoCapturer in createCapturer;
     * RepublishVideoRunnable does not read it.
     */
    boolean useCamera2;
    /**
     * Non-null while the camera stream is published. The publish success callbacks set it, and
     * resetLocalCapturer, disposeLocalAsync and ResetPublicationRunnable set it to null, while
     * disposeLocal only stops it. Its presence decides between muting in place and republishing.
     */
    public Publication2 publication;
    /**
     * 屏幕方向，-1 时按当前屏幕方向判断
     */
    int screenOrientation;
    /**
     * Screen-share state is static and shared by every user of the class: ScreenShareCallback
     * creates screenCapturer, screenStream and screenPublication, and stopScreenShare or the share
     * failure paths dispose them.
     */
    static KtyScreenCapturer screenCapturer;
    /**
     * ScreenShareCallback proceeds only when its own requestId equals this value, so raising it
     * makes earlier pending callbacks end without publishing.
     */
    public int shareRequestId;
    public static Publication2 screenPublication;
    /**
     * Chooses landscape or portrait width and height for the screen capture in
     * ScreenShareCallback.
     */
    public boolean screenLandscape;
    /**
     * True from the start of a screen-share publish until its success or failure callback;
     * ScreenShareCallback.onFailed also clears it.
     */
    public boolean sharing;
    /**
     * Passed unchanged to the camera capturer factories in createCapturer and
     * RepublishVideoRunnable.
     */
    boolean captureEnabled = true;
    /**
     * Guards the creation and teardown of capturer, localStream and publication in
     * createLocalStream, resetLocalCapturer and both dispose methods; publishLocal,
     * getPreviewCapturer and the mute toggles work on the same fields without taking it.
     */
    public final Object lock = new Object();

    /**
     * 根据当前配置创建摄像头采集器
     */
    final void createCapturer() {
        // Both factories get videoProfile's size, the clamped fps, captureEnabled and cameraFront;
        // the previous capturer reference is overwritten, and callers treat a null result as
        // failure to open the camera.
        if (useCamera2) {
            LogUtils.debugInfo("使用了camera2");
            capturer = KtyVideoCamera2Capturer.create(
                    context,
                    videoProfile.width,
                    videoProfile.height,
                    fps > 0 && fps <= 30 ? fps : 15,
                    captureEnabled,
                    cameraFront
            );
        } else {
            capturer = KtyVideoCapturer.create(
                    videoProfile.width,
                    videoProfile.height,
                    fps > 0 && fps <= 30 ? fps : 15,
                    captureEnabled,
                    cameraFront
            );
        }
    }

    final KtyLocalStream createLocalStream() {
        synchronized (lock) {
            try {
                // Muted with pendingAudio builds a capturer-only stream, while muted without it
                // leaves localStream null, so publishLocalStream then fails with 6014. Unmuted
                // builds a capturer plus StreamEventListener stream and applies audioEnabled to
                // its audio track. For each built stream with a video track, pendingAudio then
                // enables or disables video.
                if (muted) {
                    if (pendingAudio) {
                        createCapturer();
                        // A null capturer returns null at once and leaves localStream with its
                        // earlier value.
                        if (capturer == null) {
                            return null;
                        } else {
                            localStream = new KtyLocalStream(capturer);
                        }
                    } else {
                        localStream = null;
                    }
                } else {
                    createCapturer();
                    if (capturer == null) {
                        return null;
                    } else {
                        localStream = new KtyLocalStream(capturer, new StreamEventListener());
                    }
                    if (localStream.hasAudio()) {
                        if (!audioEnabled) {
                            localStream.disableAudio();
                        } else {
                            localStream.enableAudio();
                        }
                    }
                }
                if (localStream != null && localStream.hasVideo()) {
                    if (!pendingAudio) {
                        localStream.disableVideo();
                    } else {
                        localStream.enableVideo();
                    }
                }
            } catch (Exception e) {
                // An exception is only logged; the method still returns the field, which may be a
                // stream built before the throw or the one held before this call.
                e.printStackTrace();
                LogUtils.debugInfo("生成localStream失败：" + e.getMessage());
            }
        }
        return localStream;
    }

    public final void disposeLocalAsync() {
        // Same steps and order as resetLocalCapturer, posted through TM.postAsync; every failure
        // path of publishLocalStream calls it.
        org.qiyi.basecore.taskmanager.TM.postAsync(new Runnable() {
            @Override
            public void run() {
                // Video is disabled before the capturer and stream are disposed, and the
                // publication is stopped last; each group has its own catch, so publication is
                // nulled even when the stream teardown throws.
                synchronized (lock) {
                    LogUtils.debugInfo("自己 localCapturer dispose11111");
                    try {
                        if (localStream != null && localStream.hasVideo()) {
                            localStream.disableVideo();
                        }
                        if (capturer != null) {
                            capturer.dispose();
                            capturer = null;
                        }
                        if (localStream != null) {
                            localStream.dispose();
                            localStream = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (publication != null) {
                            publication.stop();
                            LogUtils.debugInfo("自己 localCapturer dispose44444");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    publication = null;
                }
            }
        });
    }

    /**
     * Same teardown as disposeLocalAsync, run by the caller, except that publication still refers
     * to the stopped publication afterwards, so checks on publication != null still pass.
     */
    public final void disposeLocal() {
        synchronized (lock) {
            try {
                LogUtils.debugInfo("自己 localCapturer dispose11111");
                try {
                    if (localStream != null && localStream.hasVideo()) {
                        localStream.disableVideo();
                    }
                    if (capturer != null) {
                        capturer.dispose();
                        capturer = null;
                    }
                    if (localStream != null) {
                        localStream.dispose();
                        localStream = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (publication != null) {
                        publication.stop();
                        LogUtils.debugInfo("自己 localCapturer dispose44444");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the current capturer when it is already a KtyVideoHardCodedCapturer. Otherwise it
     * builds a 1920x1080, 15 fps one, disposes the old capturer and installs the new one;
     * localStream is not rebuilt.
     */
    public final KtyVideoHardCodedCapturer getPreviewCapturer() {
        LogUtils.debugInfo("生成了预览的encode编码的Capturer1");
        if (capturer != null && capturer instanceof KtyVideoHardCodedCapturer) {
            return (KtyVideoHardCodedCapturer) capturer;
        }
        LogUtils.debugInfo("生成了预览的encode编码的Capturer2");
        KtyVideoHardCodedCapturer hardCodedCapturer = new KtyVideoHardCodedCapturer(
                1920,
                1080,
                15,
                false,
                true,
                KtyVideoHardCodedCapturer.getDeviceName(false, true)
        );
        if (capturer != null) {
            capturer.dispose();
        }
        capturer = hardCodedCapturer;
        return hardCodedCapturer;
    }

    /**
     * Touches only the local track: a null stream or one without audio is a no-op, and the
     * publication's server-side mute state is not changed.
     */
    public final void disableLocalAudio() {
        if (localStream != null && localStream.hasAudio()) {
            localStream.disableAudio();
        }
    }

    public final void enableLocalAudio() {
        if (localStream != null && localStream.hasAudio()) {
            localStream.enableAudio();
        }
    }

    /**
     * 对已推送的流静音或取消静音音频
     */
    private void setPublicationAudioMuted(final String conferenceId, final boolean mute, final MeetCallBack<Void> callback) {
        // Server first, local second: AUDIO is muted or unmuted on the publication, and only when
        // that succeeds are the local track, audioEnabled, the signalling command and the person's
        // audio status updated. No publication, a server failure or a thrown exception all report
        // 6002.
        try {
            if (publication != null) {
                if (mute) {
                    publication.mute(MediaType.AUDIO, new ResultCallback2() {
                        @Override
                        public void onSuccess(Object result) {
                            try {
                                disableLocalAudio();
                                LogUtils.debugInfo("是否开启自己的音频：" + !mute);
                                audioEnabled = !mute;
                                if (mute) {
                                    SignalingCommands.closeAudio(conferenceId);
                                } else {
                                    MeetPersonManager.getInstance().updateAudioStatusById(conferenceId, AudioStatus.active);
                                    SignalingCommands.openAudio(conferenceId);
                                }
                                MeetPersonManager.getInstance().updateAudioStatusById(conferenceId, KtyAudioUtil.getAudioStatus(mute));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Reached even when the bookkeeping above threw, since that catch only
                            // prints, so the caller sees success.
                            callback.onSuccess(null);
                        }

                        @Override
                        public void onFailure(ErrorInfo2 errorInfo) {
                            callback.onFailed(6002, errorInfo.errorMessage);
                        }
                    });
                } else {
                    publication.unmute(MediaType.AUDIO, new ResultCallback2() {
                        @Override
                        public void onSuccess(Object result) {
                            try {
                                enableLocalAudio();
                                LogUtils.debugInfo("是否开启自己的音频：" + !mute);
                                audioEnabled = !mute;
                                if (mute) {
                                    SignalingCommands.closeAudio(conferenceId);
                                } else {
                                    MeetPersonManager.getInstance().updateAudioStatusById(conferenceId, AudioStatus.active);
                                    SignalingCommands.openAudio(conferenceId);
                                }
                                // Written last, so the status from
                                // KtyAudioUtil.getAudioStatus(mute) replaces the
                                // AudioStatus.active set just above.
                                MeetPersonManager.getInstance().updateAudioStatusById(conferenceId, KtyAudioUtil.getAudioStatus(mute));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            callback.onSuccess(null);
                        }

                        @Override
                        public void onFailure(ErrorInfo2 errorInfo) {
                            callback.onFailed(6002, errorInfo.errorMessage);
                        }
                    });
                }
            } else {
                callback.onFailed(6002, "没有推流");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailed(6002, e.getMessage());
        }
    }

    /**
     * Mirrors setPublicationAudioMuted for VIDEO. On server success pendingAudio takes the new
     * value, openVideo or closeVideo is signalled, and the current conference's video-mute flag is
     * updated when a conference exists. With no publication, a server failure or an exception, the
     * callback gets 6002.
     */
    public final void setVideoEnabled(final boolean enable, final MeetCallBack<Void> callback) {
        try {
            if (publication != null) {
                if (enable) {
                    publication.unmute(MediaType.VIDEO, new ResultCallback2() {
                        @Override
                        public void onSuccess(Object result) {
                            // Keeping pendingAudio in step means a later republish through
                            // publishLocal or publishLocalStream starts with video in the same
                            // state.
                            pendingAudio = enable;
                            SignalingCommands.openVideo();

                            ConferenceInfo mConferenceInfo = MeetPersonManager.getInstance().getCurrentConference();
                            if (mConferenceInfo != null) {
                                MeetPersonManager.getInstance().updateVideoMuteById(mConferenceInfo.id, false);
                            }
                            callback.onSuccess(null);
                        }

                        @Override
                        public void onFailure(ErrorInfo2 errorInfo) {
                            callback.onFailed(6002, errorInfo.errorMessage);
                        }
                    });
                } else {
                    publication.mute(MediaType.VIDEO, new ResultCallback2() {
                        @Override
                        public void onSuccess(Object result) {
                            pendingAudio = enable;
                            SignalingCommands.closeVideo();

                            ConferenceInfo mConferenceInfo = MeetPersonManager.getInstance().getCurrentConference();
                            if (mConferenceInfo != null) {
                                MeetPersonManager.getInstance().updateVideoMuteById(mConferenceInfo.id, true);
                            }
                            callback.onSuccess(null);
                        }

                        @Override
                        public void onFailure(ErrorInfo2 errorInfo) {
                            callback.onFailed(6002, errorInfo.errorMessage);
                        }
                    });
                }
            } else {
                callback.onFailed(6002, "没有推流");
            }
        } catch (Exception e) {
            e.printStackTrace();
            callback.onFailed(6002, e.getMessage());
        }
    }

    public final void publish(final MeetCallBack<Void> callback) {
        // Turns own audio on. While a publish is in flight it fails with 6018 and clears muted. A
        // person with a PSTN stream id is switched through updateAudioStatus on that stream instead
        // of the publication.
        if (!publishing) {//避免重复publish
            // The PSTN check comes before any publication state, so such a person never reaches
            // the publish paths below.
            MeetPersonBean pstnBean = MeetPersonManager.getInstance().findCurrentPerson();
            if (pstnBean != null && !TextUtils.isEmpty(pstnBean.getPstnStreamId())) {
                updateAudioStatus(pstnBean.getId(), pstnBean.getPstnStreamId(), false, callback);
            } else {
                // When muted is set, for example after RepublishVideoRunnable leaves the manager
                // muted, any publication is torn down and a new one is published with audio on and
                // pendingProfile.
                if (muted) {
                    org.qiyi.basecore.taskmanager.TM.postAsync(new Runnable() {
                        @Override
                        public void run() {
                            if (publication != null) {
                                resetLocalCapturer();
                            }
                            LogUtils.debugInfo("断网重连后重新推流");
                            audioEnabled = true;
                            // muted is cleared before publishing so createLocalStream takes its
                            // unmuted branch, building a stream with StreamEventListener and the
                            // audio track enabled.
                            muted = false;
                            boolean landscape = isLandscape(context);
                            publishLocalStream(PublishManager.this, landscape, audioEnabled, pendingAudio, cameraFront, pendingProfile, callback);
                        }
                    });
                } else {
                    // No publication: publishLocalStream reuses localStream when one exists and
                    // only reapplies the audio and video flags to it.
                    if (publication == null) {
                        org.qiyi.basecore.taskmanager.TM.postAsync(new Runnable() {
                            @Override
                            public void run() {
                                audioEnabled = true;
                                boolean landscape = isLandscape(context);
                                publishLocalStream(PublishManager.this, landscape, audioEnabled, pendingAudio, cameraFront, pendingProfile, callback);
                            }
                        });
                    } else {
                        // Existing publication with an audio track: it is enabled locally and
                        // unmuted on the server when both the main stream id and the conference id
                        // are known; otherwise the stream is republished with videoProfile.
                        if (localStream != null && localStream.hasAudio()) {
                            localStream.enableAudio();
                            IdHolder mainStream = StreamUtils.findMainStream();
                            ConferenceInfo conferenceInfo = MeetPersonManager.getInstance().getCurrentConference();
                            if (mainStream == null || TextUtils.isEmpty(mainStream.id()) || conferenceInfo == null || TextUtils.isEmpty(conferenceInfo.id)) {
                                org.qiyi.basecore.taskmanager.TM.postAsync(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (publication != null) {
                                            resetLocalCapturer();
                                        }
                                        audioEnabled = true;
                                        boolean landscape = isLandscape(context);
                                        publishLocalStream(PublishManager.this, landscape, audioEnabled, pendingAudio, cameraFront, videoProfile, callback);
                                    }
                                });
                            } else {
                                LogUtils.debugInfo("开启自己的音频");
                                // setPublicationAudioMuted reports its own 6002 failures to the
                                // callback, and on success it enables the local track again, which
                                // is already enabled above.
                                setPublicationAudioMuted(conferenceInfo.id, false, callback);
                            }
                        } else {
                            // Without a local audio track the in-place unmute is not attempted;
                            // the stream is rebuilt with audio on and published again.
                            org.qiyi.basecore.taskmanager.TM.postAsync(new Runnable() {
                                @Override
                                public void run() {
                                    if (publication != null) {
                                        resetLocalCapturer();
                                    }
                                    audioEnabled = true;
                                    boolean landscape = isLandscape(context);
                                    publishLocalStream(PublishManager.this, landscape, audioEnabled, pendingAudio, cameraFront, videoProfile, callback);
                                }
                            });
                        }
                    }
                }
            }
        } else {
            muted = false;
            callback.onFailed(6018, "");
        }
    }

    /**
     * Switches own audio off and leaves the video state as it is. It refuses with 6018 while a
     * publish is pending and otherwise mirrors publish(): PSTN persons go through
     * updateAudioStatus, a known origin stream and conference are muted in place, and anything
     * else is republished with audio off.
     */
    public final void closeVideo(final MeetCallBack<Void> callback) {
        try {
            if (publishing) {
                callback.onFailed(6018, "正在推送视频中，不能关闭视频");
            } else {
                if (localStream != null) {
                    // The local track is silenced before any server work and stays silenced if the
                    // later steps fail.
                    localStream.disableAudio();
                }

                MeetPersonBean pstnBean = MeetPersonManager.getInstance().findCurrentPerson();
                if (pstnBean != null && !TextUtils.isEmpty(pstnBean.getPstnStreamId())) {
                    updateAudioStatus(pstnBean.getId(), pstnBean.getPstnStreamId(), true, callback);
                } else {
                    // Looks up the origin stream where publish() looks up the main stream; a
                    // missing origin is only logged and falls through to republishing.
                    IdHolder origin = StreamUtils.findOriginStream();
                    if (origin == null) {
                        LogUtils.debugErrorInfo("关闭自己的音频--->我的流为空");
                    }
                    ConferenceInfo conferenceInfo = MeetPersonManager.getInstance().getCurrentConference();
                    if (origin == null
                            || TextUtils.isEmpty(origin.id())
                            || conferenceInfo == null
                            || TextUtils.isEmpty(conferenceInfo.id)) {
                        org.qiyi.basecore.taskmanager.TM.postAsync(new Runnable() {
                            @Override
                            public void run() {
                                if (publication != null) {
                                    resetLocalCapturer();
                                }
                                // With audioEnabled false, publishLocalStream disables the audio
                                // track and advertises audioStatus inactive.
                                audioEnabled = false;
                                boolean landscape = isLandscape(context);
                                publishLocalStream(PublishManager.this, landscape, audioEnabled, pendingAudio, cameraFront, videoProfile, callback);
                            }
                        });
                    } else {
                        LogUtils.debugErrorInfo("关闭自己的音频");
                        setPublicationAudioMuted(conferenceInfo.id, true, callback);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are only printed, so the callback is not called on this path.
            e.printStackTrace();
        }
    }

    /**
     * Acts only while the capturer, stream and publication of a screen share all exist; it
     * switches capture to 720x1280, or 1280x720 for landscape, at 6 fps, whatever size
     * ScreenShareCallback first chose.
     */
    public static void setScreenLandscape(boolean landscape) {
        try {
            if (screenCapturer != null && screenStream != null && screenPublication != null) {
                int width = 720;
                int height = 1280;
                if (landscape) {//翻转分辨率
                    width = 1280;
                    height = 720;
                }
                screenCapturer.changeCaptureFormat(width, height, 6);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static stream built on screenCapturer by ScreenShareCallback and published as
     * screenPublication.
     */
    static LocalMediaStream screenStream;

    /**
     * When screenPublication is null nothing happens and the callback is not called. Otherwise a
     * null screenStream completes the callback at once and skips the recording stop and stopShare,
     * while a present screenStream defers both until the teardown is done.
     */
    public final void stopScreenShare(final MeetCallBack<Void> callback) {
        if (screenPublication != null) {
            org.qiyi.basecore.taskmanager.TM.postAsync(new Runnable() {
                @Override
                public void run() {
                    // hasCallBack records whether screenStream existed, because the teardown below
                    // sets it to null.
                    boolean hasCallBack = false;
                    if (screenStream != null) {
                        hasCallBack = true;
                    } else {
                        callback.onSuccess(null);
                    }
                    try {
                        // The capturer is stopped and disposed, then the stream disposed, then the
                        // publication stopped; each step has its own catch, so one failure does
                        // not skip the rest.
                        if (screenCapturer != null) {
                            LogUtils.debugInfo("停止共享 screenCapturer dispose");
                            screenCapturer.stopCapture();
                            screenCapturer.dispose();
                            screenCapturer = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.debugInfo("停止共享 screenCapturer dispose异常了：" + e.getMessage());
                    }
                    try {
                        // The stream is only disposed and cleared when it has a video track;
                        // otherwise screenStream stays set.
                        if (screenStream != null && screenStream.hasVideo()) {
                            LogUtils.debugInfo("停止共享 screenStream dispose");
                            screenStream.dispose();
                            screenStream = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        if (screenPublication != null) {
                            LogUtils.debugInfo("停止共享 screenPublication stop");
                            screenPublication.stop();
                            screenPublication = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (hasCallBack) {
                        //要停止录制
                        LogUtils.debugInfo("停止共享 screenPublication stop 停止录制");
                        // The recording-stop result is ignored; stopShare then receives the
                        // caller's callback.
                        RecordManager.stopCurrentRecord(new MeetCallBack() {
                            @Override
                            public void onSuccess(Object response) {
                                //忽略回调
                            }

                            @Override
                            public void onFailed(int errorCode, String errorDetails) {
                                //忽略回调
                            }
                        });
                        stopShare(callback);
                    }
                }
            });
        } else {
            LogUtils.debugInfo("不在共享，不需要释放");
        }
    }

    /**
     * Turns one stats report into per-interval figures, using the last* baselines kept from the
     * previous call. Bitrate and frame rate come from the outbound-rtp video counters, resolution
     * from the video track, round-trip time from the candidate pair, and the codec name from the
     * codec stat it references. Returns null for a null report or map, or when the final
     * computation throws.
     */
    VideoStats buildVideoStats(final RTCStatsReport mStatsReport, final int seconds) {
        if (mStatsReport != null && mStatsReport.getStatsMap() != null) {
            try {
                int rtt = 0;
                long framesSent = 0;
                long height = 0;
                long width = 0;
                long bytesSent = 0;
                String videoCodecId = null;
                // Interval in ms, e.g. seconds 2 gives 2000. With seconds 0 the frame-rate
                // division throws inside its own catch, leaving frames 0, and the bitrate division
                // throws into the outer catch, so the method returns null.
                long now = seconds * 1000;

                for (RTCStats stat : mStatsReport.getStatsMap().values()) {
                    if (TextUtils.isEmpty(stat.getType())) {
                        continue;
                    }
                    try {
                        if (stat.getType().equals("outbound-rtp")) { //获取发送的bytesSent、framesEncoded、codecId
                            Map<String, Object> statsMembers = stat.getMembers();
                            if (statsMembers != null && "video".equals(statsMembers.get("mediaType"))) {
                                videoCodecId = (String) statsMembers.get("codecId");
                                try {
                                    BigInteger current = (BigInteger) statsMembers.get("bytesSent");
                                    if (current != null) {
                                        // Delta against the previous report, e.g. 1,250,000 now
                                        // and 1,000,000 last gives 250,000 bytes; the baseline
                                        // then moves forward.
                                        bytesSent = current.longValue() - lastBytesSent.longValue();
                                        lastBytesSent = current;
                                    }
                                    // A missing framesEncoded unboxes null and throws; by then
                                    // lastBytesSent has advanced but lastFramesEncoded has not.
                                    Long encoded = (Long) statsMembers.get("framesEncoded");
                                    // Frames per second over the interval, e.g. 360 - 300 = 60
                                    // frames in 2000 ms gives 30.
                                    framesSent = (encoded - lastFramesEncoded) * 1000L / now;
                                    lastFramesEncoded = encoded;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        //正在发送的分辨率
                        if (stat.getType().equals("track")) { //获取轨道的宽度与高度信息
                            Map<String, Object> statsMembers = stat.getMembers();
                            if (statsMembers != null) {
                                // A track stat without kind throws here and is skipped by the
                                // per-stat catch.
                                if (statsMembers.get("kind").equals("video")) {
                                    width = (statsMembers.get("frameWidth") != null ? (Long) statsMembers.get("frameWidth") : BigInteger.valueOf(0).longValue());
                                    height = (statsMembers.get("frameHeight") != null ? (Long) statsMembers.get("frameHeight") : BigInteger.valueOf(0).longValue());
                                }
                            }
                        }

                        //获取往返延遲
                        if ("candidate-pair".equals(stat.getType())) {
                            Map<String, Object> statsMember = stat.getMembers();
                            if (statsMember != null && statsMember.get("currentRoundTripTime") != null) { //往返延迟
                                try {
                                    // Seconds become milliseconds, truncated, so 0.0456 becomes
                                    // 45.
                                    rtt = (int) (Double.valueOf(statsMember.get("currentRoundTripTime").toString()) * 1000);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // The returned bitrate for 250,000 bytes in 2000 ms is 1000 Kb/s. A 1280x720 frame
                // gives resolution 1280x720 and 720 as the smaller side, frames and rtt are passed
                // as strings, and the two trailing values are fixed at 0.0.
                String codecName = "";
                try {
                    // codecId points at another entry of the same map, and its mimeType loses the
                    // video/ prefix, so video/VP8 becomes VP8.
                    if (videoCodecId != null && mStatsReport.getStatsMap().get(videoCodecId) != null) {//根据codecId获取编码名称
                        if (mStatsReport.getStatsMap().get(videoCodecId).getMembers() != null) {
                            codecName = (String) mStatsReport.getStatsMap().get(videoCodecId).getMembers().get("mimeType");
                            codecName = codecName != null && codecName.contains("video/") ? codecName.replace("video/", "") : codecName;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                //公式:距上次上报的时间间隔内流量(kb) = (当前bytes - 上次上报时的bytes) * 8(单位bit) / 距上次上报的时间间隔(ms)
                return new VideoStats(codecName, width + "x" + height, width < height ? width : height, (bytesSent * 8) / now + " Kb/s", String.valueOf(framesSent), String.valueOf(rtt), 0.0, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return null;
        }

        return null;
    }

    /**
     * Video send baselines; publishLocal and publishLocalStream reset both to zero, so the first
     * report after a publish measures from the start of the counters.
     */
    private BigInteger lastBytesSent = BigInteger.valueOf(0);//上次bytesSent统计数据保存
    private Long lastFramesEncoded = 0L;//上次framesEncoded统计数据保存
    private BigInteger lastAudioBytesSent = BigInteger.valueOf(0);
    private Long lastAudioPacketsSent = 0L;
    private long lastSendTime = 0L;
    private long lastAudioSendTime = 0L;
    private BigInteger lastBytesReceived = BigInteger.valueOf(0);
    private Long lastFramesDecoded = 0L;
    private BigInteger lastAudioBytesReceived = BigInteger.valueOf(0);
    private Long lastAudioPacketsReceived = 0L;
    private long lastReceiveTime = 0L;
    private long lastAudioReceiveTime = 0L;
    private BigInteger lastPacketsLost = BigInteger.valueOf(0);
    private BigInteger lastAudioPacketsLost = BigInteger.valueOf(0);


    /**
     * Package-level publish used by OpenVideoRunnable. It sets the flags and profile, builds
     * localStream inline rather than through createLocalStream and without the lock, then passes
     * it to back, whose onSuccess sets the stream attributes and publishes. A missing conference
     * client clears publishing and reports 6016.
     */
    static void publishLocal(final PublishManager publishManager, final boolean landscape, boolean audioEnabled, boolean pendingAudio, boolean cameraFront, final VideoContants.VideoProfileType type, final MeetCallBack callback) {
        publishManager.audioEnabled = audioEnabled;
        publishManager.pendingAudio = pendingAudio;
        publishManager.cameraFront = cameraFront;
        publishManager.lastBytesSent = BigInteger.valueOf(0);
        publishManager.lastFramesEncoded = 0L;
        publishManager.videoProfile = type;
        if (publishManager.videoProfile == null) {
            publishManager.videoProfile = VideoContants.VideoProfileType.Standard;
        }
        if (ConferenceClient.getInstance().conferenceClient != null) {
            try {
                //创建localStream
                MeetCallBack<KtyLocalStream> back = new MeetCallBack<KtyLocalStream>() {
                    @Override
                    public void onSuccess(KtyLocalStream response) {
                        publishManager.localStream = response;
                        // A null stream, which happens when muted is set with pendingAudio false,
                        // ends in callback success without any publish.
                        if (publishManager.localStream != null) {
                            HashMap<String, String> attr = new HashMap<String, String>(5);
                            attr.put("videoStatus", !publishManager.pendingAudio ? VideoStatus.inactive.value : VideoStatus.active.value);
                            // audioStatus takes notConnect when muted is set, otherwise inactive
                            // when audioEnabled is false, otherwise active; videoStatus follows
                            // pendingAudio.
                            attr.put("audioStatus", publishManager.muted ? AudioStatus.notConnect.value : !publishManager.audioEnabled ? AudioStatus.inactive.value : AudioStatus.active.value);
                            attr.put("from", "android");
                            attr.put("isLandscape", String.valueOf(landscape));
                            attr.put("phoneModel", SystemUtil.getSystemModel());
                            publishManager.localStream.setAttributes(attr);
                            PublicationBuilder builder;
                            // Only a publish with video gets the encoding for type and bitrate;
                            // otherwise the default builder is used.
                            if (publishManager.pendingAudio) {
                                builder = PublicationBuilder.builder().addVideoParameter(VideoEncodingUtil.getVideoEncoding(type, publishManager.bitrate)).build();
                            } else {
                                builder = PublicationBuilder.builder().build();
                            }
                            ResultCallback2<Publication2> resultCallback2 = new ResultCallback2<Publication2>() {
                                @Override
                                public void onSuccess(Publication2 publication) {
                                    LogUtils.debugInfo("publish VIDEO成功222222:视频是否打开：" + publishManager.pendingAudio + ",推送的id:" + publication.getId());
                                    // publication is stored and publishing cleared before the
                                    // person status update, so the callback sees the finished
                                    // state.
                                    publishManager.publication = publication;
                                    publishManager.publishing = false;


                                    MeetPersonBean mMeetPersonBean = MeetPersonManager.getInstance().findCurrentConferencePerson();
                                    if (mMeetPersonBean != null && !TextUtils.isEmpty(mMeetPersonBean.getId())) {
                                        // The person's video-mute flag is the inverse of
                                        // pendingAudio.
                                        MeetPersonManager.getInstance().updateVideoAndAudio(mMeetPersonBean.getId(), publishManager.muted ? AudioStatus.notConnect : !publishManager.audioEnabled ? AudioStatus.inactive : AudioStatus.active, !publishManager.pendingAudio);
                                    }

                                    callback.onSuccess(null);
                                }

                                @Override
                                public void onFailure(ErrorInfo2 errorInfo) {
                                    publishManager.publishing = false;
                                    LogUtils.debugInfo("publish VIDEO失败" + errorInfo.errorMessage);
                                    callback.onFailed(6014, errorInfo.errorMessage);
                                }
                            };
                            ConferenceClient.getInstance().conferenceClient.publish(
                                    publishManager.localStream,
                                    builder,
                                    resultCallback2
                            );
                        } else {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String errorDetails) {
                        LogUtils.debugInfo("publish VIDEO失败，视频生成失败");
                        callback.onFailed(6014, "publish VIDEO失败，视频生成失败");
                    }
                };

                try {
                    // Muted with video gets a capturer-only stream, and muted without video gets
                    // none. Unmuted with video gets a capturer plus StreamEventListener stream,
                    // and unmuted without video a listener-only stream with no capturer. The audio
                    // flag is applied only in the unmuted cases, the video flag to any stream with
                    // a video track.
                    if (publishManager.muted) {
                        if (pendingAudio) {
                            publishManager.createCapturer();
                            if (publishManager.capturer == null) {
                                // Code 100 is not forwarded: back.onFailed reports 6014 with its
                                // own message.
                                back.onFailed(100, "");
                                return;
                            } else {
                                publishManager.localStream = new KtyLocalStream(publishManager.capturer);
                            }
                        } else {
                            publishManager.localStream = null;
                        }
                    } else {
                        if (pendingAudio) {
                            publishManager.createCapturer();
                            if (publishManager.capturer == null) {
                                back.onFailed(100, "");
                                return;
                            } else {
                                publishManager.localStream = new KtyLocalStream(publishManager.capturer, new StreamEventListener());
                            }
                        } else {
                            publishManager.localStream = new KtyLocalStream(new StreamEventListener());
                        }
                        if (publishManager.localStream.hasAudio()) {
                            if (!publishManager.audioEnabled) {
                                publishManager.localStream.disableAudio();
                            } else {
                                publishManager.localStream.enableAudio();
                            }
                        }
                    }
                    if (publishManager.localStream != null && publishManager.localStream.hasVideo()) {
                        if (!pendingAudio) {
                            publishManager.localStream.disableVideo();
                        } else {
                            publishManager.localStream.enableVideo();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.debugInfo("生成localStream失败：" + e.getMessage());
                }

                // Reached even after a caught creation exception, so whatever localStream then
                // holds is published.
                back.onSuccess(publishManager.localStream);

            } catch (Exception e) {
                publishManager.publishing = false;
                e.printStackTrace();
                callback.onFailed(6016, "推送失败：" + e.getMessage());
            }

        } else {
            publishManager.publishing = false;
            callback.onFailed(6016, "会议断了");
        }
    }

    /**
     * Public publish path used by CloseVideoRunnable, PublishParamsRunnable, publish() and
     * closeVideo(). It reuses localStream after reapplying the flags, or builds one with
     * createLocalStream. Every failure path calls disposeLocalAsync, so a failed publish also
     * removes the capturer, stream and publication.
     */
    public static void publishLocalStream(final PublishManager publishManager, final boolean landscape, boolean audioEnabled, boolean pendingAudio, boolean cameraFront, VideoContants.VideoProfileType type, final MeetCallBack callback) {
        publishManager.audioEnabled = audioEnabled;
        publishManager.pendingAudio = pendingAudio;
        publishManager.cameraFront = cameraFront;
        publishManager.lastBytesSent = BigInteger.valueOf(0);
        publishManager.lastFramesEncoded = 0L;
        publishManager.videoProfile = type;
        if (publishManager.videoProfile == null) {
            publishManager.videoProfile = VideoContants.VideoProfileType.Standard;
        }
        if (ConferenceClient.getInstance().conferenceClient != null) {
            try {
                if (publishManager.localStream == null) {
                    publishManager.localStream = publishManager.createLocalStream();
                    if (publishManager.localStream == null) {
                        LogUtils.debugInfo("publish VIDEO失败:摄像头获取失败或者无法生成流");
                        publishManager.disposeLocalAsync();
                        callback.onFailed(6014, "摄像头获取失败或者无法生成流");
                        return;
                    }
                } else if (publishManager.localStream != null) {
                    // A reused stream keeps its tracks; only their enabled state is brought in
                    // line with audioEnabled and pendingAudio.
                    if (publishManager.localStream.hasAudio()) {
                        if (!publishManager.audioEnabled) {
                            publishManager.localStream.disableAudio();
                        } else {
                            publishManager.localStream.enableAudio();
                        }
                    }
                    if (publishManager.localStream != null && publishManager.localStream.hasVideo()) {
                        if (!publishManager.pendingAudio) {
                            publishManager.localStream.disableVideo();
                        } else {
                            publishManager.localStream.enableVideo();
                        }
                    }
                }
                HashMap<String, String> attr = new HashMap<String, String>(5);
                attr.put("videoStatus", !publishManager.pendingAudio ? VideoStatus.inactive.value : VideoStatus.active.value);
                // Unlike publishLocal, this ignores muted and gives only inactive or active; the
                // person update on success still maps muted to notConnect.
                attr.put("audioStatus", !publishManager.audioEnabled ? AudioStatus.inactive.value : AudioStatus.active.value);
                attr.put("from", "android");
                attr.put("isLandscape", String.valueOf(landscape));
                attr.put("phoneModel", SystemUtil.getSystemModel());
                publishManager.localStream.setAttributes(attr);
                PublicationBuilder builder;
                if (publishManager.pendingAudio) {
                    builder = PublicationBuilder.builder().addVideoParameter(VideoEncodingUtil.getVideoEncoding(type, publishManager.bitrate)).build();
                } else {
                    builder = PublicationBuilder.builder().build();
                }
                ResultCallback2<Publication2> resultCallback2 = new ResultCallback2<Publication2>() {
                    @Override
                    public void onSuccess(Publication2 publication) {
                        try {
                            LogUtils.debugInfo("publish VIDEO成功:视频是否打开：" + publishManager.pendingAudio + ",推送的id:" + publication.getId());
                            publishManager.publication = publication;
                            // Clearing publishing here reopens publish() and closeVideo, which
                            // refuse with 6018 while it is set.
                            publishManager.publishing = false;


                            MeetPersonBean mMeetPersonBean = MeetPersonManager.getInstance().findCurrentConferencePerson();
                            if (mMeetPersonBean != null && !TextUtils.isEmpty(mMeetPersonBean.getId())) {
                                MeetPersonManager.getInstance().updateVideoAndAudio(mMeetPersonBean.getId(), publishManager.muted ? AudioStatus.notConnect : !publishManager.audioEnabled ? AudioStatus.inactive : AudioStatus.active, !publishManager.pendingAudio);
                            }

                            callback.onSuccess(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                            publishManager.disposeLocalAsync();
                            callback.onFailed(6014, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(ErrorInfo2 errorInfo) {
                        publishManager.disposeLocalAsync();
                        publishManager.publishing = false;
                        LogUtils.debugInfo("publish VIDEO失败" + errorInfo.errorMessage);
                        callback.onFailed(6014, errorInfo.errorMessage);
                    }
                };
                // The conference client answers through resultCallback2; both of its outcomes
                // clear publishing.
                ConferenceClient.getInstance().conferenceClient.publish(
                        publishManager.localStream,
                        builder,
                        resultCallback2
                );
            } catch (Exception e) {
                publishManager.disposeLocalAsync();
                publishManager.publishing = false;
                e.printStackTrace();
                callback.onFailed(6016, "推送失败：" + e.getMessage());
            }
        } else {
            publishManager.disposeLocalAsync();
            publishManager.publishing = false;
            callback.onFailed(6016, "会议断了");
        }
    }

    /**
     * Synchronous teardown under lock: the video is disabled, the capturer and then the stream are
     * disposed, the publication is stopped, and publication is cleared. Callers run it before
     * republishing so that the following publish builds a new capturer and stream.
     */
    final void resetLocalCapturer() {
        synchronized (lock) {
            LogUtils.debugInfo("自己 localCapturer dispose22222");
            try {
                if (localStream != null && localStream.hasVideo()) {
                    localStream.disableVideo();
                }
                if (capturer != null) {
                    capturer.dispose();
                    capturer = null;
                }
                if (localStream != null) {
                    localStream.dispose();
                    localStream = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (publication != null) {
                    LogUtils.debugInfo("自己 localCapturer dispose55555");
                    publication.stop();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            publication = null;
        }
    }
}
