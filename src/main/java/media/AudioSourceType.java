package media;

/**
 * The formats a voice message is recorded in (MediaRecorderHandler's type argument).
 */
public final class AudioSourceType {
    public static final int AAC = 0;
    public static final int PCMA = 1;

    private AudioSourceType() {
    }
}
