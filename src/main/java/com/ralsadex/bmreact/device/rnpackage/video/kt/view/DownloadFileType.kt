package com.ralsadex.bmreact.device.rnpackage.video.kt.view

import android.os.Environment

/**
 * What a DownloadInfo fetches: the public folder it is saved under and whether the gallery entry
 * is a video (MOVIES) or a picture (PICTURES).
 */
enum class DownloadFileType(val directory: String) {
    MOVIES(Environment.DIRECTORY_MOVIES),
    PICTURES(Environment.DIRECTORY_PICTURES);

    fun isVideo(): Boolean = this == MOVIES
}
