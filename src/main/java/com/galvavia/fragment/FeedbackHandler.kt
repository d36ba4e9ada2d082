/*
 * Turns a like or dislike tap into a feedback request. It computes the new status, submits likes
 * at once, and opens the reason dialog first for a new dislike.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.MessageBean

/**
 * 消息点赞、点踩反馈处理
 * 再次点击已选中的状态时，反馈状态置为 0（取消）
 */
internal class FeedbackHandler(private val fragment: GalvaViaFragment) : (MessageBean, Boolean) -> Unit {

    override fun invoke(msg: MessageBean, isLike: Boolean) {
        // Status 1 is like, 2 is dislike, and 0 clears it. Tapping the current state clears it:
        // like on status 1 gives 0, and dislike on status 0 or 1 gives 2.
        var tmpFeedbackStatus = 0
        if (isLike && msg.feedbackStatus != 1) {
            tmpFeedbackStatus = 1
        } else if (!isLike && msg.feedbackStatus != 2) {
            tmpFeedbackStatus = 2
        }

        if (isLike) {
            fragment.mVM.answerFeedBack(
                msg.messageId,
                tmpFeedbackStatus,
                null,
                null,
                LikeFeedbackCallback(fragment, msg, tmpFeedbackStatus)
            )
        } else {
            // Only withdrawing a dislike (old 2, new 0) skips the dialog.
            if (msg.feedbackStatus != 2) {
                fragment.showUnusefulDialog(UselessReasonListener(fragment, msg, tmpFeedbackStatus))
            } else {
                fragment.mVM.answerFeedBack(
                    msg.messageId,
                    tmpFeedbackStatus,
                    null,
                    null,
                    RetryFeedbackCallback(fragment, msg, tmpFeedbackStatus)
                )
            }
        }
    }
}
