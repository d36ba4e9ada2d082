// Stand-in for the P2P SDK's client package (com.bridavio.p2p: a peer-to-peer call client over a
// signalling channel, built on org.webrtc; native engine, not served).
// KtyP2PError: the client's error codes.
package com.bridavio.p2p;

public enum KtyP2PError {
    P2P_CONN_SERVER_UNKNOWN(2100),
    P2P_CONN_SERVER_NOT_SUPPORTED(2103),
    P2P_CLIENT_ILLEGAL_ARGUMENT(2201),
    P2P_CLIENT_INVALID_STATE(2202),
    P2P_CLIENT_NOT_ALLOWED(2203),
    P2P_CLIENT_UNKNOWN(2200),
    P2P_WEBRTC_UNKNOWN(2400);

    public final int value;

    KtyP2PError(int value) {
        this.value = value;
    }
}
