/*
 * Data record for one ad condition: a location id plus dimension, operator and value strings, all
 * defaulted.
 */
package com.ralsadex.libad.model

import androidx.annotation.Keep

@Keep
data class AdConditionBean(
    var id: Long = 0,
    var locationId: Long = 0,
    var dimension: String = "",
    var operator: String = "",
    var value: String = "",
    var createTime: String = "",
    var updateTime: String = ""
)
