/*
 * Bundles the media settings chosen before capture starts: whether audio and video are on, frame
 * rate, bitrate, camera choice, which forms of captured video are set by hand, whether Camera2 is
 * used, rotation and the capture resolution profile. Every field is read and written only through
 * plain accessors with no range checks, so callers must supply sensible values.
 */
package com.bridavio.meetlib.model;

import com.bridavio.meetlib.constans.VideoContants;

public class AudioVideoParam {
    /**
     * Booleans default to false, so a fresh instance has video and audio off, the front-camera
     * flag false and all capture-format flags cleared until the setters change them.
     */
    private boolean isOpenVideo;
    private boolean isOpenAudio;

    /**
     * Defaults to 0 when never set; nothing here rejects zero or negative rates.
     */
    private int fps; //视频帧率
    private int bitrate; //视频码率

    private boolean isCameraFront; //是否前置摄像头
    private boolean isEncodedVideo; //是否手动设置捕获视频编码格式
    private boolean isTextureVideo; //是否手动设置捕获视频结果数据格式
    private boolean isRawVideo; //是否捕获原始视频数据
    private boolean isUseCamera2; //是否使用Camera2
    /**
     * Starts at -1 rather than 0, so an unset rotation can be told apart from an explicit 0 set by
     * a caller.
     */
    private int screenOrientation = -1; //设置采集旋转角度

    /**
     * Null until setVideoProfileType is called.
     */
    private VideoContants.VideoProfileType videoProfileType; //设置采集的分辨率

    public int getBitrate() {
        return bitrate;
    }

    public int getFps() {
        return fps;
    }

    public int getScreenOrientation() {
        return screenOrientation;
    }

    public VideoContants.VideoProfileType getVideoProfileType() {
        return videoProfileType;
    }

    public boolean isCameraFront() {
        return isCameraFront;
    }

    public boolean isEncodedVideo() {
        return isEncodedVideo;
    }

    public boolean isOpenAudio() {
        return isOpenAudio;
    }

    public boolean isOpenVideo() {
        return isOpenVideo;
    }

    public boolean isRawVideo() {
        return isRawVideo;
    }

    public boolean isTextureVideo() {
        return isTextureVideo;
    }

    public boolean isUseCamera2() {
        return isUseCamera2;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * The boolean setters drop the "is" prefix from their field names, so setCameraFront writes
     * isCameraFront.
     */
    public void setCameraFront(boolean cameraFront) {
        isCameraFront = cameraFront;
    }

    public void setEncodedVideo(boolean encodedVideo) {
        isEncodedVideo = encodedVideo;
    }

    public void setFps(int fps) {
        this.fps = fps;
    }

    public void setOpenAudio(boolean openAudio) {
        isOpenAudio = openAudio;
    }

    public void setOpenVideo(boolean openVideo) {
        isOpenVideo = openVideo;
    }

    public void setRawVideo(boolean rawVideo) {
        isRawVideo = rawVideo;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public void setTextureVideo(boolean textureVideo) {
        isTextureVideo = textureVideo;
    }

    public void setUseCamera2(boolean useCamera2) {
        isUseCamera2 = useCamera2;
    }

    public void setVideoProfileType(VideoContants.VideoProfileType videoProfileType) {
        this.videoProfileType = videoProfileType;
    }
}
