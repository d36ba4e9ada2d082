/*
 * Declares a releasable voice message service that records to a file, stops recording with a
 * callback, uploads a recorded file with its metadata, and plays or stops a local file.
 */
package app.voice.message;

import component.Releasable;

import media.StopCallback;
import voicemsg.VoiceMsgCallback;

public interface VoiceMessageService extends Releasable {
    void startRecordVoiceMessage(String filePath, int waveGapMS);

    void stopRecordVoiceMessage(StopCallback callback);

    void postVoiceMessage(String filePath, String remotePath, String userId, String type, long timestamp, int duration, VoiceMsgCallback callback);

    void playVoiceMessage(String filePath);

    void stopPlayVoiceMessage();
}
