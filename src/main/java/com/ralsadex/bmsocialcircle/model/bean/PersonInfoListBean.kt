/*
 * Wraps a header bean with an item type, so a multi-type list adapter can choose a layout.
 */
package com.ralsadex.bmsocialcircle.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PersonInfoListBean(
    var bean: PersonInfoHeadBean?,
    /**
     * 0: 头部， 1: 底部
     */
    override var itemType: Int = TYPE_HEAD
) : MultiItemEntity {
    companion object {
        const val TYPE_HEAD = 0
        const val TYPE_FOOTER = 1
    }
}
