package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep
import photovoltaic.station.ItemType

// Item type 14: social contribution card
@Keep
data class PhotovoltaicItemSocialContribution(
    val savingCoal: String?,
    val co2Reduction: String?,
    val equivalentTrees: String?
) : ItemType(14)
