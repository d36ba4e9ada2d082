/*
 * Mutable holder for one media entry's remote, local and compressed locations, plus two flags, all
 * defaulted.
 */
package com.example.bmlogplatform.log.bean

import android.net.Uri

import androidx.annotation.Keep

@Keep
class BlePostImageBean(
    var imgUrl: String? = null,
    var imgLocalUri: Uri? = null,
    var imgCompressUrl: String? = null,
    var isAddItem: Boolean = false,
    var isVideo: Boolean = false,
)
