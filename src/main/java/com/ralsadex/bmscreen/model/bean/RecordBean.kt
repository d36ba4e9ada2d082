/*
 * Describes a record item read through Gson, with each field mapped to its JSON key. Four
 * properties are open, so a subclass such as RecordDefaultBean can override them.
 */
package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

open class RecordBean(
    @SerializedName("contentId")
    open val contentId: String,
    @SerializedName("coverUrl")
    val coverUrl: String,
    @SerializedName("contentName")
    open val contentName: String,
    @SerializedName("content")
    open val content: String,
    @SerializedName("playUrl")
    val playUrl: String,
    @SerializedName("sourceId")
    val sourceId: String,
    @SerializedName("vid")
    val vid: String,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("nowTime")
    val nowTime: String,
    @SerializedName("acrossCoverUrl")
    val acrossCoverUrl: String,
    open val virCoverUrl: Int,
)
