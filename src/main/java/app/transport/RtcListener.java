/*
 * Callback contract for a WebRTC session: it receives ICE candidates and local and remote session
 * descriptions, handles signaling given peer and signaling listeners plus an RtcManager, exposes
 * the session state, and inherits MessageHandler.
 */
package app.transport;

import tcl.webrtc.IceCandidate;

import app.rtc2.SdpMessage;
import app.stream.RtcManager;

import handler.MessageHandler;

import signaling.PeerSignalListener;
import signaling.SessionListener;
import signaling.SignalingListener;

public interface RtcListener extends MessageHandler {


    void onIceCandidate(IceCandidate candidate);


    void onLocalDescription(SdpMessage description);

    void handleSignal(final PeerSignalListener peerListener,
                      final SignalingListener signalingListener,
                      RtcManager rtcManager);

    SessionListener getSessionState();

    void onRemoteDescription(SdpMessage desc);
}
