package com.ralsadex.bmsupplies.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralsadex.bmsupplies.R

import x1.a_2

class EmptyItemProvider : a_2<t1.a_2>(){

    override fun g(): Int = 3
    override fun h(): Int = R.layout.item_supplies_empty
    /**
     * Nothing from the item is read or bound into this row.
     */
    override fun a(helper: BaseViewHolder, item: t1.a_2) {
    }
}
