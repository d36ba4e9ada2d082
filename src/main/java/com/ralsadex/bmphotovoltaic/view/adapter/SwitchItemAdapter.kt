/*
 * Fills one station row of the switch list from a PhotovoltaicSwitchStationItem, under view type
 * 21. It shows the station name, status, address and id, and a repair marker when needRepair is
 * true. Status colors and corner drawables come from PhotovoltaicStationMapper. The row's
 * background marks it as selected when its stationId equals that of the item stored by
 * setSelectedItem. Because convert reads that shared field, every row's highlight depends on the
 * selection held when that row was last bound.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import androidx.core.view.isVisible
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmphotovoltaic.R
import com.ralsadex.bmphotovoltaic.databinding.PhotovoltaicSwitchItemBinding
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicSwitchStationItem
import photovoltaic.station.ItemType
import photovoltaic.station.PhotovoltaicStationMapper
import com.chad.library.adapter.base.provider.BaseItemProvider

class SwitchItemAdapter : BaseItemProvider<ItemType>() {

    private val viewType = 21
    private val layoutRes = R.layout.photovoltaic_switch_item

    override val itemViewType: Int get() = viewType

    override val layoutId: Int get() = layoutRes

    override fun convert(helper: BaseViewHolder, switchItem: ItemType) {
        if (switchItem !is PhotovoltaicSwitchStationItem) {
            return
        }
        PhotovoltaicSwitchItemBinding.bind(helper.itemView).apply {
            pvSiName.text = switchItem.stationName
            pvSiStatus.text = switchItem.statusText
            pvSiBg.setBackgroundResource(
                if (switchItem.stationId == selectedItem?.stationId) {
                    R.drawable.pv_bg_switch_selected
                } else {
                    R.drawable.bg_base_white_radius_12
                }
            )

            pvSiStatus.setTextColor(PhotovoltaicStationMapper.getInstance().getStatusColor(switchItem.statusType))
            pvSiStatus.setBackgroundResource(PhotovoltaicStationMapper.getInstance().getStatusCornerDrawable(switchItem.statusType))

            pvSiAddress.text = switchItem.stationAddress
            pvSiIdData.text = switchItem.stationId
            // The repair marker is shown or hidden on every bind, so a reused row never keeps the
            // marker of an earlier station.
            pvSiRepair.isVisible = switchItem.needRepair
        }
    }

    /**
     * This one field is shared by all rows and is read only in convert.
     */
    private var selectedItem: PhotovoltaicSwitchStationItem? = null

    /**
     * This only stores the item and does not redraw anything. The owning adapter must rebind the
     * affected rows before the new highlight appears.
     */
    fun setSelectedItem(item: PhotovoltaicSwitchStationItem?) {
        selectedItem = item
    }
}
