/*
 * Extension helpers for RecyclerView adapters: inflate an item view without attaching it, find a
 * child view by id (throwing when it is absent), check a position against the adapter's data, and
 * move a dragged item through that data before notifying the adapter.
 */
package com.ralsadex.bmiotcommon.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Collections

fun ViewGroup.getItemView(@LayoutRes layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)

fun <T : View> RecyclerView.ViewHolder.getView(@IdRes id: Int): T = itemView.findViewById<T>(id)!!



//判断是否有效
fun <T> inRange(adapter: BaseQuickAdapter<out T, out BaseViewHolder>, position: Int): Boolean =
    position in 0 until adapter.data.size


//在拖动期间修改
fun <T> BaseQuickAdapter<out T, out BaseViewHolder>.onItemDragMoving(
    source: RecyclerView.ViewHolder,
    target: RecyclerView.ViewHolder
) {
    val from = source.adapterPosition
    val to = target.adapterPosition

    // Equal positions or out-of-range positions change nothing.
    if (from == to || !inRange(this, from) || !inRange(this, to)) {
        return
    }

    // A move from 1 to 3 swaps (1,2) then (2,3), which carries the item along one step at a time.
    if (from < to) {
        for (i in from until to) {
            Collections.swap(data, i, i + 1)
        }
    } else {
        for (i in from downTo to + 1) {
            Collections.swap(data, i, i - 1)
        }
    }

    // Send move event
    notifyItemMoved(from, to)
}
