/*
 * Builds a multi-type list for the time-task screen from four registered item providers.
 * getItemType returns each entity's itemType, and the base adapter uses that value to choose which
 * provider lays out and binds the row. The same scene listener is passed to both the manual-task
 * and auto-scene providers.
 */
package com.ralsadex.bmscene.adapters

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.ralsadex.bmscene.provider.ItemDeviceProvider
import com.ralsadex.bmscene.provider.ManualTaskProvider
import com.ralsadex.bmscene.provider.SceneAutoProvider
import com.ralsadex.bmscene.provider.TextItemProvider

import com.chad.library.adapter.base.entity.MultiItemEntity

class TimeTaskMultiAdapter(
    sceneClickListener: SceneAutoProvider.SceneActionListener,
    timeClickListener: ItemDeviceProvider.TimeClickListener
) : BaseProviderMultiAdapter<MultiItemEntity>() {
    init {
        addItemProvider(TextItemProvider())
        addItemProvider(ItemDeviceProvider(timeClickListener))
        addItemProvider(ManualTaskProvider(sceneClickListener))
        addItemProvider(SceneAutoProvider(sceneClickListener))
    }

    override fun getItemType(
        data: List<MultiItemEntity>,
        position: Int
    ): Int {
        // A position at or beyond the end of the list returns 3 instead of indexing the list. For
        // example, with 5 items, position 5 yields 3.
        if (position >= data.size) {
            // 处理越界情况
            return 3
        }
        val bean = data[position]
        return bean.itemType
    }

}
