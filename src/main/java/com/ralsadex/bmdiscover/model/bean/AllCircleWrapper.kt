package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * Open for subclassing. All arguments pass unchanged to WrapperBean, and info defaults to null
 * when omitted.
 */
open class AllCircleWrapper(
    list: MutableList<AllCircleListBean>,
    hasMore: Boolean,
    isRefresh: Boolean,
    info: ErrorInfo? = null
) :
    WrapperBean<MutableList<AllCircleListBean>>(list, hasMore, isRefresh, info)
