/*
 * Holds one result: nullable text and status, a success flag, two ids, and a Long time.
 */
package com.ralsadex.bmspeakeasy.bean

import androidx.annotation.Keep

@Keep
data class SecondASRInfo(
    var query_id: String,
    var text: String?,
    var success: Boolean,
    var status: String?,
    var thirdId: String,
    var time: Long,
)
