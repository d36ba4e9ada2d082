/*
 * Holds a video's URL, optional Bitmap, size, first-frame string and add-item flag; the strings
 * default to empty rather than null.
 */
package com.ralsadex.bmsocialcircle.model.bean

import android.graphics.Bitmap

data class CircleUploadVideoBean(
    var imgUrl: String? = "", var isAddItem: Boolean = false,
    var imgBitmap: Bitmap? = null, var width: Int = 0, var height: Int = 0,
    var videoFirstFrame: String? = ""
)
