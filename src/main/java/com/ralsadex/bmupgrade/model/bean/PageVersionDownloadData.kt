/*
 * Carries a version, a nullable config URL and a switch flag, each with a default.
 */
package com.ralsadex.bmupgrade.model.bean

import androidx.annotation.Keep

@Keep
data class PageVersionDownloadData(
    val version: Int = 0,
    val configUrl: String? = "",
    val upgradeSwitch: Boolean = false
)
