/*
 * Combines the title, device and empty providers in one multi-type list; the button callback is
 * used only by device rows.
 */
package com.ralsadex.bmsupplies.adapter

import android.view.View

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralsadex.bmsupplies.model.bean.SuppliesButtonBean

import com.chad.library.adapter.base.entity.MultiItemEntity

class SuppliesCenterAdapter(btnClickListener: (View, SuppliesButtonBean) -> Unit) :
    BaseProviderMultiAdapter<MultiItemEntity>() {
    init {
        addItemProvider(TitleItemProvider())
        addItemProvider(DeviceItemProvider(btnClickListener))
        addItemProvider(EmptyItemProvider())
    }

    /**
     * Each entity reports its own itemType, which must match a provider's itemViewType (0, 1 or
     * 3); an empty list gives 0.
     */
    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int {
        return if (data.isNotEmpty() && position <= data.size) {
            return data[position].itemType
        } else 0
    }
}
