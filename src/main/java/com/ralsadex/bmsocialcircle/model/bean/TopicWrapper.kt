/*
 * Fixes the wrapper's payload type to a topic list; the error info defaults to null.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

open class TopicWrapper(
    data: List<TopicListBean>?,
    isRefresh: Boolean,
    isNoMore: Boolean,
    info: ErrorInfo? = null
) : WrapperBean<List<TopicListBean>>(data, isRefresh, isNoMore, info)
