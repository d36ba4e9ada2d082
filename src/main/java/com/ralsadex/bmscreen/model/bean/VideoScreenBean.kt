/*
 * Holds a video URL and title with an optional Bitmap, its width and height, and a first-frame
 * string.
 */
package com.ralsadex.bmscreen.model.bean

import android.graphics.Bitmap

data class VideoScreenBean(
    var url: String = "",
    var title: String? = "",
    var imgBitmap: Bitmap? = null,
    var width: Int = 0,
    var height: Int = 0,
    var videoFirstFrame: String? = "",
)
