/*
 * Shows each recommendation as a single fixed-ratio image loaded from item.image, with a
 * placeholder.
 */
package com.ralsadex.bmservice2.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.model.bean.RecommendBean
import com.ralsadex.libbaseui.view.FixedRatioImageView
import ui.drawable.PlaceholderDrawable

class OneRecommendAdapter : BaseQuickAdapter<RecommendBean, BaseViewHolder>(R.layout.item_recommend_list_big) {
    override fun convert(holder: BaseViewHolder, item: RecommendBean) {
        val view:FixedRatioImageView = holder.getView(R.id.iv_recommend_one)
        view.loadImage(item.image, PlaceholderDrawable(context))
    }
}
