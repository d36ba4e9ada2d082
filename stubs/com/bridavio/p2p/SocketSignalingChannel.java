// Stand-in for the P2P SDK's client package (com.bridavio.p2p: a peer-to-peer call client over a
// signalling channel, built on org.webrtc; native engine, not served).
// SocketSignalingChannel: the SDK's Socket.IO signalling channel. This stand-in reaches no server:
// connecting fails, messages are not sent, and its observers are kept.
package com.bridavio.p2p;

import com.bridavio.p2pbase.ActionCallback;
import com.bridavio.p2pbase.KtyError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SocketSignalingChannel implements SignalingChannelInterface {
    private final List<SignalingChannelObserver> observers = new CopyOnWriteArrayList<>();
    private String host;

    @Override
    public void connect(String key, ActionCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(new KtyError(KtyP2PError.P2P_CONN_SERVER_UNKNOWN.value,
                    "no signalling server" + (host == null ? "" : ": " + host)));
        }
    }

    @Override
    public void sendMessage(String msg, String remoteUserId, ActionCallback<Void> callback) {
        if (callback != null) {
            callback.onFailure(new KtyError(KtyP2PError.P2P_CLIENT_INVALID_STATE.value, "not connected"));
        }
    }

    @Override
    public void disconnect() {
        for (SignalingChannelObserver observer : observers) {
            observer.onServerDisconnected();
        }
    }

    @Override
    public void addObserver(SignalingChannelObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void removeObserver(SignalingChannelObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void setHost(String host) {
        this.host = host;
    }
}
