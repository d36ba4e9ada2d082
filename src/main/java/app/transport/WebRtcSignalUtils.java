/*
 * Converts WebRTC signaling between JSON and the webrtc.config message objects, with no
 * compression. Incoming answers wrap each field as an object with a value entry; parseIceCandidate
 * reads either the wrapped or the flat form. Outgoing offers are flat, and candidates are written
 * flat or with value and time wrappers. Every method catches its JSON failures, logs them and
 * returns null, so callers must check for null.
 */
package app.transport;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import tcl.webrtc.PeerConnection;

import logging.Logger;
import webrtc.config.ChannelEvent;
import webrtc.config.ChannelMessage;
import webrtc.config.RtcConfig;

/**
 * WEBRTC信令json解析
 */
public final class WebRtcSignalUtils {

    /**
     * 解析sdp answer
     *
     * @param jsonStr sdp answer信令json
     * @return sdp answer信息
     */
    public static ChannelMessage parseSdpAnswer(String jsonStr) {
        // Reads params.sessionId.value, params.webrtcSdp.value and params.ret.value. A missing
        // wrapper leaves its default (empty string or 0) rather than failing, but a missing params
        // object returns null.
        try {
            String sessionId = "";
            String webrtcSdp = "";
            int ret = 0;
            // Malformed text throws JSONException, which is caught below and turned into null.
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject paramsObj = jsonObject.optJSONObject("params");
            if (paramsObj == null) {
                Logger.error("WebRTCSignalUtils", "parser answer fail, params is null, return");
                return null;
            }
            JSONObject sessionIdObj = paramsObj.optJSONObject("sessionId");
            if (sessionIdObj != null) {
                sessionId = sessionIdObj.optString("value");
            }
            JSONObject webrtcSdpObj = paramsObj.optJSONObject("webrtcSdp");
            if (webrtcSdpObj != null) {
                webrtcSdp = webrtcSdpObj.optString("value");
            }
            JSONObject retObj = paramsObj.optJSONObject("ret");
            if (retObj != null) {
                // optInt gives 0 when value is absent or not a number, the same result as having
                // no ret at all.
                ret = retObj.optInt("value");
            }
            ChannelMessage sdpAnswerInfo = new ChannelMessage(
                    sessionId,
                    webrtcSdp,
                    ret
            );
            return sdpAnswerInfo;
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
            Logger.error("WebRTCSignalUtils", "parser answer fail, exception = " + e.getMessage());
            return null;
        }
    }

    /**
     * sdp offer转json
     *
     * @param sdpOfferInfo webrtc参数
     * @return sdp offer信令json
     */
    public static JSONObject sdpOfferToJson(RtcConfig sdpOfferInfo) {
        try {
            // Builds a flat offer. It holds the SDP under webrtcSdp, the session token, one
            // iceUrlN, iceUsernameN and icePasswordN triple per server, and action, startTime and
            // endTime.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("webrtcSdp", sdpOfferInfo.getUserId());
            jsonObject.put("sessionId", sdpOfferInfo.getSessionToken());
            List<PeerConnection.IceServer> iceServers = sdpOfferInfo.getIceServers();
            // Indexes start at 0, so two servers yield iceUrl0 and iceUrl1. Only the first URL of
            // each server is written. A server with an empty urls list throws
            // IndexOutOfBoundsException, which is not caught here and reaches the caller.
            for (int i = 0; i < iceServers.size(); i++) {
                jsonObject.put("iceUrl" + i, iceServers.get(i).urls.get(0));
                jsonObject.put("iceUsername" + i, iceServers.get(i).username);
                jsonObject.put("icePassword" + i, iceServers.get(i).password);
            }
            jsonObject.put("action", sdpOfferInfo.getVideoWidth());
            jsonObject.put("startTime", sdpOfferInfo.getTimestamp());
            jsonObject.put("endTime", sdpOfferInfo.getDuration());
            return jsonObject;
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("WebRTCSignalUtils", "parser sdp offer fail, exception = " + e.getMessage());
            return null;
        }
    }

    /**
     * ice candidate to json
     *
     * @param data         ice candidate信息
     * @param containValue 是否包含value/time标签信息
     * @return ice candidate json
     */
    public static JSONObject candidateToJson(ChannelEvent data, boolean containValue) {
        // With containValue, each field becomes an object holding value plus a time string of the
        // current milliseconds; without it, the four fields are written flat. The wrapped form is
        // the one the false branch of parseIceCandidate reads.
        try {
            if (containValue) {
                JSONObject candidateObject = new JSONObject();
                JSONObject sessionIdObject = new JSONObject();
                sessionIdObject.put("value", data.getSessionId());
                // The clock is read separately for each field, so the four time stamps may differ
                // by a millisecond.
                sessionIdObject.put("time", (System.currentTimeMillis()) + "");
                candidateObject.put("sessionId", sessionIdObject);
                JSONObject candidateNowObj = new JSONObject();
                candidateNowObj.put("time", (System.currentTimeMillis()) + "");
                candidateNowObj.put("value", data.getCandidate());
                candidateObject.put("webrtcCandidate", candidateNowObj);

                JSONObject sdpMidObj = new JSONObject();
                sdpMidObj.put("time", (System.currentTimeMillis()) + "");
                sdpMidObj.put("value", data.getSdpMid());
                candidateObject.put("webrtcSdpMid", sdpMidObj);

                JSONObject sdpIndexObj = new JSONObject();
                sdpIndexObj.put("time", (System.currentTimeMillis()) + "");
                sdpIndexObj.put("value", data.getSdpMLineIndex());
                candidateObject.put("webrtcSdpMLineIndex", sdpIndexObj);

                return candidateObject;
            } else {
                JSONObject candidateObject = new JSONObject();
                candidateObject.put("sessionId", data.getSessionId());
                candidateObject.put("webrtcCandidate", data.getCandidate());
                candidateObject.put("webrtcSdpMid", data.getSdpMid());
                candidateObject.put("webrtcSdpMLineIndex", data.getSdpMLineIndex());
                return candidateObject;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("WebRTCSignalUtils", "parser sdp offer fail, exception = " + e.getMessage());
            return null;
        }
    }

    /**
     * parser ice candidate
     *
     * @param jsonStr      ice candidate json
     * @param containValue 为true时按不带value/time标签的格式解析
     * @return ice candidate数据
     */
    public static ChannelEvent parseIceCandidate(String jsonStr, boolean containValue) {
        try {
            String sessionId = "";
            String candidate = "";
            String sdpMid = "";
            int sdpMLineIndex = 0;
            JSONObject jsonObject = new JSONObject(jsonStr);
            // This branch returns null only when params is absent. Missing fields become empty
            // strings or 0.
            if (containValue) {
                JSONObject paramsObj = jsonObject.optJSONObject("params");
                if (paramsObj == null) {
                    Logger.error("WebRTCSignalUtils", "paramsObj is null, return");
                    return null;
                }
                sessionId = paramsObj.optString("sessionId");
                candidate = paramsObj.optString("webrtcCandidate");
                sdpMid = paramsObj.optString("webrtcSdpMid");
                sdpMLineIndex = paramsObj.optInt("webrtcSdpMLineIndex");
                ChannelEvent iceCandidateInfo = new ChannelEvent(
                        sessionId,
                        candidate,
                        sdpMid,
                        sdpMLineIndex
                );
                return iceCandidateInfo;
            } else {
                JSONObject newParamsObj = jsonObject.optJSONObject("params");
                // params is not null-checked here. A missing params, webrtcCandidate or
                // webrtcSdpMLineIndex object raises NullPointerException, which the catch turns
                // into null; a missing sessionId just leaves it empty.
                JSONObject newSessionIdObj = newParamsObj.optJSONObject("sessionId");
                if (newSessionIdObj != null) {
                    sessionId = newSessionIdObj.optString("value", "");
                }

                // The sdpMid object is the one field rejected explicitly when it is missing.
                JSONObject midObj = newParamsObj.optJSONObject("webrtcSdpMid");
                if (midObj != null) {
                    sdpMid = midObj.optString("value");
                } else {
                    Logger.error("WebRTCSignalUtils", "midObj is null, return");
                    return null;
                }
                candidate = newParamsObj.optJSONObject("webrtcCandidate").optString("value");
                sdpMLineIndex = newParamsObj.optJSONObject("webrtcSdpMLineIndex").optInt("value");

                ChannelEvent iceCandidateInfo = new ChannelEvent(
                        sessionId,
                        candidate,
                        sdpMid,
                        sdpMLineIndex
                );
                return iceCandidateInfo;
            }
        } catch (JSONException | NullPointerException e) {
            Logger.error("WebRTCSignalUtils", "parser iceCandidate fail, exception = " + e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

}
