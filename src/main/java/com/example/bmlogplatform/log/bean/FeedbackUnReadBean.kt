/*
 * Holds a nullable Int that Gson maps to and from the JSON key hasUnread.
 */
package com.example.bmlogplatform.log.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class FeedbackUnReadBean (
    @SerializedName(value = "hasUnread")
    var hasUnread:Int? = null
)
