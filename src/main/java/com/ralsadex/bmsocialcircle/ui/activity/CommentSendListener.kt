/*
 * Sends reply text through circlePostViewModel, bound to the comment or reply id fixed at
 * construction.
 */
package com.ralsadex.bmsocialcircle.ui.activity

internal class CommentSendListener(private val activity: PostDetailActivity, private val id: String) :
    (String) -> Unit {
    override fun invoke(commentTextValue: String) {
        activity.circlePostViewModel.replyCommentOrReplyData(id, commentTextValue)
    }
}
