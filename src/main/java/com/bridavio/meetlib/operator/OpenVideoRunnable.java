/*
 * Switches the own camera video on by one of three routes, chosen by the publication and local
 * stream PublishManager already holds. With no publication it publishes from scratch with
 * pendingProfile. With a publication whose stream has a video track it restarts capture, enables
 * the track, and unmutes video on the server when a main stream id exists. Otherwise it tears
 * everything down and publishes again with videoProfile, reporting to the given callback.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.VideoContants;
import com.bridavio.meetlib.util.LogUtils;

import kty.base.IdHolder;

/**
 * @Title OpenVideoRunnable
 * @Description 打开视频时执行的任务
 */
public class OpenVideoRunnable implements Runnable {
    PublishManager publishManager;
    MeetCallBack callback;
    public OpenVideoRunnable(PublishManager publishManager, MeetCallBack callback) {
        this.publishManager = publishManager;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // With no publication yet, publish from scratch; publishing is raised so publish() and
            // closeVideo refuse with 6018. publishLocal clears it again when the publish
            // completes, fails or throws, or when no conference client exists.
            if (publishManager.publication == null) {
                LogUtils.debugInfo("-----------openvideo---->2");
                publishManager.pendingAudio = true;
                publishManager.publishing = true;
                boolean landscape = PublishManager.isLandscape(publishManager.context);
                // This first publish uses pendingProfile, while the two other routes reuse
                // videoProfile; publishLocal copies whichever it gets into videoProfile and
                // substitutes Standard for null.
                PublishManager.publishLocal(
                        publishManager,
                        landscape,
                        publishManager.audioEnabled,
                        publishManager.pendingAudio,
                        publishManager.cameraFront,
                        publishManager.pendingProfile,
                        callback
                );
            } else {
                // A publication exists and its stream still carries a video track, so the camera
                // is restarted and video unmuted rather than republished, unless no main stream id
                // is found below.
                if (publishManager.localStream != null && publishManager.localStream.hasVideo()) {
                    LogUtils.debugInfo("-----------openvideo---->1");
                    if (publishManager.videoProfile == null) {
                        publishManager.videoProfile = VideoContants.VideoProfileType.Standard;
                    }
                    try {
                        if (publishManager.capturer != null) {
                            // Capture restarts at the profile's width and height at a fixed 15
                            // fps; a failure here is only printed, so the video track is still
                            // enabled below.
                            publishManager.capturer.startCapture(publishManager.videoProfile.width, publishManager.videoProfile.height, 15);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    publishManager.localStream.enableVideo();
                    // Without a main stream id the in-place unmute is skipped, and the stream is
                    // rebuilt and published again instead.
                    IdHolder mainStream = StreamUtils.findMainStream();
                    if (mainStream == null || TextUtils.isEmpty(mainStream.id())) {
                        if (publishManager.publication != null) {
                            publishManager.resetLocalCapturer();
                        }
                        publishManager.pendingAudio = true;
                        boolean landscape = PublishManager.isLandscape(publishManager.context);
                        PublishManager.publishLocal(
                                publishManager,
                                landscape,
                                publishManager.audioEnabled,
                                publishManager.pendingAudio,
                                publishManager.cameraFront,
                                publishManager.videoProfile,
                                callback
                        );
                    } else {
                        // setVideoEnabled unmutes VIDEO on the existing publication; this wrapper
                        // forwards failure codes unchanged and reports success with null.
                        publishManager.setVideoEnabled(true, new MeetCallBack() {
                            @Override
                            public void onSuccess(Object response) {
                                callback.onSuccess(null);
                            }

                            @Override
                            public void onFailed(int errorCode, String errorDetails) {
                                callback.onFailed(errorCode, errorDetails);
                            }
                        });
                    }
                } else {
                    // A publication exists but there is no stream with a video track, so a new
                    // stream is needed; resetLocalCapturer also stops the old publication.
                    LogUtils.debugInfo("-----------openvideo---->3");
                    if (publishManager.publication != null) {
                        publishManager.resetLocalCapturer();
                    }
                    publishManager.pendingAudio = true;
                    boolean landscape = PublishManager.isLandscape(publishManager.context);
                    PublishManager.publishLocal(
                            publishManager,
                            landscape,
                            publishManager.audioEnabled,
                            publishManager.pendingAudio,
                            publishManager.cameraFront,
                            publishManager.videoProfile,
                            callback
                    );

                }
            }
        } catch (Exception e) {
            // Exceptions are only printed, so a failure that escapes the calls above reaches no
            // callback.
            e.printStackTrace();
        }
    }
}
