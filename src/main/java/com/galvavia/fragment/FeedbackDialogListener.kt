/*
 * Submits the feedback for one message when the reason dialog closes, using the same view model
 * call on both paths but a different result callback for each.
 */
package com.galvavia.fragment

import com.galvavia.dialog.ChatUselessReasonDialog
import com.galvavia.repository.bean.MessageBean

/**
 * 无用反馈原因弹框回调 - 确认时带原因和描述提交，取消时不带原因提交
 */
class FeedbackDialogListener(
    private val fragment: AIAsstFragment,
    private val message: MessageBean,
    private val positive: Boolean
) : ChatUselessReasonDialog.ChatUselessReasonListener {

    override fun onConfirm(
        reason: String?,
        remark: String?,
        dialog: ChatUselessReasonDialog
    ) {
        // Reason and remark may be null, and unlike onCancel, the dialog instance goes to the
        // result callback.
        fragment.airBrainVM.answerFeedBackAirBrain(
            fragment.deviceId,
            message.messageId,
            positive,
            reason,
            remark,
            FeedbackSubmitCallback(fragment, message, positive, dialog)::onReasonSubmitResult
        )
    }

    override fun onCancel() {
        // Sends the same vote with null reason and remark, through a callback that gets no dialog.
        fragment.airBrainVM.answerFeedBackAirBrain(
            fragment.deviceId,
            message.messageId,
            positive,
            null,
            null,
            FeedbackCancelCallback(fragment, message, positive)::onStateUpdated
        )
    }
}
