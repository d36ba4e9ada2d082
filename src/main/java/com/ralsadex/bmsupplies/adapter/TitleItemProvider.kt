/*
 * Binds section title rows (view type 0) by writing each SuppliesTitleBean's title into
 * st_item_title.
 */
package com.ralsadex.bmsupplies.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmsupplies.R
import com.ralsadex.bmsupplies.model.bean.SuppliesTitleBean

import com.chad.library.adapter.base.provider.BaseItemProvider

class TitleItemProvider : BaseItemProvider<com.chad.library.adapter.base.entity.MultiItemEntity>() {
    override val itemViewType: Int get() = 0
    override val layoutId: Int get() = R.layout.item_supplies_title
    override fun convert(helper: BaseViewHolder, item: com.chad.library.adapter.base.entity.MultiItemEntity) {
        // Other entity types routed here are not bound and keep whatever text the row already had.
        if(item is SuppliesTitleBean){
            helper.setText(R.id.st_item_title, (item as SuppliesTitleBean).title)
        }
    }

}
