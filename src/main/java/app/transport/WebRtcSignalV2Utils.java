/*
 * Builds and reads the same signaling JSON as WebRtcSignalUtils, except that offer payloads and
 * incoming answer SDP are compressed with Lz4Codec and Base64-encoded. An outgoing offer is built
 * as a flat parameter object, serialized, compressed and encoded into offerData, next to a plain
 * sessionId. sdpOfferToJsonWithIce also compresses the candidate list into iceData. SignalHandler
 * uses sdpOfferToJsonWithIce and candidateToJson for every protocol version other than 3.
 */
package app.transport;

import android.util.Base64;

import java.util.List;

import org.json.JSONArray;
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
public final class WebRtcSignalV2Utils {


    /**
     * 解析sdp answer
     *
     * @param jsonStr sdp answer信令json
     * @return sdp answer信息
     */
    public static ChannelMessage parseSdpAnswer(String jsonStr) {
        // Differs from the plain parser only in the SDP. params.webrtcSdp.value is Base64-decoded,
        // decompressed with Lz4Codec, then made into a string with the platform default charset.
        // An empty value skips decoding and leaves the SDP empty.
        try {
            String sessionId = "";
            String webrtcSdp = "";
            int ret = 0;
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject paramsObj = jsonObject.optJSONObject("params");
            if (paramsObj == null) {
                Logger.error("WebRTCSignalV2Utils", "parser answer fail, params is null, return");
                return null;
            }
            JSONObject sessionIdObj = paramsObj.optJSONObject("sessionId");
            if (sessionIdObj != null) {
                sessionId = sessionIdObj.optString("value");
            }
            JSONObject webrtcSdpObj = paramsObj.optJSONObject("webrtcSdp");
            if (webrtcSdpObj != null) {
                String encodeSdpAnswerData = webrtcSdpObj.optString("value");
                if (encodeSdpAnswerData != null && !encodeSdpAnswerData.isEmpty()) {
                    // Base64.decode throws IllegalArgumentException on bad input, and that
                    // exception is not among those caught below.
                    byte[] decodeSdpAnswerData = Base64.decode(encodeSdpAnswerData.getBytes(), Base64.DEFAULT);
                    webrtcSdp = new String(Lz4Codec.decompress(decodeSdpAnswerData));
                }
            }
            JSONObject retObj = paramsObj.optJSONObject("ret");
            if (retObj != null) {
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
            Logger.error("WebRTCSignalV2Utils", "parser answer fail, exception = " + e.getMessage());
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
        // Builds the parameter object and then wraps it. The result holds only offerData and
        // sessionId, so the token appears both inside and outside the compressed payload.
        try {
            JSONObject sdpOfferObject = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("webrtcSdp", sdpOfferInfo.getUserId());
            jsonObject.put("sessionId", sdpOfferInfo.getSessionToken());
            List<PeerConnection.IceServer> iceServers = sdpOfferInfo.getIceServers();
            for (int i = 0; i < iceServers.size(); i++) {
                jsonObject.put("iceUrl" + i, iceServers.get(i).urls.get(0));
                jsonObject.put("iceUsername" + i, iceServers.get(i).username);
                jsonObject.put("icePassword" + i, iceServers.get(i).password);
            }
            jsonObject.put("action", sdpOfferInfo.getVideoWidth());
            jsonObject.put("startTime", sdpOfferInfo.getTimestamp());
            jsonObject.put("endTime", sdpOfferInfo.getDuration());
            // Optional keys appear only for non-default values. A zero bitrate, false loopback or
            // non-positive frame rate produces no vCodec, familyCall or deviceType key at all.
            if (sdpOfferInfo.getBitrate() != 0) {
                jsonObject.put("vCodec", sdpOfferInfo.getBitrate());
            }
            if (sdpOfferInfo.isLoopback()) {
                jsonObject.put("familyCall", 1);
            }
            if (sdpOfferInfo.getFrameRate() > 0) {
                jsonObject.put("deviceType", sdpOfferInfo.getFrameRate());
            }

            String sdpOfferData = jsonObject.toString();
            // 参数中含ice密码，只记录长度
            Logger.info("WebRTCSignalV2Utils", "paramsStr length = " + sdpOfferData.length());
            // The JSON text is turned into bytes with the platform default charset and compressed.
            // Base64.DEFAULT then adds line breaks every 76 characters and a trailing newline
            // inside offerData.
            byte[] encodeSdpOfferData = Lz4Codec.compress(sdpOfferData.getBytes(), 1);
            sdpOfferObject.put("offerData", new String(Base64.encode(encodeSdpOfferData, Base64.DEFAULT)));
            sdpOfferObject.put("sessionId", sdpOfferInfo.getSessionToken());
            return sdpOfferObject;
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("WebRTCSignalV2Utils", "parser sdp offer fail, exception = " + e.getMessage());
            return null;
        }
    }

    /**
     * candidate to json
     *
     * @param data         candidate信息
     * @param containValue 是否包含value/time标签信息
     * @return candidate json
     */
    public static JSONObject candidateToJson(ChannelEvent data, boolean containValue) {
        // Produces output identical to WebRtcSignalUtils.candidateToJson; a single candidate is
        // not compressed. SignalHandler calls this with containValue false for the lone
        // appIceCandidate message.
        try {
            if (containValue) {
                JSONObject candidateObject = new JSONObject();
                JSONObject sessionIdObject = new JSONObject();
                sessionIdObject.put("value", data.getSessionId());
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
            Logger.error("WebRTCSignalV2Utils", "parser sdp offer fail, exception = " + e.getMessage());
            return null;
        }
    }

    /**
     * sdp offer连同ice candidate转json
     *
     * @param sdpOfferMsg          sdp offer信息
     * @param iceCandidateInfoList ice candidate列表
     * @param userId               用户id
     * @return sdp offer信令json
     */
    public static JSONObject sdpOfferToJsonWithIce(RtcConfig sdpOfferMsg, List<ChannelEvent> iceCandidateInfoList, String userId) {
        // Returns null for a null offer before doing any work. SignalHandler calls this on the
        // first offer send, on each new candidate while an offer is buffered, and from the resend
        // task.
        if (sdpOfferMsg == null) {
            Logger.error("WebRTCSignalV2Utils", "sdpOfferMsg is null, return");
            return null;
        }
        try {
            JSONObject sdpOfferObject = new JSONObject();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("webrtcSdp", sdpOfferMsg.getUserId());
            jsonObject.put("sessionId", sdpOfferMsg.getSessionToken());
            List<PeerConnection.IceServer> iceServers = sdpOfferMsg.getIceServers();
            for (int i = 0; i < iceServers.size(); i++) {
                jsonObject.put("iceUrl" + i, iceServers.get(i).urls.get(0));
                jsonObject.put("iceUsername" + i, iceServers.get(i).username);
                jsonObject.put("icePassword" + i, iceServers.get(i).password);
            }
            jsonObject.put("action", sdpOfferMsg.getVideoWidth());
            jsonObject.put("startTime", sdpOfferMsg.getTimestamp());
            jsonObject.put("endTime", sdpOfferMsg.getDuration());
            if (sdpOfferMsg.getBitrate() != 0) {
                jsonObject.put("vCodec", sdpOfferMsg.getBitrate());
            }
            if (sdpOfferMsg.isLoopback()) {
                jsonObject.put("familyCall", 1);
            }
            if (sdpOfferMsg.getFrameRate() > 0) {
                jsonObject.put("deviceType", sdpOfferMsg.getFrameRate());
            }

            String sdpOfferData = jsonObject.toString();
            byte[] encodeSdpOfferData = Lz4Codec.compress(sdpOfferData.getBytes(), 1);
            sdpOfferObject.put("offerData", new String(Base64.encode(encodeSdpOfferData, Base64.DEFAULT)));

            // Candidates are written flat, one object per list entry and in list order. An empty
            // list yields [], which is still compressed and sent as iceData.
            JSONArray iceCandidateArray = new JSONArray();
            for (int i = 0; i < iceCandidateInfoList.size(); i++) {
                JSONObject candidateObject = new JSONObject();
                ChannelEvent candidateInfo = iceCandidateInfoList.get(i);

                candidateObject.put("sessionId", candidateInfo.getSessionId());
                candidateObject.put("webrtcCandidate", candidateInfo.getCandidate());
                candidateObject.put("webrtcSdpMid", candidateInfo.getSdpMid());
                candidateObject.put("webrtcSdpMLineIndex", candidateInfo.getSdpMLineIndex());
                iceCandidateArray.put(candidateObject);
            }

            String iceCandidateParams = iceCandidateArray.toString();
            Logger.info("jdoe", "iceCandidateParams = " + iceCandidateParams);
            byte[] encodeIceCandidateData = Lz4Codec.compress(iceCandidateParams.getBytes(), 1);
            sdpOfferObject.put("iceData", new String(Base64.encode(encodeIceCandidateData, Base64.DEFAULT)));
            // userId comes from the caller; every SignalHandler call passes an empty string.
            sdpOfferObject.put("userId", userId);
            // sessionId is repeated outside the compressed payload, so it can be read without
            // decompressing.
            sdpOfferObject.put("sessionId", sdpOfferMsg.getSessionToken());

            return sdpOfferObject;
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("WebRTCSignalV2Utils", "parser sdp offer fail, exception = " + e.getMessage());
            return null;
        }
    }
}
