/*
 * Builds the local camera and microphone stream and publishes it to the remote peer named by
 * P2pOperation. publishAudioVideoByParam checks for a peer and switches audio or video off when
 * the mic or camera is unusable. It then copies the settings into fields, and publishVideo creates
 * the capturer and KtyLocalStream and calls publish on the shared P2P client. Later calls toggle
 * tracks on localStream with a matching P2pMessageUtil message, or stop and dispose the
 * publication, stream and capturer. A second publish replaces the references held from the first.
 */
package com.bridavio.p2plib.operator;

import android.content.Context;
import android.text.TextUtils;

import com.bridavio.p2p.Publication;
import com.bridavio.p2pbase.ActionCallback;
import com.bridavio.p2pbase.KtyError;
import com.bridavio.p2pbase.MediaConstraints;
import com.bridavio.meetlib.callback.P2pCallBack;
import com.bridavio.p2plib.capturer.KtyLocalStream;
import com.bridavio.p2plib.capturer.KtyVideoCapturer;
import com.bridavio.p2plib.constans.VideoContants;
import com.bridavio.p2plib.model.AudioVideoP2pParam;
import com.bridavio.p2plib.util.CameraUtil;
import com.bridavio.p2plib.util.LogUtils;
import com.bridavio.p2plib.util.MicUtil;

import org.qiyi.basecore.taskmanager.TM;

/**
 * audio&&Video Operator
 */
public class MineP2pAudioVideoUtil {
    //视频编码帧率
    private int currentFps;
    //视频采集：true横屏，false竖屏
    private boolean isLandscape;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile MineP2pAudioVideoUtil audioVideoUtil;
    private KtyLocalStream localStream;
    /**
     * Records the state requested at publish time; closeVideo and openVideo change the track but
     * not this field.
     */
    public boolean isOpenVideo;
    public boolean isOpenAudio;
    private boolean isCameraFront;

    /**
     * Set only on a successful publish that had a non-null callback; releaseLocalStream stops it.
     */
    private Publication publication;
    private KtyVideoCapturer localCapturer;
    private VideoContants.VideoProfileType videoProfileType;

    private MineP2pAudioVideoUtil() {
    }

    public static MineP2pAudioVideoUtil getInstance() {
        if (audioVideoUtil == null) {
            synchronized (MineP2pAudioVideoUtil.class) {
                if (audioVideoUtil == null) {
                    audioVideoUtil = new MineP2pAudioVideoUtil();
                }
            }
        }

        return audioVideoUtil;
    }

    /**
     * 发布流
     */
    private void publishVideo(final P2pCallBack<Void> p2pPublishVideoCallback) {
        LogUtils.debugInfo("publish p2pVideo");

        if (P2pOperation.getInstance().getP2PClient() != null) {
            // Fallbacks: a null profile becomes Standard, and any frame rate below 5, including
            // the default 0, becomes 15.
            if (videoProfileType == null) {
                videoProfileType = VideoContants.VideoProfileType.Standard;
            }
            if(currentFps<5){
                currentFps=15;
            }
            // Width and height swap for portrait. With a profile of width 1280 and height 720,
            // landscape captures 1280x720 and portrait captures 720x1280.
            localCapturer = KtyVideoCapturer.create(isLandscape ? videoProfileType.width : videoProfileType.height, isLandscape ? videoProfileType.height : videoProfileType.width,  currentFps, true, isCameraFront);
            if (localCapturer != null) {
                localCapturer.setInitialState(isOpenVideo);

            }

            localStream = new KtyLocalStream(localCapturer, new MediaConstraints.AudioTrackConstraints());
            // Track states are applied before publishing, so the peer receives the stream with
            // each track already on or off as requested.
            if (!isOpenAudio) {
                localStream.disableAudio();
            } else {
                localStream.enableAudio();
            }
            if (!isOpenVideo) {
                localStream.disableVideo();
            } else {
                localStream.enableVideo();
            }

            LogUtils.debugInfo("publish 给" + P2pOperation.getInstance().getOtherP2pId() + "流");
            TM.postAsync(new Runnable() {
                @Override
                public void run() {
                    // Stores the publish start time on P2pOperation just before publish is called.
                    P2pOperation.getInstance().setFirstFrameStartTime(System.currentTimeMillis());
                    P2pOperation.getInstance().getP2PClient().publish(P2pOperation.getInstance().getOtherP2pId(), localStream, new ActionCallback<Publication>() {
                        @Override
                        public void onSuccess(Publication publication) {
                            LogUtils.debugInfo("publishVideo 成功");
                            if (p2pPublishVideoCallback != null) {
                                MineP2pAudioVideoUtil.this.publication = publication;
                                p2pPublishVideoCallback.onSuccess(null);
                            }
                        }

                        @Override
                        public void onFailure(KtyError e) {
                            LogUtils.debugInfo("publishVideo 失败");
                            if (p2pPublishVideoCallback != null) {
                                p2pPublishVideoCallback.onFailed(7001, e.errorMessage);
                            }
                        }
                    });
                }
            });
        } else {
            p2pPublishVideoCallback.onFailed(7006, "");
            LogUtils.debugInfo("client 为空，没法publish");
        }

    }


    /**
     * Does nothing when no stream exists. Otherwise it disables the video track and sends the
     * close-video message to the peer.
     */
    public void closeVideo() {
        if (localStream != null) {
            localStream.disableVideo();
            P2pMessageUtil.p2pCloseVideo();
        }
    }

    void disableAudio() {
        if (localStream != null) {
            localStream.disableAudio();
            P2pMessageUtil.p2pMuteAudio();
        }
    }

    void enableAudio() {
        if (localStream != null) {
            localStream.enableAudio();
            P2pMessageUtil.p2pUnmuteAudio();
        }
    }

    public KtyLocalStream getLocalStream() {
        return localStream;
    }


    public void openVideo() {
        if (localStream != null) {
            localStream.enableVideo();
            P2pMessageUtil.p2pOpenVideo();
        }
    }

    /**
     * 开启发布
     */
    public void publishAudioVideoByParam(Context context, AudioVideoP2pParam param, P2pCallBack<Void> p2pPublishVideoCallback) {
        // The order of checks decides the error code: a null param gives 6017, an empty peer id
        // gives 7003, a missing client gives 7006 in publishVideo, and a failed publish gives
        // 7001.
        if (param == null) {
            p2pPublishVideoCallback.onFailed(6017, "");
            return;
        }
        if (!TextUtils.isEmpty(P2pOperation.getInstance().getOtherP2pId())) {
            // Changes the caller's param object in place, so the caller sees audio or video
            // switched off when the mic or camera is unavailable.
            if (MicUtil.validateMicAvailability() == false) {
                param.setOpenAudio(false);
            }

            boolean canCamera = CameraUtil.hasCamera(context) && CameraUtil.isCameraCanUse();
            if (!canCamera) {
                param.setOpenVideo(false);
            }
            isOpenVideo = param.isOpenVideo();
            isOpenAudio = param.isOpenAudio();
            isCameraFront = param.isCameraFront();
            videoProfileType = param.getVideoProfileType();
            isLandscape = param.isLandscape();
            currentFps=param.getFrameRate();
            publishVideo(p2pPublishVideoCallback);
        } else {
            p2pPublishVideoCallback.onFailed(7003, "");
        }

    }


    /**
     * Stops the publication before disposing the stream it was built from. The capturer is
     * separate and is freed by stopCapturer.
     */
    public void releaseLocalStream() {
        if (publication != null) {
            publication.stop();
            publication = null;
        }
        if (localStream != null) {
            localStream.dispose();
            localStream = null;
        }
    }

    /**
     * Stops capture but keeps the capturer object, whereas stopCapturer disposes it and clears the
     * reference.
     */
    public void stopCamera() {
        if (localCapturer != null) {
            localCapturer.stopCapture();
        }
    }


    public void stopCapturer() {
        LogUtils.debugInfo("自己 localCapturer dispose");
        if (localCapturer != null) {
            localCapturer.dispose();
            localCapturer = null;
        }
    }

    void switchCamera() {
        if (localCapturer != null) {
            // Flipped alongside switchCamera so the field tracks which camera is active.
            isCameraFront = !isCameraFront;
            localCapturer.switchCamera();
        }
    }
}
