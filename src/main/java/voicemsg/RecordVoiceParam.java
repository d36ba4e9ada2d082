package voicemsg;

/**
 * What the service thread needs to start recording a voice message.
 */
public class RecordVoiceParam {

    private final int waveGapMs;
    private final String filePath;

    public RecordVoiceParam(int waveGapMs, String filePath) {
        this.waveGapMs = waveGapMs;
        this.filePath = filePath;
    }

    public int getWaveGapMs() {
        return waveGapMs;
    }

    public String getFilePath() {
        return filePath;
    }
}
