/*
 * Gson-mapped page of results that carries fields for numbered paging (pageNum, pages, total) and
 * for cursor paging (nextCursor, hasNext). Every field has a default value.
 */
package com.ralsadex.bmnetwork.bean

import com.google.gson.annotations.SerializedName

data class PageResult<T>(
    @SerializedName("list")
    val list : MutableList<T>? = null,

    @SerializedName("total")
    val total : Int? = null,

    @SerializedName("pages")
    val pages : Int? = null,

    @SerializedName("pageNum")
    val pageNum : Int? = null,

    @SerializedName("pageSize")
    val pageSize : Int = 0,

    @SerializedName("nextCursor")
    val nextCursor : String? = null,

    @SerializedName("hasNext")
    val hasNext: Boolean = false,

) {
    override fun toString(): String {
        return "PageSize(list=$list, total=$total, pages=$pages, pageNum=$pageNum, pageSize=$pageSize, nextCursor=$nextCursor, hasNext=$hasNext)"
    }
}
