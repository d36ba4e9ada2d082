/*
 * Lists logistics companies found by a search, one company name per row. The base adapter creates
 * holders through onCreateViewHolder and fills them through bindUI.
 */
package com.ralsadex.bmpvaftersale.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ralsadex.bmpvaftersale.databinding.PvaftersaleItemSearchLogisticBinding
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

class SearchLogisticAdapter
    : BaseViewBindingAdapter<LogisticInfo, BaseViewBindingVH<in LogisticInfo, out ViewBinding>>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingVH<in LogisticInfo, out ViewBinding> {
        return SearchLogisticVH(parent)
    }

    // Inner class holding a reference to the adapter. It inflates its row unattached so
    // RecyclerView can attach it.
    inner class SearchLogisticVH(
        parent: ViewGroup
    ) : BaseViewBindingVH<LogisticInfo, PvaftersaleItemSearchLogisticBinding>(
        PvaftersaleItemSearchLogisticBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    ) {
        /**
         * The text is overwritten on every bind, so a recycled row never keeps the previous
         * company's name.
         */
        override fun bindUI(bean: LogisticInfo, position: Int, totalCount: Int) {
            binding.tvSearchResult.text = bean.company
        }
    }
}
