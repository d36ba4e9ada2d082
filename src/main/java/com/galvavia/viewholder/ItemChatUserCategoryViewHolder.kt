/*
 * Binds a user message that shows a chosen category name in square brackets, with a retry icon
 * that appears only when messageStatus is 2. Tapping retry checks the network first. Without a
 * network it shows a toast; otherwise it hands the message to retryBlock with 7 and true.
 */
package com.galvavia.viewholder

import android.annotation.SuppressLint
import android.view.View
import com.galvavia.R
import com.galvavia.databinding.ItemChatTypeUserCategoryBinding
import com.galvavia.repository.bean.ChatProCategoryBean
import com.galvavia.repository.bean.MessageBean
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.bmcomm.utils.NetworkUtils2
import com.ralsadex.libbaseui.toast.ToastPlus

class ItemChatUserCategoryViewHolder(
    val mBinding: ItemChatTypeUserCategoryBinding,
    private val retryBlock: (MessageBean, Int, Boolean) -> Unit
) : BaseVBViewHolder<MessageBean, ItemChatTypeUserCategoryBinding>(mBinding) {

    @SuppressLint("SetTextI18n")
    override fun bindUI(data: MessageBean, position: Int) {
        val categoryBean = data.messageContentBean as? ChatProCategoryBean
        // A category named "Lighting" is shown as "[Lighting]".
        mBinding.tvQuestion.text = "[${categoryBean?.categoryName}]"
        mBinding.ivRetry.visibility =
            if (data.messageStatus == 2) View.VISIBLE else View.GONE

        val ivRetry = mBinding.ivRetry
        // The icon is disabled for 800 ms after each tap, whether or not a network was found, so
        // quick repeat taps in that window are ignored.
        ivRetry.setOnClickListener {
            ivRetry.isClickable = false
            if (!NetworkUtils2.isNetworkAvailable(mBinding.root.context)) {
                ToastPlus.showShort(R.string.chat_no_network)
            } else {
                retryBlock.invoke(data, 7, true)
            }
            // 800ms 后恢复可点击，防止重复点击
            ivRetry.postDelayed({ ivRetry.isClickable = true }, 800L)
        }
    }
}
