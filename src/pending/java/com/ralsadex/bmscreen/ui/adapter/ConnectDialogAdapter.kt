package com.ralsadex.bmscreen.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralsadex.bmscreen.model.bean.ConnectTvItem
import entity.ItemTyped

class ConnectDialogAdapter(castClickListener: (ConnectTvItem) -> Unit,
                           controlClickListener: (ConnectTvItem) -> Unit)
    : BaseProviderMultiAdapter<ItemTyped>() {

    init {
        addItemProvider(ConnectTextAdapter())
        addItemProvider(ConnectTvAdapter(castClickListener,controlClickListener))
    }

    /**
     * The item's own itemType picks the provider, so each ItemTyped must report a type that one of
     * the two registered providers handles.
     */
    override fun getItemType(data: List<ItemTyped>, position: Int): Int {
        return data[position].itemType
    }
}
