/*
 * Pairs a nullable list of recommendations with nullable paging data.
 */
package com.ralsadex.bmservice2.model.bean

data class RecommendListBean(
    var list: List<RecommendBean>?,
    var page: Page?)
