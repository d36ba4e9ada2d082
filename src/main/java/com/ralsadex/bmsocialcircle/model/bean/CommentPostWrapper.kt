/*
 * Passes a comment list, refresh and end flags, and an optional error straight to WrapperBean.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

class CommentPostWrapper(
    list: List<CommentPostListBean>?,
    isRefresh: Boolean,
    isEnd: Boolean,
    errorInfo: ErrorInfo? = null,
) : WrapperBean<List<CommentPostListBean>>(list, isRefresh, isEnd, errorInfo)
