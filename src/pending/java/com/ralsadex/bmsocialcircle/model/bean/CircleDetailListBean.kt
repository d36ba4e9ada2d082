package com.ralsadex.bmsocialcircle.model.bean

import entity.ItemTyped

/**
 * The default itemType of 0 equals TYPE_HEAD, and bean may be null.
 */
data class CircleDetailListBean(var bean: CircleDetailHeadBean?, override var itemType: Int = 0) :
    ItemTyped {

    companion object {
        const val TYPE_HEAD = 0
        const val TYPE_FOOTER = 1
    }

}
