// Stand-in for the vendor conference SDK (its package app.conference, of which the tree holds the
// signalling files; not served). Conference: the conference client. A client of a server that
// commands the call: no server is reached here, so it is never connected and every call reports
// failure through its callback.
package app.conference;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kty.base.ErrorInfo2;
import kty.base.LocalMediaStream;
import kty.base.PeerConnectionWrapper;
import kty.base.ResultCallback2;

public class Conference {
    static final int ERROR_NOT_CONNECTED = 1101;
    static final String NOT_CONNECTED = "conference server not connected";

    public interface ConferenceListener {
        void onSipAndPstnJoinInfo(String joinInfo);

        void onActiveAudioInputChange(String audioActData);

        void onMessageReceived(String conferenceId, String nickName, String message);

        // Events of the conference's members, streams and connection; no server sends them here.
        default void onParticipantJoined(ConferenceInfo conferenceInfo) {
        }

        default void onParticipantLeft(String participantId, ConferenceInfo conferenceInfo) {
        }

        default void onStreamUpdated(String mixInfo, org.json.JSONObject mixUpInfo) {
        }

        default void onStreamAdded(RemoteStream2 stream) {
        }

        default void onStreamRemoved(String fromStreamId, RemoteStream2 stream) {
        }

        default void onReconnecting(boolean online) {
        }

        default void onServerDisconnected() {
        }

        default void onPeerConnectIceError(String pcId, int code, String iceError) {
        }

        default void onUserVoiceVolume(org.json.JSONObject stats) {
        }
    }

    private final ConferenceClientConfiguration configuration;
    private final List<ConferenceListener> observers = new CopyOnWriteArrayList<>();
    private final ConcurrentHashMap<String, ConferencePeerChannel> peerChannels = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, RemotePeerConnection> peerConnectionChannels = new ConcurrentHashMap<>();

    public Conference(ConferenceClientConfiguration configuration) {
        this.configuration = configuration;
    }

    private static <T> void fail(ResultCallback2<T> callback) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo2(ERROR_NOT_CONNECTED, NOT_CONNECTED));
        }
    }

    public void addObserver(ConferenceListener observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(ConferenceListener observer) {
        observers.remove(observer);
    }

    public boolean isConnected() {
        return false;
    }

    public Session getSession() {
        return null;
    }

    public void join(String token, ResultCallback2<ConferenceInfo> callback) {
        fail(callback);
    }

    public void refreshConferenceInfo(String conferenceId, ResultCallback2<ConferenceInfo> callback) {
        fail(callback);
    }

    public void publish(LocalMediaStream stream, PublicationBuilder options, ResultCallback2<Publication2> callback) {
        fail(callback);
    }

    public void subscribe(RemoteStream2 stream, StreamConfig options, ResultCallback2<StatsCollector> callback) {
        fail(callback);
    }

    public void subscribe(kty.base.MediaStream2 stream, StreamConfig options, ResultCallback2<StatsCollector> callback) {
        fail(callback);
    }

    public void send(String message, ResultCallback2<Void> callback) {
        fail(callback);
    }

    public void send(String participantId, String message, ResultCallback2<Void> callback) {
        fail(callback);
    }

    public void sendMessage(ResultCallback2<String> callback) {
        fail(callback);
    }

    public void renameUser(String participantId, String name, ResultCallback2<Boolean> callback) {
        fail(callback);
    }

    public void updateStreamsAudio(List<String> streamIds, boolean active, ResultCallback2<Void> callback) {
        fail(callback);
    }

    public ConcurrentHashMap<String, ConferencePeerChannel> getPeerChannels() {
        return peerChannels;
    }

    public ConcurrentHashMap<String, RemotePeerConnection> getPeerConnectionChannels() {
        return peerConnectionChannels;
    }

    public PeerConnectionWrapper getPeerConnectionChannel(String id) {
        return peerConnectionChannels.get(id);
    }

    public PeerConnectionWrapper getPeerConnectionWrapper(String id) {
        return peerConnectionChannels.get(id);
    }

    public RemotePeerConnection getRemotePeerConnection(String id) {
        return peerConnectionChannels.get(id);
    }

    public void restartPeerConnections() {
    }

    public void disconnect() {
        peerChannels.clear();
        peerConnectionChannels.clear();
    }

    public void close() {
        disconnect();
        observers.clear();
    }
}
