/*
 * Forwards a nullable topic list, refresh and end flags and an optional error unchanged to
 * WrapperBean.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

open class CircleTopicWrapper(
    data: List<CircleTopicListBean>?,
    isRefresh: Boolean,
    isEnd: Boolean,
    errorInfo: ErrorInfo? = null
) : WrapperBean<List<CircleTopicListBean>>(data, isRefresh, isEnd, errorInfo)
