/*
 * Holds the nullable received total, its unit and jumpUrl as an ItemType built with 12.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep
import photovoltaic.station.ItemType

@Keep
data class PhotovoltaicItemIncomeManage(
    val receivedTotal: String?,
    val receivedTotalUnit: String?,
    val jumpUrl: String?
) : ItemType(12)
