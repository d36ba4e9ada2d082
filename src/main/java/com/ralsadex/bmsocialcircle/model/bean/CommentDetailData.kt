/*
 * Wraps a single comment as the nullable data payload of an ApiResponse.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.ralsadex.bmnetwork.bean.ApiResponse

data class CommentDetailData(
    val data : CommentPostListBean?
) : ApiResponse()
