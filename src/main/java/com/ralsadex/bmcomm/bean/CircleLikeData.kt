/*
 * Gson-mapped like status and like count, both defaulting to 0.
 */
package com.ralsadex.bmcomm.bean

import com.google.gson.annotations.SerializedName

data class CircleLikeData(

    @SerializedName("likedStatus")
    var likedStatus: Int? = 0,

    @SerializedName("likedCount")
    var likedCount: Int? = 0,

    )
