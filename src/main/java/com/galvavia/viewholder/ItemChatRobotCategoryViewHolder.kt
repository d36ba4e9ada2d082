/*
 * Shows a category query reply as a robot answer by setting the answer text from
 * ChatMessageHelper.stripSourceAliases.
 */
package com.galvavia.viewholder

import com.galvavia.databinding.ItemChatTypeRobotCategoryBinding
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.MessageBean
import com.galvavia.utils.ChatMessageHelper
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder

/**
 * @description: 分类查询消息作为机器人问答
 */
class ItemChatRobotCategoryViewHolder(val mBinding: ItemChatTypeRobotCategoryBinding) :
    BaseVBViewHolder<MessageBean, ItemChatTypeRobotCategoryBinding>(mBinding) {

    override fun bindUI(m: MessageBean, position: Int) {
        // The safe cast yields null for any other content type, and that null goes to the helper
        // unchanged.
        val messageContentBean = m.messageContentBean as? AnswerResponseData
        mBinding.tvAnswer.text = ChatMessageHelper.stripSourceAliases(messageContentBean)
    }
}
