package com.ralsadex.bmscreen.ui.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralsadex.bmscreen.model.bean.ConnectTvItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class ConnectDialogAdapter(castClickListener: (ConnectTvItem) -> Unit,
                           controlClickListener: (ConnectTvItem) -> Unit)
    : BaseProviderMultiAdapter<MultiItemEntity>() {

    init {
        addItemProvider(ConnectTextAdapter())
        addItemProvider(ConnectTvAdapter(castClickListener,controlClickListener))
    }

    /**
     * The item's own itemType picks the provider, so each MultiItemEntity must report a type that one of
     * the two registered providers handles.
     */
    override fun getItemType(data: List<MultiItemEntity>, position: Int): Int {
        return data[position].itemType
    }
}
