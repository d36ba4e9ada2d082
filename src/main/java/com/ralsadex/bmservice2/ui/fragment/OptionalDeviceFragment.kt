/*
 * Shows optional devices in a two-column grid grouped by category, with a tab strip of category
 * titles that follows scrolling and scrolls the list when a tab is picked. Data comes from the
 * arguments bundle or, when that list is missing or empty, from the view model's LiveData; both
 * paths end in updateUi. updateUi flattens categories and their children into wrapped rows, puts a
 * "全部设备" entry first, builds one tab per title and attaches a TabbedListMediator. mTitleCover is
 * the shared index between tabs and list rows, and clicks on child rows reach the listener passed
 * to setOnItemClickListener.
 */
package com.ralsadex.bmservice2.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.tabs.TabLayout
import com.ralsadex.bmcomm.base.BaseDataBindingFragment
import com.ralsadex.bmservice2.R
import com.ralsadex.bmservice2.databinding.Service2OptionDeviceBinding
import com.ralsadex.bmservice2.model.bean.OptionDeviceBean
import com.ralsadex.bmservice2.model.bean.OptionDeviceBeanWrapper
import com.ralsadex.bmservice2.ui.adapter.OptionalDeviceItemAdapter
import com.ralsadex.bmservice2.viewmodel.OptionalDeviceViewModel

import unnamed.TabbedListMediator

class OptionalDeviceFragment : BaseDataBindingFragment<Service2OptionDeviceBinding>() {
    companion object {
        private const val KEY_DATA = "data"

        @JvmStatic
        fun newInstance(datas: ArrayList<OptionDeviceBean>): OptionalDeviceFragment {
            val fragment = OptionalDeviceFragment()
            fragment.arguments = Bundle().apply {
                // The list is stored under KEY_DATA and read back in loadData.
                putParcelableArrayList(KEY_DATA, datas)
            }
            return fragment
        }
    }

    private var mListener: ((OptionDeviceBean) -> Unit)? = null

    /**
     * Lazy, so the view model is fetched and given this fragment through init once, on first use
     * from loadData or initViewModel.
     */
    private val mOptionalDeviceViewModel: OptionalDeviceViewModel by lazy {
        fragmentViewModelProvider[OptionalDeviceViewModel::class.java].apply {
            init(this@OptionalDeviceFragment)
        }
    }

    private val mOptionalDeviceItemAdapter: OptionalDeviceItemAdapter by lazy { OptionalDeviceItemAdapter() }

    /**
     * Tab titles in tab order: entry i is the title of tab i and matches the titleCover of that
     * category's rows.
     */
    private val mTitleCover: MutableList<String> by lazy { mutableListOf() }

    private fun changeTabSelected(tab: TabLayout.Tab, select: Boolean) {
        // The cast relies on getTabItem giving every tab a TextView as its custom view.
        val view = tab.customView as TextView
        val bold: Typeface
        if (select) {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_212126))
            bold = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            view.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_212126_60))
            bold = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        view.typeface = bold
        if (select) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        } else {
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        }
    }

    /**
     * Maps the first visible grid row to a tab index through its titleCover. It returns null when
     * the layout manager is not a GridLayoutManager, when the position is out of range (such as -1
     * on an empty list), or when getTableIndex returns null.
     */
    private fun getFirstVisiblePositionToTable(): Int? {
        val layoutManager = mBinding.recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val recyclerData = mOptionalDeviceItemAdapter.data
            if (findFirstVisibleItemPosition in 0 until recyclerData.size) {
                return getTableIndex(recyclerData[findFirstVisibleItemPosition].titleCover ?: "")
            }
        }
        return null
    }

    private fun getTableIndex(tableName: String): Int? {
        val indexOf = mTitleCover.indexOf(tableName)
        // Null for an unknown title or for the tab already selected, so the mediator is not asked
        // to select it again; with titles ["全部设备", "A", "B"] and tab 1 selected, "A" gives null
        // and "B" gives 2.
        if (indexOf >= 0 && indexOf != mBinding.tabLayout.selectedTabPosition) {
            return indexOf
        }
        return null
    }

    private fun getRecyclerPosition(tablePosition: Int): Int? {
        val tableName = mTitleCover.getOrNull(tablePosition)
        if (tableName != null) {
            val recyclerData = mOptionalDeviceItemAdapter.data
            // A linear scan that returns the first row of the category, which is its header row;
            // tab 0 maps to row 0 because handleAllDeviceTable put that row first.
            recyclerData.forEachIndexed { index, item ->
                if (item.titleCover == tableName) {
                    return index
                }
            }
        }
        return null
    }

    private fun handleAllDeviceTable(list: MutableList<OptionDeviceBeanWrapper>) {
        // Both inserts use index 0 so tab 0 and row 0 stay aligned; the row is type 3 with an
        // empty bean.
        mTitleCover.add(0, "全部设备")
        list.add(0, OptionDeviceBeanWrapper(OptionDeviceBean(), "全部设备", 3))
    }

    private fun updateUi(list: List<OptionDeviceBean>) {
        mTitleCover.clear()
        val multipleData = mutableListOf<OptionDeviceBeanWrapper>()
        // Category "A" with two children yields a type 1 header row and then two type 2 rows, all
        // with titleCover "A". Each child also gets categoryId and firstClassification from its
        // parent.
        list.forEach { item ->
            mTitleCover.add(item.name ?: "")
            multipleData.add(OptionDeviceBeanWrapper(item, item.name, 1))
            item.childs?.forEach {
                it.categoryId = item.id
                multipleData.add(OptionDeviceBeanWrapper(it, item.name, 2))
                it.firstClassification = item.name
            }
        }
        handleAllDeviceTable(multipleData)
        // Tabs are added after the "全部设备" insert so tab order equals the mTitleCover order.
        mTitleCover.forEach { title -> mBinding.tabLayout.addTab(getTabItem(title)) }
        mOptionalDeviceItemAdapter.setNewInstance(multipleData)
        //关联 recyclerView 和 tabLayout
        val tabLayout = mBinding.tabLayout
        val recyclerView = mBinding.recyclerView
        // Tab positions 0 to n-1 are passed, and the mapper converts between tab and row positions
        // in both directions.
        TabbedListMediator(recyclerView, tabLayout, mTitleCover.indices.toList()).apply {
            setSmoothScroll(true)
            setPositionMapper(object : TabbedListMediator.PositionMapper {
                override fun tabOfFirstVisibleItem(): Int? = getFirstVisiblePositionToTable()
                override fun listPositionOfTab(position: Int): Int? = getRecyclerPosition(position)
            })
            attach()
        }
    }

    private fun getTabItem(title: String): TabLayout.Tab =
        mBinding.tabLayout.newTab().apply {
            // A custom TextView, which changeTabSelected later recolours and resizes.
            customView = TextView(context).apply {
                text = title
                isSingleLine = true
                includeFontPadding = false
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                TextViewCompat.setTextAppearance(this, R.style.TabLayoutUnSelectedTextSize)
                gravity = Gravity.CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }

    override fun getLayoutId() = R.layout.fragment_optional_device

    @SuppressLint("ClickableViewAccessibility")
    override fun initBinding() {
        // device items take one column, every other item type spans the whole row
        mOptionalDeviceItemAdapter.setGridSpanSizeLookup { gridLayoutManager, viewType, _ ->
            return@setGridSpanSizeLookup when (viewType) {
                2 -> 1
                else -> gridLayoutManager.spanCount
            }
        }
        mOptionalDeviceItemAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as OptionDeviceBeanWrapper
            // Only child rows forward their bean; header rows and the "全部设备" row ignore clicks.
            if (item.itemType == 2) {
                mListener?.invoke(item.data)
            }
        }
        // With two spans, child rows sit two per line and other rows fill the whole line through
        // the span lookup.
        mBinding.recyclerView.layoutManager = GridLayoutManager(mBinding.recyclerView.context, 2)
        mBinding.recyclerView.adapter = mOptionalDeviceItemAdapter

        mBinding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                changeTabSelected(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                changeTabSelected(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun loadData() {

        // use the passed-in list when present, otherwise load it through the view model
        val data = arguments?.getParcelableArrayList<OptionDeviceBean>(
            KEY_DATA
        )

        // Empty or missing arguments show the loading state; the result then arrives through the
        // observer set in initViewModel.
        if (data.isNullOrEmpty()) {
            showLoading()
            mOptionalDeviceViewModel.getOptionDevice()
        } else {
            showSuccess()
            updateUi(data)
        }
    }

    override fun initViewModel() {
        mOptionalDeviceViewModel.optionDevicesLiveData.observe(this, Observer {
            // A null or empty result shows the error state and leaves the list and tabs untouched.
            if (it.isNullOrEmpty()) {
                showError()
            } else {
                showSuccess()
                updateUi(it)
            }
        })
    }

    /**
     * Replaces any earlier listener; it is called only for type 2 rows.
     */
    fun setOnItemClickListener(listener: (OptionDeviceBean) -> Unit) {
        mListener = listener
    }
}
