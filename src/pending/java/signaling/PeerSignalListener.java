package signaling;

import app.rtc2.PeerConnection2;
import app.rtc2.RtcIceConfig;
import tcl.webrtc.IceCandidate;

/**
 * Callbacks for ICE candidates, session descriptions and closed peer connections.
 */
public interface PeerSignalListener {

    void onIceCandidate(String mid, IceCandidate candidate);

    void onSessionDescription(PeerConnection2 peerConnection, RtcIceConfig config);

    void onPeerClosed(PeerConnection2 peerConnection);

}
