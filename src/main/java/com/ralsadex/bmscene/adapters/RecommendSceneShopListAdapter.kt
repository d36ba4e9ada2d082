/*
 * Declares a single-layout adapter that inflates recommend_scene_shop_item_layout for each
 * RecommendSceneShopBean row and binds no item fields to it.
 */
package com.ralsadex.bmscene.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmscene.R
import com.ralsadex.bmscene.entitys.RecommendSceneShopBean

class RecommendSceneShopListAdapter: BaseQuickAdapter<RecommendSceneShopBean, BaseViewHolder>(R.layout.recommend_scene_shop_item_layout){
    override fun convert(helper: BaseViewHolder, item: RecommendSceneShopBean) {
    }
}
