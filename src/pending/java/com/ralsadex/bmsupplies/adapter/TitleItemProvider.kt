package com.ralsadex.bmsupplies.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmsupplies.R
import com.ralsadex.bmsupplies.model.bean.SuppliesTitleBean

import x1.a_2

class TitleItemProvider : a_2<t1.a_2>() {
    override fun g(): Int = 0
    override fun h(): Int = R.layout.item_supplies_title
    override fun a(helper: BaseViewHolder, item: t1.a_2) {
        // Other item types leave the title unset, so a reused view keeps its old text.
        if(item is SuppliesTitleBean){
            helper.setText(R.id.st_item_title, (item as SuppliesTitleBean).title)
        }
    }

}
