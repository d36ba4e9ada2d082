/*
 * Fills the station summary header of the station switch list from a
 * PhotovoltaicSwitchQuantityStatistics entry, under view type 20. It shows four counts: the total,
 * and how many stations are under construction, running or faulty. Each count is turned into text
 * with toString.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicSwitchHubBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicSwitchQuantityStatistics
import photovoltaic.station.ItemType
import com.chad.library.adapter.base.provider.BaseItemProvider

class SwitchHubAdapter : BaseItemProvider<ItemType>() {

    /**
     * Type 20 pairs with SwitchItemAdapter's 21, so the owning adapter can tell the header from
     * the station rows.
     */
    private val viewType = 20
    private val layoutRes = R.layout.photovoltaic_switch_hub

    override val itemViewType: Int get() = viewType

    override val layoutId: Int get() = layoutRes

    override fun convert(helper: BaseViewHolder, hubItem: ItemType) {
        // The parameter is named hubItem here, but it is the same item argument that the base
        // class passes to convert.
        if (hubItem !is PhotovoltaicSwitchQuantityStatistics) {
            return
        }
        PhotovoltaicSwitchHubBinding.bind(helper.itemView).apply {
            // The counts are not formatted, so a value shows exactly as its toString gives it,
            // with no unit or separators.
            pvDsHugSumData.text = hubItem.hugSum.toString()
            pvDsHugConstructingData.text = hubItem.hugConstructing.toString()
            pvDsHugRunningData.text = hubItem.hugRunning.toString()
            pvDsHugFaultData.text = hubItem.hugFault.toString()
        }
    }
}
