/*
 * Result callback for withdrawing a dislike without a reason. The item gets the attempted status
 * and the result, and a failure shows a short toast.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.MessageBean
import com.ralsadex.libbaseui.toast.ToastPlus

/**
 * 取消点踩反馈回调
 */
internal class RetryFeedbackCallback(
    private val fragment: GalvaViaFragment,
    private val msg: MessageBean,
    private val tmpFeedbackStatus: Int
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        fragment.updateItemState(msg, tmpFeedbackStatus, success)
        if (!success) {
            ToastPlus.showShort("提交失败")
        }
    }
}
