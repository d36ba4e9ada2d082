/*
 * Holds paging counters as mutable fields: current, pages, size and total.
 */
package com.ralsadex.bmsocialcircle.model.bean

data class Page(
    var current: Int,
    var pages: Int,
    var size: Int,
    var total: Int
)
