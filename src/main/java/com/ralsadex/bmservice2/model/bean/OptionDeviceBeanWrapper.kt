/*
 * Adapts an OptionDeviceBean for a multi-type list by pairing it with a title text and a view type
 * drawn from the constants below.
 */
package com.ralsadex.bmservice2.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class OptionDeviceBeanWrapper(var data: OptionDeviceBean, var titleCover: String?, override val itemType: Int) :
    MultiItemEntity{

    companion object {
        const val TYPE_TITLE = 1
        const val TYPE_CONTENT = 2
        const val TYPE_TOP_MARGIN = 3
    }

    fun isTitle() = itemType == TYPE_TITLE
}
