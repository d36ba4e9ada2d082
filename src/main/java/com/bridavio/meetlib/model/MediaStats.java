/*
 * Pairs an audio statistics object with a video statistics object so both travel as one value.
 */
package com.bridavio.meetlib.model;

public class MediaStats {


    private VideoStats videoStats;
    private AudioStats audioStats;

    /**
     * Takes audio first and video second, the reverse of the field declaration order.
     */
    public MediaStats(AudioStats audioStats, VideoStats videoStats) {
        this.videoStats = videoStats;
        this.audioStats = audioStats;
    }

    public AudioStats getAudioStats() {
        return audioStats;
    }

    public VideoStats getVideoStats() {
        return videoStats;
    }

    public void setAudioStats(AudioStats audioStats) {
        this.audioStats = audioStats;
    }

    public void setVideoStats(VideoStats videoStats) {
        this.videoStats = videoStats;
    }

}
