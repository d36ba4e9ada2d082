package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * Passes all four arguments unchanged to WrapperBean; info defaults to null.
 */
open class CircleTopicWrapper(
    data: List<CircleTopicListBean>,
    isSuccess: Boolean,
    hasMore: Boolean,
    info: ErrorInfo? = null
) : WrapperBean<List<CircleTopicListBean>>(data, isSuccess, hasMore, info)
