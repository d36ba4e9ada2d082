/*
 * Routes a vote on a chat message: a positive vote is submitted at once, while a negative one
 * first opens a reason dialog.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.MessageBean

/**
 * 发送反馈动作 - 处理用户点击有用/无用反馈
 */
internal class FeedbackAction(
    private val fragment: AIAsstFragment
) : Function2<MessageBean, Boolean, Unit> {

    override operator fun invoke(message: MessageBean, positive: Boolean) {
        if (positive) {
            // 原因和描述使用默认值
            fragment.airBrainVM.answerFeedBackAirBrain(
                fragment.deviceId,
                message.messageId,
                positive,
                loadCallback = FeedbackSendCallback(fragment, message, positive)::onSubmitResult
            )
        } else {
            // Nothing is sent here; FeedbackDialogListener submits once the dialog is confirmed or
            // cancelled.
            fragment.showUnusefulDialog(
                FeedbackDialogListener(fragment, message, positive)
            )
        }
    }
}
