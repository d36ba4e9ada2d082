/*
 * Inflates one search history row from its parent's context without attaching it, and shows the
 * entry's title as the key text. Nothing else from the entry is bound.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmdb.multiscreen.entities.ScreenSearchHistory
import com.ralsadex.bmscreen.databinding.ItemScreenSearchHistoryBinding
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class ScreenSearchHistoryVH(parent: ViewGroup) : BaseViewBindingVH<ScreenSearchHistory, ItemScreenSearchHistoryBinding>(
    ItemScreenSearchHistoryBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) {
    override fun bindUI(bean: ScreenSearchHistory, position: Int, count: Int) {
        binding.tvHistoryKey.text = bean.title
    }
}
