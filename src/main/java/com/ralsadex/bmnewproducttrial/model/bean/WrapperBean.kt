/*
 * Abstract holder that pairs a loaded payload of type T with refresh and no-more-data flags and an
 * optional error. Either leave the fields at their defaults and set them later, or fill all four
 * through the second constructor.
 */
package com.ralsadex.bmnewproducttrial.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

abstract class WrapperBean<T> {
    var beans: T? = null
    /**是否为刷新*/
    var isRefresh: Boolean = false
    /**是否没有更多的数据*/
    var isNoMore: Boolean = false
    /**有错误的话错误对象*/
    var errorInfo: ErrorInfo? = null

    constructor()

    constructor(beans: T?, isRefresh: Boolean, isNoMore: Boolean, errorInfo: ErrorInfo? = null) {
        this.beans = beans
        this.isRefresh = isRefresh
        this.isNoMore = isNoMore
        this.errorInfo = errorInfo
    }
}
