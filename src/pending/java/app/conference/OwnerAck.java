package app.conference;

import io.socket.client.Ack;

/** Socket.IO acknowledgement bound to a conference. */
public final class OwnerAck implements Ack {
  /**
   * Set once in the constructor and never reassigned.
   */
  public final Conference owner;

  /**
   * Captures the conference this acknowledgement answers for.
   */
  public OwnerAck(Conference owner) {
    this.owner = owner;
  }

  @Override
  public void call(Object... args) {
  }
}
