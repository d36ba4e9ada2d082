/*
 * Holds WebRTC session settings as plain fields with getters and setters. The values are not
 * checked.
 */
package webrtc.config;

import java.util.List;

import tcl.webrtc.PeerConnection;

/**
 * Fields keep Java defaults until set: 0 for numbers, false for flags, and null for strings and
 * the server list.
 */
public class RtcConfig {

    private String userId;

    private String sessionToken;

    private int videoWidth;

    private int frameRate;

    private int bitrate;

    private long duration;

    private long timestamp;

    private boolean enableAec;

    private boolean loopback;

    private String streamUrl;

    /**
     * The setter stores the list reference as given, and the getter returns that same reference.
     */
    private List<PeerConnection.IceServer> iceServers;

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public long getDuration() {
        return duration;
    }

    public List<PeerConnection.IceServer> getIceServers() {
        return iceServers;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getBitrate() {
        return bitrate;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isLoopback() {
        return loopback;
    }

    public boolean isEnableAec() {
        return enableAec;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLoopback(boolean loopback) {
        this.loopback = loopback;
    }

    /**
     * Null and empty lists are accepted without any check.
     */
    public void setIceServers(List<PeerConnection.IceServer> iceServers) {
        this.iceServers = iceServers;
    }

    public void setEnableAec(boolean enableAec) {
        this.enableAec = enableAec;
    }

    public void setStreamUrl(String streamUrl) {
        this.streamUrl = streamUrl;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Like every setter here, this one overwrites the value and does no validation.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
