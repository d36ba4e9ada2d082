/*
 * Carries paging figures; isNoMore is true when current equals pages, also when both are null.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep

@Keep
class Page(private val current: Int?, private val pages: Int?, val size: Int?, val total: Int?) {

    /**
     * 当前页是否为最后一页
     */
    fun isNoMore(): Boolean {
        return current == pages
    }

}
