/*
 * Passes a nullable reply list, refresh and end flags, and an optional ErrorInfo unchanged to
 * WrapperBean.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

class CommentReplyWrapper(
        list: List<CommentReplyListBean>?,
        isRefresh: Boolean,
        isEnd: Boolean,
        errorInfo: ErrorInfo? = null
) : WrapperBean<List<CommentReplyListBean>>(list, isRefresh, isEnd, errorInfo) {
}
