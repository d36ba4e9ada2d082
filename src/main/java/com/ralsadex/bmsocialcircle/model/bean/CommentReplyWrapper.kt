package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

/**
 * Passes every argument straight to WrapperBean; info defaults to null, so callers may omit it.
 */
class CommentReplyWrapper(
        list: List<CommentReplyListBean>,
        success: Boolean,
        cached: Boolean,
        info: ErrorInfo? = null
) : WrapperBean<List<CommentReplyListBean>>(list, success, cached, info) {
}
