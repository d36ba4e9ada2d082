/*
 * Maps one short-video JSON object onto mutable fields through Gson, and exposes its type and
 * style as IShortVideoItem's itemType and itemStyle. The class has a no-argument constructor, so
 * any key missing from the JSON leaves its field at the initial value.
 */
package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

class ShortVideoInfo : IShortVideoItem {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("vid")
    var vid: String? = null

    @SerializedName("sourceId")
    var sourceId: String? = null

    /**
     * The JSON key type fills this interface property, which stays 0 when the key is absent.
     */
    @SerializedName("type")
    override var itemType: Int = 0

    @SerializedName("style")
    override var itemStyle: Int = 0

    @SerializedName("source")
    var source: String? = null

    @SerializedName("ffalconVideo")
    var ffalconVideo: Boolean = false

    @SerializedName("title")
    var title: String? = null

    @SerializedName("sTitle")
    var sTitle: String? = null

    @SerializedName("pictureUrl")
    var pictureUrl: String? = null

    @SerializedName("url")
    var url: String? = null

    /**
     * 评分
     */
    @SerializedName("rate")
    var rate: Int = 0

    /**
     * 是否竖屏
     */
    @SerializedName("isPortrait")
    var isPortrait: Boolean = false

    /**
     * 视频时长
     */
    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("upCount")
    var upCount: Int = 0
}
