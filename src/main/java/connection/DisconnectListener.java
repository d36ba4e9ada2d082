package connection;

import handler.MessageHandler;

/**
 * A session component told when the peer connection drops.
 */
public interface DisconnectListener extends MessageHandler {
    void onDisconnect();
}
