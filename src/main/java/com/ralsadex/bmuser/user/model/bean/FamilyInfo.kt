/*
 * Family name and optional id, with a selection flag defaulting to false.
 */
package com.ralsadex.bmuser.user.model.bean

import androidx.annotation.Keep

@Keep
data class FamilyInfo(
    val familyId: String? = null,
    val familyName: String,
    val isSelected: Boolean = false
)
