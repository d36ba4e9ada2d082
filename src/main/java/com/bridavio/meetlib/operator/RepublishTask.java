/*
 * Publishes again with audio forced on and the current video flag, using videoProfileType. It
 * releases nothing first, so an existing capturer and local stream are reused, and
 * publisherSession is replaced only when the new publish succeeds.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;

public final class RepublishTask implements Runnable {
    final HistoryWrapperBuilder builder;
        final MeetCallBack callback;

        public RepublishTask(HistoryWrapperBuilder b, MeetCallBack cb) {
                this.builder = b;
                this.callback = cb;
        }

        @Override
        public final void run() {
                builder.audioEnabled = true;
                boolean isLandscape = HistoryWrapperBuilder.isLandscape(builder.context);
                HistoryWrapperBuilder.publishLocalStream(builder, isLandscape, builder.audioEnabled,
                        builder.pendingAudio, builder.frontCamera, builder.videoProfileType, callback);
        }
}
