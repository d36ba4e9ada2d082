package com.ralsadex.bmscreen.widget.filter.entity;

/** A video of the media store; the duration is in milliseconds. */
public class VideoFile extends BaseFile {
    private long duration;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
