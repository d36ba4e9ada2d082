/*
 * Base adapter for items that expose a baseId. It adds lookup of a row by that id and removal of
 * the matching row, with notifications so the list redraws.
 */
package com.ralsadex.bmsocialcircle.ui.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class CircleBaseAdapter<T : BaseIdProvider, VH: BaseViewHolder> (@LayoutRes private val layoutResId: Int) :
    BaseQuickAdapter<T, VH>(layoutResId)  {

    fun deleteItemById(id: String) {
        val position = findItemPositionById(id)
        if (position != null) {
            if (position > data.size) return
            data.removeAt(position)
            //item改变了刷新
            notifyItemRemoved(position)
            notifyItemChanged(position, data.size - position);
        }
    }

    /**
     * Returns the first index whose baseId equals id, or null when none match. The return inside
     * forEachIndexed leaves the whole function because the lambda is inlined.
     */
    fun findItemPositionById(id: String): Int? {
        data.forEachIndexed { index, item ->
            if (id == item.baseId) {
                return index
            }
        }
        return null        // 没找到一样的，返回null
    }
}
