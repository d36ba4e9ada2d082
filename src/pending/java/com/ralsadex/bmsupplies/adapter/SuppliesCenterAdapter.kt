package com.ralsadex.bmsupplies.adapter

import android.view.View

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralsadex.bmsupplies.model.bean.SuppliesButtonBean

import t1.a_2

class SuppliesCenterAdapter(btnClickListener: (View, SuppliesButtonBean) -> Unit) :
    BaseProviderMultiAdapter<a_2>() {
    /**
     * Registers the title, device and empty row providers.
     */
    init {
        addItemProvider(TitleItemProvider())
        addItemProvider(DeviceItemProvider(btnClickListener))
        addItemProvider(EmptyItemProvider())
    }

    /**
     * An empty list gives type 0 without reading data[position].
     */
    override fun getItemType(data: List<a_2>, position: Int): Int {
        return if (data.isNotEmpty() && position <= data.size) {
            return data[position].itemType
        } else 0
    }
}
