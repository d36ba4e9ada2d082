/*
 * Binds a user chat message: it shows the QuestionBean answer text, which is empty for any other
 * content type, and shows the retry icon only when messageStatus is 2. The retry icon gets a
 * RetryClickListener that calls retryBlock.
 */
package com.galvavia.viewholder

import androidx.core.view.isVisible
import com.galvavia.databinding.ItemChatTypeUserBinding
import com.galvavia.repository.bean.MessageBean
import com.galvavia.repository.bean.QuestionBean
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder

//用户
class ItemChatUserViewHolder(
    val mBinding: ItemChatTypeUserBinding,
    val retryBlock:(bean: MessageBean?, is_flush_bottom: Int, isRetry: Boolean) -> Unit,
) : BaseVBViewHolder<MessageBean, ItemChatTypeUserBinding>(mBinding) {

    override fun bindUI(data: MessageBean, position: Int) {
        val bean = data.messageContentBean as? QuestionBean
        mBinding.tvQuestion.text = bean?.answer ?: ""
        mBinding.ivRetry.isVisible = data.messageStatus == 2
        // A new listener is set on every bind, so a recycled holder retries the message bound now,
        // with an 800 ms click lockout.
        mBinding.ivRetry.setOnClickListener(RetryClickListener(mBinding.ivRetry,800,this,data))
    }
}
