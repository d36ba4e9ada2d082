/*
 * Holds one playback source of an item; only link can be changed after construction.
 */
package com.ralsadex.bmscreen.model.bean

/**
 * Every default is an empty string, except localPlay, which defaults to -1.
 */
data class DetailSource(

    val appLink: String? = "",

    val coverId: String? = "",

    val icon: String? = "",

    var link: String? = "",

    val localPlay: Int? = - 1,

    val name: String? = "",

    val packageName: String? = "",

    val sourceId: String? = "",
)
