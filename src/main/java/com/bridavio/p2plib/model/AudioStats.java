/*
 * Value holder for one audio stream's jitter, delay, loss rate and bitrate, all settable after
 * construction. toString gives a one-line form for logs, such as AudioStats{jitter=2.0,
 * delay=40.0, packeLossRate=0.01, bitrate=32000}.
 */
package com.bridavio.p2plib.model;

public class AudioStats {
    private double jitter;
    private double delay;
    /**
     * Spelled packeLossRate here and in the getter, the setter and the toString label. Renaming
     * one without the others changes the printed key.
     */
    private double packeLossRate;
    private long bitrate;

    public AudioStats(double jitter, double delay, double packeLossRate, long bitrate) {
        this.jitter = jitter;
        this.delay = delay;
        this.packeLossRate = packeLossRate;
        this.bitrate = bitrate;
    }

    public long getBitrate() {
        return bitrate;
    }

    public double getDelay() {
        return delay;
    }

    public double getJitter() {
        return jitter;
    }

    public double getPackeLossRate() {
        return packeLossRate;
    }

    public void setBitrate(long bitrate) {
        this.bitrate = bitrate;
    }

    public void setDelay(double delay) {
        this.delay = delay;
    }

    public void setJitter(double jitter) {
        this.jitter = jitter;
    }

    public void setPackeLossRate(double packeLossRate) {
        this.packeLossRate = packeLossRate;
    }

    @Override
    public String toString() {
        return "AudioStats{" +
                "jitter=" + jitter +
                ", delay=" + delay +
                ", packeLossRate=" + packeLossRate +
                ", bitrate=" + bitrate +
                '}';
    }
}
