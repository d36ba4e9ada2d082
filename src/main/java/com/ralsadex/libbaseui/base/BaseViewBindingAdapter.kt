/*
 * Base RecyclerView adapter that owns a mutable item list, binds each row through a
 * BaseViewBindingVH and passes detach and recycle events on to the holder. Each mutation changes
 * the list and then sends the matching fine-grained notifications. It falls back to a full refresh
 * when the list was empty before or is empty after. It also holds the attached RecyclerView,
 * reports row clicks to an optional listener and the analytics tracker, and caches
 * ViewModelProviders.
 */
package com.ralsadex.libbaseui.base

import android.annotation.SuppressLint

import androidx.annotation.IntRange
import androidx.annotation.NonNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

@SuppressLint("NotifyDataSetChanged")
abstract class BaseViewBindingAdapter<BEAN, VH : BaseViewBindingVH<in BEAN, out ViewBinding>>(
        val data: MutableList<BEAN> = mutableListOf()
) : RecyclerView.Adapter<VH>() {

    /**
     * Set only while attached; null before onAttachedToRecyclerView and after detach.
     */
    protected var recyclerView: RecyclerView? = null
    private var mActivityProvider: ViewModelProvider? = null
    private var mAppProvider: ViewModelProvider? = null
    private var mFragmentProvider: ViewModelProvider? = null

    fun interface OnItemClickListener<BEAN> {
        fun onItemClick(position: Int, item: BEAN)
    }

    var onItemClickListener: OnItemClickListener<BEAN>? = null
        /**
         * Renamed on the JVM so this setter does not clash with setOnItemClickListener below.
         */
        @JvmName("putOnItemClickListener") set

    fun setOnItemClickListener(listener: OnItemClickListener<BEAN>?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = data.size

    open fun getItem(
            @IntRange(from = 0)
            position: Int
    ): BEAN = data[position]

    open fun getItemOrNull(
            @IntRange(from = 0)
            position: Int
    ): BEAN? = data.getOrNull(position)

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bindUI(data[position], position, data.size)
        // The listener captures position at bind time, so later inserts and removals rebind
        // shifted rows to keep it current.
        holder.itemView.setOnClickListener {
            onItemClickListener?.onItemClick(position, data[position])
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        holder.onViewDetachFromWindow()
    }

    override fun onViewRecycled(holder: VH) {
        holder.onViewRecycle()
    }

    open fun addData(@NonNull item: BEAN) {
        data.add(item)
        notifyItemInserted(data.size - 1)
        compatibilityDataSizeChanged(1)
    }

    fun addData(
            @IntRange(from = 0)
            position: Int, item: BEAN
    ) {
        data.add(position, item)
        notifyItemInserted(position)
        compatibilityDataSizeChanged(1)
        // Later rows shift up; rebinding them updates the position their click listeners
        // captured.
        notifyItemRangeChanged(position + 1, data.size - position - 1)
    }

    fun addDataList(beans: List<BEAN>) {
        if (beans.isEmpty()) return
        data.addAll(beans)
        notifyItemRangeInserted(data.size - beans.size, beans.size)
        compatibilityDataSizeChanged(beans.size)
    }

    /**
     * An empty list returns early, leaving the current items in place rather than clearing them.
     */
    open fun addDataListWithClear(@NonNull beans: List<BEAN>) {
        if (beans.isEmpty()) return
        singleClear()
        addDataList(beans)
    }

    fun clear() {
        singleClear()
        notifyDataSetChanged()
    }

    /**
     * Sends no notification; callers must notify the adapter themselves.
     */
    fun singleClear() {
        data.clear()
    }

    open fun remove(item: BEAN) {
        val position = data.indexOf(item)
        if (position == -1) return
        removeAt(position)
    }

    open fun removeAt(
            @IntRange(from = 0)
            position: Int
    ) {
        if (position >= data.size) return
        data.removeAt(position)
        notifyItemRemoved(position)
        // Passing 0 triggers a full refresh when this removal emptied the list.
        compatibilityDataSizeChanged(0)
        notifyItemRangeChanged(position, data.size - position)
    }

    /**
     * Full refresh when the list held nothing before the last change, e.g. adding 3 items to an
     * empty list gives size 3 == 3.
     */
    protected fun compatibilityDataSizeChanged(size: Int) {
        if (data.size == size) notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /**
     * The first provider built is cached and returned on later calls even if a different owner is
     * passed; the two methods below behave the same.
     */
    open fun getActivityViewModelProvider(owner: ViewModelStoreOwner): ViewModelProvider {
        return mActivityProvider ?: ViewModelProvider(owner).also { mActivityProvider = it }
    }

    open fun getAppViewModelProvider(owner: ViewModelStoreOwner): ViewModelProvider {
        return mAppProvider ?: ViewModelProvider(owner).also { mAppProvider = it }
    }

    open fun getFragmentViewModelProvider(owner: ViewModelStoreOwner): ViewModelProvider {
        return mFragmentProvider ?: ViewModelProvider(owner).also { mFragmentProvider = it }
    }
}
