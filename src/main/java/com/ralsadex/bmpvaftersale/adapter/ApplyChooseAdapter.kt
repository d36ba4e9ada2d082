/*
 * Renders apply options as title and subtitle rows. The base adapter creates each holder through
 * onCreateViewHolder and fills it through bindUI.
 */
package com.ralsadex.bmpvaftersale.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleItemApplyChooseBinding
import com.ralsadex.bmpvaftersale.model.bean.ApplyCheckBean
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class ApplyChooseAdapter :
    BaseViewBindingAdapter<ApplyCheckBean, BaseViewBindingVH<in ApplyCheckBean, out ViewBinding>>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingVH<in ApplyCheckBean, out ViewBinding> = ApplyChooseVH(parent)

    /**
     * Nested rather than inner, so holders keep no reference to the adapter. Each holder inflates
     * its row with attachToParent false, because RecyclerView attaches the view itself.
     */
    class ApplyChooseVH(parent: ViewGroup) :
        BaseViewBindingVH<ApplyCheckBean, PvaftersaleItemApplyChooseBinding>(
            PvaftersaleItemApplyChooseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        ) {
        override fun bindUI(bean: ApplyCheckBean, position: Int, totalCount: Int) {
            binding.tvTitle.text = bean.itemTitle
            binding.tvSubTitle.text = bean.itemDesc
            // An empty subtitle is collapsed so the title stands alone. The VISIBLE branch is
            // needed because a recycled holder may still be GONE from an earlier row.
            if (TextUtils.isEmpty(bean.itemDesc)) {
                binding.tvSubTitle.visibility = View.GONE
            } else {
                binding.tvSubTitle.visibility = View.VISIBLE
            }
        }
    }
}
