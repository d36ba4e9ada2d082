/*
 * Shows ad resources as image rows and calls AdTracker.reportView as a banner view on every bind.
 * The given list is copied into a new mutable list at construction. executePendingBindings applies
 * the binding changes at once instead of on the next frame.
 */
package com.ralsadex.bmdiscover.ui.adapter

import ad.report.AdTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemRecommendHotContentBinding
import com.ralsadex.libad.model.AdResourceEntity

class RecommendHotContentAdapter(dataList: List<AdResourceEntity>) :
    BaseQuickAdapter<AdResourceEntity, BaseDataBindingHolder<ItemRecommendHotContentBinding>>(
        R.layout.item_recommend_hot_content, dataList.toMutableList()
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemRecommendHotContentBinding>, item: AdResourceEntity) {
        val dataBinding = holder.dataBinding
        dataBinding?.run {
            ivImage.loadImage(item.imgUrl,
                null)
            AdTracker.reportView(holder.itemView, 1, AdTracker.bannerType, item)
            executePendingBindings()
        }
    }
}
