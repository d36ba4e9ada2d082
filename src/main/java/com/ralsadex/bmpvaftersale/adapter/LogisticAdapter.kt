/*
 * Backs a grouped logistics-company picker. Position 0 is always the hot-companies header, and
 * positions 1 onward map to dataSource shifted by one. setDataSource replaces both lists,
 * setCheckCharacter marks the selected initial, and every row forwards taps to the constructor
 * callback.
 */
package com.ralsadex.bmpvaftersale.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo
import okhttp3.internal.toImmutableList

class LogisticAdapter(
    val callback: (LogisticInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 数据源
    private val dataSource = mutableListOf<LogisticInfo>()
    /**
     * Drawn only inside the single header row, so its size never changes the item count.
     */
    private val hotDataSource = mutableListOf<LogisticInfo>()

    private var highlight: String? = null

    fun getItemList(): List<LogisticInfo> = dataSource.toImmutableList()

    /**
     * The extra 1 counts the header, so an empty dataSource still yields one row.
     */
    override fun getItemCount(): Int = dataSource.size + 1

    override fun getItemViewType(position: Int): Int =
        if (position == 0) ITEM_TYPE_HOT else ITEM_TYPE_COMMON

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HotLogisticViewHolder -> {
                holder.bind(hotDataSource, callback)
            }
            is LogisticViewHolder -> {
                // At adapter position 3 this reads dataSource[2], with neighbours dataSource[1]
                // and dataSource[3]. Out-of-range neighbours, such as index -1 at position 1, are
                // caught and become null, which marks the start and end of a group.
                val currentItem = dataSource[position - 1]
                var prevItem: LogisticInfo?
                try {
                    prevItem = dataSource[position - 2]
                } catch (e: Exception) {
                    prevItem = null
                }
                var nextItem: LogisticInfo?
                try {
                    nextItem = dataSource[position]
                } catch (e: Exception) {
                    nextItem = null
                }
                holder.bind(currentItem, prevItem, nextItem, highlight, callback)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_HOT -> HotLogisticViewHolder.createHolder(parent)
            ITEM_TYPE_COMMON -> LogisticViewHolder.createHolder(parent)
            else -> throw IllegalStateException()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCheckCharacter(checkCharacter: String?) {
        highlight = checkCharacter
        // Rebinds everything, since any visible row's initial colour may change.
        notifyDataSetChanged()
    }

    fun setDataSource(hotLogistic: List<LogisticInfo>, data: List<LogisticInfo>) {
        hotDataSource.clear()
        hotDataSource.addAll(hotLogistic)
        // Removal covers the old header plus the old rows, and insertion covers the new header
        // plus the new rows. For example, 5 old and 3 new items notify a removal of 6 and an
        // insertion of 4.
        notifyItemRangeRemoved(0, dataSource.size + 1)

        dataSource.clear()
        dataSource.addAll(data)
        notifyItemRangeInserted(0, data.size + 1)
    }

    companion object {
        const val ITEM_TYPE_HOT = 1
        const val ITEM_TYPE_COMMON = 2
    }
}
