/*
 * Ties a post id to a like outcome, with its data or error.
 */
package com.ralsadex.bmdiscover.model.bean

import com.ralsadex.bmcomm.bean.ErrorInfo

data class PostLikeWrapperBean(
    val postId: String, val isSuccess: Boolean, val postLikeBean:PostLikeBean? = null,
    val errorInfo: ErrorInfo? = null
)
