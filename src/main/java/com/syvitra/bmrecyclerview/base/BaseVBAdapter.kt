/*
 * Generic RecyclerView adapter over a mutable list of beans, which delegates binding to
 * BaseVBViewHolder's bindUI and updateUI and recycling to its onViewRecycled. Mutators change the
 * list first and then send fine-grained insert or remove notifications. They then call
 * compatibilityDataSizeChanged, which falls back to a full refresh when the list has just gone
 * from empty or to empty. The attached RecyclerView is held only while attached, for holder
 * lookup. The three ViewModelProvider getters each cache the first provider they create.
 */
package com.syvitra.bmrecyclerview.base

import android.annotation.SuppressLint
import androidx.annotation.IntRange
import androidx.annotation.NonNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * The list is public and changed in place; editing it directly skips every notification below.
 */
abstract class BaseVBAdapter<BEAN, VH : BaseVBViewHolder<in BEAN, *>>(val data: MutableList<BEAN> = mutableListOf()) :
    RecyclerView.Adapter<VH>() {

    protected var recyclerView: RecyclerView? = null

    fun addData(@IntRange(from = 0) index: Int, bean: BEAN) {
        data.add(index, bean)
        notifyItemInserted(index)
        compatibilityDataSizeChanged(1)
    }

    override fun onViewRecycled(holder: VH) {
        holder.onViewRecycled()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindUI(data[position], position)
    }

    fun addData(@NonNull bean: BEAN) {
        data.add(bean)
        notifyItemInserted(data.size - 1)
        compatibilityDataSizeChanged(1)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        holder.updateUI(data[position], position, payloads)
    }

    fun addDataList(beans: List<BEAN>) {
        if (beans.isEmpty()) {
            return
        }
        data.addAll(beans)
        // The range starts at the old size: with 3 items and 2 added, positions 3 and 4 are
        // inserted.
        notifyItemRangeInserted(data.size - beans.size, beans.size)
        compatibilityDataSizeChanged(beans.size)
    }

    fun addDataListWithClear(@NonNull beans: List<BEAN>) {
        // An empty list returns early, so the existing items stay instead of being cleared.
        if (beans.isEmpty()) return
        // singleClear sends no notification. addDataList then fills an empty list, so
        // compatibilityDataSizeChanged issues a full refresh that also covers the removed rows.
        singleClear()
        addDataList(beans)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        singleClear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun compatibilityDataSizeChanged(dataSize: Int) {
        // True when the list holds exactly the items just added, meaning it was empty before, or,
        // when called with 0, when the list is now empty.
        if (data.size == dataSize) {
            notifyDataSetChanged()
        }
    }

    fun findViewHolderByPosition(position: Int): RecyclerView.ViewHolder? {
        return recyclerView?.findViewHolderForAdapterPosition(position)
    }

    private var mAppProvider: ViewModelProvider? = null

    /**
     * Built from the first owner passed and reused on every later call, whatever owner is given.
     */
    open fun getAppViewModelProvider(owner: ViewModelStoreOwner): ViewModelProvider {
        if (mAppProvider == null) {
            val provider = ViewModelProvider(owner)
            mAppProvider = provider
            return provider
        }

        return mAppProvider!!
    }

    private var mActivityProvider: ViewModelProvider? = null

    open fun getActivityViewModelProvider(owner: ViewModelStoreOwner): ViewModelProvider {
        if (mActivityProvider == null) {
            val provider = ViewModelProvider(owner)
            mActivityProvider = provider
            return provider
        }

        return mActivityProvider!!
    }

    private var mFragmentProvider: ViewModelProvider? = null

    open fun getFragmentViewModelProvider(owner: ViewModelStoreOwner): ViewModelProvider {
        if (mFragmentProvider == null) {
            val provider = ViewModelProvider(owner)
            mFragmentProvider = provider
            return provider
        }

        return mFragmentProvider!!
    }

    open fun getItem(@IntRange(from = 0) index: Int): BEAN = data[index]

    override fun getItemCount() = data.size

    open fun getItemOrNull(@IntRange(from = 0) index: Int): BEAN? = data.getOrNull(index)

    /**
     * Returns -1 for null, for an empty list or for a bean that is not present; matching uses
     * equals.
     */
    open fun getItemPosition(v: BEAN?) = if (v != null && data.isNotEmpty()) data.indexOf(v) else -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    open fun remove(bean: BEAN) {
        val index = data.indexOf(bean)
        if (index == -1) return
        removeAt(index)
    }

    open fun removeAt(@IntRange(from = 0) index: Int) {
        if (index >= data.size) return
        data.removeAt(index)
        notifyItemRemoved(index)
        compatibilityDataSizeChanged(0)
        // Rebinds every item from the removed index to the end, so the positions given to bindUI
        // stay current. With 5 items and index 1 removed, positions 1 to 3 are refreshed.
        notifyItemRangeChanged(index, data.size - index)
    }

    fun singleClear() {
        data.clear()
    }
}
