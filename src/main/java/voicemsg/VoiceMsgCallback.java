package voicemsg;

/**
 * Told how the upload of a recorded voice message ended.
 */
public interface VoiceMsgCallback {

    void onPostVoiceMsgSuccess();

    void onPostVoiceMsgFailed();
}
