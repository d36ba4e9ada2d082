/*
 * Groups three nullable version lists; webVersion and youzanVersion both hold WebVersionInfo
 * entries.
 */
package com.ralsadex.bmupgrade.model.bean

import androidx.annotation.Keep

@Keep
data class PageVersionData(
    val pageVersion: List<PageVersionInfo>? = null,
    val webVersion: List<WebVersionInfo>? = null,
    val youzanVersion: List<WebVersionInfo>? = null,
)
