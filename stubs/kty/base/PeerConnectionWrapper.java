// Stand-in for the vendor conference SDK (package kty.base, an RTC conference client built on
// org.webrtc; not served). PeerConnectionWrapper: a peer connection of the conference. There is no
// connection here: it stays NEW and has no org.webrtc.PeerConnection.
package kty.base;

import org.webrtc.PeerConnection;
import org.webrtc.SurfaceViewRenderer;

public class PeerConnectionWrapper extends PeerChannel {
    public PeerConnectionWrapper(String streamId) {
        super(streamId);
    }

    public PeerConnection getPeerConnection() {
        return null;
    }

    public PeerConnection.PeerConnectionState connectionState() {
        return PeerConnection.PeerConnectionState.NEW;
    }

    public PeerConnection.PeerConnectionState getConnectionState() {
        return connectionState();
    }

    public void attachVideo(SurfaceViewRenderer renderer) {
    }

    public void restart() {
    }
}
