/*
 * Function object taking a message, an index and a flag. It resends the message's content through
 * the fragment unless voice input or influence status is active.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.MessageBean

/**
 * 发送消息处理器
 */
class ForwardMessageHandler(private val fragment: AIAsstFragment) : (MessageBean?, Int, Boolean) -> Unit {

    override fun invoke(msg: MessageBean?, index: Int, flag: Boolean) {
        // A null message returns early, so nothing is sent.
        forwardMessage(msg ?: return, index, flag)
    }

    fun forwardMessage(msg: MessageBean, index: Int, flag: Boolean) {
        if (!fragment.isVoice_ing && !fragment.influenceStatus) {
            fragment.sendMessage(msg.messageContentBean, flag, msg.messageId)
        }
    }
}
