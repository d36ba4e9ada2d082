/*
 * Base holder for a loaded result with its refresh flag, no-more flag and optional error; every
 * field is mutable and defaults to null or false.
 */
package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

abstract class WrapperBean<T>(
    var beans: T? = null,
    // 是否是下拉刷新
    var isRefresh:Boolean = false,
    // 是否加载更多完成
    var isNoMore: Boolean = false,
    var errorInfo: ErrorInfo? = null
) {

}
