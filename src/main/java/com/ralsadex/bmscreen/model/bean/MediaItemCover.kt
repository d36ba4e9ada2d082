/*
 * Gson maps the JSON keys index, type and url onto these properties.
 */
package com.ralsadex.bmscreen.model.bean

import com.google.gson.annotations.SerializedName

class MediaItemCover {
    @SerializedName("index")
    var index: Int? = null

    @SerializedName("type")
    var type: String? = null

    /**
     * Stays an empty string when the key is absent.
     */
    @SerializedName("url")
    var url: String = ""
}
