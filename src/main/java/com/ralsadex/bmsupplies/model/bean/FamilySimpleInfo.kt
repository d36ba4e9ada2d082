/*
 * Holds an id, name, type and status, plus a mutable isSelected flag that counts in equals and
 * hashCode.
 */
package com.ralsadex.bmsupplies.model.bean

import androidx.annotation.Keep

@Keep
data class FamilySimpleInfo(
    val id: String,
    val name: String?,
    val type: String?,
    val status: Int,
    var isSelected: Boolean = false
)
