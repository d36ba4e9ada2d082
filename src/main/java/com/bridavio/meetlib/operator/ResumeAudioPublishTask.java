/*
 * Turns audio back on by republishing with the current video flag, camera side and profile, after
 * releasing any existing publication together with its capturer and local stream.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class ResumeAudioPublishTask implements Runnable {
    final HistoryWrapperBuilder builder;
        final MeetCallBack callback;

        public ResumeAudioPublishTask(HistoryWrapperBuilder b, MeetCallBack cb) {
                this.builder = b;
                this.callback = cb;
        }

        @Override
        public final void run() {
            if(builder.publisherSession != null){
                            builder.disposeLocalCapture();
                    }

                    // audioEnabled is passed back as openAudio, so the new stream enables audio
                    // and PublishCallback leaves the audio track unmuted.
                    builder.audioEnabled = true;
                    boolean isLandscape = HistoryWrapperBuilder.isLandscape(builder.context);
                    HistoryWrapperBuilder.publishLocalStream(builder, isLandscape, builder.audioEnabled,
                            builder.pendingAudio, builder.frontCamera, builder.profile, callback);
        }
}
