/*
 * Pairs a PlayMode with a long tag. Each PlayMode constant carries the string that getValue
 * returns.
 */
package com.ralsadex.bmmusic.bean;

public class PlayModeData {

    public enum PlayMode {

        PLAY_MODE_ORDER("order"),
        PLAY_MODE_SINGLE("sigle"),
        PLAY_MODE_RANDOM("random");

        private String value;

        PlayMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private PlayMode playMode;
    private long tag;

    public PlayModeData() {
        // Without arguments, the tag starts at -1 and playMode stays null. The two-argument
        // constructor stores both values as given.
        tag = -1;
    }

    public PlayModeData(PlayMode playMode, long tag) {
        this.playMode = playMode;
        this.tag = tag;
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    public long getTag() {
        return tag;
    }

    public void setPlayMode(PlayMode playMode) {
        this.playMode = playMode;
    }

    public void setTag(long tag) {
        this.tag = tag;
    }

}
