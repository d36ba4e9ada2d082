package app.rtc2;

/**
 * A session description received over the signalling: the session it belongs to, its type
 * (SDP_OFFER or SDP_ANSWER) and the SDP text.
 */
public class PeerConnection2 {
    private final String sessionId;
    private final String type;
    private final String sdp;

    public PeerConnection2(String sessionId, String type, String sdp) {
        this.sessionId = sessionId;
        this.type = type;
        this.sdp = sdp;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getType() {
        return type;
    }

    public String getSdp() {
        return sdp;
    }

    /** The offer's SDP text as the master applies it (the camera does not change the text). */
    public static String buildSdp(PeerConnection2 offer, int cameraId) {
        return offer == null ? null : offer.getSdp();
    }

    /** The answer's SDP text for the given client. */
    public static String parseSdp(PeerConnection2 answer, String clientId) {
        return answer == null ? null : answer.getSdp();
    }
}
