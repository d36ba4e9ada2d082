/*
 * Holds a nullable payload of type T together with isRefresh and isNoMore flags and an optional
 * ErrorInfo.
 */
package com.ralsadex.bmscreen.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

abstract class WrapperBean<T>(
    var beans: T?,
    var isRefresh: Boolean,
    var isNoMore: Boolean,
    var errorInfo: ErrorInfo? = null
) {
    constructor() : this(null, false, false)
}
