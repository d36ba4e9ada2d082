/*
 * Bundles nullable statistics, a station list and an optional entrance.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep

@Keep
class PhotovoltaicStation(
    val quantityStatistics: PhotovoltaicSwitchQuantityStatistics?,
    stationList: List<PhotovoltaicItem>,
    var entranceBean: PhotovoltaicEntranceBean? = null
) {
    /**
     * Reassignable after construction, unlike the statistics.
     */
    var stationList: List<PhotovoltaicItem> = stationList
}
