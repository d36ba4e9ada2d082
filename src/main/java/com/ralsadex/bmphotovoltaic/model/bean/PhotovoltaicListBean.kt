/*
 * Pairs untyped status entries with list items; either list may be null.
 */
package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep

@Keep
data class PhotovoltaicListBean(
    val statusInfos: List<Any>?,
    val infos: List<PhotovoltaicListItemBean>?
)
