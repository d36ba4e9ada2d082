/*
 * Carries the seven values one upload needs from the caller to the service thread: the local file,
 * where it goes, the user, its duration, type and timestamp, and the callback told how the upload
 * ended. Every field is final and set once in the constructor, so one instance describes exactly
 * one upload.
 */
package voicemsg;

/**
 * What the service thread needs to upload a voice message.
 */
public class PostVoiceParam {

    private final String filePath;
    private final String remotePath;
    private final String userId;
    private final int duration;
    private final String type;
    private final long timestamp;
    private final VoiceMsgCallback callback;

    public PostVoiceParam(String filePath, String remotePath, String userId, int duration, String type, long timestamp, VoiceMsgCallback callback) {
        this.filePath = filePath;
        this.remotePath = remotePath;
        this.userId = userId;
        this.duration = duration;
        this.type = type;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public String getUserId() {
        return userId;
    }

    public int getDuration() {
        return duration;
    }

    public String getType() {
        return type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public VoiceMsgCallback getCallback() {
        return callback;
    }
}
