// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). RemotePeerConnection: the connection that carries a subscribed
// stream.
package app.conference;

import kty.base.ErrorInfo2;
import kty.base.PeerConnectionWrapper;
import kty.base.ResultCallback2;

public class RemotePeerConnection extends PeerConnectionWrapper {
    public RemotePeerConnection(String streamId) {
        super(streamId);
    }

    public void getConnectionStats(ResultCallback2<org.webrtc.RTCStatsReport> callback) {
        callback.onFailure(new ErrorInfo2(Conference.ERROR_NOT_CONNECTED, Conference.NOT_CONNECTED));
    }
}
