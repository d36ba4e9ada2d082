/*
 * Holds a nullable list of ArticleListBane entries and Page data; only sectionName is mutable, and
 * it defaults to null.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep

@Keep
data class PhotovoltaicArticleBean(
        val list: List<ArticleListBane>?,
        var sectionName: String? = null,
        val page: Page?,
)
