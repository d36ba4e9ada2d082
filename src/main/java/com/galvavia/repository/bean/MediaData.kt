/*
 * Plain holder of a media type, content and info strings, defaulting empty.
 */
package com.galvavia.repository.bean

import androidx.annotation.Keep

@Keep
data class MediaData(
    var type: String = "",
    var content: String = "",
    var mediaInfo: ArrayList<String> = arrayListOf()
)
