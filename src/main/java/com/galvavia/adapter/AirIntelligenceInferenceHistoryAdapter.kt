/*
 * Feeds a list of InferenceHistoryEntity records into item_intelligence_inference_history rows.
 * onCreateDefViewHolder inflates the row binding, without attaching it to the parent, and wraps it
 * in AirIntelligenceInferenceHistoryVH. convert then hands each item to that holder's bind, so all
 * per-row display rules live in the holder.
 */
package com.galvavia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvavia.R
import com.galvavia.base.InferenceHistoryEntity
import com.galvavia.databinding.ItemIntelligenceInferenceHistoryBinding

/**
 * @Desc: 空智AI - 记录
 */
class AirIntelligenceInferenceHistoryAdapter :
    BaseQuickAdapter<InferenceHistoryEntity, AirIntelligenceInferenceHistoryVH>(
        R.layout.item_intelligence_inference_history
    ) {

    override fun convert(
        holder: AirIntelligenceInferenceHistoryVH,
        item: InferenceHistoryEntity
    ) {
        holder.bind(item)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AirIntelligenceInferenceHistoryVH {
        return AirIntelligenceInferenceHistoryVH(
            ItemIntelligenceInferenceHistoryBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
