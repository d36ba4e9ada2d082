/*
 * Abstract holder that pairs a payload of type T with refresh and no-more paging flags and an
 * optional error. Fields can be passed through the full constructor or set after the no-arg one.
 */
package com.ralsadex.bmservice2.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

abstract class WrapperBean<T> {
    var beans: T? = null
    var isRefresh: Boolean = false
    var isNoMore: Boolean = false
    var errorInfo: ErrorInfo? = null

    constructor()

    constructor(
        beans: T?,
        isRefresh: Boolean,
        isNoMore: Boolean,
        errorInfo: ErrorInfo? = null
    ) {
        this.beans = beans
        this.isRefresh = isRefresh
        this.isNoMore = isNoMore
        this.errorInfo = errorInfo
    }
}
