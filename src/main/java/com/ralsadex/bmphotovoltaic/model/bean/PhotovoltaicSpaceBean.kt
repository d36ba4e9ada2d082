package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep
import photovoltaic.station.ItemType

/**
 * Passes 2 to ItemType, keeping it apart from list items, which pass 0.
 */
@Keep
data class PhotovoltaicSpaceBean(
    val space: Int
) : ItemType(2)
