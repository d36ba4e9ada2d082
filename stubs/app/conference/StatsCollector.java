// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). StatsCollector: a subscription to a remote stream, with its stats
// and mute state. Nothing is received here: its requests to the server fail through their
// callbacks.
package app.conference;

import kty.base.ErrorInfo2;
import kty.base.MediaType;
import kty.base.ResultCallback2;

public class StatsCollector {

    public interface Listener {
        void onMute(MediaType mediaType);

        void onUnmute(MediaType mediaType);

        void onEnded();
    }

    public static class ApplyOptions {
        public int width;
        public int height;
        public int framerate;
        public double bitrate;
    }

    public final String id;
    public final String subscriptionId;
    public final String subscriptId;
    public final String streamId;
    private Listener listener;
    private boolean ended;

    public StatsCollector(String id, String streamId) {
        this.id = id;
        this.subscriptionId = id;
        this.subscriptId = id;
        this.streamId = streamId;
    }

    private static <T> void fail(ResultCallback2<T> callback) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo2(Conference.ERROR_NOT_CONNECTED, Conference.NOT_CONNECTED));
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void applyOptions(ApplyOptions options, String streamId, ResultCallback2<Void> callback) {
        fail(callback);
    }

    public void mute(MediaType type, ResultCallback2<Void> callback) {
        fail(callback);
    }

    public void unmute(MediaType type, ResultCallback2<Void> callback) {
        fail(callback);
    }

    public void muteAudio(MediaType type, ResultCallback2<Void> callback) {
        fail(callback);
    }

    public void unmuteAudio(MediaType type, ResultCallback2<Void> callback) {
        fail(callback);
    }

    public void getStats(ResultCallback2<org.webrtc.RTCStatsReport> callback) {
        fail(callback);
    }

    public void unsubscribe() {
        stop();
    }

    public void close() {
        stop();
    }

    public void stop() {
        if (!ended) {
            ended = true;
            if (listener != null) {
                listener.onEnded();
            }
        }
    }
}
