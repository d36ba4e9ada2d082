/*
 * Like state of a post, read by Gson from the likedStatus and likedCount fields.
 */
package com.ralsadex.bmdiscover.model.bean

import com.google.gson.annotations.SerializedName

data class PostLikeBean(
    @SerializedName("likedStatus")
    var likedStatus :Int,
    @SerializedName("likedCount")
    var likedCount:String
)
