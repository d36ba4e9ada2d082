/*
 * The constructor sets every field. After that only the bandwidths and the three grades can
 * change, and userId, userName and time stay as they were built. Only userId and time have
 * getters, so toString is the one way to see the rest.
 */
package com.bridavio.meetlib.model;

import com.bridavio.meetlib.constans.Quality;

/**
 * The network quality of one participant: up and down bandwidth (Kb/s), their grades, the combined
 * grade and the time of the sample.
 */
public class KtyRtcQuality {
    private String userId;
    private String userName;
    private double upBandWidth;
    private double downBandWidth;
    /**
     * Each grade is a Quality, ranked from -1 (unknown) to 4 (excellent).
     */
    private Quality uplinkQuality;
    private Quality downlinkQuality;
    private Quality rtcQuality;
    private String time;

    public KtyRtcQuality(String userId, String userName, double upBandWidth, double downBandWidth,
                         Quality uplinkQuality, Quality downlinkQuality, Quality rtcQuality, String time) {
        this.userId = userId;
        this.userName = userName;
        this.upBandWidth = upBandWidth;
        this.downBandWidth = downBandWidth;
        this.uplinkQuality = uplinkQuality;
        this.downlinkQuality = downlinkQuality;
        this.rtcQuality = rtcQuality;
        this.time = time;
    }

    /**
     * Overwrites upBandWidth; the setter's name says bitrate, but it writes the bandwidth field.
     */
    public void setUplinkBitrate(double upBandWidth) {
        this.upBandWidth = upBandWidth;
    }

    /**
     * Overwrites downBandWidth in the same way.
     */
    public void setDownlinkBitrate(double downBandWidth) {
        this.downBandWidth = downBandWidth;
    }

    public void setUplinkQuality(Quality uplinkQuality) {
        this.uplinkQuality = uplinkQuality;
    }

    public void setDownlinkQuality(Quality downlinkQuality) {
        this.downlinkQuality = downlinkQuality;
    }

    public void setRtcQuality(Quality rtcQuality) {
        this.rtcQuality = rtcQuality;
    }

    public String getUserId() {
        return userId;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String toString() {
        // Prints every field, with the grades shown by their enum names, for example
        // uplinkQuality=Quality_Good.
        return "KtyRtcQuality{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", upBandWidth=" + upBandWidth +
                ", downBandWidth=" + downBandWidth +
                ", uplinkQuality=" + uplinkQuality +
                ", downlinkQuality=" + downlinkQuality +
                ", rtcQuality=" + rtcQuality +
                ", time='" + time + '\'' +
                '}';
    }
}
