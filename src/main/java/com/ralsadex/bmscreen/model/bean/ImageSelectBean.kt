/*
 * Holds one image choice: a mutable Uri, a capture flag and a position that defaults to -1.
 */
package com.ralsadex.bmscreen.model.bean

import android.net.Uri

data class ImageSelectBean(
    var uri: Uri? = null,
    val capture: Boolean = false,
    val position: Int = -1
)
