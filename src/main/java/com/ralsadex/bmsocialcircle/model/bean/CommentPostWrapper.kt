package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * list may be null. info defaults to null when no error is passed.
 */
class CommentPostWrapper(
    list: List<CommentPostListBean>?,
    isSuccess: Boolean,
    hasMore: Boolean,
    info: ErrorInfo? = null,
) : WrapperBean<List<CommentPostListBean>>(list, isSuccess, hasMore, info)
