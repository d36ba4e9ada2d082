// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). Publication2: a stream this device publishes. Nothing is published
// here, so mute and stats fail.
package app.conference;

import kty.base.ErrorInfo2;
import kty.base.MediaType;
import kty.base.ResultCallback2;

public class Publication2 {
    private final String id;
    private boolean ended;

    public Publication2(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void mute(MediaType type, ResultCallback2<Void> callback) {
        callback.onFailure(new ErrorInfo2(Conference.ERROR_NOT_CONNECTED, Conference.NOT_CONNECTED));
    }

    public void unmute(MediaType type, ResultCallback2<Void> callback) {
        callback.onFailure(new ErrorInfo2(Conference.ERROR_NOT_CONNECTED, Conference.NOT_CONNECTED));
    }

    public void getStats(ResultCallback2<org.webrtc.RTCStatsReport> callback) {
        callback.onFailure(new ErrorInfo2(Conference.ERROR_NOT_CONNECTED, Conference.NOT_CONNECTED));
    }

    public void stop() {
        ended = true;
    }
}
