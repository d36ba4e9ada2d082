package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep
import photovoltaic.station.ItemType

/**
 * Pv页面信息
 * @property quantityStatistics PhotovoltaicSwitchQuantityStatistics?
 * @property pvList List<ItemType>
 */
@Keep
data class PvPageInfo(
    val quantityStatistics: PhotovoltaicSwitchQuantityStatistics?,
    val pvList: List<ItemType>
)
