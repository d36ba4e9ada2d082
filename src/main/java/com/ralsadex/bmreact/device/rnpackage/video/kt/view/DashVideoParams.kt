/*
 * Parses the dashVideoParams JSON prop into an immutable value. It returns null instead of
 * throwing when the text is null, blank or malformed, or when a required field is missing.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt.view

import com.ralsadex.liblog.TLog
import org.json.JSONObject

data class DashVideoParams (val url: String, val subUrl: String, val deviceId: String, val startTime: Long) {
    companion object {
        private const val TAG = "DashVideoParams"

        @JvmStatic
        fun fromJson (json: String?): DashVideoParams? {
            // The safe call yields null for a null json and true for blank text, and both differ
            // from false, so both cases return null here.
            if (json?.isNullOrBlank() != false) {
                TLog.d(TAG, "json isNullOrBlank")
                return null
            } else {
               return try {
                   val jsonObj = JSONObject(json)
                   // optString and optLong do not throw on missing keys, so an absent field shows
                   // up in the blank or zero checks below rather than as an exception.
                   val url = jsonObj.optString("url")
                   val subUrl = jsonObj.optString("subUrl")
                   val deviceId = jsonObj.optString("deviceId")
                   val startTime = jsonObj.optLong("startTime")
                   val params = DashVideoParams(url = url, subUrl = subUrl, deviceId = deviceId, startTime = startTime)
                   // Checks run in order and only the first failing field is logged; subUrl is
                   // never checked. Example: {"url":"a","deviceId":"d"} passes the url and
                   // deviceId checks and then fails because startTime is 0.
                   when {
                       params.url.isBlank() -> {
                           TLog.e(TAG, "decode fail, url isBlank")
                           null
                       }
                       params.deviceId.isBlank() -> {
                           TLog.e(TAG, "decode fail, deviceId isBlank")
                           null
                       }
                       params.startTime == 0L -> {
                           TLog.e(TAG, "decode fail, startTime is 0")
                           null
                       }
                       else -> {
                           TLog.d(TAG, "decode suc, $json")
                           params
                       }
                   }
                } catch (e: Throwable) {
                    TLog.e(TAG, "decode exception, $json", e)
                    null
                }
            }
        }
    }
}
