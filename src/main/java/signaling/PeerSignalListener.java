/*
 * Callbacks for a peer connection's signaling: a remote ICE candidate with its media id, an SDP
 * offer with ICE settings, and an SDP answer.
 */
package signaling;

import app.rtc2.PeerConnection2;
import app.rtc2.RtcIceConfig;
import tcl.webrtc.IceCandidate;

public interface PeerSignalListener {

    void onRemoteIceCandidate(String mid, IceCandidate candidate);

    void onSdpOffer(PeerConnection2 peerConnection, RtcIceConfig config);

    void onSdpAnswer(PeerConnection2 peerConnection);

}
