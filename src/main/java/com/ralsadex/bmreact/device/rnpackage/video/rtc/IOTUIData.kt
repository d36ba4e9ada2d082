/*
 * Holds three optional video titles parsed from a JSON string. from returns null on any parse
 * failure, and a missing key gives a null title rather than an error.
 */
package com.ralsadex.bmreact.device.rnpackage.video.rtc

import com.ralsadex.liblog.TLog

import org.json.JSONObject

data class IOTUIData(
    val remoteVideo1Title: String?,
    val remoteVideo2Title: String?,
    val localVideoTitle: String?
) {
    companion object {
        /**
         * For example, "{}" gives IOTUIData(null, null, null), and text that is not JSON throws
         * inside the try, is logged, and returns null.
         */
        fun from(jsonData: String): IOTUIData? {
            try {
                val json = JSONObject(jsonData)

                val remoteVideo1Title = getString(json, "remoteVideo1Title")
                val remoteVideo2Title = getString(json, "remoteVideo2Title")
                val localVideoTitle = getString(json, "localVideoTitle")
                IOTUIData(remoteVideo1Title, remoteVideo2Title, localVideoTitle)
                    .also {
                        TLog.d("IOTUIData", "IOTUIData, decode suc, jsonData[$jsonData]")
                        // This return leaves from() from inside the also block.
                        return it
                    }
            } catch (tr: Exception) {
                TLog.e("IOTUIData", "IOTUIData, decode Exception", tr)
                return null
            }
        }

        fun getString(jsonObject: JSONObject, key: String): String? {
            if (jsonObject.has(key)) {
                // optString turns a non-string value into its text, so 5 becomes "5".
                return jsonObject.optString(key)
            } else {
                return null
            }
        }
    }

}
