/*
 * Binds each AllCircleListBean to a data-bound row that shows the circle's recommendation image
 * and name. When the binding is null the row is left as it was, and the image loads with no
 * placeholder.
 */
package com.ralsadex.bmdiscover.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.ItemRecommendCircleBinding
import com.ralsadex.bmdiscover.model.bean.AllCircleListBean

class RecommendCircleAdapter :
    BaseQuickAdapter<AllCircleListBean, BaseDataBindingHolder<ItemRecommendCircleBinding>>(
        R.layout.item_recommend_circle
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemRecommendCircleBinding>, item: AllCircleListBean) {
        val binding = holder.dataBinding
        binding?.run {
            friImageView.loadImage(
                item.circleRecImage,
                null)
            tvTitle.text = item.circleName
        }
    }

}
