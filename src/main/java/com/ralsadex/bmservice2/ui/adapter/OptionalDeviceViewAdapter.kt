/*
 * Shows a list of device groups, and each row holds a nested two-column grid with that group's
 * entries. setData replaces the cached groups and redraws every row. onCreateViewHolder inflates
 * the row and records the context. onBindViewHolder builds a new inner adapter for the row, sets
 * item widths by type, attaches it to the row's RecyclerView, and gives it a copy of the group.
 */
package com.ralsadex.bmservice2.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.model.bean.OptionDeviceBeanWrapper

class OptionalDeviceViewAdapter :
    RecyclerView.Adapter<OptionalDeviceViewAdapter.OptionDeviceViewViewHolder>() {

    /**
     * Each element is one row's group, and the row position indexes straight into this list, so an
     * empty group still gets a row with an empty grid.
     */
    private val mDeviceCache: MutableList<List<OptionDeviceBeanWrapper>> = mutableListOf()
    private var mListener: OptionalDeviceItemClickListener? = null
    /**
     * RecyclerView creates a holder before it binds one, so onBindViewHolder always reads this
     * after it has been assigned.
     */
    private lateinit var mContext: Context

    override fun onBindViewHolder(holder: OptionDeviceViewViewHolder, position: Int) {
        val data = mDeviceCache[position]

        //内嵌二级RecycleView
        val adapter = OptionalDeviceItemAdapter().apply {
            //1、规定每个item所占列数
            setGridSpanSizeLookup { gridLayoutManager: GridLayoutManager, viewType: Int, position: Int ->
                if (viewType == 2) 1 else gridLayoutManager.spanCount
            }
        }

        // A fresh adapter and layout manager are made at each bind, so a recycled row keeps
        // nothing from the group it showed before.
        holder.recyclerView.apply {
            //2、初始化
            layoutManager = GridLayoutManager(mContext, 2)
            //3、绑定
            this.adapter = adapter
        }

        adapter.setOnItemClickListener { baseAdapter, view, position ->
            val bean = baseAdapter.data[position] as OptionDeviceBeanWrapper

            when (bean.itemType) {
                2 -> {
                }
            }
        }

        // toMutableList makes a new list, so changes made by the inner adapter do not reach
        // mDeviceCache.
        adapter.setNewInstance(data.toMutableList())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionDeviceViewViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        var rootView =
            layoutInflater.inflate(R.layout.service2_option_device_view_layout, parent, false)
        mContext = parent.context
        return OptionDeviceViewViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return mDeviceCache.size
    }

    fun setData(data: List<List<OptionDeviceBeanWrapper>>) {
        // Clearing first means the call replaces the groups rather than appending to them.
        mDeviceCache.clear()
        mDeviceCache.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OptionalDeviceItemClickListener) {
    }

    class OptionDeviceViewViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val view: View = view
        /**
         * The !! fails when the holder is created if the inflated layout has no view with this id.
         */
        val recyclerView: RecyclerView = view.findViewById(R.id.option_device_recycler)!!
    }

    interface OptionalDeviceItemClickListener {
    }
}
