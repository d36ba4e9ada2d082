/*
 * Reports a feedback submission result for one message back to the fragment. The item state is
 * refreshed either way, and a toast appears only on failure.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.MessageBean
import com.ralsadex.libbaseui.toast.ToastPlus

/**
 * 反馈发送回调处理器
 */
class FeedbackSendCallback(
    private val fragment: AIAsstFragment,
    private val msg: MessageBean,
    private val isUseful: Boolean
) {

    fun onSubmitResult(success: Boolean) {
        fragment.updateItemState(msg, isUseful, success)
        if (!success) ToastPlus.showShort("提交失败")
    }
}
