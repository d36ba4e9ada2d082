package com.ralsadex.bmiot.beans.groupcontrol

import androidx.annotation.Keep

/**
 * Request body for a central control's details in a family; it defaults operationType to
 * "DETAILS".
 */
@Keep
data class GroupControlDetailParam(
    val centralControlId: String,
    val familyId: String,
    val operationType: String = "DETAILS",
    val categoryList: List<String>? = null,
    val roomIds: List<String>? = null
)
