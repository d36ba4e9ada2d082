/*
 * Carries one article's summary fields, all nullable, with browses as a Long count. @Keep keeps
 * the names through shrinking.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

@Keep
data class ArticleBean(
    val id: String?,
    val title: String?,
    val image: String?,
    val author: String?,
    val browses: Long?,
    val createTime: String?,
    val sectionId: String?,
    val sectionName: String?
)
