/*
 * Base RecyclerView adapter that owns a mutable item list and passes each position's item to the
 * holder's bindUI. Its mutation helpers change data first, then send the matching fine-grained
 * notification. compatibilityDataSizeChanged also forces a full refresh when the list size equals
 * a given count. The adapter remembers the attached RecyclerView so it can look up holders by
 * position, and it lazily caches three ViewModelProviders.
 */
package com.ralsadex.bmdiscover.ui.base

import androidx.annotation.IntRange
import androidx.annotation.NonNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseBindingAdapter<BEAN, VH : BaseBindingViewHolder<in BEAN, out ViewBinding>>(
    val data: MutableList<BEAN> = ArrayList(),
) : RecyclerView.Adapter<VH>() {
    /**
     * Each provider is created from the owner passed on the first request, then cached. Later
     * calls return the cached provider even when a different owner is passed.
     */
    private var mAppProvider: ViewModelProvider? = null

    private var mActivityProvider: ViewModelProvider? = null

    private var mFragmentProvider: ViewModelProvider? = null

    /** This adapter RecyclerView */
    protected var recyclerView: RecyclerView? = null

    /**
     * The reference is held only while the adapter is attached, so findViewHolderByPosition
     * returns null before attach and after detach.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    open fun getAppViewModelProvider(owner: ViewModelStoreOwner): ViewModelProvider {
        return mAppProvider ?: ViewModelProvider(owner).also { mAppProvider = it }
    }

    open fun getActivityViewModelProvider(owner: ViewModelStoreOwner): ViewModelProvider {
        return mActivityProvider ?: ViewModelProvider(owner).also { mActivityProvider = it }
    }

    open fun getFragmentViewModelProvider(owner: ViewModelStoreOwner): ViewModelProvider {
        return mFragmentProvider ?: ViewModelProvider(owner).also { mFragmentProvider = it }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindUI(data[position], position)
    }

    override fun getItemCount(): Int = data.size

    /**
     * Forwards recycling so subclasses can release per-row resources in the holder's hook.
     */
    override fun onViewRecycled(holder: VH) {
        holder.onViewRecycled()
    }

    /**
     * Removes the first element equal to data. An item that is not in the list is ignored.
     */
    open fun remove(data: BEAN) {
        val index = this.data.indexOf(data)
        if (index == -1) return
        removeAt(index)
    }

    open fun removeAt(@IntRange(from = 0) position: Int) {
        // Positions at or past the end are ignored.
        if (position >= data.size) return
        data.removeAt(position)
        // The range change below rebinds holders whose position shifted. Example: removing index 1
        // of 5 leaves 4 items and rebinds 3 of them, starting at 1.
        notifyItemRemoved(position)
        // Passing 0 forces a full refresh only when the removal emptied the list.
        compatibilityDataSizeChanged(0)
        // 刷新被删除的地方开始之后的items
        notifyItemRangeChanged(position, data.size - position)
    }

    /**
     * An invalid position throws here; getItemOrNull returns null instead.
     */
    open fun getItem(@IntRange(from = 0) position: Int): BEAN {
        return data[position]
    }

    open fun getItemOrNull(@IntRange(from = 0) position: Int): BEAN? = data.getOrNull(position)

    /**
     * Returns -1 for a null item, an empty list or an item that is not found. Otherwise it returns
     * the index of the first equal element.
     */
    open fun getItemPosition(item: BEAN?): Int {
        return if (item != null && data.isNotEmpty()) {
            data.indexOf(item)
        } else {
            -1
        }
    }

    /**
     * The position may equal the current size, which appends. Passing 1 forces a full refresh when
     * this insert filled an empty list.
     */
    fun addData(@IntRange(from = 0) position: Int, data: BEAN) {
        this.data.add(position, data)
        notifyItemInserted(position)
        compatibilityDataSizeChanged(1)
    }

    fun addData(@NonNull data: BEAN) {
        this.data.add(data)
        notifyItemInserted(this.data.size - 1)
        compatibilityDataSizeChanged(1)
    }

    /**
     * Callers pass either the count they just added, which matches only if the list was empty
     * before, or 0 after a removal, which matches only if the list is now empty.
     */
    protected fun compatibilityDataSizeChanged(size: Int) {
        val dataSize = data.size
        if (dataSize == size) {
            notifyDataSetChanged()
        }
    }

    fun addDataList(collection: List<BEAN>) {
        if (collection.isEmpty()) return
        data.addAll(collection)

        // The range starts at the old size. Example: adding 3 items to 4 notifies positions 4 to
        // 6.
        notifyItemRangeInserted(data.size - collection.size, collection.size)
        compatibilityDataSizeChanged(collection.size)
    }

    /**
     * An empty collection returns early and keeps the old items. Otherwise the silent clear means
     * the size equals the new count, so a full refresh follows. Example: 10 items replaced by 3
     * gives size 3.
     */
    fun addDataListWithClear(@NonNull collection: List<BEAN>) {
        if (collection.isEmpty()) return

        singleClear()
        addDataList(collection)
    }

    fun clear() {
        singleClear()
        notifyDataSetChanged()
    }

    /**
     * Sends no notification. clear and addDataListWithClear notify afterwards.
     */
    fun singleClear() {
        data.clear()
    }

    fun findViewHolderByPosition(position: Int): RecyclerView.ViewHolder? {
        return recyclerView?.findViewHolderForAdapterPosition(position)
    }
}
