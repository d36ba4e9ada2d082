/*
 * Wraps a report's date, state and health scene list; only a valid date makes it clickable.
 */
package com.ralsadex.bmscene.entitys

import com.ralsadex.libbaseui.utils.StringCheckUtils

data class ReportInfo(
    val date: String?,
    val reportState: String?,
    val healthSceneInfo: List<HealthSceneInfo>?
) {
    fun canClick(): Boolean {
        return StringCheckUtils.isValidString(date ?: "")
    }
}
