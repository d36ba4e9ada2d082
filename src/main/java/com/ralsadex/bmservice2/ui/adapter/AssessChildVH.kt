/*
 * Draws one answer chip. The text comes from answer, and both the background drawable and the text
 * view's selected state come from isSelected, so a toggle followed by notifyItemChanged restyles
 * the chip.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.Service2ItemAssessChildBinding
import com.ralsadex.bmservice2.model.bean.AssessChild
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class AssessChildVH(parent: ViewGroup) : BaseViewBindingVH<AssessChild, Service2ItemAssessChildBinding>(
    Service2ItemAssessChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    override fun bindUI(bean: AssessChild, position: Int, total: Int) {
        binding.tvAssessChild.text = bean.answer
        binding.clRoot.setBackgroundResource(if (bean.isSelected) R.drawable.bg_common_select_shap_radius_6 else R.drawable.bg_common_unselect_shap_radius_6)
        binding.tvAssessChild.isSelected = bean.isSelected
    }
}
