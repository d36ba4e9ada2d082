package com.bridavio.meetlib.model;

/**
 * The voice energy of one stream, as the active-audio report gives it.
 */
public class KtyRtcVolumeInfo {
    private String streamName;
    private int energy;

    public KtyRtcVolumeInfo(String streamName, int energy) {
        this.streamName = streamName;
        this.energy = energy;
    }

    public int getEnergy() {
        return energy;
    }
}
