package media;

/**
 * The audio formats of recorded voice clips, as the device pages send them: G.711 A-law (PCMA,
 * the default, 0) or AAC (1).
 */
public final class AudioSourceType {
    public static final int PCMA = 0;
    public static final int AAC = 1;

    private AudioSourceType() {
    }
}
