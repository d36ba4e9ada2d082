// Stand-in for the P2P SDK's client package (com.bridavio.p2p: a peer-to-peer call client over a
// signalling channel, built on org.webrtc; native engine, not served).
// P2PClient: connects, sends and disconnects through its signalling channel, and keeps the peers it
// may talk to. With no media engine here it makes no peer connection: publishing, data and stats
// fail through their callbacks, and no remote stream is ever added. Messages that are not call
// signalling reach the observers as data.
package com.bridavio.p2p;

import com.bridavio.p2pbase.ActionCallback;
import com.bridavio.p2pbase.KtyError;
import com.bridavio.p2pbase.LocalStream;

import org.json.JSONObject;
import org.webrtc.RTCStatsReport;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class P2PClient implements SignalingChannelInterface.SignalingChannelObserver {

    public interface P2PClientObserver {
        void onServerDisconnected();

        void onStreamAdded(RemoteStream remoteStream);

        void onDataReceived(String peerId, String message);

        default void onSessionClose(String sessionId, String msg) {
        }

        default void onServerReconnecting(boolean isReconnect, boolean isSuccess) {
        }
    }

    enum SignalingMessageType {
        SIGNALING_MESSAGE("chat-signal");

        final String type;

        SignalingMessageType(String type) {
            this.type = type;
        }
    }

    private final P2PClientConfiguration configuration;
    private final SignalingChannelInterface signalingChannel;
    private final List<P2PClientObserver> observers = new CopyOnWriteArrayList<>();
    private final Set<String> allowedRemotePeers = new HashSet<>();
    private boolean connected;

    public P2PClient(P2PClientConfiguration configuration, SignalingChannelInterface signalingChannel) {
        this.configuration = configuration;
        this.signalingChannel = signalingChannel;
        signalingChannel.addObserver(this);
    }

    public void addObserver(P2PClientObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(P2PClientObserver observer) {
        observers.remove(observer);
    }

    public synchronized void addAllowedRemotePeer(String peerId) {
        allowedRemotePeers.add(peerId);
    }

    public void connect(String token, final ActionCallback<String> callback) {
        signalingChannel.connect(token, new ActionCallback<String>() {
            @Override
            public void onSuccess(String result) {
                connected = true;
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onFailure(KtyError e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }
        });
    }

    public void disconnect() {
        connected = false;
        synchronized (this) {
            allowedRemotePeers.clear();
        }
        signalingChannel.disconnect();
    }

    /**
     * A connected, allowed peer still gets a failure here, with P2P_WEBRTC_UNKNOWN, where the SDK
     * would start a peer connection and report a Publication.
     */
    public void publish(String peerId, LocalStream localStream, ActionCallback<Publication> callback) {
        KtyError error = checkPeer(peerId);
        if (error == null) {
            error = new KtyError(KtyP2PError.P2P_WEBRTC_UNKNOWN.value, "no media engine");
        }
        if (callback != null) {
            callback.onFailure(error);
        }
    }

    public void send(String peerId, String message, ActionCallback<Void> callback) {
        KtyError error = checkPeer(peerId);
        if (error == null) {
            error = new KtyError(KtyP2PError.P2P_WEBRTC_UNKNOWN.value, "no data channel");
        }
        if (callback != null) {
            callback.onFailure(error);
        }
    }

    public void stop(String peerId) {
        synchronized (this) {
            allowedRemotePeers.remove(peerId);
        }
        signalingChannel.removeSession(peerId);
    }

    public void getStats(String peerId, ActionCallback<RTCStatsReport> callback) {
        if (callback != null) {
            callback.onFailure(new KtyError(KtyP2PError.P2P_CLIENT_INVALID_STATE.value, "no peer connection"));
        }
    }

    /** Nothing is being sent, so the local stream can be released at once. */
    public void releaseLocalStream(Runnable onReleased) {
        if (onReleased != null) {
            onReleased.run();
        }
    }

    private synchronized KtyError checkPeer(String peerId) {
        if (!connected) {
            return new KtyError(KtyP2PError.P2P_CLIENT_INVALID_STATE.value, "not connected");
        }
        if (!allowedRemotePeers.contains(peerId)) {
            return new KtyError(KtyP2PError.P2P_CLIENT_NOT_ALLOWED.value, "peer not allowed: " + peerId);
        }
        return null;
    }

    @Override
    public void onMessage(String msg, String remoteUserId) {
        try {
            // Call signalling messages are dropped here, since no peer connection exists to take
            // them; in the SDK they drive the connection with that peer.
            if (SignalingMessageType.SIGNALING_MESSAGE.type.equals(new JSONObject(msg).optString("type"))) {
                return;
            }
        } catch (Exception ignored) {
            // plain text
        }
        for (P2PClientObserver observer : observers) {
            observer.onDataReceived(remoteUserId, msg);
        }
    }

    @Override
    public void onServerDisconnected() {
        connected = false;
        for (P2PClientObserver observer : observers) {
            observer.onServerDisconnected();
        }
    }

    @Override
    public void onSignalingClose(String remoteUserId) {
        for (P2PClientObserver observer : observers) {
            observer.onSessionClose(remoteUserId, "closed");
        }
    }
}
