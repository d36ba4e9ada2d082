/*
 * Wraps an optional circle head as an adapter row whose itemType selects its layout.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CircleDetailListBean(var bean: CircleDetailHeadBean?, override var itemType: Int = 0) :
    MultiItemEntity {

    companion object {
        /**
         * This is the default itemType, so a bean built without a type is a head row.
         */
        const val TYPE_HEAD = 0
        const val TYPE_FOOTER = 1
    }

}
