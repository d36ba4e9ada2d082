package webrtc.config;

/**
 * The SDP answer of a signalling session, with the peer's result code (ret).
 */
public class ChannelMessage {

    private final String sessionId;

    private final String sdp;

    private final int ret;

    public ChannelMessage(String sessionId, String sdp, int ret) {
        this.sessionId = sessionId;
        this.sdp = sdp;
        this.ret = ret;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSdp() {
        return sdp;
    }

    public int getRet() {
        return ret;
    }
}
