/*
 * Result callback for a like or un-like request. The item gets the attempted status and the
 * result, and a failure shows a short toast.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.MessageBean
import com.ralsadex.libbaseui.toast.ToastPlus

/**
 * 点赞反馈回调
 */
internal class LikeFeedbackCallback(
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
