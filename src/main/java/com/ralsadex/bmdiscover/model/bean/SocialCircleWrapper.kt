package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * Hands the list and flags straight to WrapperBean; errorInfo defaults to null.
 */
class SocialCircleWrapper(
    list: List<SocialCircleListBean>,
    isRefresh: Boolean,
    isNoMore: Boolean,
    errorInfo: ErrorInfo? = null
) : WrapperBean<List<SocialCircleListBean>>(list,isRefresh,isNoMore,errorInfo) {
}
