/*
 * Keeps one process-wide WebSocket to a signaling server and routes per-peer signaling through
 * SignalingSession objects keyed by remote peer ID. The singleton starts connecting as soon as it
 * is built. OkHttp callbacks (onOpen, onFailure, onMessage) drive a three-state status, and most
 * state changes run on one single-thread scheduled executor, which the sessions also receive.
 * Connect requests made before the socket opens wait in waitSessions until onOpen moves them into
 * sessionMap, each with its own 3000 ms timeout. A socket failure schedules a reconnect 3000 ms
 * later, and incoming messages go to the session named by their data.from field.
 */
package com.bridavio.p2p;

import com.bridavio.p2pbase.ActionCallback;
import com.bridavio.p2pbase.KTLog;
import com.bridavio.p2pbase.KtyError;
import com.ralsadex.networkapi.base.BaseNetworkApi;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.json.JSONException;
import org.json.JSONObject;

public class WSocketSignalingChannel extends WebSocketListener implements SignalingChannelInterface {
    /**
     * Built eagerly when the class loads, so the first connection attempt starts as soon as the
     * class is first used.
     */
    private static final WSocketSignalingChannel sInstance = new WSocketSignalingChannel();
    private final String TAG = WSocketSignalingChannel.class.getSimpleName();
    /**
     * Used as the read, write and connect timeout and also as the WebSocket ping interval.
     */
    private final int RWC_TIMEOUT_IN_MS = 2000;

    enum WebSocketStatus {
        WS_CONNECTING,
        WS_CONNECTED,
        WS_DISCONNECTED
    }

    /**
     * Starts disconnected; connect() sets connecting, the onOpen task sets connected, and
     * onFailure sets disconnected again.
     */
    private WebSocketStatus webSocketStatus = WebSocketStatus.WS_DISCONNECTED;
    /**
     * One thread, so queued host changes, peer connects, onOpen handling, timeouts and reconnects
     * run one at a time in submission order.
     */
    private final ScheduledExecutorService commandExecutor = Executors.newSingleThreadScheduledExecutor();
    private boolean DEBUG = true;
    private SignalingChannelObserver signalingChannelObserver;
    /**
     * Set after each successful open, so the next connect() after a drop registers under a fresh
     * UUID.
     */
    private boolean shouldChangePeerId = false;
    private String localPeerID; // random uuid
    private WebSocket webSocket;
    private String host = "https://signaling.example:443";
    /**
     * Sessions registered while connected, keyed by remote peer ID; every access locks the map
     * itself.
     */
    private final HashMap<String, SignalingSession> sessionMap = new HashMap<>();
    private OkHttpClient okHttpClient;
    /**
     * Sessions requested before the socket opened; onOpen drains them into sessionMap, or their
     * timeout removes them.
     */
    private final LinkedList<SignalingSession> waitSessions = new LinkedList<>();
    private ScheduledFuture connectTask;
    private ScheduledFuture reconnectTask;

    private WSocketSignalingChannel() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        okHttpClient = builder.readTimeout(RWC_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .writeTimeout(RWC_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .connectTimeout(RWC_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                .pingInterval(RWC_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS).build();
        // Runs on the class-loading thread, not on commandExecutor.
        connect();
    }

    public static WSocketSignalingChannel getInstance() {
        return sInstance;
    }

    private boolean isValidString(String value) {
        return value != null && !value.equals("");
    }

    private void log(String msg) {
        if (DEBUG && isValidString(msg)) {
            KTLog.d(TAG, "[P2P_APP]" + msg);
        }
    }

    @Override
    public void setHost(String host) {
        // Null-safe inequality test: passing the current host again does nothing.
        if (host == null ? this.host != null : !host.equals(this.host)) {
            log("setHost:" + host);
            this.host = host;
            commandExecutor.execute(() -> {
                dispose();
                // Reset first so that connect() does not return early on a connected status and
                // skip opening the new socket.
                webSocketStatus = WebSocketStatus.WS_DISCONNECTED;
                connect();
            });
        }
    }

    /**
     * Expects JSON with a data object whose from field names the sending peer; the whole message
     * text goes to that peer's session. A missing data object or an unknown peer is logged and
     * dropped, and bad JSON or a missing from field only prints a stack trace.
     */
    private void processMessageImpl(String message) {
        try {
            JSONObject messageJson = new JSONObject(message);
            JSONObject data = messageJson.optJSONObject("data");
            if (data == null) {
                log("abandon message: " + message);
                return;
            }
            String fromPeerID = data.getString("from");
            SignalingSession session;
            synchronized (sessionMap) {
                session = sessionMap.get(fromPeerID);
            }
            if (session != null) {
                session.processMessage(message);
            } else {
                log("abandon message: " + message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a socket at /wswebclient/<localPeerID> with this object as listener; the result
     * arrives later in onOpen or onFailure. A peer ID is generated on the first call and again
     * after any earlier connection had opened, so a reconnect after a drop uses a new ID.
     */
    public void connect() {
        if (webSocketStatus == WebSocketStatus.WS_CONNECTED) {
            return;
        }
        webSocketStatus = WebSocketStatus.WS_CONNECTING;
        if (shouldChangePeerId || localPeerID == null) {
            log("create new peer id");
            localPeerID = UUID.randomUUID().toString();
            shouldChangePeerId = false;
        }
        String url = BaseNetworkApi.server(host) + "/wswebclient/" + localPeerID;
        Request request = new Request.Builder().get().url(url).build();
        webSocket = this.okHttpClient.newWebSocket(request, WSocketSignalingChannel.this);
    }

    /**
     * Runs on the executor. param must be JSON with a remotepeer field; otherwise the callback
     * gets an illegal-argument error.
     */
    @Override
    public void connect(String param, final ActionCallback<String> callback) {
        commandExecutor.execute(() -> {
            try {
                JSONObject conf = new JSONObject(param);
                String remotePeerID = conf.getString("remotepeer");
                log("connect " + remotePeerID);

                SignalingSession signalingSession;
                synchronized (sessionMap) {
                    signalingSession = sessionMap.get(remotePeerID);
                }
                if (signalingSession != null) {
                    // An existing session gets the current local ID, which may have changed since
                    // a reconnect.
                    signalingSession.setLocalPeerID(localPeerID);
                } else {
                    signalingSession = new SignalingSession(localPeerID, remotePeerID, commandExecutor, this);
                }
                signalingSession.setCallback(callback);
                // When connected, the session is registered and connected at once; otherwise it is
                // queued for onOpen.
                if (webSocketStatus == WebSocketStatus.WS_CONNECTED) {
                    synchronized (sessionMap) {
                        sessionMap.put(remotePeerID, signalingSession);
                    }
                    signalingSession.connect();
                } else {
                    SignalingSession pendingSession = signalingSession;
                    synchronized (waitSessions) {
                        waitSessions.add(pendingSession);
                    }
                    // Each request keeps its own timeout. connectTask holds the latest one.
                    log("setup connect timeout scheduler");
                    // If still not connected 3000 ms later and the session is still queued, fail
                    // this request and dequeue its session. onOpen cancels the latest such task.
                    connectTask = commandExecutor.schedule(() -> {
                        // Needed because onOpen cancels only the newest connectTask: with two
                        // queued requests, the older one's task still runs after the open and
                        // stops here.
                        if (webSocketStatus == WebSocketStatus.WS_CONNECTED) {
                            return;
                        }
                        synchronized (waitSessions) {
                            // False when onOpen already drained the queue or disconnect() cleared
                            // it, so no failure is reported.
                            if (!waitSessions.remove(pendingSession)) {
                                return;
                            }
                        }
                        callback.onFailure(new KtyError("connect failed"));
                    }, 3000L, TimeUnit.MILLISECONDS);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Posted as a separate task, so the failure callback runs after this task ends.
                commandExecutor.execute(() ->
                        callback.onFailure(new KtyError(KtyP2PError.P2P_CLIENT_ILLEGAL_ARGUMENT.value, e.getMessage()))
                );
            }
        });
    }

    /**
     * Queued sessions are dropped without their callbacks being called, and this method removes
     * nothing from sessionMap.
     */
    @Override
    public void disconnect() {
        log("disconnect");
        synchronized (sessionMap) {
            for (Map.Entry<String, SignalingSession> entry : sessionMap.entrySet()) {
                entry.getValue().disconnect();
            }
        }
        synchronized (waitSessions) {
            waitSessions.clear();
        }
    }

    @Override
    public void disconnect(String remotePeerID) {
        log("disconnect " + remotePeerID);
        synchronized (sessionMap) {
            if (sessionMap.containsKey(remotePeerID)) {
                // When not connected, the call has no effect.
                if (webSocketStatus == WebSocketStatus.WS_CONNECTED) {
                    sessionMap.get(remotePeerID).disconnect();
                }
            }
        }
    }

    @Override
    public void addObserver(SignalingChannelObserver observer) {
        this.signalingChannelObserver = observer;
    }

    @Override
    public void removeObserver(SignalingChannelObserver observer) {
        this.signalingChannelObserver = null;
    }

    public SignalingChannelObserver getObserver() {
        return signalingChannelObserver;
    }

    @Override
    public void removeSession(String peerID) {
        synchronized (sessionMap) {
            sessionMap.remove(peerID);
        }
    }

    @Override
    public void sendMessage(String remotePeerID, String message, ActionCallback<Void> callback) {
        // Fails fast before the session lookup when the socket is not open.
        if (webSocketStatus != WebSocketStatus.WS_CONNECTED) {
            callback.onFailure(new KtyError("send message err: no connection"));
            return;
        }
        SignalingSession session;
        synchronized (sessionMap) {
            session = sessionMap.get(remotePeerID);
        }
        if (session != null) {
            session.sendMessage(message, callback);
        } else {
            callback.onFailure(new KtyError("send message err: no session"));
        }
    }

    protected boolean sendMessageImpl(String message) {
        // OkHttp returns false when the socket is closing or closed or its outgoing buffer is
        // full.
        boolean ret = webSocket.send(message);
        log("send message: " + message + " ret: " + ret);
        return ret;
    }

    @Override
    public void onOpen(WebSocket webSocket, final Response response) {
        // Callbacks from a socket that setHost or a reconnect has replaced are ignored.
        if (this.webSocket != webSocket) {
            return;
        }
        // Handled on the executor so it cannot interleave with connect requests and their
        // timeouts.
        commandExecutor.execute(() -> {
            log("onOpen:" + response.toString());
            // The socket may have failed or been replaced before this task ran.
            if (this.webSocket != webSocket || webSocketStatus == WebSocketStatus.WS_DISCONNECTED) {
                return;
            }
            shouldChangePeerId = true;
            if (null != connectTask) {
                connectTask.cancel(true);
                connectTask = null;
            }
            if (null != reconnectTask) {
                reconnectTask.cancel(true);
                reconnectTask = null;
            }
            // A repeated open for the same socket stops here after cancelling the timers.
            if (webSocketStatus == WebSocketStatus.WS_CONNECTED) {
                return;
            }
            webSocketStatus = WebSocketStatus.WS_CONNECTED;
            if (null != signalingChannelObserver) {
                signalingChannelObserver.onServerConnect();
            }
            // connect pending sessions
            synchronized (waitSessions) {
                // waitSessions is locked outside sessionMap here; every other method takes each
                // lock alone.
                for (SignalingSession session : waitSessions) {
                    synchronized (sessionMap) {
                        sessionMap.put(session.getRemotePeerID(), session);
                    }
                    log("pending connect");
                    session.connect();
                }
                waitSessions.clear();
            }
        });
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        if (this.webSocket != webSocket) {
            return;
        }
        // A repeated failure for the same socket is ignored once the status is disconnected.
        if (webSocketStatus == WebSocketStatus.WS_DISCONNECTED) {
            return;
        }
        log("onFailure: " + webSocketStatus + " throwable: " + t.toString());
        // The observer hears only about a working connection dropping, not about a failed
        // connecting attempt.
        if (webSocketStatus == WebSocketStatus.WS_CONNECTED) {
            commandExecutor.execute(() -> {
                if (null != signalingChannelObserver) {
                    signalingChannelObserver.onServerDisconnected();
                }
            });
        }
        // Set directly on the OkHttp thread rather than on the executor.
        webSocketStatus = WebSocketStatus.WS_DISCONNECTED;
        if (null != reconnectTask) {
            reconnectTask.cancel(true);
        }
        // Each failure replaces any earlier reconnect. Failed attempts also land here, so the
        // channel retries every 3000 ms until a socket opens.
        reconnectTask = commandExecutor.schedule(() -> {
            dispose();
            connect();
        }, 3000L, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onMessage(WebSocket webSocket, final String message) {
        // Processed on the OkHttp thread, not on the executor.
        if (this.webSocket != webSocket) {
            return;
        }
        processMessageImpl(message);
    }

    @Override
    public void dispose() {
        // Code 1000 is a normal closure under the WebSocket protocol, sent with no reason text.
        webSocket.close(1000, null);
    }
}
