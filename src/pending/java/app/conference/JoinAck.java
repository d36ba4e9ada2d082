package app.conference;

import io.socket.client.Ack;

import kty.base.ResultCallback2;

/** Socket.IO acknowledgement capturing a conference, the audio and video flags, a callback, a session and a stream configuration. */
public final class JoinAck implements Ack {
  /**
   * All fields are final and set in the constructor. They carry the request's audio and video
   * flags, session and stream configuration alongside the conference and callback for this
   * acknowledgement.
   */
  public final Conference owner;
  public final boolean audioEnabled;
  public final boolean videoEnabled;
  public final ResultCallback2 callback;
  public final RemoteStream2 session;
  public final StreamConfig streamConfig;

  public JoinAck(Conference owner, boolean audioEnabled, boolean videoEnabled,
          ResultCallback2 callback, RemoteStream2 session, StreamConfig streamConfig) {
    this.owner = owner;
    this.audioEnabled = audioEnabled;
    this.videoEnabled = videoEnabled;
    this.callback = callback;
    this.session = session;
    this.streamConfig = streamConfig;
  }
}
