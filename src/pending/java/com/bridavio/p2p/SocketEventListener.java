/*
 * Socket.IO emitter listener that keeps the SocketSignalingChannel passed to its constructor.
 */
package com.bridavio.p2p;

import io.socket.emitter.Emitter;

public final class SocketEventListener implements Emitter.Listener {

    public final SocketSignalingChannel channel;

    public SocketEventListener(final SocketSignalingChannel channel) {
        this.channel = channel;
    }
}
