/*
 * Plain holder pairing a video's original address with an analysis address and a display name. All
 * three fields start null and are set independently. Nothing links or checks them, so a caller may
 * read an analysis address that was never filled in.
 */
package com.ralsadex.tcastsdk.mediacontroller.bean;

public class CrawlerVideo {
    private String originalUrl;
    private String analysisUrl;
    private String videoName;

    public String getAnalysisUrl() {
        return analysisUrl;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setAnalysisUrl(String analysisUrl) {
        this.analysisUrl = analysisUrl;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
