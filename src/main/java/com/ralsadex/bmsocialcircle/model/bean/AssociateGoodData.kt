/*
 * Pairs one page of associated goods with its paging information.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class AssociateGoodData(
    val list: List<AssociateGoodListBean>,
    val page: Page
)
