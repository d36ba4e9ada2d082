/*
 * Reduces a ListPayloadV2<RecommendBean> to its data list, which the subscriber in
 * getRecommendList then passes on.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmnetwork.bean.ListPayloadV2
import com.ralsadex.bmservice2.model.bean.RecommendBean

/**
 * 从 ListPayloadV2 中提取推荐列表数据
 */
internal object RecommendListMapper : (ListPayloadV2<RecommendBean>) -> List<RecommendBean> {
    override fun invoke(payload: ListPayloadV2<RecommendBean>): List<RecommendBean> = payload.data
}
