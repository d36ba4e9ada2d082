/*
 * Listener for the dislike reason dialog. Both outcomes submit the pending status: with the picked
 * reason on confirm, and without one on cancel.
 */
package com.galvavia.fragment

import com.galvavia.dialog.ChatUselessReasonDialog
import com.galvavia.dialog.ChatUselessReasonDialog.ChatUselessReasonListener
import com.galvavia.repository.bean.MessageBean

/**
 * ChatUselessReasonListener 实现：确认时带原因提交点踩，取消时不带原因提交
 */
internal class UselessReasonListener(
    private val fragment: GalvaViaFragment,
    private val msg: MessageBean,
    private val tmpFeedbackStatus: Int
) : ChatUselessReasonListener {

    /**
     * Code and text may be null. The dialog is passed on so it closes only once the submission
     * succeeds.
     */
    override fun onConfirm(reasonCode: String?, reasonText: String?, dialog: ChatUselessReasonDialog) {
        fragment.mVM.answerFeedBack(
            msg.messageId,
            tmpFeedbackStatus,
            reasonCode,
            reasonText,
            UselessReasonSubmitCallback(fragment, msg, tmpFeedbackStatus, dialog)
        )
    }

    /**
     * Cancelling still records the dislike, only without a reason.
     */
    override fun onCancel() {
        fragment.mVM.answerFeedBack(
            msg.messageId,
            tmpFeedbackStatus,
            null,
            null,
            CancelFeedbackCallback(fragment, msg, tmpFeedbackStatus)
        )
    }
}
