package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * errorInfo defaults to null, so failed loads must pass it explicitly.
 */
class CircleMessageWrapper(
    data: List<CircleMessageListBean>,
    isSuccess: Boolean,
    hasMore: Boolean,
    errorInfo: ErrorInfo? = null
) : WrapperBean<List<CircleMessageListBean>>(data, isSuccess, hasMore, errorInfo)
