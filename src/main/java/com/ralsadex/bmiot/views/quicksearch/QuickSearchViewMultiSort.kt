/*
 * Shows quick-search results as a tab strip over a ViewPager2, one tab and page per category,
 * inside a dialog fragment. initView2 must run first: it builds the pager adapter, fetches the
 * view models, seeds a single "极速添加" tab if configuration is already in progress, and then wires
 * observers and listeners in setupUI. Each later refreshData call parses a key list plus matching
 * data lists, and the adapter reports inserted, removed or updated pages, which are mirrored onto
 * the TabLayout. After each refresh a tab is chosen from the configuring state, the
 * userSelectedTab and codeSelecting flags, and the tab name stored in
 * DeviceConfigNavigator.selectedDeviceType, which is shared with code outside this view.
 */
package com.ralsadex.bmiot.views.quicksearch

import android.content.Context
import com.ralsadex.bmiot.utils.DeviceConfigNavigator.getStringById
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmcomm.ui.view.BaseWidget
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.adapter.QuickSearchTabPagerAdapter
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot.databinding.IotQuickViewMultiCategoryBinding
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.viewmodel.QuickSearchGlobalViewModel
import com.ralsadex.bmiot.viewmodel.SearchDialogViewModel
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.ralsadex.libbaseui.utils.DensityUtils
import com.ralsadex.liblog.TLog

/**
 * 有多个tab分类的快速搜索视图
 */
class QuickSearchViewMultiSort : BaseWidget<IotQuickViewMultiCategoryBinding>, QuickSearchCallback {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val logTag = "QuickSearchViewMultiSort"
    /**
     * Both view models and the adapter stay null until initView2 runs, so every use before then is
     * a silent no-op through the safe calls.
     */
    private var searchDialogViewModel: SearchDialogViewModel? = null
    private var globalViewModel: QuickSearchGlobalViewModel? = null
    private var tabPagerAdapter: QuickSearchTabPagerAdapter? = null
    /**
     * Kept so onRefreshFinished can re-read QuickSearchGlobalViewModel on each refresh instead of
     * relying on the reference cached at init.
     */
    private var globalViewModelProvider: ViewModelProvider? = null
    
    // 标记用户是否手动选择过tab
    private var userSelectedTab = false
    // 标记当前是否正在代码自动选择tab
    private var codeSelecting = false
        
    fun initView2(fragment: BaseDialogFragment<*>, globalViewModelProvider: ViewModelProvider) {
        logInfo("multi sort init view")

        // The fragment must expose a fragmentViewModelProvider, since the !! below throws if it is
        // null.
        val mainViewModelProvider = fragment.fragmentViewModelProvider
        val lifecycleOwner = fragment.viewLifecycleOwner
        this.globalViewModelProvider = globalViewModelProvider
        // The adapter starts with an empty list; tabs and pages appear only through its
        // refreshData callbacks.
        tabPagerAdapter = QuickSearchTabPagerAdapter(fragment, arrayListOf(), globalViewModelProvider)
        
        searchDialogViewModel = mainViewModelProvider!!.get(SearchDialogViewModel::class.java)
        globalViewModel = globalViewModelProvider.get(QuickSearchGlobalViewModel::class.java)
        
        // 如果已经在配网状态，立即处理
        if (globalViewModel?.isConfiguring == true) {
            globalViewModel?.mainDialogData?.value?.let { dialogData ->
                logInfo("multi sort: 初始化时检测到配网状态，立即处理")
                handleConfiguringState(dialogData)
            }
        }

        // No image URL is passed here, so the put-away button always reports null to
        // putAwayLiveData.
        setupUI(lifecycleOwner, null)
        searchDialogViewModel?.imgUrl = null
    }
    
    override fun getLayoutId(): Int {
        return R.layout.iot_quick_view_multi_category
    }

    override fun initData() {
        logInfo("init data")
    }

    /**
     * Delegates to the adapter using the currently stored tab name; it returns false when the
     * adapter has not been created.
     */
    override fun needIntercept(): Boolean {
        val needIntercepted = tabPagerAdapter?.needIntercepted(currentTabName)
        logInfo("multi sort needIntercept = $needIntercepted, tab position = ${currentTabName}")
        return needIntercepted ?: false
    }

    override fun refreshData(newDevices: List<*>) {
        // Empty input leaves the current tabs and pages untouched.
        if (newDevices.isEmpty()) {
            logInfo("5. multi sort refresh data: 收到空数据，配网状态下跳过数据处理")
            return
        }

        // A single nested list of TvQuickDevice is reshaped into the keys-plus-data form and run
        // through this method again. For example [[d1, d2]] becomes [["极速添加"], [d1, d2]], which
        // then passes the size and count checks with one key.
        if (newDevices.size == 1 && newDevices.first() is List<*> &&
            (newDevices.first() as List<*>).isNotEmpty() &&
            (newDevices.first() as List<*>).first() is TvQuickDevice) {

            val deviceList = newDevices.first() as List<TvQuickDevice>
            logInfo("5. multi sort refresh data: 配网状态下收到分布式设备数据，设备数量=${deviceList.size}")

            val quickKeys = mutableListOf("极速添加")
            val quickData: List<Any> = mutableListOf(quickKeys, deviceList)
            refreshData(quickData)
            return
        }

        // data[0] is keys
        // data[1],[2],[3] are data
        if (newDevices.size < 2) {
            logInfo("5. multi sort refresh data failed, newDevice's size < 2'")
            return
        }

        logInfo("5. multi sort start refresh data")
        val keysData = newDevices[0]
        val keys = mutableListOf<String>()

        // Only String entries count as keys. For [["A", 5, "B"], listA, listB], keys become ["A",
        // "B"] and 2 matches the 3 − 1 data slots.
        if (keysData is List<*>) {
            for (item in keysData) {
                if (item is String) {
                    keys.add(item)
                }
            }
        }

        // The key count must equal the number of data slots after index 0, or the whole refresh is
        // dropped.
        if (keys.size != newDevices.size - 1) {
            logInfo("5. multi sort refresh data failed, count is not match, key = ${keys.size}, data = ${newDevices.size - 1}")
            return
        }

        val dataMap = hashMapOf<String, List<*>>()
        for (i in keys.indices) {
            val key = keys[i]
            // Key i pairs with slot i + 1; a slot that is not a List is skipped, so its key has no
            // entry in dataMap.
            val data = newDevices[i + 1]
            if (data !is List<*>) {
                continue
            }
            dataMap[key] = data
        }
        logInfo("5. multi sort refresh data success, keys = $keys")
        tabPagerAdapter?.refreshData(keys, dataMap, object : QuickSearchTabPagerAdapter.DataChangeListener {
            override fun onFragmentInserted(position: Int, tabName: String, data: List<*>) {
                logInfo("5. multi sort adapter insert: position=$position, name=$tabName, size=${data.size}")
                // Tabs are added unselected; selection is decided once in onRefreshFinished.
                mBinding.tabLayout.addTab(buildTab(tabName, data.size), position, false)
            }

            override fun onFragmentRemoved(position: Int, tabName: String) {
                logInfo("5. multi sort adapter remove: position=$position, name=$tabName")
                mBinding.tabLayout.removeTabAt(position)
            }

            override fun onFragmentUpdated(position: Int, tabName: String, data: List<*>) {
                logInfo("5. multi sort adapter update: position=$position, name=$tabName, size=${data.size}")
                val tab = mBinding.tabLayout.getTabAt(position)
                if (tab != null) {
                    setTabCount(tab, data.size)
                }
            }

            // Branches in order: while configuring with a "极速添加" tab, select it; if not
            // configuring and the user has picked a tab, reselect that tab by stored name; if not
            // configuring and the quick tab exists, select it; otherwise reselect the stored tab.
            // When configuring but no quick tab exists, selection is left as is.
            override fun onRefreshFinished() {
                logInfo("5. multi sort adapter refresh done")
                
                // 检查是否要根据配网状态进行强制跳转
                val shouldForceQuick = globalViewModelProvider?.get(QuickSearchGlobalViewModel::class.java)?.isConfiguring == true
                val quickValue = "极速添加"
                val quickPosition = tabPagerAdapter?.getPositionByName(quickValue) ?: -1
                
                if (shouldForceQuick && quickPosition >= 0) {
                    // 配网状态下，跳转到分布式设备tab
                    logInfo("5. multi sort: 配网状态下，自动切换到分布式设备Tab，position=$quickPosition")
                    // The flag is raised before the posted select so onTabSelected, which
                    // TabLayout calls synchronously inside select, records the change as
                    // automatic; it is lowered right after inside the same post.
                    codeSelecting = true
                    mBinding.tabLayout.post {
                        mBinding.tabLayout.getTabAt(quickPosition)?.select()
                        codeSelecting = false
                    }
                } else if (!shouldForceQuick && userSelectedTab) {
                    // 非配网状态，如果用户已经手动选择过tab，跳过自动跳转
                    logInfo("5. multi sort: 非配网状态下，用户已手动选择过tab，跳过自动跳转")
                    val currentPosition = tabPagerAdapter?.getPositionByName(currentTabName) ?: 0
                    codeSelecting = true
                    mBinding.tabLayout.post {
                        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(currentPosition))
                        codeSelecting = false
                    }
                } else if (!shouldForceQuick && quickPosition >= 0) {
                    // 非配网状态，如果存在DEVICE_SORT_NAME_QUICK，自动切换到该Tab
                    logInfo("5. multi sort: 非配网状态下，存在DEVICE_SORT_NAME_QUICK，自动切换到该Tab，position=$quickPosition")
                    codeSelecting = true
                    mBinding.tabLayout.post {
                        mBinding.tabLayout.getTabAt(quickPosition)?.select()
                        codeSelecting = false
                    }
                } else if (!shouldForceQuick) {
                    // 其他情况，保持当前选中的tab
                    val currentPosition = tabPagerAdapter?.getPositionByName(currentTabName) ?: 0
                    codeSelecting = true
                    mBinding.tabLayout.post {
                        mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(currentPosition))
                        codeSelecting = false
                    }
                }
                // Keeps every category page alive off-screen, one per dataMap entry.
                mBinding.viewPager2.offscreenPageLimit = dataMap.size
            }
        })
    }

    private fun setupUI(lifecycleOwner: LifecycleOwner, imgUrl: String?) {

        searchDialogViewModel?.let {
            // Each observer is bound to the fragment's view lifecycle, so updates stop once that
            // view is destroyed.
            it.titleLiveData.observe(lifecycleOwner) { text ->
                logInfo("multi sort change title $text")
                mBinding.quickTitle.text = text
            }
            it.closeLiveData.observe(lifecycleOwner) { pair ->
                logInfo("multi sort change close $pair")
                // pair.first 0 shows only the close button, 1 shows only put-away, and any other
                // value hides both.
                mBinding.quickClose.visibility = if (pair.first == 0) View.VISIBLE else View.GONE
                mBinding.quickPutAway.visibility = if (pair.first == 1) View.VISIBLE else View.GONE
            }
            it.viewHeightLiveData.observe(lifecycleOwner) { height ->
                logInfo("multi sort change hegiht $height")
                setViewHeight(height)
            }
            it.countLiveData.observe(lifecycleOwner) { text ->
                logInfo("multi sort change count $text")
                // A null count shows the tabs; any text hides the tabs with INVISIBLE, which keeps
                // their space, and shows the count in their place.
                if (text == null) {
                    mBinding.tabLayout.visibility = View.VISIBLE
                    mBinding.quickMultiCount.visibility = View.INVISIBLE
                } else {
                    mBinding.tabLayout.visibility = View.INVISIBLE
                    mBinding.quickMultiCount.visibility = View.VISIBLE
                    mBinding.quickMultiCount.text = text
                }
            }
        }

        // Initial title; titleLiveData replaces it on the next emission.
        mBinding.quickTitle.text = mBinding.getStringById(R.string.iot_quick_search_title_searching)

        // 关闭按钮
        mBinding.quickClose.setOnClickListener(object : CloseClickListener(mBinding.quickClose, 800, this) {
            override fun onClick(v: View?) {
                super.onClick(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })

        // 收起按钮
        mBinding.quickPutAway.setOnClickListener(object : PutAwayClickListener(mBinding.quickPutAway, 800, this, imgUrl) {
            override fun onClick(v: View?) {
                super.onClick(v)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // viewpager
        mBinding.viewPager2.adapter = tabPagerAdapter
        // Swiping is off, so pages change only through tab selection.
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.viewPager2.isSaveEnabled = false //关闭ViewPager2的重启恢复

        // tabbar
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                mBinding.viewPager2.post {
                    mBinding.viewPager2.currentItem = position
                }
            }

            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val position = tab?.position ?: 0
                setTabName(tabPagerAdapter?.getNameByPosition(position))
                mBinding.viewPager2.post {
                    mBinding.viewPager2.currentItem = position
                }

                // 更新选中tab的文字大小
                updateTabTextStyle(tab, true)

                // 标记用户手动选择了tab（只有非代码自动选择时才记录）
                if (!codeSelecting) {
                    userSelectedTab = true
                    logInfo("multi sort: 用户手动选择了tab，position=$position")
                } else {
                    logInfo("multi sort: 代码自动选择了tab，position=$position")
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            // TabLayout reports the old tab as unselected before the new one as selected, so
            // currentTabName here still names the tab being left, and that tab's fragment is
            // reset.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 恢复未选中tab的文字大小
                updateTabTextStyle(tab, false)

                // 清除tab的状态
                tabPagerAdapter?.getFragmentByName(currentTabName)?.let {
                    if (it is QuickSearchFragmentSortTv) {
                        it.resetData()
                    }
                    if (it is QuickSearchFragmentSortDist) {
                        it.resetData()
                    }
                }
            }
        })
    }

    private fun setTabName(name: String?) {
        // A null name is stored as an empty string, so currentTabName then returns "" rather than
        // null.
        DeviceConfigNavigator.selectedDeviceType = name ?: ""
        logInfo("tab selected tabName = $name")
    }

    private val currentTabName: String?
        get() = DeviceConfigNavigator.selectedDeviceType

    /**
     * 设置视图高度
     * @param height 高度（dp）
     */
    private fun setViewHeight(height: Int) {
        // layoutParams is null until the view has a parent, in which case only a warning is
        // logged; reassigning the params makes the new height take effect.
        layoutParams?.let {
            it.height = DensityUtils.intDipToPx(height)
            layoutParams = it
            TLog.i(logTag, "setViewHeight: 设置视图高度为 ${height}dp")
        } ?: run {
            TLog.w(logTag, "setViewHeight: layoutParams为null，无法设置高度")
        }
    }

    /**
     * 更新tab的文字样式
     * @param tab 要更新的tab
     * @param isSelected 是否选中
     */
    private fun updateTabTextStyle(tab: TabLayout.Tab?, isSelected: Boolean) {
        tab?.customView?.let { customView ->
            val titleTextView = customView.findViewById<TextView>(R.id.tab_title)
            titleTextView?.let {
                if (isSelected) {
                    TextViewCompat.setTextAppearance(it, R.style.QuickTabLayoutSelectedTextSize)
                } else {
                    TextViewCompat.setTextAppearance(it, R.style.QuickTabLayoutUnSelectedTextSize)
                }
            }
        }
    }

    /**
     * Disables the button, asks the dialog to close through dismissLiveData, then re-enables the
     * button after delayInMillis.
     */
    open class CloseClickListener(private val view: View, private val delayInMillis: Long, private val sort: QuickSearchViewMultiSort) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            view.isClickable = false
            sort.searchDialogViewModel?.dismissLiveData?.value = true
            view.postDelayed(CloseReenableRunnable(view), delayInMillis)
        }
    }

    class CloseReenableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    /**
     * Disables the button, posts imgUrl to putAwayLiveData, records a tracking event, then
     * re-enables the button after delayInMillis.
     */
    open class PutAwayClickListener(private val view: View, private val delayInMillis: Long, private val sort: QuickSearchViewMultiSort, private val imgUrl: String?) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            view.isClickable = false
            sort.searchDialogViewModel?.putAwayLiveData?.value = imgUrl
            // The content title depends on whether the current dialog data is a retry, and a
            // missing batch id is sent as an empty string.
            TvQuickConst.trackDiversion(TvQuickConst.TrackDiversionBuilder()
                .currentPageUrl("QuickSearchViewDistMultiple")
                .eventName("diversion_click")
                .currentPageName("设备首页")
                .resourceContentTitle(if (sort.globalViewModel?.mainDialogData?.value?.isRetry == true) "重试中" else "添加中")
                .elementName("收起")
                .batchId(sort.globalViewModel?.configuringBatchStateInfo?.batchId ?: ""))
            view.postDelayed(PutAwayReenableRunnable(view), delayInMillis)
        }
    }

    class PutAwayReenableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }

    /**
     * Each tab uses a custom layout so its title and count can be styled and updated by the views
     * inside it.
     */
    private fun buildTab(tabName: String, size: Int): TabLayout.Tab {
        val tab = mBinding.tabLayout.newTab()
        tab.setCustomView(R.layout.iot_quick_item_sort_tab)
        tab.customView?.findViewById<TextView>(R.id.tab_title)?.text = tabName
        setTabCount(tab, size)
        return tab
    }

    private fun setTabCount(tab: TabLayout.Tab, count: Int) {
        // Counts above 99 are capped: 150 shows "99", while 7 shows "7".
        tab.customView?.findViewById<TextView>(R.id.tab_count)?.text =
            if (count > 99) {
                "99"
            } else {
                count.toString()
            }
    }

    /**
     * 处理配网状态，刷新配网设备Tab
     * @param dialogData 配网状态下的设备数据
     */
    private fun handleConfiguringState(dialogData: QuickSearchGlobalViewModel.MainDialogData) {
        logInfo("multi sort: 处理配网状态，设备数量=${dialogData.deviceStates.size}")

        // 构建配网设备的keys和data
        val keys = mutableListOf("极速添加")
        val data = hashMapOf<String, List<*>>()
        // The configuring data holds only the device states, under the one key "极速添加".
        data["极速添加"] = dialogData.deviceStates

        // 使用刷新方法，统一处理添加tab的逻辑
        tabPagerAdapter?.refreshData(keys, data, object : QuickSearchTabPagerAdapter.DataChangeListener {
            override fun onFragmentInserted(position: Int, tabName: String, data: List<*>) {
                logInfo("multi sort: Tab插入 position=$position, name=$tabName")
                mBinding.tabLayout.addTab(buildTab(tabName, data.size), position, false)
            }

            override fun onFragmentRemoved(position: Int, tabName: String) {
                logInfo("multi sort: Tab移除 position=$position, name=$tabName")
                mBinding.tabLayout.removeTabAt(position)
            }

            override fun onFragmentUpdated(position: Int, tabName: String, data: List<*>) {
                logInfo("multi sort: Tab更新 position=$position, name=$tabName")
                mBinding.tabLayout.getTabAt(position)?.let { tab ->
                    setTabCount(tab, data.size)
                }
            }

            override fun onRefreshFinished() {
                logInfo("multi sort: Tab操作完成，自动切换到分布式设备Tab")
                // 设置标志位，防止onTabSelected误判
                codeSelecting = true
                val tabLayout = mBinding.tabLayout
                if (tabLayout.tabCount > 0) {
                    // 直接选择第一个Tab
                    val firstTab = tabLayout.getTabAt(0)
                    firstTab?.select()
                    logInfo("multi sort: 自动切换到分布式设备Tab成功")
                }
                // 重置标志位
                codeSelecting = false

                // data here is the single-entry map built above, so the limit becomes 1.
                mBinding.viewPager2.offscreenPageLimit = data.size
            }
        })

        // 显示Tab和ViewPager
        mBinding.tabLayout.visibility = View.VISIBLE
        mBinding.viewPager2.visibility = View.VISIBLE
        
        mBinding.viewPager2.adapter = tabPagerAdapter
    }

    /**
     * 重置手动选择状态
     * 在这次配网会话中，用户手动选择了tab后，后续推过来的分布式数据将不再跳转至DEVICE_SORT_NAME_QUICK，而是保持在当前选中的tab
     */
    fun resetMultiSortStatus() {
        // Clearing userSelectedTab lets the next refresh jump to the "极速添加" tab again instead of
        // staying on the tab the user picked.
        userSelectedTab = false
        codeSelecting = false
        logInfo("multi sort: resetStatus, 重置用户手动选择标志")
        
        (tabPagerAdapter?.getFragmentByName(currentTabName) as? QuickSearchCallback)?.run {
            if (this is QuickSearchFragmentSortTv) {
                resetStatus()
            }
            if (this is QuickSearchFragmentSortDist) {
                resetStatus()
            }
        }
    }

    private fun logInfo(msg: String) {
        // Every message from this view goes under one fixed tag, separate from logTag.
        TLog.i("QS" + "_TAG " + "QSSSS", msg)
    }
}
