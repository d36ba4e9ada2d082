/*
 * Holds one page of scene records with its paging counts, filled by Gson; list stays null when the
 * response omits it.
 */
package com.ralsadex.bmscene.entitys

import com.google.gson.annotations.SerializedName

data class SceneDynamicResultBean(

    @SerializedName("totalCount")
    val totalCount: Int = 0,
    @SerializedName("pageSize")
    val pageSize: Int = 0,
    @SerializedName("totalPage")
    val totalPage: Int = 0,
    @SerializedName("currPage")
    val currPage: Int = 0,
    @SerializedName("list")
    var list: List<SceneDynamicItemBean>? = null
) {
}
