package app.conference;

import io.socket.emitter.Emitter;

/** Listener for one socket event of a {@link SocketClient}. */
public final class SocketEventListener implements Emitter.Listener {
  /**
   * Final reference to the client that owns this listener; SocketClient creates one instance per
   * event it subscribes to.
   */
  public final SocketClient client;

  /**
   * Stores the client so this event's handling can reach it.
   */
  public SocketEventListener(SocketClient client) {
    this.client = client;
  }
}
