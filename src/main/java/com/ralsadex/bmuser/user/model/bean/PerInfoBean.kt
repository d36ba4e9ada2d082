/*
 * Holds a user's profile counts and introduction; in Kotlin the fans, follow and like counts
 * default to 0 when omitted.
 */
package com.ralsadex.bmuser.user.model.bean

import com.google.gson.annotations.SerializedName

data class PerInfoBean(
    @SerializedName("userId") val userId: String,
    @SerializedName("fansNumber") val fansNumber: Int = 0,
    @SerializedName("followNumber") val followNumber: Int = 0,
    @SerializedName("likeNumber") val likeNumber: Int = 0,
    val userIntroduction: String?
)
