/*
 * Chat list item that carries only its view type, mine or the other party's.
 */
package com.ralsadex.bmtchar.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class CharBean(override val itemType: Int) : MultiItemEntity {
    companion object {
        const val  TYPE_MY = 0
        const val  TYPE_OTHER = 1
    }
}
