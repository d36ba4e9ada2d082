/*
 * Settings bag read by publishAudioVideoByParam: audio and video on or off, front or back camera,
 * a video profile, orientation and frame rate. Every field starts at the Java default (false, null
 * or 0) until its setter runs.
 */
package com.bridavio.p2plib.model;

import com.bridavio.p2plib.constans.VideoContants;

public class AudioVideoP2pParam {
    private boolean isOpenVideo;
    private boolean isOpenAudio;
    private boolean isCameraFront;
    /**
     * Left null unless set; the publisher treats null as the Standard profile.
     */
    private VideoContants.VideoProfileType videoProfileType;
    private boolean isLandscape;
    /**
     * Zero by default; when publishing, any value below 5 is replaced with 15.
     */
    private int frameRate;

    public int getFrameRate() {
        return frameRate;
    }

    public VideoContants.VideoProfileType getVideoProfileType() {
        return videoProfileType;
    }

    public boolean isCameraFront() {
        return isCameraFront;
    }

    public boolean isLandscape() {
        return isLandscape;
    }

    public boolean isOpenAudio() {
        return isOpenAudio;
    }

    public boolean isOpenVideo() {
        return isOpenVideo;
    }

    public void setCameraFront(boolean cameraFront) {
        isCameraFront = cameraFront;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    public void setOpenAudio(boolean openAudio) {
        isOpenAudio = openAudio;
    }

    public void setOpenVideo(boolean openVideo) {
        isOpenVideo = openVideo;
    }

    public void setVideoProfileType(VideoContants.VideoProfileType videoProfileType) {
        this.videoProfileType = videoProfileType;
    }
}
