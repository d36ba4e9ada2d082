package rtcdata;

/**
 * An audio switch for one stream: on or off, and the stream's index.
 */
public class AudioStatus {
    private final boolean enable;
    private final int index;

    public AudioStatus(boolean enable, int index) {
        this.enable = enable;
        this.index = index;
    }

    public boolean getEnable() {
        return enable;
    }

    public int getIndex() {
        return index;
    }
}
