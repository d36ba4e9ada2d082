/*
 * Pairs a status string with a count; both default when omitted.
 */
package com.ralsadex.bmiotcommon.bean

import androidx.annotation.Keep

@Keep
data class StatusInfo(
    var status: String = "",
    var count: Int = 0
)
