package app.conference;

import io.socket.client.Ack;

import kty.base.ResultCallback2;

/** Socket.IO acknowledgement capturing a stats collector and a callback. */
public final class FilterAck implements Ack {
  /**
   * Both fields are set once and hold the stats collector and the callback for this reply.
   */
  public final StatsCollector owner;
  public final ResultCallback2 callback;

  public FilterAck(StatsCollector owner, ResultCallback2 callback) {
    this.owner = owner;
    this.callback = callback;
  }
}
