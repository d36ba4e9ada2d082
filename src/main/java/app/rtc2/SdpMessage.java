/*
 * Wraps a local WebRTC session description into the text sent as an offer or answer, tagged
 * SDP_OFFER or SDP_ANSWER. Device types 2 and 3 get a lighter form, while other types get the SDP
 * put inside a JSON object and then Base64-encoded. Offers can first lose a fixed set of extmap
 * lines through cropExtmap, and answers are never cropped.
 */
package app.rtc2;

import android.util.Base64;

import logging.Logger;

import tcl.webrtc.SessionDescription;

public class SdpMessage {
    private String type;
    private String sdp;

    public SdpMessage(String type, String sdp) {
        this.type = type;
        this.sdp = sdp;
    }

    public static SdpMessage createAnswer(SessionDescription description, int deviceType) {
        // Device types 2 and 3 receive the answer SDP unchanged, with no JSON wrapper and no
        // Base64.
        if (deviceType == 2 || deviceType == 3) {
            String cutSdp = description.description;
            Logger.log("Message", "answer description:" + cutSdp);
            return new SdpMessage("SDP_ANSWER", cutSdp);
        }
        String cutSdp = description.description;
        // Only CRLF pairs are escaped, each becoming a literal backslash-r backslash-n, so SDP
        // lines "v=0" and "o=x" end up as "v=0\r\no=x\r\n" written as plain characters inside the
        // JSON string.
        String payLoad = "{\"type\":\"answer\",\"sdp\":\"" +
                cutSdp.replace("\r\n", "\\r\\n")
                + "\"}";
        Logger.log("Message", "answer:" + payLoad);
        Logger.log("Message", "answer description:" + description.description);
        // getBytes uses the platform default charset, and Base64.DEFAULT breaks lines every 76
        // output characters and ends with a line break, so the stored text spans several lines.
        String encodeSdp = new String(Base64.encode(payLoad.getBytes(), Base64.DEFAULT));
        return new SdpMessage("SDP_ANSWER", encodeSdp);
    }

    public static SdpMessage createOffer(SessionDescription description, int deviceType, boolean isEnableCroppingExtmap) {
        // Cropping happens before the device-type branch, so both paths carry the cropped SDP.
        String cutSdp = cropExtmap(description.description, isEnableCroppingExtmap);
        // For device types 2 and 3 the offer is the JSON payload itself without Base64, which
        // differs from createAnswer, where those types get bare SDP.
        if (deviceType == 2 || deviceType == 3) {
            Logger.log("Message", "createOffer description=" + cutSdp);
            String payLoad =
                    "{\"type\":\"offer\",\"sdp\":\"" +
                            cutSdp.replace("\r\n", "\\r\\n") +
                            "\"}";
            Logger.log("Message", "createOffer PayLoad=" + payLoad);
            Logger.log("Message", "createOffer description=" + cutSdp);
            return new SdpMessage("SDP_OFFER", payLoad);
        }

        String payLoad =
                "{\"type\":\"offer\",\"sdp\":\"" +
                        cutSdp.replace("\r\n", "\\r\\n") +
                        "\"}";
        Logger.log("Message", "createOffer PayLoad=" + payLoad);
        Logger.log("Message", "createOffer description=" + cutSdp);
        // Same encoding as createAnswer for other device types: Base64 with DEFAULT flags over the
        // JSON payload.
        String encodeSdp = new String(Base64.encode(payLoad.getBytes(), Base64.DEFAULT));
        return new SdpMessage("SDP_OFFER", encodeSdp);
    }

    public String getSdp() {
        return sdp;
    }

    /**
     * 用于裁剪SDP中关于"a=extmap"项
     */
    public static String cropExtmap(String description, boolean switchStatus) {
        // With switchStatus false the description is returned untouched, even when it is null.
        if (!switchStatus) {
            Logger.log("Message", "isEnableCroppingExtmap is false");
            return description;
        }
        // Removes eleven exact lines, each with its CRLF ending; a match needs the same extmap id
        // and URI, so the same URI under another id, or a line ending in a bare LF, stays. A null
        // description throws NullPointerException here.
        description = description.replace("a=extmap:1 urn:ietf:params:rtp-hdrext:ssrc-audio-level\r\n", "");
        description = description.replace("a=extmap:2 http://www.webrtc.org/experiments/rtp-hdrext/abs-send-time\r\n", "");
        description = description.replace("a=extmap:4 urn:ietf:params:rtp-hdrext:sdes:mid\r\n", "");
        description = description.replace("a=extmap:5 urn:ietf:params:rtp-hdrext:sdes:rtp-stream-id\r\n", "");
        description = description.replace("a=extmap:6 urn:ietf:params:rtp-hdrext:sdes:repaired-rtp-stream-id\r\n", "");
        description = description.replace("a=extmap:7 http://www.webrtc.org/experiments/rtp-hdrext/video-timing\r\n", "");
        description = description.replace("a=extmap:8 http://www.webrtc.org/experiments/rtp-hdrext/color-space\r\n", "");
        description = description.replace("a=extmap:14 urn:ietf:params:rtp-hdrext:toffset\r\n", "");
        description = description.replace("a=extmap:13 urn:3gpp:video-orientation\r\n", "");
        description = description.replace("a=extmap:12 http://www.webrtc.org/experiments/rtp-hdrext/playout-delay\r\n", "");
        description = description.replace("a=extmap:11 http://www.webrtc.org/experiments/rtp-hdrext/video-content-type\r\n", "");
        return description;
    }

}
