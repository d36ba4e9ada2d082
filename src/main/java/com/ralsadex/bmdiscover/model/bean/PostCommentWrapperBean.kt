package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

class PostCommentWrapperBean(
    list: List<PostCommentBean.ListDTO>?, hasMore: Boolean,
    isFromCache: Boolean, info: ErrorInfo? = null,
    var totalSize: Int = 0
) : WrapperBean<List<PostCommentBean.ListDTO>>(list, hasMore, isFromCache, info) {

    /**
     * 显示评论个数，超过999显示999
     */
    fun getTvComments(): String {
        // Counts above 999 are capped, so 1500 shows 评论（999）. Zero or a negative count shows plain
        // 评论.
        return if (totalSize > 0) {
            if (totalSize > 999) {
                "评论（999）"
            } else {
                "评论（${totalSize}）"
            }
        } else {
            "评论"
        }
    }

    /**
     * A negative totalSize also counts as having no comments.
     */
    fun hasComments(): Boolean {
        return totalSize > 0;
    }
}
