package com.bridavio.p2p;

import com.bridavio.p2pbase.ActionCallback;

import io.socket.client.Ack;

/**
 * Socket.IO acknowledgement bound to an {@link ActionCallback}.
 */
public final class ActionCallbackAck implements Ack {

    /**
     * Raw type, so a callback of any result type can be bound.
     */
    public final ActionCallback callback;

    public ActionCallbackAck(final ActionCallback callback) {
        this.callback = callback;
    }
}
