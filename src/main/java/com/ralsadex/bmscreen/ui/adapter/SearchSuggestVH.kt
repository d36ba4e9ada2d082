/*
 * Shows one search-suggestion string as the row title, and each bind overwrites whatever text a
 * reused row held before.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralsadex.bmscreen.databinding.ScreenItemSearchSuggestBinding
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class SearchSuggestVH(parent: ViewGroup): BaseViewBindingVH<String, ScreenItemSearchSuggestBinding>(
    ScreenItemSearchSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {

    override fun bindUI(bean: String, position: Int, flag: Int) {
        binding.tvTitle.text = bean
    }
}
