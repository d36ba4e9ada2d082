/*
 * Holds the no-more row of the chat list; binding reads nothing from the message, so the layout
 * shows as inflated.
 */
package com.galvavia.viewholder

import com.galvavia.databinding.ItemChatTypeNoMoreBinding
import com.galvavia.repository.bean.MessageBean
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder

class ItemNoMoreAIViewHolder(private val mBinding: ItemChatTypeNoMoreBinding) :
    BaseVBViewHolder<MessageBean, ItemChatTypeNoMoreBinding>(mBinding) {

    override fun bindUI(data: MessageBean, position: Int) {
    }
}
