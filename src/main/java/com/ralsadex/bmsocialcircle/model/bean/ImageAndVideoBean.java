/*
 * Mutable holder for a video's URL and first-frame value; both start as empty strings, and the
 * setters store whatever they are given, null included.
 */
package com.ralsadex.bmsocialcircle.model.bean;

public final class ImageAndVideoBean {
    private String videoUrl = "";
    private String videoFirstFrame = "";

    public final String getVideoFirstFrame() {
        return this.videoFirstFrame;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final void setVideoFirstFrame(String str) {
        this.videoFirstFrame = str;
    }

    public final void setVideoUrl(String str) {
        this.videoUrl = str;
    }
}
