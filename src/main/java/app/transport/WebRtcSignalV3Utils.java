/*
 * Builds the signaling messages SignalHandler sends when the viewer's protocol version is 3.
 * candidateToJson writes a single candidate in flat or value/time-wrapped form.
 * sdpOfferToJsonWithIce packs the offer parameters and the buffered candidate list into Base64
 * text compressed with Lz4Utils. This class has no parsers.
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
import webrtc.config.RtcConfig;

/**
 * WEBRTC信令json解析
 */
public final class WebRtcSignalV3Utils {


    /**
     * ice candidate to json
     *
     * @param data         ice candidate信息
     * @param containValue 是否包含value/time标签信息
     * @return ice candidate json
     */
    public static JSONObject candidateToJson(ChannelEvent data, boolean containValue) {
        // Output matches the V2 and plain versions field for field; only the log tag differs.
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
            Logger.error("WebRTCSignalV3Utils", "parser sdp offer fail, exception = " + e.getMessage());
            return null;
        }
    }

    /**
     * sdp offer连同ice candidate压缩编码后转json
     */
    public static JSONObject sdpOfferToJsonWithIce(RtcConfig sdpOfferMsg, List<ChannelEvent> iceCandidateInfoList) {
        // Returns null for a null offer. SignalHandler passes the result straight to
        // onSignalingMessage.
        if (sdpOfferMsg == null) {
            Logger.error("WebRTCSignalV3Utils", "sdpOfferMsg is null, return");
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
            // Unlike V2, two keys are always written: isPushStream from isEnableAec and sdFileName
            // from getStreamUrl. SignalHandler fills these from isEchoCancellation and the session
            // id.
            jsonObject.put("isPushStream", sdpOfferMsg.isEnableAec());
            jsonObject.put("sdFileName", sdpOfferMsg.getStreamUrl());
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
            // 参数中含ice密码，只记录长度
            Logger.info("WebRTCSignalV3Utils", "offer origin data length = " + sdpOfferData.length());
            // This uses Lz4Utils.compress with no second argument, where V2 calls Lz4Codec, so
            // payloads of the two versions come from different compressors.
            byte[] encodeSdpOfferData = Lz4Utils.compress(sdpOfferData.getBytes());
            sdpOfferObject.put("offerData", new String(Base64.encode(encodeSdpOfferData, Base64.DEFAULT)));

            JSONArray iceCandidateArray = new JSONArray();
            // Builds the same flat candidate objects as V2, in list order; an empty list gives an
            // encoded [].
            for (int i = 0; i < iceCandidateInfoList.size(); i++) {
                JSONObject candidateObject = new JSONObject();
                ChannelEvent candidateInfo = iceCandidateInfoList.get(i);

                candidateObject.put("sessionId", candidateInfo.getSessionId());
                candidateObject.put("webrtcCandidate", candidateInfo.getCandidate());
                candidateObject.put("webrtcSdpMid", candidateInfo.getSdpMid());
                candidateObject.put("webrtcSdpMLineIndex", candidateInfo.getSdpMLineIndex());
                iceCandidateArray.put(candidateObject);
            }

            byte[] encodeIceCandidateData = Lz4Utils.compress(iceCandidateArray.toString().getBytes());
            sdpOfferObject.put("iceData", new String(Base64.encode(encodeIceCandidateData, Base64.DEFAULT)));
            // Unlike V2, no userId key is written: the result holds only offerData, iceData and
            // sessionId.
            sdpOfferObject.put("sessionId", sdpOfferMsg.getSessionToken());

            return sdpOfferObject;
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.error("WebRTCSignalV3Utils", "parser sdp offer fail, exception = " + e.getMessage());
            return null;
        }
    }
}
