/*
 * Runs one signaling session between a local and a remote peer over a WebSocket signaling channel.
 * It builds JSON envelopes for outgoing connect, offer, answer, candidate, call, post and
 * disconnect requests, and it turns incoming server events into observer messages. connect()
 * starts a session with a fresh random session ID, and incoming messages whose data object carries
 * a different sessionId are dropped. A single scheduledTask slot holds the current response
 * timeout or disconnect retry, and cancelWait clears it before a new wait is armed. Callbacks and
 * observer notifications are posted to the shared command executor, and connect, disconnect,
 * processMessage, sendMessage and the disconnect retry runnable all lock on the session instance.
 */
package com.bridavio.p2p;

import com.bridavio.p2pbase.ActionCallback;
import com.bridavio.p2pbase.KTLog;
import com.bridavio.p2pbase.KtyError;

import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class SignalingSession {
    private static final String TAG = "SignalingSession";
    /**
     * Gates log(); while true, every non-empty log line is written, including full incoming
     * messages.
     */
    private final boolean DEBUG = true;
    /**
     * Response window of 5000 ms used for the connect, offer and call timers.
     */
    private static final int SEND_RECEIVE_TIMEOUT_IN_MS = 5 * 1000;
    /**
     * Delay in milliseconds between resends of the disconnect message while no
     * _session_disconnected reply arrives.
     */
    private final int DISCONNECT_TIMEOUT = 800;
    /**
     * Retry limit, set to 5 in the constructor; see disconnectRunnable for how many sends this
     * allows.
     */
    private int DISCONNECT_COUNT;

    private WSocketSignalingChannel signalingChannel;
    private String localPeerID;
    private String remotePeerID;
    private ScheduledExecutorService commandExecutor;
    /**
     * The one pending timer: a response timeout or the next disconnect resend. Arming a new one
     * overwrites the reference, so callers cancel the old one first through cancelWait.
     */
    private ScheduledFuture scheduledTask;
    private ActionCallback<String> connectCallback;
    /**
     * Regenerated on every connect(), stamped into every outgoing envelope and compared against
     * incoming sessionId values.
     */
    private String sessionID;
    private SessionState sessionState = SessionState.SESSION_DISCONNECTED;
    /**
     * Raw iceServers JSON string taken from the _create event, reused later in offer and call
     * envelopes.
     */
    private String iceServer;
    /**
     * Reason reported through onSignalingError on close when isError is set, and through the
     * connect callback when the connect timer fires.
     */
    private String errorMsg = "unknown";
    private boolean isError = false;
    private int disconnectCount = 0;
    /**
     * True from the moment disconnect() starts the handshake until the peer's
     * _session_disconnected reply arrives or the retries run out; the resend loop stops as soon as
     * it is false.
     */
    private boolean waitDisconnectResponse = false;

    /**
     * CONNECTED is set only when _create reports state online; DISCONNECTING only by disconnect();
     * DISCONNECTED is the initial state and follows an offline _create, a _session_disconnected
     * event or exhausted retries.
     */
    public enum SessionState{
        SESSION_CONNECTED, SESSION_DISCONNECTING, SESSION_DISCONNECTED
    }

    // Resends the disconnect message until the peer answers or the retry limit is hit.
    private Runnable disconnectRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (SignalingSession.this) {
            // Checked under the lock, so a _session_disconnected reply that lands between two
            // resends stops the loop before another message goes out.
            if (!waitDisconnectResponse) {
                return;
            }
            // Each resend builds a new envelope, so every attempt carries a fresh messageId.
            signalingChannel.sendMessageImpl(createDisconnectMessage());
            disconnectCount++;
            // With a limit of 5, the counter reaches 1 to 5 on the first five runs, which
            // reschedule. The sixth run makes it 6 > 5 and closes, so six messages are sent over
            // about 5 × 800 = 4000 ms.
            if (disconnectCount > DISCONNECT_COUNT) {
                // An error flagged by a timeout or a session failure is reported before the close,
                // then cleared so it cannot reach a later close.
                if (isError) {
                    signalingChannel.getObserver().onSignalingError(remotePeerID, errorMsg);
                }
                isError = false;
                signalingChannel.getObserver().onSignalingClose(remotePeerID);

                sessionState = SessionState.SESSION_DISCONNECTED;
                waitDisconnectResponse = false;
                disconnectCount = 0;
            } else {
                // Reschedules this same runnable and keeps the future, so a _session_disconnected
                // reply can cancel the pending resend through cancelWait.
                scheduledTask =
                        commandExecutor.schedule(this, DISCONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
            }
            }
        }
    };

    /**
     * Timer used for connect: when it fires it fails the given callback with errorMsg as read at
     * that moment. Because connect sets errorMsg only after scheduling, the callback receives
     * "connect timeout". A null callback makes the timer a no-op.
     */
    private ScheduledFuture waitForTimeout(final int interval, final TimeUnit unit,
                                           final ActionCallback<String> callback) {
        return commandExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(new KtyError(errorMsg));
                }
            }
        }, interval, unit);
    }

    /**
     * Timer used after sending an offer or a call: if no reply cancels it, it flags an error and
     * starts disconnect(), so the close is preceded by onSignalingError with the errorMsg set at
     * send time.
     */
    private ScheduledFuture waitForTimeout(final int interval, final TimeUnit unit) {
        return commandExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                log("err wait timeout, disconnect");
                isError = true;
                disconnect();
            }
        }, interval, unit);
    }

    /**
     * connect() calls connectCallback.onFailure without a null check when the first send fails, so
     * setCallback must be called before connect().
     */
    public SignalingSession(String localPeerID, String remotePeerID,
                            ScheduledExecutorService commandExecutor, WSocketSignalingChannel signalingChannel) {
        this.localPeerID = localPeerID;
        this.remotePeerID = remotePeerID;
        this.signalingChannel = signalingChannel;
        this.commandExecutor = commandExecutor;
        this.DISCONNECT_COUNT = 5;
    }

    /**
     * Cancelling with interruption allowed also stops a timer whose run has already begun.
     */
    private void cancelWait() {
        if (scheduledTask != null) {
            scheduledTask.cancel(true);
            scheduledTask = null;
        }

    }

    /**
     * Like every session envelope below, it carries sessionId, a fixed sessionType, a fresh random
     * messageId and from/to. On a JSONException it returns null, and sendMessage then sends
     * nothing.
     */
    private String createAnswerMessage(String sdp) {
        String message = null;

        JSONObject data;
        try {
            JSONObject json = new JSONObject();
            json.put("eventName", "__answer");
            data = new JSONObject();
            data.put("sessionId", sessionID);
            data.put("sessionType", "IE");
            data.put("messageId", UUID.randomUUID().toString());
            data.put("from", localPeerID);
            data.put("to", remotePeerID);
            data.put("sdp", sdp);
            data.put("type", "answer");
            json.put("data", data);
            message = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message;
    }

    /**
     * Each media flag maps true to sendrecv and false to recvonly. Credentials are added only when
     * both user and password are non-empty, and ICE servers only when non-empty.
     */
    private String createCallMessage(String user, String pwd, String iceserver, boolean audioDirection,
                                     boolean videoDirection) {
        String message = null;
        try {
            JSONObject json = new JSONObject();
            json.put("eventName", "__call");
            JSONObject data = new JSONObject();
            data.put("sessionId", sessionID);
            data.put("sessionType", "IE");
            data.put("messageId", UUID.randomUUID().toString());
            data.put("from", localPeerID);
            data.put("to", remotePeerID);
            data.put("mode", "live");
            data.put("source", "MainStream");
            data.put("datachannel", "true");
            data.put("audio", audioDirection ? "sendrecv" : "recvonly");
            data.put("video", videoDirection ? "sendrecv" : "recvonly");
            if (isValidString(user) && isValidString(pwd)) {
                data.put("user", user);
                data.put("pwd", pwd);
            }
            if (isValidString(iceserver)) {
                data.put("iceservers", iceserver);
            }

            json.put("data", data);
            message = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message;
    }

    /**
     * Session-open request; the server is expected to answer with a _create event for the same
     * sessionId.
     */
    private String createConnectToMessage() {
        String message = null;

        JSONObject data;
        try {
            JSONObject json = new JSONObject();
            json.put("eventName", "__connectto");
            data = new JSONObject();
            data.put("sessionId", sessionID);
            data.put("sessionType", "IE");
            data.put("messageId", UUID.randomUUID().toString());
            data.put("from", localPeerID);
            data.put("to", remotePeerID);
            json.put("data", data);
            message = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message;
    }

    /**
     * Data-channel payload keyed by type rather than eventName and without session fields, which
     * is the shape the default branch of processMessage forwards as a datamessage.
     */
    private String createDataChannelMessage(String data) {
        String message = null;

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("type", "__msg");
            jsonObject.put("data", data);
            message = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message;
    }

    private String createDisconnectMessage() {
        String message = null;

        JSONObject data;
        try {
            JSONObject json = new JSONObject();
            json.put("eventName", "__disconnected");
            data = new JSONObject();
            data.put("sessionId", sessionID);
            data.put("sessionType", "IE");
            data.put("messageId", UUID.randomUUID().toString());
            data.put("from", localPeerID);
            data.put("to", remotePeerID);
            json.put("data", data);
            message = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message;
    }

    private String createIceCandidateMessage(int sdpMLineIndex, String candidate) {
        // Loopback candidates are dropped by returning null, which sendMessage treats as nothing
        // to send.
        if (candidate.contains("127.0.0.1")) {
            return null;
        }
        String message = null;

        JSONObject data;
        try {
            JSONObject json = new JSONObject();
            json.put("eventName", "__ice_candidate");
            data = new JSONObject();
            data.put("sessionId", sessionID);
            data.put("sessionType", "IE");
            data.put("messageId", UUID.randomUUID().toString());
            data.put("from", localPeerID);
            data.put("to", remotePeerID);
            data.put("label", sdpMLineIndex);
            data.put("candidate", candidate);
            json.put("data", data);
            message = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message;
    }

    /**
     * iceServer is null until a _create event has been processed; org.json's put removes a key
     * given a null value, so early offers carry no iceservers entry.
     */
    private String createOfferMessage(String sdp) {
        String message = null;

        JSONObject data;
        try {
            JSONObject json = new JSONObject();
            json.put("eventName", "__offer");
            data = new JSONObject();
            data.put("sessionId", sessionID);
            data.put("sessionType", "IE");
            data.put("messageId", UUID.randomUUID().toString());
            data.put("from", localPeerID);
            data.put("to", remotePeerID);
            data.put("type", "offer");
            data.put("state", "online");
            data.put("mode", "live");
            data.put("source", "MainStream");
            data.put("iceservers", iceServer);
            data.put("sdp", sdp);
            json.put("data", data);
            message = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return message;
    }

    private String createPostMessage(String message) {
        String jsonString = null;
        try {
            JSONObject json = new JSONObject();
            json.put("eventName", "__post_message");
            JSONObject data = new JSONObject();
            data.put("sessionId", sessionID);
            data.put("sessionType", "IE");
            data.put("messageId", UUID.randomUUID().toString());
            data.put("from", localPeerID);
            data.put("to", remotePeerID);
            data.put("message", message);
            json.put("data", data);
            jsonString = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonString;
    }

    private void debugSDP(String type, String sdp) {
        log("sdp type: " + type);
        // SDP lines are CRLF-separated, so each line is logged as its own entry.
        String[] lines = sdp.split("\r\n");
        for (String line : lines) {
            log(line);
        }
    }

    private boolean isValidString(String string) {
        return string != null && !string.equals("");
    }

    private void log(String message) {
        if (DEBUG && isValidString(message)) {
            KTLog.d(TAG, "[ZYY_APP]" + message);
        }
    }

    /**
     * Clears any earlier error and issues a new sessionID, so late messages from a previous
     * session fail the sessionId filter in processMessage.
     */
    public synchronized void connect() {
        log("connect");
        isError = false;
        errorMsg = "unknown";
        sessionID = UUID.randomUUID().toString();
        if (signalingChannel.sendMessageImpl(createConnectToMessage())) {
            // A matching _create event cancels this timer through cancelWait; otherwise the
            // connect callback fails after 5 s.
            scheduledTask = waitForTimeout(SEND_RECEIVE_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS, connectCallback);
            errorMsg = "connect timeout";
        } else {
            connectCallback.onFailure(new KtyError("signal server connect failed"));
        }
    }

    public synchronized void disconnect() {
        log("disconnect: " + sessionState);
        // A handshake already in progress is left alone, which prevents a second resend loop from
        // starting.
        if (SessionState.SESSION_DISCONNECTING == sessionState) {
            return;
        } else if (SessionState.SESSION_DISCONNECTED == sessionState) {
            cancelWait();
            commandExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    signalingChannel.getObserver().onSignalingClose(remotePeerID);
                }
            });
            return;
        }

        // The state is set before the loop is queued, so any disconnect() arriving meanwhile hits
        // the first branch and returns.
        sessionState = SessionState.SESSION_DISCONNECTING;
        cancelWait();
        waitDisconnectResponse = true;
        commandExecutor.execute(disconnectRunnable);
    }

    public String getRemotePeerID() {
        return remotePeerID;
    }

    /**
     * Parses one server message, filters it by session, maps it to an internal signaling message
     * for the observer, and for some events also drives timers, state or the connect callback.
     */
    public synchronized void processMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            JSONObject data = null;
            JSONObject transferDataToRemote = new JSONObject();
            JSONObject transferJSONObject = new JSONObject();
            String event = jsonObject.optString("eventName");
            log("receive message: " + message);

            data = jsonObject.optJSONObject("data");

            // Messages without a data object pass unfiltered, including those whose data field is
            // a JSON-encoded string, since optJSONObject returns null for a string.
            if (null != data) {
                String sessionId = data.optString("sessionId");
                if (!sessionID.equals(sessionId)) {
                    log("ignore not current session message");
                    return;
                }
            }

            SignalingChannelInterface.SignalingChannelObserver observer = signalingChannel.getObserver();
            // Incoming event names use a single underscore, while outgoing ones built above use
            // two.
            switch (event) {
                case "_offer":
                case "_answer":
                    // An offer or an answer counts as the reply to a sent offer, so the offer
                    // timeout is cancelled.
                    cancelWait();
                    data = jsonObject.getJSONObject("data");
                    transferDataToRemote.put("type", P2PClient.SignalingMessageType.SIGNALING_MESSAGE.type);
                    transferJSONObject.put("type", event.equals("_answer") ? "answer" : "offer");
                    transferJSONObject.put("sdp", data.getString("sdp"));

                    transferDataToRemote.put("data", transferJSONObject);
                    break;

                case "_ice_candidate":
                    // Here both the data field and its candidate field are themselves JSON text
                    // and are parsed again.
                    data = new JSONObject(jsonObject.getString("data"));
                    JSONObject iceCandidate = new JSONObject(data.getString("candidate"));

                    transferDataToRemote.put("type", P2PClient.SignalingMessageType.SIGNALING_MESSAGE.type);
                    transferJSONObject.put("type", "candidates");
                    transferJSONObject.put("candidate", iceCandidate.getString("candidate"));
                    transferJSONObject.put("sdpMid", iceCandidate.get("sdpMLineIndex"));
                    transferJSONObject.put("sdpMLineIndex", iceCandidate.getInt("sdpMLineIndex"));

                    transferDataToRemote.put("data", transferJSONObject);
                    break;

                case "_connectinfo":
                    transferDataToRemote.put("type", P2PClient.SignalingMessageType.SIGNALING_MESSAGE.type);
                    // The connection type is nested one level down as JSON text inside the message
                    // field.
                    JSONObject tempJsonObj = new JSONObject(jsonObject.getJSONObject("data").getString("message"));
                    String connectType = tempJsonObj.getString("type");
                    transferJSONObject.put("type", "p2ptype");

                    transferJSONObject.put("connect_type", connectType);
                    transferDataToRemote.put("data", transferJSONObject);
                    KTLog.d(TAG, "current p2p type: " + connectType);
                    break;

                // A _create event answers connect(). It cancels the connect timer, stores the raw
                // ICE server string for later offers and calls, and forwards only the parsed inner
                // iceServers value.
                case "_create":
                    cancelWait();
                    final JSONObject finalData = jsonObject.getJSONObject("data");
                    transferDataToRemote.put("type", P2PClient.SignalingMessageType.SIGNALING_MESSAGE.type);
                    transferJSONObject.put("type", "iceservers");
                    iceServer = finalData.getString("iceServers");
                    transferJSONObject.put("iceservers", new JSONObject(iceServer).get("iceServers"));

                    transferDataToRemote.put("data", transferJSONObject);

                    final String expectState = finalData.optString("state");
                    final JSONObject resultData = new JSONObject();
                    resultData.put("uid", remotePeerID);
                    // The observer hears about the ICE servers before the connect callback runs,
                    // since both happen in order on the same executor task.
                    commandExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            if (observer != null) {
                                observer.onMessage(remotePeerID, transferDataToRemote.toString());
                            }
                            if (connectCallback != null) {
                                // Only state "online" counts as success: for example, "offline" or
                                // a missing state sets DISCONNECTED and fails the callback.
                                if (isValidString(expectState) && expectState.equals("online")) {
                                    sessionState = SessionState.SESSION_CONNECTED;
                                    connectCallback.onSuccess(resultData.toString());
                                } else {
                                    sessionState = SessionState.SESSION_DISCONNECTED;
                                    connectCallback.onFailure(new KtyError("offline"));
                                }
                            }
                        }
                    });
                    // Returns early because this branch already forwarded the message, so the
                    // shared forward below would otherwise send a duplicate.
                    return;

                case "_session_failed":
                    cancelWait();
                    // The error is flagged before disconnect() so the eventual close reports
                    // "session fail" through onSignalingError.
                    isError = true;
                    errorMsg = "session fail";
                    disconnect();
                    break;

                case "_session_disconnected":
                    // This event means two different things: a reply to our own disconnect, or the
                    // remote peer leaving unprompted.
                    sessionState = SessionState.SESSION_DISCONNECTED;
                    cancelWait();
                    // A reply to our handshake ends the resend loop and reports the close locally,
                    // with the error first if one was flagged.
                    if (waitDisconnectResponse) {
                        waitDisconnectResponse = false;
                        commandExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                if (isError) {
                                    signalingChannel.getObserver().onSignalingError(remotePeerID, errorMsg);
                                }
                                isError = false;
                                signalingChannel.getObserver().onSignalingClose(remotePeerID);
                                errorMsg = "unknown";
                            }
                        });
                        disconnectCount = 0;
                    } else {
                        // An unprompted leave is forwarded to the observer as a p2pleave message
                        // naming the remote peer.
                        transferDataToRemote.put("type", P2PClient.SignalingMessageType.SIGNALING_MESSAGE.type);
                        transferJSONObject.put("type", "p2pleave");
                        transferJSONObject.put("peerid", remotePeerID);
                        transferDataToRemote.put("data", transferJSONObject);
                    }
                    break;

                case "_post_message":
                    JSONObject message1 = jsonObject.getJSONObject("data");
                    transferDataToRemote.put("type", P2PClient.SignalingMessageType.SIGNALING_MESSAGE.type);
                    transferJSONObject.put("type", "postmessage");
                    transferJSONObject.put("message", message1.get("message"));
                    transferJSONObject.put("result", message1.get("result"));
                    transferDataToRemote.put("data", transferJSONObject);
                    break;

                case "_equipment_message":
                    JSONObject eqm = jsonObject.getJSONObject("data");
                    transferDataToRemote.put("type", P2PClient.SignalingMessageType.SIGNALING_MESSAGE.type);
                    transferJSONObject.put("type", "devicemessage");
                    transferJSONObject.put("message", eqm.get("message"));
                    transferDataToRemote.put("data", transferJSONObject);
                    break;

                default:
                    // Any other event name forwards nothing unless the top-level type is __msg,
                    // the data-channel payload shape.
                    if (jsonObject.optString("type").equals("__msg")) {
                        transferDataToRemote.put("type", P2PClient.SignalingMessageType.SIGNALING_MESSAGE.type);
                        transferJSONObject.put("type", "datamessage");
                        transferJSONObject.put("message", jsonObject.get("data"));
                        transferDataToRemote.put("data", transferJSONObject);
                    }
                    break;
            }


            // Only branches that set a type produce a forwarded message; unknown events and the
            // disconnect-reply path leave it empty.
            if (isValidString(transferDataToRemote.optString("type"))) {
                commandExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (observer != null) {
                            observer.onMessage(remotePeerID, transferDataToRemote.toString());
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles only signaling-type messages, dispatching on data.type. The callback is told success
     * unless the channel send returns false, so an unknown type, a dropped loopback candidate or a
     * JSON failure still reports success.
     */
    public synchronized void sendMessage(String message, ActionCallback<Void> callback) {
        boolean result = true;
        try {
            JSONObject jsonObject = new JSONObject(message);
            String sendMsg = null;
            String type = jsonObject.optString("type");
            JSONObject data = jsonObject.optJSONObject("data");
            if (P2PClient.SignalingMessageType.SIGNALING_MESSAGE.type.equals(type)) {
                switch (data.optString("type")) {
                    case "offer":
                        // Sending an offer arms the 5 s timer that disconnects with an error
                        // unless an offer or answer reply cancels it first.
                        cancelWait();
                        scheduledTask = waitForTimeout(SEND_RECEIVE_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS);
                        errorMsg = "offer response timeout";
                        sendMsg = createOfferMessage(data.optString("sdp"));
                        break;
                    case "answer":
                        sendMsg = createAnswerMessage(data.optString("sdp"));
                        break;
                    case "candidates":
                        sendMsg = createIceCandidateMessage(data.optInt("sdpMLineIndex"), data.optString("candidate"));
                        break;
                    case "call":
                        cancelWait();
                        scheduledTask = waitForTimeout(SEND_RECEIVE_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS);
                        errorMsg = "call response timeout";
                        // Empty credentials leave user and password out of the envelope, both
                        // media directions are sendrecv, and the ICE servers are the ones stored
                        // from _create.
                        sendMsg = createCallMessage("", "", iceServer, true, true);
                        break;
                    case "message":
                        sendMsg = createPostMessage(data.optString("msg"));
                        break;
                }
            }

            if (sendMsg != null) {
                result = signalingChannel.sendMessageImpl(sendMsg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (callback != null) {
            boolean successResult = result;
            // The result is copied into a final local so the executor task can read it after this
            // method returns.
            commandExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    if (successResult) {
                        callback.onSuccess(null);
                    } else {
                        callback.onFailure(new KtyError("send message error"));
                    }
                }
            });
        }
    }

    public void setCallback(ActionCallback<String> callback) {
        this.connectCallback = callback;
    }

    /**
     * A different ID only affects envelopes built after the change; messages already sent keep the
     * old from value.
     */
    public void setLocalPeerID(String peerId) {
        if (this.localPeerID.equals(peerId)) // ignore the same uid
            return;

        log("update peer id, from : " + localPeerID + " to " + peerId);
        this.localPeerID = peerId;
    }
}
