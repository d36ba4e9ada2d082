/*
 * Playback launch details, all nullable strings that default to empty, except resolveType, an Int
 * that defaults to -1.
 */
package com.ralsadex.bmscreen.model.bean

data class PlayInfo(
    val action: String? = "",
    val apkurl: String? = "",
    val classname: String? = "",
    val defaultplayer: String? = "",
    val packgename: String? = "",
    val parm: String? = "",
    val playername: String? = "",
    val resolveType: Int? = -1,
    val runtype: String? = "",
    val sourceId: String? = "",
    val sourcename: String? = ""
)
