/*
 * Result callback for a dislike sent with a reason. The item is updated either way, and a toast
 * reports success or failure.
 */
package com.galvavia.fragment

import com.galvavia.dialog.ChatUselessReasonDialog
import com.galvavia.repository.bean.MessageBean
import com.ralsadex.libbaseui.toast.ToastPlus

/**
 * 提交原因回调
 */
internal class UselessReasonSubmitCallback(
    private val fragment: GalvaViaFragment,
    private val msg: MessageBean,
    private val tmpFeedbackStatus: Int,
    private val dialog: ChatUselessReasonDialog
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        fragment.updateItemState(msg, tmpFeedbackStatus, success)
        if (success) {
            ToastPlus.showShort("提交成功")
            // This call also works after the host's state is saved. On failure the dialog stays
            // open.
            dialog.dismissAllowingStateLoss()
        } else {
            ToastPlus.showShort("提交失败")
        }
    }
}
