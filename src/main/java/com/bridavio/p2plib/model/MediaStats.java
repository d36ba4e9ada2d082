/*
 * Groups the audio and video statistics reported for one user id. Fields are set once in the
 * constructor and have no setters, and toString nests the two stats objects' own toString output.
 */
package com.bridavio.p2plib.model;

public class MediaStats {
    private String userId;
    private AudioStats audioStats;
    private VideoStats videoStats;

    /**
     * If either stats argument is null, string concatenation makes toString print "null" in its
     * place.
     */
    public MediaStats(String userId, AudioStats audioStats, VideoStats videoStats) {
        this.userId = userId;
        this.audioStats = audioStats;
        this.videoStats = videoStats;
    }

    public AudioStats getAudioStats() {
        return audioStats;
    }

    public String getUserId() {
        return userId;
    }

    public VideoStats getVideoStats() {
        return videoStats;
    }

    @Override
    public String toString() {
        return "MediaStats{" +
                "userId='" + userId + '\'' +
                ", audioStats=" + audioStats +
                ", videoStats=" + videoStats +
                '}';
    }
}
