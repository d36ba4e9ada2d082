/*
 * Serializable record of one playback entry: a start time, a main and a sub MP4 URL, and a device
 * id. Only the two URLs have getters; the start time and device id are set here but read only
 * through serialization.
 */
package playback;

import java.io.Serializable;

public class PlaybackRecord implements Serializable {

    private long startTime;
    private String mp4Url;
    private String subMp4Url;
    private String deviceId;

    public String getMp4Url() {
        return mp4Url;
    }

    public String getSubMp4Url() {
        return subMp4Url;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMp4Url(String mp4Url) {
        this.mp4Url = mp4Url;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubMp4Url(String subMp4Url) {
        this.subMp4Url = subMp4Url;
    }
}
