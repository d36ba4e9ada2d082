/*
 * Shows one question string per row, always in the selected look.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.Service2ItemAssessChildBinding
import com.ralsadex.libbaseui.base.BaseViewBindingVH

/**
 * @brief: 问题展示
 */
class AssessShowVH(parent: ViewGroup) :
    BaseViewBindingVH<String,Service2ItemAssessChildBinding>(Service2ItemAssessChildBinding.inflate(LayoutInflater.from(
        parent.context),parent,false)) {
    /**
     * The background and the selected flag are set on every bind, so every row, recycled or new,
     * gets the same selected look no matter which string it holds.
     */
    override fun bindUI(bean: String, position: Int, viewType: Int) {
        binding.tvAssessChild.text = bean
        binding.clRoot.setBackgroundResource(R.drawable.bg_common_select_shap_radius_6)
        binding.tvAssessChild.isSelected = true
    }


}
