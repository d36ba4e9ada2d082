/*
 * Binds one term option, showing its name and styling the row as selected or unselected from
 * bean.isSelect. bindUI runs again when TermsTopItemAdapter refreshes the row after changing
 * isSelect.
 */
package com.ralsadex.bmscreen.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.databinding.ScreenItemTermsTopItemBinding
import com.ralsadex.bmscreen.model.bean.TermsItemInfo
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class TermsTopItemVH(
    inflater: LayoutInflater,
    parent: ViewGroup
) : BaseViewBindingVH<TermsItemInfo, ScreenItemTermsTopItemBinding>(
    ScreenItemTermsTopItemBinding.inflate(
        inflater,
        parent,
        false
    )
) {

    override fun bindUI(bean: TermsItemInfo, position: Int, viewType: Int) {
        binding.tvTerm.text = bean.name
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous item's highlight.
        if (bean.isSelect) {
            binding.clRoot.setBackgroundResource(R.drawable.screen_bg_trems_item)
            binding.tvTerm.setTextColor(binding.tvTerm.resources.getColor(R.color.color_default_theme))
        } else {
            binding.clRoot.setBackgroundResource(R.color.transparent)
            binding.tvTerm.setTextColor(binding.tvTerm.resources.getColor(R.color.color_212126))
        }
    }
}
