/*
 * Holds one reported switch state with its report time; @Keep keeps it from being stripped or
 * renamed.
 */
package com.ralsadex.bmscene.entitys

import androidx.annotation.Keep

@Keep
data class SwitchRecord(
    val reportTime: String?,
    val switchState: String?
)
