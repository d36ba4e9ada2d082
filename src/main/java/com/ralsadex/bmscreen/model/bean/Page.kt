/*
 * Holds four integer paging values: current, pages, size and total.
 */
package com.ralsadex.bmscreen.model.bean

data class Page(
    var current: Int,
    var pages: Int,
    var size: Int,
    var total: Int
)
