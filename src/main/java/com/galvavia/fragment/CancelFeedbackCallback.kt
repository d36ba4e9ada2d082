/*
 * Passes the result of the reason-less dislike, sent after the reason dialog is cancelled, to
 * updateItemState with the attempted status.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.MessageBean

/**
 * 原因弹窗取消时的反馈回调
 */
internal class CancelFeedbackCallback(
    private val fragment: GalvaViaFragment,
    private val msg: MessageBean,
    private val tmpFeedbackStatus: Int
) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        fragment.updateItemState(msg, tmpFeedbackStatus, success)
    }
}
