// Stand-in for the P2P SDK's client package (com.bridavio.p2p: a peer-to-peer call client over a
// signalling channel, built on org.webrtc; native engine, not served).
// Publication: a local stream sent to one peer; stop() ends the sending.
package com.bridavio.p2p;

import com.bridavio.p2pbase.LocalStream;

public final class Publication {
    private final String remotePeerId;
    private final LocalStream stream;
    private boolean ended;

    Publication(String remotePeerId, LocalStream stream) {
        this.remotePeerId = remotePeerId;
        this.stream = stream;
    }

    public String id() {
        return stream.id();
    }

    public void stop() {
        ended = true;
    }

    boolean isEnded() {
        return ended;
    }
}
