package app.conference;

import io.socket.client.Ack;

import kty.base.ResultCallback2;

/** Socket.IO acknowledgement capturing a conference and a callback. */
public final class CallbackAck implements Ack {
  /**
   * Both fields are final, so the conference and callback stay fixed for this reply.
   */
  public final Conference owner;
  public final ResultCallback2 callback;

  public CallbackAck(Conference owner, ResultCallback2 callback) {
    this.owner = owner;
    this.callback = callback;
  }
}
