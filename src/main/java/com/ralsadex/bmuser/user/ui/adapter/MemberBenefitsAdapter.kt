/*
 * Adapter for member benefit cards; every row, whatever its view type, gets a MemberBenefitsVH
 * that inflates its own layout.
 */
package com.ralsadex.bmuser.user.ui.adapter

import android.view.ViewGroup
import com.ralsadex.bmuser.user.model.bean.MemberBenefits
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter

class MemberBenefitsAdapter : BaseViewBindingAdapter<MemberBenefits, MemberBenefitsVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberBenefitsVH =
        MemberBenefitsVH(parent)
}
