// Stand-in for KTRTCConfig, a settings holder that the vendor's WebRTC build (native, not served)
// adds to org.webrtc: whether to decode in software, where YUV dumps go, whether the audio log is
// written. It only keeps the values; nothing here reads audio or writes logs.
package org.webrtc;

public final class KTRTCConfig {
    private static final KTRTCConfig INSTANCE = new KTRTCConfig();

    private volatile boolean useSoftwareDecoder;
    private volatile boolean writeAudioLog;
    private volatile String yuvSavePath;

    private KTRTCConfig() {
    }

    public static KTRTCConfig getInstance() {
        return INSTANCE;
    }

    public boolean isUseSoftwareDecoder() {
        return useSoftwareDecoder;
    }

    public void setUseSoftwareDecoder(boolean useSoftwareDecoder) {
        this.useSoftwareDecoder = useSoftwareDecoder;
    }

    public void setWriteAudioLog(boolean writeAudioLog) {
        this.writeAudioLog = writeAudioLog;
    }

    public boolean isWriteAudioLog() {
        return writeAudioLog;
    }

    public String getYuvSavePath() {
        return yuvSavePath;
    }

    public void setYuvSavePath(String yuvSavePath) {
        this.yuvSavePath = yuvSavePath;
    }
}
