package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep
import photovoltaic.station.ItemType

/**
 * 切换站场item
 * @property stationName String?
 * @property stationAddress String?
 * @property stationId String?
 * @property statusType String?
 * @property statusText String?
 * @property needRepair Boolean
 * @property agentPhone String?
 */
@Keep
data class PhotovoltaicSwitchStationItem(
    val stationName: String?,
    val stationAddress: String?,
    val stationId: String?,
    val statusType: String?,
    val statusText: String?,
    val needRepair: Boolean = false,
    val agentPhone: String?,
) : ItemType(21)
