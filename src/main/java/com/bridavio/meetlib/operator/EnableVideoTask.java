/*
 * Turns the local camera on, taking one of three paths by state. With nothing published it
 * publishes from scratch. When a main stream is found it unmutes video on the existing
 * publication. Otherwise it tears everything down and republishes with video on. The result
 * reaches the caller's MeetCallBack either from the PublishCallback made by publishLocalStream or
 * relayed from switchVideo.
 */
package com.bridavio.meetlib.operator;

import android.text.TextUtils;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.constans.VideoContants;

import kty.base.IdHolder;

public final class EnableVideoTask implements Runnable {
    final HistoryWrapperBuilder builder;
        final MeetCallBack callback;

        public EnableVideoTask(HistoryWrapperBuilder b, MeetCallBack cb) {
                this.builder = b;
                this.callback = cb;
        }

        @Override
        public final void run() {
            // With no publication, video is flagged on and publishing is marked before the
            // publish, which uses videoProfileType rather than profile.
            if( builder.publisherSession == null){
                        //本地没有推流，并且打开了视频，这个时候重新推流
                        builder.pendingAudio = true;
                        builder.publishing = true;
                        boolean isLandscape = HistoryWrapperBuilder.isLandscape(builder.context);
                        HistoryWrapperBuilder.publishLocalStream(builder, isLandscape, builder.audioEnabled,
                                builder.pendingAudio, builder.frontCamera, builder.videoProfileType, callback);
                        return;
                    }
            // With a publication but no local stream nothing below runs, and callback is not
            // called.
            if(builder.localStream != null) {
                        // startCapture needs a width and height, so a null profile falls back to
                        // Standard first.
                        if(builder.profile == null){
                                builder.profile = VideoContants.VideoProfileType.Standard;
                            }
                        if(builder.capturer != null){
                                // Restarts capture at the profile's size at 15 frames per second,
                                // the same rate publishLocalStream creates capturers with.
                                builder.capturer.startCapture(builder.profile.width, builder.profile.height, 15);
                            }
                        builder.localStream.enableVideo();
                       //查看本地主流,添加视频流
                        IdHolder mainStreamId = StreamUtils.findMainStream();
                        // A non-empty main stream id means the publication can simply have its
                        // video track unmuted; switchVideo's success or failure is passed straight
                        // through to callback.
                        if(mainStreamId != null &&!TextUtils.isEmpty(mainStreamId.id())){
                                builder.switchVideo(true, new MeetCallBack<Void>() {
                                        @Override
                                        public void onFailed(int errorCode, String msg) {
                                            callback.onFailed(errorCode, msg);
                                        }

                                        @Override
                                        public void onSuccess(Void aVoid) {
                                            callback.onSuccess(null);
                                        }
                                    });
                                return;
                            }
                        //本地有推流，没有视频，完全没有视频，应该全新推流
                        if(builder.publisherSession != null){
                            // Otherwise the publication is released, which also disposes the
                            // capturer and stream just restarted above, and a new publish with
                            // video on replaces it.
                            builder.disposeLocalCapture();
                        }
                        builder.pendingAudio = true;
                        boolean isLandscape = HistoryWrapperBuilder.isLandscape(builder.context);
                        HistoryWrapperBuilder.publishLocalStream(builder, isLandscape, builder.audioEnabled,
                                builder.pendingAudio, builder.frontCamera, builder.profile, callback);
                    }
        }
}
