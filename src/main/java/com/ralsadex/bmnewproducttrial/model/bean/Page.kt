/*
 * Holds mutable paging values: the current page, the page count, the page size and the total.
 */
package com.ralsadex.bmnewproducttrial.model.bean

data class Page(var current: Int, var pages: Int, var size: Int, var total: Int)
