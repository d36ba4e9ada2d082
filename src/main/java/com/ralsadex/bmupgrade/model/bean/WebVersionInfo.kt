/*
 * Pairs a URL with a minimum version and description, all nullable.
 */
package com.ralsadex.bmupgrade.model.bean

import androidx.annotation.Keep

@Keep
data class WebVersionInfo(
    val url: String? = null,
    val minVersion: String? = null,
    val desc: String? = null
)
