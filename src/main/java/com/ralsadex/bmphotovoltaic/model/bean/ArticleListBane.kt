/*
 * Holds one article list entry as parsed data: text, cover, images, author, section, video and
 * advert fields, all nullable so absent keys stay null; @Keep stops shrinking from renaming them.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep

@Keep
data class ArticleListBane(
    val advertImgUrl: String?,
    val advertLinkType: Int?,
    val advertUrl: String?,
    val advertisement: Int?,
    val articleAbstract: String?,
    val articleCategory: Int?,
    val articleCover: String?,
    val author: String?,
    val authorIcon: String?,
    val createTime: Long?,
    val departmentName: String?,
    val id: Int?,
    val imgList: List<String>?,
    val isAd: Boolean?,
    val locationFrameId: Int?,
    val resourceId: String?,
    val sectionId: Int?,
    val sectionName: String?,
    val state: Int?,
    val title: String?,
    val video: String?,
    val showVideoIcon: Int?,
)
