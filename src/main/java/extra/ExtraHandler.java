package extra;

import handler.MessageHandler;

/**
 * The session's slot for extra device features; it holds nothing but its release.
 */
public interface ExtraHandler extends MessageHandler {
}
