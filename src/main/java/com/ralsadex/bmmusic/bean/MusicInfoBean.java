/*
 * Mutable holder of a mode number, a music id, a seekTo value and a URL, with plain getters and
 * setters. The ints start at 0 and the Strings at null until set.
 */
package com.ralsadex.bmmusic.bean;

public class MusicInfoBean {
    private int mode;
    private String musicId;
    private int seekTo;
    private String url;

    public int getMode() {
        return mode;
    }

    public String getMusicId() {
        return musicId;
    }

    public int getSeekTo() {
        return seekTo;
    }

    public String getUrl() {
        return url;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setSeekTo(int seekTo) {
        this.seekTo = seekTo;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
