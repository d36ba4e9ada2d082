/*
 * Immutable point-range entry that pairs an id with its range text, kept from shrinking by @Keep.
 */
package com.ralsadex.bmpointcenter.model.bean

import androidx.annotation.Keep

@Keep
data class PointConfigBean(
    val id: String,
    val pointRange: String
)
