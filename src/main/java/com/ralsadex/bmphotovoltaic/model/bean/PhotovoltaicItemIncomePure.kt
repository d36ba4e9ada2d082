/*
 * Holds nullable income figures, each stored beside its own unit string, plus a styled
 * SpannableString notice and jumpUrl, as an ItemType built with 11.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import android.text.SpannableString
import androidx.annotation.Keep
import photovoltaic.station.ItemType

@Keep
data class PhotovoltaicItemIncomePure(
    val nextPeriod: String?,
    val nextPeriodUnit: String?,
    val alreadyReceived: String?,
    val alreadyReceivedUnit: String?,
    val estimateTotal: String?,
    val estimateTotalUnit: String?,
    val noticeTxt: SpannableString?,
    val jumpUrl: String?
) : ItemType(11)
