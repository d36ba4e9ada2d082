/*
 * Contract for starting a recording by path and type, and for stopping it with a callback.
 */
package audio.recording;

import media.StopCallback;

import handler.MessageHandler;

public interface AudioRecorder extends MessageHandler {

    void startRecordAudio(String path, int type);

    void stopRecordAudio(StopCallback callback);
}
