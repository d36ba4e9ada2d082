package com.ralsadex.bmscreen.model.bean

/**
 * Holds one person entry; every field is nullable, and sourceId is Int.
 */
data class DetailFamous(
    val name: String?,
    val paramFamous: String?,
    val pictureUrl: String?,
    val sourceId: Int?,
    val thirdId: String?
)
