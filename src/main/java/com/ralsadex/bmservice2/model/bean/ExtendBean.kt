/*
 * Carries an article's title, content forms and config list; @Keep stops code shrinking from
 * stripping it.
 */
package com.ralsadex.bmservice2.model.bean

import androidx.annotation.Keep

@Keep
data class ExtendBean(
    val title: String?,
    val articleId: String?,
    val contentAbbrev: String?,
    val contentJson: String?,
    val contentHtml: String?,
    val configList: List<ConfigBean>?
)
