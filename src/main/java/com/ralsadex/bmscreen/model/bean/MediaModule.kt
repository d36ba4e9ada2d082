/*
 * Gson-mapped content module that holds identifiers, title, type, style and renewal settings, plus
 * its list of MediaItemInfo entries.
 */
package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

class MediaModule {
    /**
     * The three id fields default to empty strings when their keys are absent.
     */
    @SerializedName("topicId")
    var topicId = ""
    @SerializedName("channelId")
    var channelId = ""
    @SerializedName("renewalTemplateId")
    var renewalTemplateId = ""
    @SerializedName("title")
    var title: String? = null
    @SerializedName("url")
    var url: String? = null
    @SerializedName("rt")
    var rt: String? = null
    @SerializedName("bottom")
    var bottom: String? = null
    @SerializedName("type")
    var type = 0

    @SerializedName("style")
    var style = 0

    /**
     * Zero when the key is absent.
     */
    @SerializedName("renewalCount")
    var renewalCount = 0

    @SerializedName("functionId")
    var functionId: String? = null

    @SerializedName("param")
    var param: String? = null

    // Not part of the JSON payload
    var renewalClickPosition = 0
    /**
     * Null when the payload carries no list, and each entry is parsed as a MediaItemInfo.
     */
    @SerializedName("list")
    var list: List<MediaItemInfo>? = null
}
