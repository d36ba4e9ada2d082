package com.bridavio.meetlib.model;

/**
 * Audio statistics of one stream as the stats collectors build them: codec, bitrate text
 * ("N Kb/s"), round-trip time, loss rate and jitter.
 */
public class AudioStats {
    private String audioCodec;
    private String bitrate;
    private String roundTripTime;
    private double packeLossRate;
    private double jitter;

    public AudioStats(String audioCodec, String bitrate, String roundTripTime, double packeLossRate, double jitter) {
        this.audioCodec = audioCodec;
        this.bitrate = bitrate;
        this.roundTripTime = roundTripTime;
        this.packeLossRate = packeLossRate;
        this.jitter = jitter;
    }

    public String getBitrate() {
        return bitrate;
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
}
