/*
 * Supplies the row for list items of view type 0 in a multi-type list, filling the text view from
 * a ConnectTextItem's name; any other item passed in leaves the row as inflated.
 */
package com.ralsadex.bmscreen.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmscreen.R
import com.ralsadex.bmscreen.model.bean.ConnectTextItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.provider.BaseItemProvider

class ConnectTextAdapter : BaseItemProvider<MultiItemEntity>() {

    override val itemViewType: Int = 0

    override val layoutId: Int = R.layout.layout_connect_item_text

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        if (item is ConnectTextItem) {
            helper.setText(R.id.connect_text, item.name)
        }
    }

}
