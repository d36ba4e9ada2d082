/*
 * Keeps one message and its useful flag so that a later state-update result can be passed to the
 * fragment's item refresh.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.MessageBean

/**
 * 反馈状态更新回调处理器
 */
class FeedbackCancelCallback(
    private val fragment: AIAsstFragment,
    private val msg: MessageBean,
    private val isUseful: Boolean
) {

    fun onStateUpdated(success: Boolean) {
        fragment.updateItemState(msg, isUseful, success)
    }
}
