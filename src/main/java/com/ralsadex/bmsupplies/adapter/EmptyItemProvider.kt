/*
 * Supplies the placeholder row for view type 3 by inflating item_supplies_empty. It binds no data,
 * so convert is empty.
 */
package com.ralsadex.bmsupplies.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmsupplies.R

import com.chad.library.adapter.base.provider.BaseItemProvider

class EmptyItemProvider : BaseItemProvider<com.chad.library.adapter.base.entity.MultiItemEntity>(){

    override val itemViewType: Int get() = 3
    override val layoutId: Int get() = R.layout.item_supplies_empty
    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.MultiItemEntity) {
    }
}
