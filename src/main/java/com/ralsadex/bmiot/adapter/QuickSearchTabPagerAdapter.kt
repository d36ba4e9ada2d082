/*
 * Manages a dialog's quick-search tabs as ViewPager2 pages keyed by tab name. nameList, itemIds
 * and dataMap hold the page order, the stable IDs and each tab's device list. refreshData compares
 * new names against them and calls insertFragment, updateFragment or removeFragment, which keep
 * all three in step and notify the pager. createFragment builds a page, records it in fragmentMap
 * and hands it any list already stored, so data that arrives early is kept.
 */
package com.ralsadex.bmiot.adapter

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.viewmodel.QuickSearchGlobalViewModel
import com.ralsadex.bmiot.views.quicksearch.QuickSearchCallback
import com.ralsadex.bmiot.views.quicksearch.QuickSearchFragmentSortDist
import com.ralsadex.bmiot.views.quicksearch.QuickSearchFragmentSortNtv
import com.ralsadex.bmiot.views.quicksearch.QuickSearchFragmentSortTv
import com.ralsadex.liblog.TLog

/**
 * 描述: 按名称管理 Fragment 页面的 ViewPager2 适配器
 */
class QuickSearchTabPagerAdapter(
    private val parentFragment: BaseDialogFragment<*>,
    private val nameList: ArrayList<String>,
    private val globalViewModelProvider: ViewModelProvider
) : FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {
    /**
     * Holds one stable ID per nameList entry, at the same index, taken from the name's hashCode.
     * getItemId and containsItem must agree with these IDs for the pager to keep or drop
     * fragments.
     */
    private val itemIds: ArrayList<Long>
    private val fragmentMap = HashMap<String, QuickSearchCallback>()
    /**
     * Keeps the latest device list per tab, so a page created later still receives it.
     */
    private val dataMap = HashMap<String, List<*>>()

    interface DataChangeListener {
        fun onFragmentInserted(position: Int, name: String, newList: List<*>)
        fun onRefreshFinished()
        fun onFragmentRemoved(position: Int, name: String)
        fun onFragmentUpdated(position: Int, name: String, newList: List<*>)
    }

    init {
        itemIds = nameList.map { it.hashCode().toLong() } as ArrayList<Long>
    }

    private fun insertFragment(position: Int, name: String, list: List<*>) {
        log("page adapter insert fragment position =" + position + ", name = " + name + ", size = " + list.size + ", list = " + list)
        itemIds.add(position, name.hashCode().toLong())
        nameList.add(position, name)
        dataMap[name] = list
        notifyItemInserted(position)
    }

    private fun log(msg: String) {
        TLog.i("QS_TAG PAGER_ADAPTER", msg)
    }

    /**
     * 从 viewPager2 中移除一个 Fragment
     */
    private fun removeFragment(position: Int, name: String) {
        log("page adapter remove fragment position =" + position + ", name = " + name)
        // An out-of-range position returns without changing any list or map and without notifying
        // the pager.
        if (position >= nameList.size) return
        itemIds.removeAt(position)
        nameList.removeAt(position)
        dataMap.remove(name)
        fragmentMap.remove(name)
        notifyItemRemoved(position)
    }

    /**
     * 更新 viewPager2 中指定名称的 Fragment 数据
     */
    private fun updateFragment(position: Int, name: String, list: List<*>) {
        log("page adapter update fragment position =" + position + ", name = " + name + ", list = " + list)
        dataMap[name] = list
        // If the page has not been created yet, the list waits in dataMap until createFragment
        // hands it over.
        if (fragmentMap.containsKey(name)) {
            fragmentMap[name]?.refreshData(list)
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemIds.contains(itemId)
    }

    override fun createFragment(position: Int): Fragment {
        val name = getNameByPosition(position)
        val fragmentViewModelProvider = parentFragment.fragmentViewModelProvider
        val globalViewModel = globalViewModelProvider.get(QuickSearchGlobalViewModel::class.java)
        // While configuring, every tab gets a Dist page whatever its name. Otherwise the two named
        // tabs get Dist and Tv pages, and any other name gets an Ntv page.
        val targetFragment: QuickSearchCallback = if (globalViewModel.isConfiguring) {
            log("createFragment: 配网状态下，为Tab[${name}]创建QuickSearchFragmentSortDist")
            QuickSearchFragmentSortDist(fragmentViewModelProvider, globalViewModelProvider)
        } else when (name) {
            "极速添加" -> QuickSearchFragmentSortDist(
                fragmentViewModelProvider,
                globalViewModelProvider
            )
            "智屏" -> QuickSearchFragmentSortTv(fragmentViewModelProvider)
            else -> QuickSearchFragmentSortNtv(fragmentViewModelProvider)
        }
        fragmentMap[name] = targetFragment
        val deviceList = dataMap[name]
        if (deviceList != null) {
            targetFragment.refreshData(deviceList)
        }
        return targetFragment as Fragment
    }

    fun getFragmentByName(name: String?): QuickSearchCallback? {
        if (name.isNullOrEmpty()) return null
        return fragmentMap[name]
    }

    override fun getItemCount(): Int {
        return nameList.size
    }

    override fun getItemId(position: Int): Long {
        val name = getNameByPosition(position)
        return name.hashCode().toLong()
    }

    fun getNameByPosition(position: Int): String {
        return nameList[position]
    }

    fun getPositionByName(name: String?): Int {
        // A null or empty name gives 0, while a name not in the list gives -1 from indexOf.
        if (name.isNullOrEmpty()) return 0
        return nameList.indexOf(name)
    }

    /**
     * Returns false when there are no tabs. An unknown name falls back to the last tab's fragment,
     * and the result is null when that fragment has not been created.
     */
    fun needIntercepted(name: String?): Boolean? {
        if (nameList.isEmpty()) return false
        val callback: QuickSearchCallback? =
            fragmentMap[name] ?: fragmentMap[nameList.last()]

        return callback?.needIntercept()
    }

    fun refreshData(
        newNames: List<String>,
        newDevices: Map<String, List<*>>,
        listener: DataChangeListener? = null
    ) {
        val oldNames = nameList.toList()
        val defaultNameList = DeviceConfigNavigator.getDeviceTypeNames()
        // 只有保留下来的页面才占用位置
        var index = 0
        // Walks the default type order, so the current tabs are expected to follow that order.
        // Example with old tabs [A, B, C] and new tabs [A, C]: A is updated at 0, B is removed at
        // 1 without advancing index, and C is updated at 1.
        defaultNameList.forEach { name ->
            val isNewDevice = newNames.contains(name)
            val isOldDevice = oldNames.contains(name)
            val devices = newDevices[name]
            when {
                isNewDevice && !isOldDevice -> {
                    // newDevices must hold a list for every name in newNames, or the !! throws
                    // here or in the update branch.
                    insertFragment(index, name, devices!!)
                    listener?.onFragmentInserted(index, name, devices)
                    index++
                }
                isNewDevice -> {
                    updateFragment(index, name, newDevices[name]!!)
                    listener?.onFragmentUpdated(index, name, devices!!)
                    index++
                }
                isOldDevice -> {
                    removeFragment(index, name)
                    listener?.onFragmentRemoved(index, name)
                }
            }
        }
        // Runs once, after every insert, update and removal has been applied.
        listener?.onRefreshFinished()
    }
}
