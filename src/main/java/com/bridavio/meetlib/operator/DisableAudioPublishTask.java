/*
 * Republishes the local stream with audio turned off, keeping the current video flag, camera side
 * and profile. An existing publication is released first, along with its capturer and local
 * stream, so publishLocalStream builds new ones.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class DisableAudioPublishTask implements Runnable {
    final HistoryWrapperBuilder builder;
        final MeetCallBack callback;

        public DisableAudioPublishTask(HistoryWrapperBuilder b, MeetCallBack cb) {
                this.builder = b;
                this.callback = cb;
        }

        @Override
        public final void run() {
            if(builder.publisherSession != null){
                            builder.disposeLocalCapture();
                    }

                    // audioEnabled is passed back as the openAudio argument, so false here makes
                    // the new stream disable audio and PublishCallback later mute the audio track.
                    builder.audioEnabled = false;//静音
                    boolean isLandscape = HistoryWrapperBuilder.isLandscape(builder.context);
                    HistoryWrapperBuilder.publishLocalStream(builder, isLandscape, builder.audioEnabled,
                            builder.pendingAudio, builder.frontCamera, builder.profile, callback);
        }
}
