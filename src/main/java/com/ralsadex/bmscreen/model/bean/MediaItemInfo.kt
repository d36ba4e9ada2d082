/*
 * Gson-mapped media item whose cover, title, subtitle, score and poster properties fulfil
 * IMediaData, while the remaining fields carry source, channel, playback and catalog details.
 * Poster URLs arrive under the keys postUrl and pictureUrl, and titleCover has no annotation, so
 * Gson reads it under its own name.
 */
package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

class MediaItemInfo : IMediaData {
    /**
     * Null when the JSON holds no cover array.
     */
    @SerializedName("cover")
    override var cover: List<MediaItemCover>? = null

    //标题封面
    override var titleCover: String? = null

    //标题
    @SerializedName("title")
    override var title: String? = null

    //子标题
    @SerializedName("sTitle")
    override var subTitle: String? = null

    //评分
    @SerializedName("score")
    override var score: String? = null

    //垂直海报
    @SerializedName("postUrl")
    override var verticalPoster: String? = null

    //水平海报
    @SerializedName("pictureUrl")
    override var horizontalPoster: String? = null
    /**
     * Numeric fields default to 0 when their keys are absent.
     */
    @SerializedName("type")
    var type = 0
    @SerializedName("url")
    var url: String? = null
    /**
     * source and isPay stay empty strings rather than null when their keys are missing, and isPay
     * is kept as text, not parsed to a Boolean.
     */
    @SerializedName("source")
    var source: String = ""
    @SerializedName("sourceId")
    var sourceId: String? = null
    @SerializedName("focusTitle")
    var focusTitle: String? = null

    @SerializedName("ispay")
    var isPay: String = ""

    @SerializedName("style")
    var style = 0
    @SerializedName("channelId")
    var channelId: String? = null
    @SerializedName("vid")
    var vid: String? = null
    @SerializedName("link")
    var link: String? = null
    @SerializedName("year")
    var year: String? = null
    @SerializedName("cate")
    var cate: String? = null
    @SerializedName("channel")
    var channel: String? = null
    @SerializedName("packageName")
    var packageName: String? = null
    @SerializedName("setCount")
    var setCount: String? = null
    @SerializedName("region")
    var region: String? = null
    @SerializedName("publishTime")
    var publishTime: String? = null
    @SerializedName("lastUpdateSet")
    var lastUpdateSet: String? = null
    @SerializedName("playType")
    var playType: String? = null
}
