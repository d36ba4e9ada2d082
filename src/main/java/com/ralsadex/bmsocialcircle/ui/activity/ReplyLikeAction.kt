/*
 * Forwards a reply-like tap to discoverReplyViewModel, converting the reply id to a Long first.
 */
package com.ralsadex.bmsocialcircle.ui.activity

internal class ReplyLikeAction(private val activity: PostDetailActivity) : (String) -> Unit {
    override fun invoke(replyId: String) {
        activity.discoverReplyViewModel.discoverReplyLikeData(replyId.toLong(), 2)
    }
}
