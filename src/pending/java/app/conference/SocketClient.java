/*
 * Runs one Socket.IO connection for a conference. connect decodes a Base64 JSON setting into a
 * scheme and host, builds an OkHttp client with an optional SSL context and hostname verifier,
 * registers event listeners and then connects. changeName, setStreamsEnabled,
 * requestParticipantsList and requestRoomInfo each emit one named event with a JSON payload and a
 * ConferenceLookup ack, and they rely on connect having already assigned socket. Errors in connect
 * go to errorCallback, while errors in the request methods are only printed.
 */
package app.conference;

import android.util.Base64;
import android.util.Log;

import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import kty.base.CheckCondition;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*package*/ final class SocketClient {

  private final String encodedConfig;
  /**
   * Passed to the Socket.IO options as the reconnection limit.
   */
  private final int maxReconnectAttempts     = 25;
  private       int reconnectAttempts        = 0;

  interface ErrorCallback2 {
    void onError(String reason);
  }

  /*package*/ void changeName(String userId, String override) {
    try {
      JSONObject data = new JSONObject();
      data.put("id", userId);
      data.put("name", override);
      socket.emit("change-name", data, new ConferenceLookup(this));
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  private final Emitter.Listener connectListener = new SocketEventListener(this);

  private final Emitter.Listener connectErrorListener = new SocketEventListener(this);

  private final Emitter.Listener reconnectingListener = new SocketEventListener(this);

  private final Emitter.Listener disconnectListener = new SocketEventListener(this);

  private final Emitter.Listener progressListener = new SocketEventListener(this);

  private final Emitter.Listener participantListener = new SocketEventListener(this);

  private final Emitter.Listener streamListener = new SocketEventListener(this);

  private final Emitter.Listener textListener = new SocketEventListener(this);

  private final Emitter.Listener sipAndPstnJoinListener = new SocketEventListener(this);

  private final Emitter.Listener voiceVolumeListener = new SocketEventListener(this);

  private final Emitter.Listener actionListener = new SocketEventListener(this);

  private final Emitter.Listener dropListener = new SocketEventListener(this);

  /**
   * Each entry is a map holding the event name under "type", the payload under "msg" and the ack
   * under "ack".
   */
  private final ArrayList<HashMap<String, Object>> pendingEmits = new ArrayList<>();

  private boolean reconnecting = false;

  private ErrorCallback2 errorCallback;
  private Socket socket;

  private ExecutorService      executor  = Executors.newSingleThreadExecutor();
  private ScheduledExecutorService scheduler = new ScheduledThreadPoolExecutor(1);

  /*package*/ SocketClient(String config, ErrorCallback2 callback) {
    encodedConfig = config;
    errorCallback = callback;
  }

  /*package*/ void connect(ConferenceClientConfiguration localMediaStream) {
    try {
      CheckCondition.checkNotNull(encodedConfig);
      // The decoded text must be a JSON object with a boolean "secure" and a string "host"; if
      // either is missing, getBoolean or getString throws JSONException, which is passed to
      // errorCallback.
      JSONObject info      = new JSONObject(new String(Base64.decode(encodedConfig, Base64.DEFAULT)));
      boolean   safe       = info.getBoolean("secure");
      String    serviceUri = (safe ? "https" : "http") + "://" + info.getString("host");
      IO.Options             options = new IO.Options();
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      SSLContext sslContext = localMediaStream.sslContext;
      if (sslContext != null) {
        builder.sslSocketFactory(sslContext.getSocketFactory());
      }
      HostnameVerifier hostnameVerifier = localMediaStream.hostnameVerifier;
      if (hostnameVerifier != null) {
        builder.hostnameVerifier(hostnameVerifier);
      }
      OkHttpClient callFactory = builder.build();
      // forceNew makes Socket.IO open a new manager instead of reusing a cached connection to the
      // same URI.
      options.forceNew = true;
      options.reconnection = true;
      options.reconnectionAttempts = maxReconnectAttempts;
      options.secure = safe;
      options.callFactory = callFactory;
      // One OkHttp client serves both polling and WebSocket transports, so the SSL factory and
      // hostname verifier apply to both.
      options.webSocketFactory = callFactory;
      // listen SocketState
      socket = IO.socket(serviceUri, options);
      // Listeners are attached before connect() so the first connect or connect_error event is not
      // missed; "disconnect" is attached only in disconnect().
      socket.on("connect",                          connectListener)
            .on("connect_error",                    connectErrorListener)
            .on("reconnecting",                     reconnectingListener)
            .on("progress",                         progressListener)
            .on("participant",                      participantListener)
            .on("stream",                           streamListener)
            .on("text",                             textListener)
            .on("sipAndPstnJoin",                   sipAndPstnJoinListener)
            .on("action",                           actionListener)
            .on("onUserVoiceVolume",                voiceVolumeListener)
            .on("drop",                             dropListener);
      socket.connect();
    } catch (JSONException exception) {
      errorCallback.onError(exception.getMessage());
    } catch (URISyntaxException exception) {
      errorCallback.onError(exception.getMessage());
    } catch (Exception exception) {
      errorCallback.onError(exception.getMessage());
    }
  }

  /*package*/ void setStreamsEnabled(List<String> streamIds, boolean enabled) {
    try {
      JSONObject params = new JSONObject();
      params.put("ids", new JSONArray(streamIds));
      params.put("command", buildAudioStatusPatch(enabled));
      // If connect has not run, socket is null and the resulting NullPointerException is caught
      // and printed like any other failure.
      socket.emit("controlStreams", params, new ConferenceLookup(this));
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /*package*/ void disconnect() {
    if (socket != null) {
      Log.e("tag", "socketClient------\u300b DISCONNECT");
      try {
        // Attached just before disconnecting so the disconnect event triggered by the next call
        // reaches the listener.
        socket.on("disconnect", disconnectListener);
        socket.disconnect();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Builds a JSON Patch style "replace" on "/media/audio/status", with value "active" for true
   * and "inactive" for false.
   */
  public JSONObject buildAudioStatusPatch(boolean activate) {
    // Returns a new object on each call; enabled true gives value "active", and false gives
    // "inactive".
    JSONObject result = new JSONObject();
    try {
      result.put("op", "replace");
      result.put("path", "/media/audio/status");
      result.put("value", activate ? "active" : "inactive");
    } catch (JSONException exception) {
      exception.printStackTrace();
    }
    return result;
  }

  /*package*/ void requestParticipantsList() {
    try {
      socket.emit("getParticipantsList", new JSONObject(), new ConferenceLookup(this));
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  /*package*/ void requestRoomInfo(String conferenceId) {
    try {
      JSONObject params = new JSONObject();
      params.put("id", conferenceId);
      socket.emit("room-infos", params, new ConferenceLookup(this));
    } catch (Exception exception) {
      exception.printStackTrace();
    }
  }

  void emitWhenConnected(String eventName, JSONObject args, Ack callback) {
    // No catch here, so calling this before connect has assigned socket throws to the caller.
    if (!socket.connected()) {
      HashMap<String, Object> data = new HashMap<>();
      data.put("type", eventName);
      data.put("msg", args);
      data.put("ack", callback);
      // Queued entries keep a possibly null payload; nothing in this class sends them.
      pendingEmits.add(data);
    } else {
      // Emit if connected, or postpone if not
      if (args != null) {
        // A null payload sends the event with only the ack as its argument.
        socket.emit(eventName, args, callback);
      } else {
        socket.emit(eventName, callback);
      }
    }
  }
}
