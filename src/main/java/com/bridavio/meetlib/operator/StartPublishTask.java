/*
 * Starts a publish from caller-supplied settings. Any existing publication is released with its
 * capturer and stream, then publishLocalStream runs with the audio, video, camera and profile
 * values from AudioVideoParam and the orientation of the given context.
 */
package com.bridavio.meetlib.operator;

import android.content.Context;

import com.bridavio.meetlib.callback.MeetCallBack;
import com.bridavio.meetlib.model.AudioVideoParam;

public final class StartPublishTask implements Runnable {
    final HistoryWrapperBuilder builder;
        final Context context;
        final AudioVideoParam param;
        final MeetCallBack callback;

        public StartPublishTask(HistoryWrapperBuilder b, Context c, AudioVideoParam p, MeetCallBack cb) {
                this.builder = b;
                this.context = c;
                this.param = p;
                this.callback = cb;
        }

        @Override
        public final void run() {
            if(builder.publisherSession != null){
                            builder.disposeLocalCapture();
                    }
                    // The context passed to this task, not builder.context, decides the
                    // isLandscape attribute; a null profile from param becomes Standard inside
                    // publishLocalStream.
                    HistoryWrapperBuilder.publishLocalStream(builder, HistoryWrapperBuilder.isLandscape(context),
                            param.isOpenAudio(), param.isOpenVideo(), param.isCameraFront(),
                            param.getVideoProfileType(), callback);
        }
}
