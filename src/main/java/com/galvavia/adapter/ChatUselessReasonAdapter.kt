/*
 * Shows a list of reason strings and keeps one selected index, with -1 meaning no selection. The
 * row at that index is highlighted through the view's selected state. Callers change the choice
 * with setSelectedItem and read it back as the index, as a yes/no, or as the reason text.
 */
package com.galvavia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galvavia.databinding.ChatItemUselessReasonBinding
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class ChatUselessReasonAdapter : BaseViewBindingAdapter<String, ChatUselessReasonAdapter.ChatUselessReasonVH>() {

    private var selectedItem = -1;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatUselessReasonVH {
        return ChatUselessReasonVH(parent)
    }

    inner class ChatUselessReasonVH(parent: ViewGroup) : BaseViewBindingVH<String, ChatItemUselessReasonBinding>(
        ChatItemUselessReasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
        override fun bindUI(bean: String, position: Int, realPosition: Int) {
            binding.tvReason.text = bean
            binding.tvReason.isSelected = position == selectedItem
        }
    }

    fun getSelectReason(): String? {
        return if (selectedItem == -1) null else getItem(selectedItem)
    }

    fun getSelectItem() = selectedItem

    fun hasSelect() = selectedItem != -1

    fun setSelectedItem(position: Int) {
        val preSelected = selectedItem
        selectedItem = position
        // Both the old and the new rows are refreshed so that the previous highlight is cleared.
        // For example, moving from row 2 to row 5 rebinds rows 2 and 5, and bindUI then marks only
        // row 5 as selected.
        notifyItemChanged(preSelected)
        notifyItemChanged(position)
    }
}
