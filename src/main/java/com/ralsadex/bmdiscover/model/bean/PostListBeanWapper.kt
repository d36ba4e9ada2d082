/*
 * Passes a post list, two flags and an optional error straight to WrapperBean.
 */
package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

open class PostListBeanWapper : WrapperBean<List<PostListDataBean>> {
    /**
     * Leaves every value at WrapperBean's defaults.
     */
    constructor() : super()
    constructor(
        list: MutableList<PostListDataBean>?,
        hasMore: Boolean,
        isFromCache: Boolean,
        info: ErrorInfo? = null
    ) : super(list, hasMore, isFromCache, info)

}
