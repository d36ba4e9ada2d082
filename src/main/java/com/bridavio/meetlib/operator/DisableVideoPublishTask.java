/*
 * Republishes the local stream with video turned off, keeping the audio flag, camera side and
 * profile. Any existing publication and its capturer and stream are released first, so new ones
 * are built.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class DisableVideoPublishTask implements Runnable {
    final HistoryWrapperBuilder builder;
        final MeetCallBack callback;

        public DisableVideoPublishTask(HistoryWrapperBuilder b, MeetCallBack cb) {
                this.builder = b;
                this.callback = cb;
        }

        @Override
        public final void run() {
            if(builder.publisherSession != null){
                            builder.disposeLocalCapture();
                    }

                    // pendingAudio is passed as the openVideo argument, so false disables video on
                    // the new stream and PublishCallback later mutes the video track.
                    builder.pendingAudio = false;
                    boolean isLandscape = HistoryWrapperBuilder.isLandscape(builder.context);
                    HistoryWrapperBuilder.publishLocalStream(builder, isLandscape, builder.audioEnabled,
                            builder.pendingAudio, builder.frontCamera, builder.profile, callback);
        }
}
