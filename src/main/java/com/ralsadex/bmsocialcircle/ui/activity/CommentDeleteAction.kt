/*
 * Turns a comment id from the comments adapter into a delete request through
 * discoverPostViewModel, paired with the adapter's own postId.
 */
package com.ralsadex.bmsocialcircle.ui.activity

import com.ralsadex.bmsocialcircle.ui.adapter.PostDetailCommentsAdapter

internal class CommentDeleteAction(
    private val activity: PostDetailActivity,
    private val adapter: PostDetailCommentsAdapter
) : (String) -> Unit {
    override fun invoke(commentId: String) {
        activity.discoverPostViewModel.deletePostCommentData(commentId.toLong(), adapter.postId)
    }
}
