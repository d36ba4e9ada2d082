package com.ralsadex.bmsupplies.model.bean

import androidx.annotation.Keep
import t1.ItemTyped

/**
 * itemType is declared in the body, so it is left out of equals, hashCode and copy.
 */
@Keep
data class SuppliesTitleBean(val title: String) : ItemTyped {
    override var itemType: Int = 0
}
