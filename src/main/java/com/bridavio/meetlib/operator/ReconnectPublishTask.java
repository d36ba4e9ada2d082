/*
 * Republishes after a network reconnect. It releases any existing publication with its capturer
 * and stream, turns audio on, keeps the video flag and camera side, and publishes using
 * videoProfileType.
 */
package com.bridavio.meetlib.operator;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.util.LogUtils;

public final class ReconnectPublishTask implements Runnable {
    final HistoryWrapperBuilder builder;
        final MeetCallBack callback;

        public ReconnectPublishTask(HistoryWrapperBuilder b, MeetCallBack cb) {
                this.builder = b;
                this.callback = cb;
        }

        @Override
        public final void run() {
            if(builder.publisherSession != null){
                            builder.disposeLocalCapture();
                    }

                    LogUtils.debugInfo("断网重连后重新推流");
                    // Audio is forced on whatever its state was before the reconnect.
                    builder.audioEnabled = true;
                    boolean isLandscape = HistoryWrapperBuilder.isLandscape(builder.context);
                    HistoryWrapperBuilder.publishLocalStream(builder, isLandscape, builder.audioEnabled,
                            builder.pendingAudio, builder.frontCamera, builder.videoProfileType, callback);
        }
}
