/*
 * Republishes the existing localStream under a new publication. The current publication is stopped
 * and cleared, and when a stream exists it is published again with the pendingProfile encoding
 * while publishing is raised. The capturer and stream are kept. With no caller callback, the
 * result only updates publication and publishing, and without a stream the manager is left with no
 * publication.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.util.LogUtils;
import com.bridavio.meetlib.util.VideoEncodingUtil;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;
import app.conference.Publication2;
import app.conference.PublicationBuilder;

/**
 * @Title ResetPublicationRunnable
 */
class ResetPublicationRunnable implements Runnable {
    PublishManager publishManager;
    ResetPublicationRunnable(PublishManager publishManager) {
        this.publishManager = publishManager;
    }

    @Override
    public void run() {
        try {
            if (publishManager.publication != null) {
                LogUtils.debugInfo("自己 localCapturer dispose55555");
                publishManager.publication.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        publishManager.publication = null;
    
        if (publishManager.localStream != null) {
            // Always adds the video encoding parameter, even when pendingAudio is false, unlike
            // the publish paths, which use the default builder for streams without video.
            PublicationBuilder pubBuilder = PublicationBuilder.builder().addVideoParameter(VideoEncodingUtil.getVideoEncoding(publishManager.pendingProfile, publishManager.bitrate)).build();
            publishManager.publishing = true;
            ConferenceClient.getInstance().conferenceClient.publish(
                    publishManager.localStream,
                    pubBuilder,
                    new ResultCallback2<Publication2>() {
                        @Override
                        public void onSuccess(Publication2 publication) {
                            publishManager.publishing = false;
                            publishManager.publication = publication;
                        }
    
                        @Override
                        public void onFailure(ErrorInfo2 errorInfo) {
                            publishManager.publishing = false;
                        }
                    });
        }
    }
}
