package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep
import photovoltaic.station.ItemType

// Item type 15: station detail card
@Keep
data class PhotovoltaicItemStationDetail(
    val stationId: String?,
    val stationName: String?,
    val statusType: String?,
    val statusText: String?,
    val installCapacity: String?,
    val generationNumber: String?,
    val installAddress: String?,
    val leaseExpiration: String?
) : ItemType(15)
