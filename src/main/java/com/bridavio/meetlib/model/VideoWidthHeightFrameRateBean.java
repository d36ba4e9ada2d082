/*
 * Holds a mutable set of subscription video parameters. The constructor fixes width, height and
 * frame rate, and a setter can change any field afterwards, with no range checks.
 */
package com.bridavio.meetlib.model;

/**
 * The size, frame rate and bitrate chosen for subscribing to a remote video.
 */
public class VideoWidthHeightFrameRateBean {
    private int width;
    private int height;
    private int framerate;
    /**
     * The constructor does not set this field, so it reads 0.0 until setBitrate is called.
     */
    private double bitrate;

    public VideoWidthHeightFrameRateBean(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getFramerate() {
        return framerate;
    }

    public void setFramerate(int framerate) {
        this.framerate = framerate;
    }

    public double getBitrate() {
        return bitrate;
    }

    public void setBitrate(double bitrate) {
        this.bitrate = bitrate;
    }
}
