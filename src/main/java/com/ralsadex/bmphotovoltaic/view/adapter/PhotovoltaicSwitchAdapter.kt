/*
 * Shows a mixed list of hub rows and station rows with two item providers, picking the provider
 * for each position from that item's type. selectionStation passes the chosen station to the
 * station-row provider, which holds the selection.
 */
package com.ralsadex.bmphotovoltaic.view.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicSwitchStationItem
import photovoltaic.station.ItemType

class PhotovoltaicSwitchAdapter :
    BaseProviderMultiAdapter<ItemType>() {

    private val itemProvider = SwitchItemAdapter()

    init {
        addItemProvider(SwitchHubAdapter())
        addItemProvider(itemProvider)
    }

    /**
     * Positions past the data, such as header or footer slots, map to type 0.
     */
    override fun getItemType(data: List<ItemType>, position: Int): Int {
        return if (position >= data.size) {
            0
        } else {
            data[position].type
        }
    }

    fun selectionStation(item: PhotovoltaicSwitchStationItem?) {
        itemProvider.setSelectedItem(item)
    }

}
