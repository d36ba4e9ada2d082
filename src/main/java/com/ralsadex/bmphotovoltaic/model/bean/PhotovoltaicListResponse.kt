/*
 * Station list reply: per-status counts and item list, either possibly null.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep

@Keep
data class PhotovoltaicListResponse(
    val statusInfos: List<PhotovoltaicListStatusResponse>?,
    val infos: List<PhotovoltaicListItemResponse>?
)
