package app.conference;

import io.socket.client.Ack;

import kty.base.PersonRegistry;
import kty.base.ResultCallback2;

/** Socket.IO acknowledgement capturing a stats collector, a model and a callback. */
public final class ModelAck implements Ack {
  /**
   * Captures the stats collector, the registry model and the callback together for one
   * acknowledgement.
   */
  public final StatsCollector owner;
  public final PersonRegistry model;
  public final ResultCallback2 callback;

  public ModelAck(StatsCollector owner, PersonRegistry model, ResultCallback2 callback) {
    this.owner = owner;
    this.model = model;
    this.callback = callback;
  }
}
