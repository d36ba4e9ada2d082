/*
 * Pairs one page of circle entries with its paging information.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class AllCircleData(
    var list: List<AllCircleListBean>,
    val page: Page
)
