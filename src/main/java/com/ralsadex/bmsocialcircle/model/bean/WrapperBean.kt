package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * 列表数据包装：数据、是否下拉刷新、是否没有更多、错误信息
 */
abstract class WrapperBean<T>(
    var beans: T? = null,
    // 是否是下拉刷新
    var isRefresh: Boolean = false,
    // 是否加载更多完成
    var isNoMore: Boolean = false,
    var errorInfo: ErrorInfo? = null
)
