/*
 * Declares a multi-item adapter for RecommendSceneBean rows that starts with no data list and
 * binds no fields in convert.
 */
package com.ralsadex.bmscene.adapters

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmscene.entitys.RecommendSceneBean

class RecommendSceneAdapter2: BaseMultiItemQuickAdapter<RecommendSceneBean, BaseViewHolder>(null) {
    override fun convert(helper: BaseViewHolder, item: RecommendSceneBean) {
    }
}
