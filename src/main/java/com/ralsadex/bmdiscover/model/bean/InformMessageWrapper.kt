package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * Passes list, refresh and paging flags straight to WrapperBean; info defaults null.
 */
class InformMessageWrapper(list: List<InformMessageListBean>, isRefresh: Boolean, hasMore: Boolean, info: ErrorInfo? = null) :
    WrapperBean<List<InformMessageListBean>>(list, isRefresh, hasMore, info)
