/*
 * Resends a message's content with its id and send type. Taps made while voice input is active are
 * ignored.
 */
package com.galvavia.fragment

import com.galvavia.repository.bean.MessageBean

/**
 * 消息操作回调：语音输入中不处理，否则再次发送该消息
 */
internal class MessageActionHandler(private val fragment: GalvaViaFragment) : (MessageBean?, Int, Boolean) -> Unit {

    override fun invoke(msg: MessageBean?, sendType: Int, isRetry: Boolean) {
        if (fragment.isVoice_ing) return
        // A null msg sends null content with an empty id.
        fragment.sendMessage(msg?.messageContentBean, isRetry, msg?.messageId ?: "", sendType, true)
    }
}
