/*
 * Shows a product-guide row by putting the message's GenerateTopicBean answer into tvGuide, with a
 * default prompt string substituted when that answer is empty.
 */
package com.galvavia.viewholder

import android.annotation.SuppressLint
import com.galvavia.R
import com.galvavia.databinding.ItemChatTypeRobotProductBinding
import com.galvavia.repository.bean.GenerateTopicBean
import com.galvavia.repository.bean.MessageBean
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder

class ItemChatRobotProductViewHolder(
    private val mBinding: ItemChatTypeRobotProductBinding,
    private val retryBlock: (chatMessage: MessageBean, position: Int, isDirectRetry: Boolean) -> Unit,
) : BaseVBViewHolder<MessageBean, ItemChatTypeRobotProductBinding>(mBinding) {
    @SuppressLint("SetTextI18n")
    override fun bindUI(data: MessageBean, position: Int) {
        val answerDetailBean = data.messageContentBean as? GenerateTopicBean
        val answerStr = answerDetailBean?.answer
        mBinding.root.context.run {
            // There are three cases. A non-empty answer shows as it is, and an empty answer shows
            // chat_what_question_about_this_product. A null answer, or a content bean that is not
            // a GenerateTopicBean, sets the text to null.
            mBinding.tvGuide.text = answerStr?.let {
                if (it.isEmpty()) {
                    getString(R.string.chat_what_question_about_this_product)
                } else {
                    it
                }
            }
        }
    }

}
