/*
 * Holds one stream's video figures as values fixed in the constructor; with no setters they never
 * change afterwards. Two sets of getters read the same six fields, so getCodecName, getVideoSize,
 * getVideoBitRate, getVideoFrames, getPacketsLost and getVideoNetShake return exactly what
 * getVideoCodec, getResolution, getBitrate, getFrameRate, getPackeLossRate and getJitter return.
 */
package com.bridavio.meetlib.model;

/**
 * Video statistics of one stream as the stats collectors build them: codec, "WxH" size, the
 * shorter side, bitrate text ("N Kb/s"), frames, round-trip time, loss rate and jitter.
 */
public class VideoStats {
    private String videoCodec;
    private String resolution;
    /**
     * Kept as a number beside the resolution text, so a caller can compare sizes without parsing
     * the text.
     */
    private long width;
    private String bitrate;
    private String frameRate;
    private String roundTripTime;
    private double packeLossRate;
    private double jitter;

    /**
     * Arguments are stored as given, with no checks: null text or out-of-range numbers reach every
     * getter unchanged.
     */
    public VideoStats(String videoCodec, String resolution, long width, String bitrate, String frameRate,
                      String roundTripTime, double packeLossRate, double jitter) {
        this.videoCodec = videoCodec;
        this.resolution = resolution;
        this.width = width;
        this.bitrate = bitrate;
        this.frameRate = frameRate;
        this.roundTripTime = roundTripTime;
        this.packeLossRate = packeLossRate;
        this.jitter = jitter;
    }

    public String getVideoCodec() {
        return videoCodec;
    }

    public String getResolution() {
        return resolution;
    }

    public long getWidth() {
        return width;
    }

    public String getBitrate() {
        return bitrate;
    }

    public String getFrameRate() {
        return frameRate;
    }

    public String getRoundTripTime() {
        return roundTripTime;
    }

    public double getPackeLossRate() {
        return packeLossRate;
    }

    public double getJitter() {
        return jitter;
    }

    /**
     * Returns the same field as getVideoCodec; the two getters cannot disagree.
     */
    public String getCodecName() {
        return videoCodec;
    }

    public String getVideoSize() {
        return resolution;
    }

    public String getVideoBitRate() {
        return bitrate;
    }

    public String getVideoFrames() {
        return frameRate;
    }

    /**
     * Returns the loss-rate field, the same value as getPackeLossRate, not a count of lost
     * packets.
     */
    public double getPacketsLost() {
        return packeLossRate;
    }

    public double getVideoNetShake() {
        return jitter;
    }
}
