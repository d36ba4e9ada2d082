package com.ralsadex.bmphotovoltaic.model.bean

import androidx.annotation.Keep

/**
 * Passes 2 to PhotovoltaicItem, keeping it apart from list items, which pass 0.
 */
@Keep
data class PhotovoltaicSpaceBean(
    val space: Int
) : PhotovoltaicItem(2)
