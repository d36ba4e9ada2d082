/*
 * Holds three nullable lists, of RecommendBean, Page and Pro items, as one value.
 */
package com.ralsadex.bmservice2.model.bean

data class MainServiceBean(
    val activity: List<RecommendBean>?,
    val page: List<Page>?,
    val pro: List<Pro>?
)
