/*
 * Handles the result of submitting a reason from the useless-reason dialog: the fragment's item
 * state gets the outcome, and a toast reports it.
 */
package com.galvavia.fragment

import com.galvavia.dialog.ChatUselessReasonDialog
import com.galvavia.repository.bean.MessageBean
import com.ralsadex.libbaseui.toast.ToastPlus

/**
 * 反馈提交回调处理器
 */
class FeedbackSubmitCallback(
    private val fragment: AIAsstFragment,
    private val msg: MessageBean,
    private val isUseful: Boolean,
    private val dialog: ChatUselessReasonDialog
) {

    fun onReasonSubmitResult(success: Boolean) {
        fragment.updateItemState(msg, isUseful, success)
        if (success) {
            ToastPlus.showShort("提交成功")
            // The dialog closes only on success, so it stays open for a retry after a failure.
            // State-loss dismissal avoids an exception if state is already saved.
            dialog.dismissAllowingStateLoss()
        } else {
            ToastPlus.showShort("提交失败")
        }
    }

}
