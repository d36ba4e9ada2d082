/*
 * Fills one benefit card with the benefit's name, a background image chosen from its level code,
 * and an icon loaded by Glide.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ralsadex.bmuser.databinding.BmuserItemMemberBenefitsBinding
import com.ralsadex.bmuser.user.model.bean.MemberBenefits
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import analytics.LevelBackgrounds

/**
 * The row layout is inflated with the parent for its layout params but not attached, because
 * RecyclerView attaches item views itself.
 */
class MemberBenefitsVH(parent: ViewGroup) :
    BaseViewBindingVH<MemberBenefits, BmuserItemMemberBenefitsBinding>(
        BmuserItemMemberBenefitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) {
    override fun bindUI(bean: MemberBenefits, position: Int, extra: Int) {
        binding.apply {
            tvTitle.text = bean.privilegeName
            bgItem.setImageResource(LevelBackgrounds.getBackgroundRes(bean.levelCode))
            Glide.with(ivIcon).load(bean.icon).into(ivIcon)
        }
    }
}
