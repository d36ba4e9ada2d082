/*
 * Holds one ICE candidate for the signalling channel, tagged with its session id; the candidate
 * string, its media id and its m-line index are the three values a WebRTC IceCandidate is built
 * from.
 */
package webrtc.config;

/**
 * One ICE candidate of a signalling session, as it goes over the channel.
 */
public class ChannelEvent {

    private final String sessionId;

    private final String candidate;

    private final String sdpMid;

    private final int sdpMLineIndex;

    public ChannelEvent(String sessionId, String candidate, String sdpMid, int sdpMLineIndex) {
        this.sessionId = sessionId;
        this.candidate = candidate;
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getCandidate() {
        return candidate;
    }

    public String getSdpMid() {
        return sdpMid;
    }

    public int getSdpMLineIndex() {
        return sdpMLineIndex;
    }
}
