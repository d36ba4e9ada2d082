package com.ralsadex.bmiot.startup

import com.ralsadex.liblog.TLog

/**
 * Called once when the IoT messaging starts. The tree names no endpoint and no data for this
 * upload, so nothing is sent; the call is only logged.
 */
object UploadSmartSceneHelper {
    private const val TAG = "UploadSmartSceneHelper"

    fun upload() {
        TLog.d(TAG, "upload: nothing to upload")
    }
}
