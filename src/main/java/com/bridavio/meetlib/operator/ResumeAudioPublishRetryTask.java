/*
 * Republishes with audio turned on, keeping the video flag, camera side and current profile. An
 * existing publication is first released with its capturer and stream, so new ones are built; the
 * steps match ResumeAudioPublishTask.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class ResumeAudioPublishRetryTask implements Runnable {
    final HistoryWrapperBuilder builder;
        final MeetCallBack callback;

        public ResumeAudioPublishRetryTask(HistoryWrapperBuilder b, MeetCallBack cb) {
                this.builder = b;
                this.callback = cb;
        }

        @Override
        public final void run() {
            if(builder.publisherSession != null){
                        builder.disposeLocalCapture();
                }

                // Only audioEnabled is changed before the publish; publishLocalStream reads every
                // other setting back from the builder.
                builder.audioEnabled = true;

                boolean isLandscape = HistoryWrapperBuilder.isLandscape(builder.context);
                HistoryWrapperBuilder.publishLocalStream(builder, isLandscape, builder.audioEnabled,
                        builder.pendingAudio, builder.frontCamera, builder.profile, callback);
        }
}
