/*
 * Feeds DeviceInferenceInfo records into item_device_air_intelligence_run rows.
 * onCreateDefViewHolder inflates the row binding, without attaching it, and wraps it in
 * AirIntelligenceOverviewVH. convert passes each item to that holder's bind, which holds every
 * display rule.
 */
package com.galvavia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvavia.R
import com.galvavia.base.DeviceInferenceInfo
import com.galvavia.databinding.ItemDeviceAirIntelligenceRunBinding

/**
 * @Desc: 空智AI - 运行总览
 */
class AirIntelligenceOverviewAdapter :
    BaseQuickAdapter<DeviceInferenceInfo, AirIntelligenceOverviewVH>(
        R.layout.item_device_air_intelligence_run
    ) {

    override fun convert(holder: AirIntelligenceOverviewVH, item: DeviceInferenceInfo) {
        holder.bind(item)
    }

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AirIntelligenceOverviewVH {
        return AirIntelligenceOverviewVH(
            ItemDeviceAirIntelligenceRunBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
