/*
 * Wraps one non-null pointValue string as an ItemType built with 1.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep
import photovoltaic.station.ItemType

@Keep
data class PhotovoltaicEntranceBean(
    val pointValue: String
) : ItemType(1)
