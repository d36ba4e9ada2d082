/*
 * Rebuilds the camera publication without audio. The current person's audio is first marked
 * notConnect, after a PSTN hang-up when that person has a PSTN stream id. All local capture state
 * is then reset, and a signalling command naming the conference is sent. If pendingAudio is set, a
 * new camera capturer and stream are published with the pendingProfile encoding. On success, or
 * when there is no video to publish, the manager ends with audioEnabled false and muted true; the
 * capturer, publish and conference failures report 6014 or 6016.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.capturer.KtyLocalStream;
import com.bridavio.meetlib.capturer.KtyVideoCapturer;
import com.bridavio.meetlib.constans.AudioStatus;
import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.constans.VideoStatus;
import com.bridavio.meetlib.model.MeetPersonBean;
import com.bridavio.p2plib.util.Base64Utils;
import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.p2plib.util.MD5;
import com.bridavio.meetlib.util.SystemUtil;
import com.bridavio.meetlib.util.VideoEncodingUtil;

import java.util.HashMap;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;
import app.conference.ConferenceInfo;
import app.conference.Publication2;
import app.conference.PublicationBuilder;

/**
 * @Title RepublishVideoRunnable
 * @Description 断网重连后重新推送视频
 */
public class RepublishVideoRunnable implements Runnable {
    PublishManager publishManager;
    MeetCallBack callback;
    public RepublishVideoRunnable(PublishManager publishManager, MeetCallBack callback) {
        this.publishManager = publishManager;
        this.callback = callback;
    }

    @Override
    public void run() {

        MeetPersonBean pstnBean = MeetPersonManager.getInstance().findCurrentPerson();
        if (pstnBean != null) {
            if (!TextUtils.isEmpty(pstnBean.getPstnStreamId())) {
                // A hang-up failure is ignored, so the audio status is only updated when the
                // hang-up succeeds.
                PstnHangupHelper.hangUpPstn(new MeetCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        MeetPersonManager.getInstance().updateAudioStatusById(pstnBean.getId(), AudioStatus.notConnect);
                    }
    
                    @Override
                    public void onFailed(int errorCode, String errorDetails) {

                    }
                });
            } else {
                MeetPersonManager.getInstance().updateAudioStatusById(pstnBean.getId(), AudioStatus.notConnect);
            }
        }
        // Runs when any of the three fields is set, not only publication as in the other
        // runnables, so a capturer or stream left without a publication is disposed too.
        if (publishManager.publication != null || publishManager.capturer != null || publishManager.localStream != null) {
            publishManager.resetLocalCapturer();
        }
        ConferenceInfo conferenceInfo = MeetPersonManager.getInstance().getCurrentConference();
        if (conferenceInfo != null) {
            // Only sent with a current conference, whose id is part of the command payload.
            SignalingCommands.sendCommand(MD5.MD5("kty") + Base64Utils.encodeToString("!@#$%not_connect_audio*&^%$/" + conferenceInfo.id), null);
        }
        // pendingAudio acts as the video flag here: a stream is rebuilt and published only when
        // video was on.
        if (publishManager.pendingAudio) {
            if (publishManager.videoProfile == null) {
                publishManager.videoProfile = VideoContants.VideoProfileType.Standard;
            }
            if (ConferenceClient.getInstance().conferenceClient != null) {
                try {
                    LogUtils.debugInfo("断网重连后的分辨率：width:" + publishManager.videoProfile.width + ",height:" + publishManager.videoProfile.height);
                    // Uses the KtyVideoCapturer factory at 15 fps with videoProfile's size;
                    // useCamera2 and fps, which createCapturer honours, are not read.
                    publishManager.capturer = KtyVideoCapturer.create(
                            publishManager.videoProfile.width,
                            publishManager.videoProfile.height,
                            15,
                            publishManager.captureEnabled,
                            publishManager.cameraFront
                    );
                    if (publishManager.capturer == null) {
                        LogUtils.debugInfo("publish VIDEO失败:摄像头获取失败或者无法生成流");
                        // Returns before publishing is raised, so this failure leaves it
                        // unchanged.
                        callback.onFailed(6014, "摄像头获取失败或者无法生成流");
                        return;
                    }

                    // Capturer-only constructor, the same one the muted branches of
                    // createLocalStream and publishLocal use.
                    publishManager.localStream = new KtyLocalStream(publishManager.capturer);

                    if (!publishManager.pendingAudio) {
                        publishManager.localStream.disableVideo();
                    } else {
                        publishManager.localStream.enableVideo();
                    }

                    HashMap<String, String> attr = new HashMap<String, String>(4);
                    attr.put("videoStatus", !publishManager.pendingAudio ? VideoStatus.inactive.value : VideoStatus.active.value);
                    // Audio is advertised as notConnect whatever audioEnabled holds.
                    attr.put("audioStatus", AudioStatus.notConnect.value);
                    attr.put("from", "android");
                    attr.put("isLandscape", String.valueOf(PublishManager.isLandscape(publishManager.context)));
                    attr.put("phoneModel", SystemUtil.getSystemModel());
                    publishManager.localStream.setAttributes(attr);
                    // The encoding follows pendingProfile, while the capture size above follows
                    // videoProfile.
                    PublicationBuilder builder = PublicationBuilder.builder().addVideoParameter(VideoEncodingUtil.getVideoEncoding(publishManager.pendingProfile, publishManager.bitrate)).build();
                    // Raised just before the publish call, so publish() and closeVideo refuse with
                    // 6018 until a callback clears it.
                    publishManager.publishing = true;
                    ConferenceClient.getInstance().conferenceClient.publish(
                            publishManager.localStream,
                            builder,
                            new ResultCallback2<Publication2>() {
                                @Override
                                public void onSuccess(Publication2 publication) {
                                    LogUtils.debugInfo("publish VIDEO成功,推送的id:" + publication.getId());
                                    publishManager.publication = publication;
                                    publishManager.audioEnabled = false;
                                    publishManager.publishing = false;
                                    // Leaving muted true makes a later publish() take its muted
                                    // branch, which republishes with audio on.
                                    publishManager.muted = true;


                                    MeetPersonBean mMeetPersonBean = MeetPersonManager.getInstance().findCurrentConferencePerson();
                                    if (mMeetPersonBean != null && !TextUtils.isEmpty(mMeetPersonBean.getId())) {
                                        // With muted just set, the status passed here is
                                        // notConnect.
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
                            }
                    );
                } catch (Exception e) {
                    publishManager.publishing = false;
                    e.printStackTrace();
                    callback.onFailed(6016, "推送失败：" + e.getMessage());
                }

            } else {
                publishManager.publishing = false;
                callback.onFailed(6016, "会议断了");
            }
        } else {

            // No video to publish: the manager is left muted with audio off and no publication,
            // and success is reported.
            publishManager.audioEnabled = false;
            publishManager.muted = true;
            publishManager.publishing = false;
            callback.onSuccess(null);
        }
    }
}
