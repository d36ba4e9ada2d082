/*
 * Groups the conditions returned for one location id into a single record.
 */
package com.ralsadex.libad.model

import androidx.annotation.Keep

@Keep
data class AdConditionWrapper(
    var locationId: Long = 0,
    var showConditions: List<AdConditionBean> = listOf()
)
