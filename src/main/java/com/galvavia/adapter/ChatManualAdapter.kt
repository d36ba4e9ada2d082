/*
 * Lists SourceInfo entries as rows. Each row passes a fixed instructions icon and the entry's
 * filename to the row's link view.
 */
package com.galvavia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvavia.R
import com.galvavia.databinding.ItemChatManualListBinding
import com.galvavia.repository.bean.SourceInfo
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class ChatManualAdapter :
    BaseViewBindingAdapter<SourceInfo, ChatManualAdapter.ChatManualViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChatManualViewHolder {
        return ChatManualViewHolder(parent)
    }


    inner class ChatManualViewHolder(parent: ViewGroup) :
        BaseViewBindingVH<SourceInfo, ItemChatManualListBinding>(
            ItemChatManualListBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)
        ) {

        /**
         * A null filename is passed as an empty string. The third argument is always null.
         */
        override fun bindUI(bean: SourceInfo, position: Int, itemViewType: Int) {
            binding.linkText.initData(
                R.drawable.chat_ic_instructions,
                bean.filename ?: "",
                null
            )
        }
    }
}
