/*
 * Immutable holder for one title's detail record: descriptive text fields plus nested lists of
 * albums, people, recommendations and sources. Every property is nullable, so any value may be
 * null; score, year, duration and setCount are strings and need parsing before numeric use.
 */
package com.ralsadex.bmscreen.model.bean

data class DetailDataBean(
    val albums: List<DetailAlbum>?,
    val cate: String?,
    val channelId: String?,
    val columnId: String?,
    val crawler: Boolean?,
    val desc: String?,
    val director: String?,
    val duration: String?,
    val famous: List<DetailFamous>?,
    val horizontalPicUrl: String?,
    val language: String?,
    val lastUpdateSet: String?,
    val params: String?,
    val payStatus: String?,
    val pictureUrl: String?,
    val publishTime: String?,
    val quality: String?,
    val recommend: List<DetailRecommend>?,
    val region: String?,
    val score: String?,
    val setCount: String?,
    val source: List<DetailSource>?,
    val starring: String?,
    val title: String?,
    val year: String?
)
