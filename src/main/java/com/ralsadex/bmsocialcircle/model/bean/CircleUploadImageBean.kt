/*
 * Holds an image's remote URL, local Uri, compressed URL, an add-item flag, and width and height
 * that default to 0.
 */
package com.ralsadex.bmsocialcircle.model.bean

import android.net.Uri

data class CircleUploadImageBean(
    var imgUrl: String?,
    var imgLocalUri: Uri?,
    var imgCompressUrl: String?,
    var isAddItem: Boolean = false, var width: Int = 0, var height: Int = 0
)
