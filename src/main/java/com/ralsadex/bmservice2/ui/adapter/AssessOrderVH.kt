/*
 * Binds one assessable order row: an icon, a title from dict, a subtitle from demandbig, a divider
 * between rows, and an assess button that routes to the assessment screen with the order's
 * casecode.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.ralsadex.bmservice2.databinding.Service2ItemAssessOrderBinding
import com.ralsadex.bmservice2.model.bean.AssessOrder
import com.ralsadex.libbaseui.base.BaseViewBindingVH
import com.ralsadex.librouter.TclRouter
import ui.drawable.PlaceholderDrawable

class AssessOrderVH(parent: ViewGroup) : BaseViewBindingVH<AssessOrder, Service2ItemAssessOrderBinding>(
    Service2ItemAssessOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    override fun bindUI(bean: AssessOrder, position: Int, total: Int) {
        // total is the row count, so with three rows only position 2 hides its divider.
        if (position == total - 1) {
            binding.lineView.visibility = View.GONE
        } else {
            binding.lineView.visibility = View.VISIBLE
        }
        // PlaceholderDrawable shows while the icon loads.
        Glide.with(binding.ivIcon).load(bean.image).placeholder(PlaceholderDrawable(binding.ivIcon.context)).into(binding.ivIcon)
        binding.tvTitle.text = bean.dict
        binding.tvSubTitle.text = bean.demandbig
        if (TextUtils.isEmpty(bean.dict)) {
            binding.tvSubTitle.visibility = View.GONE
        } else {
            binding.tvSubTitle.visibility = View.VISIBLE
        }
        // A new listener is set on every bind and replaces the one left from the row's previous
        // item.
        binding.btnAssess.setOnClickListener {
            TclRouter.getInstance().build("/service/assessService")
                .withString("caseCode", bean.casecode)
                .navigation()
        }
    }
}
