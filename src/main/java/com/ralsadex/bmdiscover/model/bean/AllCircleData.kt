/*
 * Holds a mutable list of circle entries alongside its Page value.
 */
package com.ralsadex.bmdiscover.model.bean

data class AllCircleData(
    var list: MutableList<AllCircleListBean>,
    val page: Page
)
