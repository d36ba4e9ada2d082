package app.conference;

import io.socket.client.Ack;

import kty.base.LocalMediaStream;
import kty.base.ResultCallback2;

/** Socket.IO acknowledgement capturing a conference, a callback, a client configuration and a publication builder. */
public final class ConfigAck implements Ack {
  /**
   * All four fields are final and captured at construction, so the acknowledgement works with the
   * exact conference, callback, client configuration and publication builder of its request.
   */
  public final Conference owner;
  public final ResultCallback2 callback;
  public final LocalMediaStream config;
  public final PublicationBuilder session;

  public ConfigAck(Conference owner, ResultCallback2 callback,
            LocalMediaStream config, PublicationBuilder session) {
    this.owner = owner;
    this.callback = callback;
    this.config = config;
    this.session = session;
  }
}
