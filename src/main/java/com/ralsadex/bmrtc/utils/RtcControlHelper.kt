/*
 * Checks and builds the JSON messages exchanged with a device over the signalling channel.
 * Incoming payloads are read as params.<field>.value objects. The private helpers match a field
 * against the cached session token or the signed-in user id, and public checks such as
 * isMatchingEvent and getVideoRtt build on them. Outgoing requests (hang-up, ICE candidate, SDP
 * offer, mic and camera changes) are serialized and passed to GeneralControlManager as service or
 * property control calls addressed by the device id.
 */
package com.ralsadex.bmrtc.utils

import android.text.TextUtils
import app.transport.WebRtcSignalUtils
import app.transport.WebRtcSignalV2Utils
import com.ralsadex.bmiot_object_model.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmrtc.lock.PlayerCache
import com.ralsadex.liblog.TLog
import iot.control.GeneralControlManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import webrtc.config.ChannelEvent
import webrtc.config.RtcConfig

object RtcControlHelper {


    /**
     * 验证报文是否是当前会话
     */
    private fun isSameSession(json: String?, sessionId: String?): Boolean {
        TLog.d(
            "TclRtcVideoPlayerTclRtcControlHelp",
            "checkIsSameSessionId:$sessionId"
        )
        // Delegates to matchesTarget, so a null sessionId or a payload without
        // params.sessionId.value is never treated as the same session.
        return matchesTarget(json, sessionId, "sessionId")
    }

    /**
     * 校验是否是相同用户账号
     */
    private fun isSameUser(json: String?): Boolean {
        TLog.i(
            "TclRtcVideoPlayerTclRtcControlHelp",
            "checkIsSameUserId"
        )
        if (json == null) {
            return false
        }
        try {
            if (json.contains("sessionId")) {
                val jsonObject = JSONObject(json)
                val params = jsonObject.optJSONObject("params")
                val sessionObject = params?.optJSONObject("sessionId")
                // The sessionId value is split on '#'. It matches when the third segment is
                // exactly 0 and the first segment equals the signed-in user id. For example,
                // u1#x#0 matches user u1, while u1#x#1 or a value with fewer than three segments
                // does not.
                return sessionObject?.optString("value")?.let { sessionId ->
                    val split = sessionId.split("#")
                    if (TextUtils.equals(split.getOrNull(2), "0")) {
                        TLog.e(
                            "TclRtcVideoPlayerTclRtcControlHelp",
                            "checkIsSameUserId userId:" + split.getOrNull(0)
                        )
                        TextUtils.equals(split.getOrNull(0), IotCommonUtils.getUserId())
                    } else {
                        false
                    }
                } ?: false
            }
        } catch (e: Exception) {
            // Malformed JSON is logged and treated as a mismatch instead of being thrown to the
            // caller.
            TLog.e(
                "TclRtcVideoPlayerTclRtcControlHelp",
                "checkIsSameUserId Exception:" + e.message
            )
            return false
        }
        return false
    }

    /**
     * 验证报文中是否包含指定的字段值
     */
    private fun matchesTarget(json: String?, value: String?, target: String): Boolean {
        TLog.i(
            "TclRtcVideoPlayerTclRtcControlHelp",
            "checkTargetValue target$target"
        )
        // Without this check, a null value would equal the null returned when params or the target
        // object is absent, and the method would report a match.
        if (value == null) {
            return false
        }
        try {
            // The substring test skips JSON parsing for payloads that cannot contain the field.
            // The match still requires params.<target>.value to equal value as a string.
            if (json != null && json.contains(target)) {
                val jsonObject = JSONObject(json)
                val params = jsonObject.optJSONObject("params")
                val controlObject = params?.optJSONObject(target)
                return TextUtils.equals(controlObject?.optString("value"), value)

            }
        } catch (e: Exception) {
            TLog.e(
                "TclRtcVideoPlayerTclRtcControlHelp",
                "check value Exception:" + e.message
            )
        }
        return false
    }

    /**
     * 验证报文是否是当前会话或者属于当前凭证账号device
     */
    private fun matchesSessionOrUser(json: String?, sessionId: String?): Boolean {
        // The session match is tried first; the user check parses the payload again only when the
        // session does not match.
        return isSameSession(json, sessionId) || isSameUser(json)
    }

    /**
     * 请求当前用户摄像头资源
     */
    @JvmStatic
    fun setCameraEnabled(enable: Boolean, iotId: String?) {
        // Uses sequence number 0, which appears only in the request and response log lines.
        applyForCameraReservation(0, enable, iotId)
    }


    /**
     * 修改摄像头资源占用
     */
    fun applyForCameraReservation(seq: Long, enable: Boolean, iotId: String?) {
        TLog.i(
            "TclRtcVideoPlayerTclRtcControlHelp",
            "applyForCameraReservation.req, seq[$seq], enable[$enable]"
        )
        val obj = JSONObject()
        try {
            // One property object carries both the FamilyCall pair, with enable as 1 or 0, and the
            // mic pair, with enable as a boolean. Both pairs are tied to the signed-in user id.
            obj.put("FamilyCallEnable", if (enable) 1 else 0)
            obj.put("FamilyCallUserId", IotCommonUtils.getUserId())

            obj.put("micUserId", IotCommonUtils.getUserId())
            obj.put("micEnable", enable)
            val array = JSONArray()
            array.put(obj)
            // The callback only logs the outcome with the seq number; the caller receives no
            // result.
            val callBack = object : CallBack {
                override fun onFail() {
                    TLog.i(
                        "TclRtcVideoPlayerTclRtcControlHelp",
                        "applyForCameraReservation.rsp fail, seq[$seq]"
                    )
                }

                override fun onSuccess() {
                    TLog.i(
                        "TclRtcVideoPlayerTclRtcControlHelp",
                        "applyForCameraReservation.rsp suc, seq[$seq]"
                    )
                }
            }
            GeneralControlManager.getInstance().propertyControl(array, callBack, iotId, "", "2")
        } catch (e: JSONException) {
            TLog.i("TclRtcVideoPlayerTclRtcControlHelp", "sendMicEnable error" + e.message)
            e.printStackTrace()
        }
    }

    /**
     * 校验信令消息监听到的是否是当前iot的操作消息
     */
    fun isMatchingEvent(topic: String, payload: String, eventName: String, iotId: String?): Boolean {
        // The topic must contain both the event name and the device id. A null iotId makes
        // containsText return false, so such events never match.
        val excludeIotNull = topic.contains(eventName) && containsText(topic, iotId)
            // The payload must then carry the cached session's token or, failing that, a sessionId
            // belonging to the signed-in user.
            return excludeIotNull && matchesSessionOrUser(
                payload,
                PlayerCache.instance.cachedSession?.sessionToken
            )
    }

    fun containsText(text: String?, value: String?): Boolean {
        return if (value == null) {
            false
        } else text != null && text.contains(value)
    }

    /**
     * 解析原始数据获取rtt值
     */
    fun getVideoRtt(value: String?): Long? {
        // Readings from another session, or readings taken when no session is cached, yield null
        // instead of a value.
        if (!isSameSession(value, PlayerCache.instance.cachedSession?.sessionToken)) {
            return null
        }
        if (value != null) {
            val jsonObject = JSONObject(value)
            val params = jsonObject.optJSONObject("params")
            val videoRtt = params?.optJSONObject("videoRtt")
            // Null when params or videoRtt is absent; optLong gives 0 when videoRtt exists without
            // a numeric value.
            return videoRtt?.optLong("value")
        }
        return null
    }

    /**
     * 解析原始数据并获取指定字段值
     */
    fun getIntValue(value: String?, target: String): Int? {
        try {
            if (value != null && value.contains(target)) {
                val jsonObject = JSONObject(value)
                val params = jsonObject.optJSONObject("params")
                val controlObject = params?.optJSONObject(target)
                // Uses the same params.<target>.value layout as matchesTarget but with no session
                // check. optInt gives 0 when the field object exists without a usable number, and
                // parse errors return null.
                return controlObject?.optInt("value")
            }
        } catch (e: Exception) {
            TLog.e(
                "TclRtcVideoPlayerTclRtcControlHelp",
                "check value Exception:" + e.message
            )
        }
        return null
    }

    /**
     * 主动挂断
     */
    fun sendHangUp(config: RtcConfig?, iotId: String?) {
        // Without a non-empty session token nothing is sent, so every hang-up message carries a
        // sessionId.
        if (config?.sessionToken.isNullOrEmpty()) {
            return
        }
        val obj = JSONObject()
        obj.put("time", System.currentTimeMillis())
        obj.put("sessionId", config?.sessionToken)
        GeneralControlManager.getInstance().serviceControl(
            obj.toString(),
            null,
            iotId,
            "hangUp"
        )
    }


    /**
     * 校验是否是当前触发事件的用户
     */
    fun checkRemoteUser(
        value: String,
        eventId: String?,
        callback: (check: Boolean) -> Unit
    ) {
        // The callback is invoked only when the payload text contains the field name; otherwise it
        // is never called.
        if (eventId != null && eventId.contains(value)) {
            val jsonObject = JSONObject(eventId)
            val params = jsonObject.optJSONObject("params")
            val controlObject = params?.optJSONObject(value)
            val iotUserId = IotCommonUtils.getUserId()
            when (controlObject?.optString("value")) {
                // A missing field, an empty value or the signed-in user's own id all report false;
                // any other user id reports true.
                null, "", iotUserId -> {
                    callback(false)
                }

                else -> {
                    callback(true)
                }
            }
        }

    }

    /**
     * 检查用户列表是否超过限制
     */
    fun checkOnlineUsers(
        eventId: String?,
        success: (check: Boolean) -> Unit
    ) {
        if (eventId == null) {
            return
        }
        if (eventId.contains("cuser") || eventId.contains("curOnlineUsers")) {
            val jsonObject = JSONObject(eventId)
            val params = jsonObject.optJSONObject("params")
            val maxObject = params?.optJSONObject("max") ?: params?.optJSONObject("curOnlineUserNum")
            val cuserObject = params?.optJSONObject("cuser") ?: params?.optJSONObject("curOnlineUsers")
            // The limit comes from max or, failing that, curOnlineUserNum, and falls back to 2
            // when it is missing or not positive.
            val max = maxObject?.optInt("value")?.takeIf { it > 0 } ?: 2
            val array = cuserObject?.optJSONArray("value")
            // The callback runs only when the user list length equals the limit exactly; shorter
            // or longer lists produce no call.
            if (array != null && array.length() == max) {
                val iotUserId = IotCommonUtils.getUserId()
                var otherUserNum = 0
                val userMap = mutableSetOf<String>()
                // Duplicates and empty ids are skipped, and the signed-in user is not counted. For
                // example, with max 2, [u2, u3] reports true, but [me, u2] or [u2, u2] report
                // false.
                for (i in 0 until array.length()) {
                    val user = array[i] as String
                    if (!userMap.contains(user)) {
                        userMap.add(user)
                        if (user.isNotEmpty() && !TextUtils.equals(user, iotUserId)) {
                            otherUserNum++
                        }
                    }
                }
                success(otherUserNum >= max)
            }
        }
    }

    /**
     * 发送当前ice
     */
    fun sendIceCandidate(iceCandidateMsg: ChannelEvent, id: String?, ) {
        TLog.d("TclRtcVideoPlayer", "sendIceCandidate real")
        // When the candidate cannot be converted to JSON, nothing is sent.
        val dText = WebRtcSignalUtils.candidateToJson(iceCandidateMsg, false) ?: return
        GeneralControlManager.getInstance().serviceControl(
            dText.toString(),
            null,
            id,
            "iceCandidate"
        )
    }

    /**
     * 修改mic占用
     */
    fun sendMicEnable(
        enable: Boolean,
        iotId: String?
    ) {
        val obj = JSONObject()
        try {
            // Unlike applyForCameraReservation, micEnable is sent here as 1 or 0, and no result
            // callback is passed.
            obj.put("micEnable", if (enable) 1 else 0)
            obj.put("micUserId", IotCommonUtils.getUserId())
            val array = JSONArray()
            array.put(obj)

            GeneralControlManager.getInstance()
                .propertyControl(array, null, iotId, "", "2")

        } catch (e: JSONException) {
            TLog.i("TclRtcVideoPlayerTclRtcControlHelp", "sendMicEnable error" + e.message)
            e.printStackTrace()
        }

    }

    fun sendOfflineMsg(
        msg: JSONObject?,
        id: String?
    ) {
        TLog.d("TclRtcVideoPlayer", "sendOfflineMsg")
        // The message is passed as text to compressSdpOfferNew with the extra retain argument.
        GeneralControlManager.getInstance().serviceControl(
            msg.toString(), null,
            id, "compressSdpOfferNew", "retain"
        )
    }

    /**
     * 发送offer
     */
    fun sendSdpOffer(
        config: RtcConfig?,
        iotId: String?
    ) {
        TLog.d("TclRtcVideoPlayer", "setSdpOffer:" + config?.sessionToken)
        // If the offer cannot be converted to JSON, nothing is sent.
        val sdpOffer = WebRtcSignalV2Utils.sdpOfferToJson(config) ?: return
        GeneralControlManager.getInstance().serviceControl(
            sdpOffer.toString(),
            null,
            iotId,
            "compressSdpOffer"
        )
    }
}
