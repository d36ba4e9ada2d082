/*
 * Binds an air brain message row. It shows the formatted creation time plus the answer and control
 * source from AirBrainBean content.
 */
package com.galvavia.viewholder

import com.galvavia.databinding.ItemChatTypeAirBrainBinding
import com.galvavia.repository.bean.AirBrainBean
import com.galvavia.repository.bean.MessageBean
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import java.util.Calendar

class ItemAIViewHolder(private val mBinding: ItemChatTypeAirBrainBinding) :
    BaseVBViewHolder<MessageBean, ItemChatTypeAirBrainBinding>(mBinding) {
    /**
     * This is created once per holder and reused on every bind. It holds the time the holder was
     * built, not the bind time.
     */
    private val currentCalendar = Calendar.getInstance()

    override fun bindUI(data: MessageBean, position: Int) {
        // For content that is not an AirBrainBean, the time is still shown while both text fields
        // are set to empty strings.
        val airBrainBean = data.messageContentBean as? AirBrainBean
        mBinding.tvTime.text = MessageTimeFormatter.formatMessageTime(data.createTime, currentCalendar)
        mBinding.tvQuestion.text = airBrainBean?.answer ?: ""
        mBinding.tvControlSource.text = airBrainBean?.controlSource ?: ""
    }

}
