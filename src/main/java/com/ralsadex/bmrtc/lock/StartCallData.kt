/*
 * Holds the parameters of one call, parsed from a JSON object whose keys differ from the field
 * names. fromJsonString parses the text and hands the object to fromJsonObject, which reads each
 * key with a fallback. It builds the instance only when deviceId passes StringCheckUtils.isValid
 * and returns null otherwise. Both parsers catch any exception, log it and return null, so callers
 * get either a full instance or null. The source JSONObject is kept in json, and PlayerConfig logs
 * it later.
 */
package com.ralsadex.bmrtc.lock

import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog
import org.json.JSONArray
import org.json.JSONObject

/**
 * Constructor defaults are not all the parser's fallbacks: actionType defaults to 0 here, but the
 * parser uses -1 when the key is missing, and singleVideoDurationMs is already in milliseconds.
 */
class StartCallData(
    val json: JSONObject = JSONObject(),
    val deviceId: String = "",
    val singleVideoDurationMs: Long = 3 * 60 * 1000L,
    val videoTrackSize: Int = 1,
    private val remoteVideoTrackSize: Int = 1,
    val isDeviceHomeCall: Boolean = false,
    val primaryRotateAngle: Int = 0,
    val secondaryRotateAngle: Int = 0,
    val actionType: Int = 0,
    val pushMediasConfigStr: String = "",
    val isKeyNoBindViewLife: Boolean = false,
    val noiseSuppressRange: Pair<Int, Int>? = null,
    val isAudioModel: Boolean = false,
    val audioTrackSize: Int = 1,
    val videoSourceIndex: Int = 0,
    val isP2pDataChannelState: Boolean = false,
    val keyType: Int = 0,
    val mjpegWidth: Int = 0,
    val mjpegHeight: Int = 0,
    val mjpegRotation: Int = 0,
    val primaryRemoteVolume: Double = 0.0,
    val secondaryRemoteVolume: Double = 0.0,
    val codecOrderList: JSONArray? = null,
    val isKeyMuteInit: Boolean = false,
    val isUseUnchangeFps: Boolean = false,
    val keyMinBitrate: Int = 0,
    val keyMaxBitrate: Int = 0,
    val keyTargetBitrate: Int = 0,
    val isSupportH264: Boolean = true,
    val isSupportMjpeg: Boolean = false,
    val isSupportH265: Boolean = false,
) {

    companion object {
        /**
         * Catches malformed text when the JSONObject is built, and logs the full input text after
         * a successful parse.
         */
        fun fromJsonString(jsonData: String) = runCatching {
            fromJsonObject(JSONObject(jsonData)).also {
                if (it != null) {
                    TLog.d("StartCallData", "startCallData, decode suc, jsonData[${jsonData}]")
                }
            }
        }.onFailure {
            TLog.e("StartCallData", "startCallData, decode Exception", it)
        }.getOrNull()

        fun fromJsonObject(jsonObject: JSONObject?) = runCatching {
            jsonObject ?: return@runCatching null
            val deviceId = jsonObject.optString("deviceId")
            // An invalid deviceId drops the whole object, even when every other key is present.
            if (StringCheckUtils.isValid(deviceId)) {
                // The JSON value is in seconds: 120 gives 120000 ms, and a missing key gives 180
                // s, which is 180000 ms.
                val singleVideoDurationMs = jsonObject.optInt(
                    "singleVideoDuration",
                    3 * 60
                ) * 1000L// 默认3分钟，单位ms
                val videoTrackSize = jsonObject.optInt("videoTrackSize", 1)
                val remoteVideoTrackSize = jsonObject.optInt("remoteVideoTrackSize", 1)
                val isDeviceHomeCall = jsonObject.optBoolean("deviceHomeCall", false)
                val primaryRotateAngle = jsonObject.optInt("primaryRotateAngle", 0)
                val secondaryRotateAngle = jsonObject.optInt("secondaryRotateAngle", 0)
                // A missing key yields -1 here, which PlayerConfig then passes on as the record
                // mode.
                val actionType = jsonObject.optInt("actionType", -1)
                val pushMediasConfigStr = jsonObject.optString("pushMediasConfigStr")
                val isKeyNoBindViewLife = jsonObject.optBoolean("keyNoBindViewLife")
                val isAudioModel = jsonObject.optBoolean("keyAudioModel")
                val audioTrackSize = jsonObject.optInt("audioTrackSize", 1)
                val videoSourceIndex = jsonObject.optInt("videoSourceIndex", 0)
                val noiseSuppressJson = jsonObject.optJSONArray("noiseSuppressArray")
                // A missing array gives a null range, which SpeexAudioEncoder turns into (0, 0); a
                // short array fills the gaps with 0, so [3] gives (3, 0).
                val noiseSuppressRange = if (noiseSuppressJson != null) {
                    val first = noiseSuppressJson.optInt(0, 0)
                    val second = noiseSuppressJson.optInt(1, 0)
                    Pair(first, second)
                } else {
                    null
                }
                val isP2pDataChannelState = jsonObject.optBoolean("p2pDataChannelState")
                val keyType = jsonObject.optInt("keyType")
                val mjpegWidth = jsonObject.optInt("mjpegWidth")
                val mjpegHeight = jsonObject.optInt("mjpegHeight")
                val mjpegRotation = jsonObject.optInt("mjpegRotation")
                val primaryRemoteVolume = jsonObject.optDouble("primaryRemoteVolume", 0.0)
                val secondaryRemoteVolume = jsonObject.optDouble("secondaryRemoteVolume", 0.0)
                val codecOrderList = jsonObject.optJSONArray("codecOrderList")
                val isKeyMuteInit = jsonObject.optBoolean("keyMuteInit", false)
                val isUseUnchangeFps = jsonObject.optBoolean("keyUseUnchangeFps", false)
                // Key spellings differ: the minimum and maximum are read from keyMinBitRate and
                // keyMaxBitRate, the target from keyTargetBitrate.
                val keyMinBitrate = jsonObject.optInt("keyMinBitRate", 0)
                val keyMaxBitRate = jsonObject.optInt("keyMaxBitRate", 0)
                val keyTargetBitrate = jsonObject.optInt("keyTargetBitrate", 0)
                // H264 counts as supported when the key is absent; MJPEG and H265 default to
                // false.
                val isSupportH264 = jsonObject.optBoolean("supportVideoCodecsH264", true)
                val isSupportMjpeg = jsonObject.optBoolean("supportVideoCodecsMJPEG")
                val isSupportH265 = jsonObject.optBoolean("supportVideoCodecsH265")
                // Arguments are positional and must follow the constructor's parameter order
                // exactly, so a new field has to be inserted at the same position in both places.
                return@runCatching StartCallData(
                    jsonObject,
                    deviceId,
                    singleVideoDurationMs,
                    videoTrackSize,
                    remoteVideoTrackSize,
                    isDeviceHomeCall,
                    primaryRotateAngle,
                    secondaryRotateAngle,
                    actionType,
                    pushMediasConfigStr,
                    isKeyNoBindViewLife,
                    noiseSuppressRange,
                    isAudioModel,
                    audioTrackSize,
                    videoSourceIndex,
                    isP2pDataChannelState,
                    keyType,
                    mjpegWidth,
                    mjpegHeight,
                    mjpegRotation,
                    primaryRemoteVolume,
                    secondaryRemoteVolume,
                    codecOrderList,
                    isKeyMuteInit,
                    isUseUnchangeFps,
                    keyMinBitrate,
                    keyMaxBitRate,
                    keyTargetBitrate,
                    isSupportH264,
                    isSupportMjpeg,
                    isSupportH265
                )
            } else {
                TLog.d("StartCallData", "deviceId[${deviceId}] is not Valid")
            }
            return@runCatching null
        }.onFailure {
            TLog.e("StartCallData", "startCallData, decode Exception", it)
        }.getOrNull()
    }

    /**
     * True for two or more remote video tracks; the default of 1 gives false.
     */
    val hasMultiRemoteTrack: Boolean
        get() = remoteVideoTrackSize >= 2

    /**
     * Constant false, independent of the call data.
     */
    val isLegacyMode: Boolean
        get() = false
}
