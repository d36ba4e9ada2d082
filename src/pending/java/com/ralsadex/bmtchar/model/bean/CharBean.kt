package com.ralsadex.bmtchar.model.bean

import entity.ItemTyped

/**
 * CharAdapter registers layouts only for these two itemType values.
 */
class CharBean(override val itemType: Int) : ItemTyped {
    companion object {
        const val  TYPE_MY = 0
        const val  TYPE_OTHER = 1
    }
}
