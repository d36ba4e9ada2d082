/*
 * Specializes WrapperBean for a nullable list of circle choices, forwarding the list, cache flag,
 * more-pages flag and optional error unchanged.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

open class ChooseCircleWrapper(
    list: List<ChooseCircleListBean>?,
    isFromCache: Boolean,
    hasMore: Boolean,
    info: ErrorInfo? = null
) : WrapperBean<List<ChooseCircleListBean>>(list, isFromCache, hasMore, info)
