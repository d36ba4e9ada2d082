/*
 * Wraps a section title as a multi-type list entry whose item type starts at 0 and can be changed.
 */
package com.ralsadex.bmsupplies.model.bean

import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class SuppliesTitleBean(val title: String) : MultiItemEntity {
    override var itemType: Int = 0
}
