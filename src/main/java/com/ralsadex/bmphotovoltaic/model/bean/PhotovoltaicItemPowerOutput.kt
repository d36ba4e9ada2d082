/*
 * Holds a station's address, status type and text, and today, month, year and total power, each
 * beside a unit string, plus serverTime and jumpUrl; every field is a nullable String, numbers
 * included; it is an ItemType built with 10.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep
import photovoltaic.station.ItemType

@Keep
data class PhotovoltaicItemPowerOutput(
        val stationAddress: String?,
        val statusType: String?,
        val statusText: String?,
        val powerToday: String?,
        val powerTodayUnit: String?,
        val powerMonth: String?,
        val powerMonthUnit: String?,
        val powerYear: String?,
        val powerYearUnit: String?,
        val powerTotal: String?,
        val powerTotalUnit: String?,
        val serverTime: String?,
        val jumpUrl: String?
) : ItemType(10)
