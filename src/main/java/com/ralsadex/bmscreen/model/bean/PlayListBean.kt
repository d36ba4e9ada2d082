/*
 * Holds one playlist entry with nullable fields. The two flags, isSelect and isPlaying, start
 * false, and because they are constructor parameters they count in equals, hashCode and copy.
 */
package com.ralsadex.bmscreen.model.bean

data class PlayListBean(
    val drm: String?,
    val duration: String?,
    val index: String?,
    val link: String?,
    val localLink: String?,
    val localPlay: Int?,
    val name: String?,
    val pictureUrl: String?,
    val set: String?,
    val states: String?,
    val vid: String?,
    var isSelect: Boolean = false,
    var isPlaying: Boolean = false
)
