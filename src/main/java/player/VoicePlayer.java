package player;

import handler.MessageHandler;
import media.StopCallback;

/**
 * Plays voice messages: a local file, or a remote one downloaded to savePath first.
 */
public interface VoicePlayer extends MessageHandler {
    void play(String filePath);

    void playRemote(String url, String savePath, StopCallback callback);

    void stop();
}
