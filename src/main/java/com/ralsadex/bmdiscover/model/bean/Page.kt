/*
 * Mutable paging counters: current, pages, size and total, all non-null Ints.
 */
package com.ralsadex.bmdiscover.model.bean

data class Page(
        var current: Int,
        var pages: Int,
        var size: Int,
        var total: Int)
