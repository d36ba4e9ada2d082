package com.bridavio.meetlib.util;

import org.webrtc.PeerConnection;

/**
 * Whether a peer connection has dropped: disconnected, failed or closed (or unknown).
 */
public class PeerConnectStatusUtil {

    public static boolean isPeerDisconnect(PeerConnection.PeerConnectionState state) {
        return state == null
                || state == PeerConnection.PeerConnectionState.DISCONNECTED
                || state == PeerConnection.PeerConnectionState.FAILED
                || state == PeerConnection.PeerConnectionState.CLOSED;
    }

    public static boolean isPeerDisconnect(PeerConnection peerConnection) {
        return peerConnection == null || isPeerDisconnect(peerConnection.connectionState());
    }
}
