// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). LocalPublication: a published stream whose send stats can be asked
// for. Nothing is published here: the stats fail.
package app.conference;

import kty.base.ErrorInfo2;
import kty.base.ResultCallback2;

public class LocalPublication extends Publication2 {
    public LocalPublication(String id) {
        super(id);
    }

    public void getStats(ResultCallback2<org.webrtc.RTCStatsReport> callback) {
        callback.onFailure(new ErrorInfo2(Conference.ERROR_NOT_CONNECTED, Conference.NOT_CONNECTED));
    }
}
