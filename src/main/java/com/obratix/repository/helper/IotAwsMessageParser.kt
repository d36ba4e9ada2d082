/*
 * Extracts the "data" object from a JSON message once, in the constructor, and keeps it as a
 * string. Each getter then parses that string again, with a new Gson instance, into the type it
 * needs. Parse failures are caught and become null or an empty string, except in isSameDevice.
 */
package com.obratix.repository.helper

import androidx.annotation.Keep
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONException
import org.json.JSONObject

@Keep
class IotAwsMessageParser(json: String?) {
    companion object {
        const val IDENTIFIER_BIND = "bind"
        const val IDENTIFIER_ONLINE = "online"
        const val IDENTIFIER_RESET = "reset"
        const val IDENTIFIER_TIMETASK = "timeTask"
    }

    @Keep
    private class MessageBean(
        var deviceId: List<String>?,
        var status: List<String>?,
    ) {
        /**
         * deviceId and status are parallel lists. For deviceId ["A","B"] and status ["1","0"], id
         * "B" gives "0". The first matching index wins, and a missing id or empty list gives "". A
         * shorter status list throws, which getStatus catches and turns into "".
         */
        fun getStatusById(id: String): String {
            var result = ""
            if (deviceId.isNullOrEmpty()) {
                return result
            }

            deviceId?.let {
                for (i in 0 until it.size) {
                    if (it[i] == id) {
                        result = status?.get(i) ?: ""
                        break
                    }
                }
            }
            return result
        }
    }

    /**
     * Stays null when the message is not valid JSON or has no "data" object.
     */
    private var mData: String? = null

    init {
        try {
            mData = JSONObject(json).getJSONObject("data").toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun getDeviceIds(): List<String>? {
        try {
            // Gson returns null for a null mData, so reading deviceId throws; the catch turns that
            // into a null result.
            return Gson().fromJson(mData, MessageBean::class.java).deviceId
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getStatus(deviceId: String): String {
        try {
            return Gson().fromJson(mData, MessageBean::class.java).getStatusById(deviceId)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun getOtaBean(): OtaStatus? {
        var otaStatus: OtaStatus? = null
        try {
            otaStatus = Gson().fromJson(mData, OtaStatus::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return otaStatus
    }

    /**
     * This call is not wrapped in try. When mData is null, fromJson returns null and the result
     * is false.
     */
    fun isSameDevice(curId: String): Boolean {
        return Gson().fromJson<DeviceIdBean?>(mData, DeviceIdBean::class.java)?.getDeviceId2() == curId
    }

    class DeviceIdBean {
        /**
         * Gson fills deviceId from the JSON key named here, and getDeviceId2 exposes it read-only.
         */
        @SerializedName("a")
        private var deviceId: String? = null
        fun getDeviceId2() = deviceId
    }

    @Keep
    class OtaStatus(
        var deviceId: String,
        var jobId: String,
        var percentage: Int,
        var status: String,
        var errorCode: String,
        var description: String
    ) {
        override fun toString(): String {
            return "OtaStatus(deviceId='$deviceId', jobId='$jobId', percentage=$percentage, status='$status', errorCode='$errorCode', description='$description')"
        }
    }
}
