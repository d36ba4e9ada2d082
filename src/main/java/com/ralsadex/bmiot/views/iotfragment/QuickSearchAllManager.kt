/*
 * Runs the quick-add device search for a fragment: it starts TV-cast scanning and soft-AP
 * discovery, turns their LiveData results into filtered and grouped device lists, and decides
 * whether to show or refresh the main QuickSearchAllDialog or the smaller configuring-status
 * dialog. The init block subscribes to both result streams on the fragment's view lifecycle, and
 * each update rewrites devicesTv or devicesNtv and then calls showOrRefreshDialog. That method
 * checks the search switch, login, membership, configuring and assistant state before showing
 * anything. onResume goes through startSearchOrRefresh, which handles configuring first, then a
 * one-time first-load status check, then the normal search path. The flags isDialogShow,
 * isShowReady and isStatusDialogShow carry dialog state between these callbacks, and the dismiss
 * helpers, the dismiss listeners and onStop reset them.
 */
package com.ralsadex.bmiot.views.iotfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.BaseFragment
import com.ralsadex.bmiot.beans.NetStatusUIState
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot.dialog.QuickSearchAllDialog
import com.ralsadex.bmiot.dialog.QuickSearchConfigNetStatusDialog
import com.ralsadex.bmiot.service.IotFragmentLifecycle
import com.ralsadex.bmiot.utils.DeviceConfigNavigator
import com.ralsadex.bmiot.utils.QuickSearchUtils
import com.ralsadex.bmiot.viewmodel.OtherQuickViewModel
import com.ralsadex.bmiot.viewmodel.QuickSearchGlobalViewModel
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiot_object_model.tv.tvcast.TvCastConst
import com.ralsadex.bmiot_object_model.tv.tvcast.TvCastViewModel
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener
import com.ralsadex.bmiotcommon.event.EventTransManager
import com.ralsadex.bmiotcommon.utils.GlobalState
import com.ralsadex.bmiotcommon.utils.TvQuickConst
import com.obbebex.viewmodel.AccountManager
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import com.ralsadex.libmmkv.AppMmkv
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo
import com.ralsadex.tsmart.confignet.model.bean.DistributedConfigNetBatchStateData
import appstate.AppStateMonitor
import app.pelrivo.PelriVoManager
import java.util.Locale

/**
 * The constructor casts the fragment to BaseFragment and reads viewLifecycleOwner. It therefore
 * needs a BaseFragment whose view already exists, or construction throws.
 */
class QuickSearchAllManager(var fragment: Fragment) : IotFragmentLifecycle {

    // Activity 级别共享的 ViewModel
    private val globalViewModel: QuickSearchGlobalViewModel by lazy {
        // This view model is activity-scoped, so isConfiguring and mainDialogData are shared
        // across the activity. The lazy delegate makes init and initProvider run once, on first
        // access.
        mFragment.activityViewModelProvider[QuickSearchGlobalViewModel::class.java].apply {
            init(mFragment.requireActivity())
            initProvider(mFragment.activityViewModelProvider, mFragment.requireActivity())
        }
    }

    private var mFragment: BaseFragment<*> = fragment as BaseFragment<*>
    private val tvSearchViewModel: TvCastViewModel by lazy(TvSearchViewModelProvider)
    /**
     * This one is fragment-scoped and bound to the view lifecycle. It is internal so that
     * MockSearchRunnable can post into its searchResultLiveData.
     */
    internal val otherSearchViewModel by lazy { mFragment.fragmentViewModelProvider[OtherQuickViewModel::class.java].apply {
        this.init(mFragment.viewLifecycleOwner)
    } }
    /**
     * Set by showMainDialog and cleared by dismissMainDialog or the dialog's dismiss listener.
     * While it is true, showMainDialog returns early and showOrRefreshDialog refreshes even when
     * the fragment is not resumed.
     */
    private var isDialogShow = false
    /**
     * Set when there is data to show but the fragment is not resumed. While it is true,
     * startSearchOrRefreshReal refreshes the dialog instead of starting a new scan.
     */
    private var isShowReady = false
    /**
     * Used up by the first non-configuring startSearchOrRefresh. resetFirstAppLoading and
     * loginOutResetFirstAppLoading set it again.
     */
    private var isFirstAppLoading = true // 标记是否首次加载App
    private var searchDialog: QuickSearchAllDialog? = null
    private var configNetStatusDialog: QuickSearchConfigNetStatusDialog? = null // 配网状态小弹窗
    /**
     * Set before the status dialog is shown, so a call that re-enters showStatusDialog cannot
     * create a second instance. hideStatusDialog and the dialog's dismiss block clear it.
     */
    private var isStatusDialogShow = false // 标记状态小弹窗是否显示


    /**
     * Holds the latest TV results after bound devices are filtered out. Each TV update replaces it
     * whole, and refreshData shows it under "智屏".
     */
    private val devicesTv = ArrayList<Any>()
    /**
     * Maps a group name to soft-AP devices. Each accepted update replaces it whole, and
     * refreshData copies its keys straight into the dialog sections.
     */
    private val devicesNtv = HashMap<String, ArrayList<Any>>()
    
    /**
     * Only logs. It is registered in init and unregistered in onDestroy.
     */
    private val eventListener = object : DefaultEventTransListener() {
        override fun onFindDistribDevice() {
            log("onFindDistribDevice")
        }
    }

    init {
        // Observing the view lifecycle is what delivers the ON_STOP-annotated onStop.
        mFragment.viewLifecycleOwner.lifecycle.addObserver(this)
        // A null result adds nothing, so devicesTv ends up cleared.
        tvSearchViewModel.dataLiveData.observe(mFragment.viewLifecycleOwner) { result: List<TCLDeviceInfo>? ->
            log("2. search tv size = " + (result?.size) + ",  result = " + result)

            // 将TCLDeviceInfo列表转换为TvQuickDevice列表
            val tvDevices: List<TvQuickDevice> = mutableListOf<TvQuickDevice>().apply {
                result?.forEach { deviceInfo ->
                    add(TvQuickDevice.parseDeviceInfo2Quick(deviceInfo))
                }
            }

            // 判断是否已经被其他家庭绑定了，有绑定了就过滤，没绑定就保留（MAC 转换为小写进行比较）
            val otherFamilyBoundMacs: Set<String> = QuickSearchUtils.getOtherFamilyBoundMacs2()
            // The MAC is lowercased with the default locale before the lookup. For example,
            // "AA:BB" becomes "aa:bb", and the device is dropped if that is in the set. Devices
            // without a MAC are kept.
            val list_tv_filter_bind = tvDevices.filter {
                val isBound = it.mac?.lowercase(Locale.getDefault())?.let { mac ->
                    otherFamilyBoundMacs.contains(mac)
                }?:false
                !isBound
            }.toMutableList()
            devicesTv.clear()
            devicesTv.addAll(list_tv_filter_bind)
            if (list_tv_filter_bind.size < tvDevices.size) {
                log("2. search tv 过滤其他家庭已绑定: " + tvDevices.size + " -> " + list_tv_filter_bind.size)
            }
            // This runs on every TV update, even if the list is unchanged, so the dialog is
            // re-checked each time.
            showOrRefreshDialog()
        }

        // Results that arrive while neither the TV search nor configuring is active are ignored,
        // and devicesNtv keeps its previous contents.
        otherSearchViewModel.searchResultLiveData.observe(mFragment.viewLifecycleOwner) { ntvResult ->
            // 只有在搜索或配网中才往UI中添加数据
            if (!isSearching() && !globalViewModel.isConfiguring) return@observe
            log("2. search ntv size = " + (ntvResult?.size) + " result = " + ntvResult)

            // 使用多重判断去重：MAC地址 > SSID > 设备名称
            val mapSet = deduplicateSoftApDevices(ntvResult)
            // Dedup keeps the first device for each key and preserves the original order.
            if (mapSet.size < ntvResult.size) {log("2. search ntv 去重: 原始${ntvResult.size}台 -> 去重后${mapSet.size}台")}

            // 判断是否已经被其他家庭绑定了，有绑定了就过滤
            val otherFamilyBoundMacs: Set<String> = QuickSearchUtils.getOtherFamilyBoundMacs2()
            // A null MAC is never in the bound set, so devices without a MAC stay.
            val list_ntv_filter_bind = mapSet.filter {
                val macKey = it.mac?.lowercase(Locale.getDefault())
                otherFamilyBoundMacs.contains(macKey).not()
            }.toMutableList()
            if (list_ntv_filter_bind.size < mapSet.size) {
                log("2. search ntv 过滤其他家庭已绑定: " + mapSet.size + " -> " + list_ntv_filter_bind.size)
            }
            // 按设备分类分组，type 为 3 的设备归入“极速添加”
            val grouped = HashMap<String, ArrayList<Any>>()
            // For example, type 3 goes to "极速添加" whatever its class code. Code "AC" goes under its
            // mapped name if the map has that key. "OTHER" or a null code goes to "其它".
            list_ntv_filter_bind.forEach { device ->
                val smallClassCode = device.autoConfigInfo?.smallClassCode
                // The name map is fetched again for each device.
                val deviceTypeNameMap = DeviceConfigNavigator.getDeviceTypeNameMap()
                val codeKeys = deviceTypeNameMap.keys
                val typeName = deviceTypeNameMap[smallClassCode] ?: "其它"
                // 判断设备分类是否需要映射为“其它”
                val groupName = if (codeKeys.contains(smallClassCode)) typeName else "其它"
                val groupList = grouped[groupName] ?: ArrayList()
                // The category list fetched above is not stored for type-3 devices, so those
                // devices appear only under "极速添加".
                if (device.type == 3) {
                    val quickAddList = grouped["极速添加"] ?: ArrayList()
                    quickAddList.add(device)
                    grouped["极速添加"] = quickAddList
                    return@forEach
                }
                groupList.add(device)
                grouped[groupName] = groupList
            }
            // The old groups are replaced, not merged, so groups that are missing from this update
            // disappear.
            devicesNtv.clear()
            devicesNtv.putAll(grouped)
            showOrRefreshDialog()
        }
        EventTransManager.getInstance().registerListener(eventListener)
    }

    /**
     * 去重 SoftApDevice 列表
     * 使用智能判断策略：
     * 1. 优先使用MAC地址作为唯一标识（如果存在）
     * 2. 如果MAC地址不存在，使用SSID作为标识
     * 3. 如果都不存在，使用设备名称作为标识
     * 
     * @param devices 原始设备列表
     * @return 去重后的设备列表
     */
    private fun deduplicateSoftApDevices(devices: List<SoftApDevice>): List<SoftApDevice> {
        // The set holds keys already seen, and the list holds the first device for each key in
        // input order. For example, MACs "aa:bb" and " AA:BB " both map to "MAC:AA:BB", so the
        // second device is skipped.
        val seenIdentifiers = mutableSetOf<String>()
        val uniqueDevices = mutableListOf<SoftApDevice>()
        
        devices.forEach { device ->
            // 生成设备唯一标识
            val identifier = generateDeviceIdentifier(device)
            
            if (!seenIdentifiers.contains(identifier)) {
                seenIdentifiers.add(identifier)
                uniqueDevices.add(device)
            } else {
                // 记录被去重的设备信息，便于调试和问题排查
                log("deduplicateSoftApDevices: 发现重复设备, identifier=$identifier, name=${device.device_name}, mac=${device.mac}, 已跳过")
            }
        }
        
        return uniqueDevices
    }
    
    /**
     * 生成设备唯一标识
     * 优先级：MAC地址 > SSID > 设备名称
     * 
     * @param device 设备对象
     * @return 设备唯一标识字符串
     */
    private fun generateDeviceIdentifier(device: SoftApDevice): String {
        // 优先使用MAC地址（转换为大写并移除首尾空白以统一格式）
        val mac = device.mac?.uppercase()?.trim()
        // The MAC is uppercased before the check, so "null" and "unknown" in any case count as
        // missing. For example, " aa:bb " gives "MAC:AA:BB".
        if (!mac.isNullOrEmpty() && mac != "NULL" && mac != "UNKNOWN") {
            return "MAC:$mac"
        }
        
        // MAC地址不可用时，使用SSID（Soft AP SSID，设备热点名称）
        val ssid = device.softap_ssid?.trim()
        // The SSID is not case-folded, so only the exact lowercase "null" is rejected.
        if (!ssid.isNullOrEmpty() && ssid != "null") {
            return "SSID:$ssid"
        }
        
        // 最后使用设备名称作为兜底方案
        val deviceName = device.device_name?.trim() ?: "UNKNOWN"
        log("generateDeviceIdentifier: 设备缺少MAC和SSID，使用设备名称 name=$deviceName")
        // Every device with no MAC, no SSID and no name shares "NAME:UNKNOWN", so only the first
        // of them survives dedup.
        return "NAME:${deviceName}"
    }

    override fun onResume() {
        startSearchOrRefresh()
    }

    /**
     * 通用搜索或刷新方法 - 统一处理各种场景
     */
    fun startSearchOrRefresh() {
        // The checks run in order: configuring, then first load, then normal search.
        // showConfiguringDialog always returns true, so while configuring nothing below it runs.
        val isConfiguring = globalViewModel.isConfiguring
        log("0. start search or refresh, globalViewModel.isConfiguring=$isConfiguring")

        // 1. 如果正在配网中 - 立即处理
        if (isConfiguring && showConfiguringDialog()) return

        // 2. 首次加载逻辑
        if (isFirstAppLoading) {
            // The TV switch is tracked only for logged-in users here. The stored switch defaults
            // to true when it has never been set.
            val isLogin = AccountManager.getInstance().isLoggedIn
            val isOpen = AppMmkv.get("logout_protected").getBool("DEVICE_HOME_SEARCH", true)
            if (isLogin) {
                // 登录状态下，直接追踪tv开关。
                TvQuickConst.trackTvSwitch(isOpen)
            }
            // The flag is cleared before the async call finishes, so a second resume in the
            // meantime takes the normal path.
            isFirstAppLoading = false
            // 通过 GlobalViewModel 异步获取配网状态
            globalViewModel.firstResumeGetAuthConfigNetDistBatch(object: LoadCallback<DistributedConfigNetBatchStateData>{
                override fun onLoadSuccess(data: DistributedConfigNetBatchStateData) {
                    showStatusDialog(true)
                }
                override fun onLoadFailed(e: Throwable) {
                    startSearchOrRefreshReal()
                }
            })
            return
        }

        // 3. 普通场景处理
        startSearchOrRefreshReal()
    }

    /**
     * 实际的搜索或刷新逻辑 - 统一处理所有非配网场景
     */
    private fun startSearchOrRefreshReal() {
        val isSearching = isSearching()
        log("1. start search or refresh, isSearching=$isSearching, isShowReady=$isShowReady")

        // A new scan starts only when none is running and no show is pending. Otherwise the
        // existing results are shown or refreshed.
        when {
            // 搜索未开始
            !isSearching && !isShowReady -> startSearch()

            // 搜索已开始 - 统一处理：Dialog存在则刷新，不存在则显示
            else -> showOrRefreshDialog()
        }
    }

    /**
     * 配网状态下的搜索或刷新逻辑
     * @return 是否已处理完成
     */
    private fun showConfiguringDialog(): Boolean {
        val dialogExist = searchDialog != null && (searchDialog?.isShowing() == true)
        // The flag also counts a status dialog that has been requested but is not showing yet,
        // which stops a duplicate from being created.
        val statusDialogExist = (configNetStatusDialog != null && configNetStatusDialog?.isShowing() == true) || isStatusDialogShow

        // 配网状态下的显示逻辑：
        // 1. 如果没有显示任何弹窗（既没有主弹窗也没有状态弹窗），尝试显示状态小弹窗
        // 2. 如果主弹窗已显示，刷新数据
        // 3. 如果状态弹窗已显示，则跳过（不需要刷新）
        if (!dialogExist && !statusDialogExist) {
            // 配网状态下没有任何弹窗显示时，尝试显示状态小弹窗
            // showStatusDialog内部会判断Fragment状态，如果Fragment已detached会跳过
            log("1. 配网中且无弹窗显示，尝试显示状态弹窗")
            showStatusDialog(false)
        } else if (dialogExist) {
            // 主弹窗已显示，刷新数据
            log("1. 配网中且主弹窗已显示，触发刷新. hasMainDialog=$dialogExist, hasStatusDialog=$statusDialogExist, isStatusDialogShow=$isStatusDialogShow")
            refreshData()
        } else {
            // 状态弹窗已显示，跳过
            log("1. 配网中且状态弹窗已显示，跳过. hasMainDialog=$dialogExist, hasStatusDialog=$statusDialogExist, isStatusDialogShow=$isStatusDialogShow")
        }
        return true
    }

    /**
     * The lock is on this manager. The order of the branches sets priority: the never-search
     * switch, then searching, then login and membership, then configuring, then the assistant
     * guide, and only then data.
     */
    @Synchronized
    private fun showOrRefreshDialog() {
        val isNever = TvQuickConst.isNeedSearch.not()
        val isLogin = AccountManager.getInstance().isLoggedIn
        // When isMember returns true, the dialog is dismissed. isSearchable likewise needs it to
        // be false.
        val isMaster = TvQuickConst.isMember()
        val isSearching = isSearching()
        val isResumed = mFragment.isResumed()

        when {
            isNever -> {
                log("3. show or refresh failed, isNever")
                // Both flags are true here, so data is cleared, both scans stop, and isNeedSearch
                // is saved as false again.
                stopSearch(true, true)
                dismissMainDialog()
            }

            isSearching.not() -> {
                log("3. show or refresh failed, is not searching")
            }

            isLogin.not() || isMaster -> {
                log("3. show or refresh failed, is not login or not master")
                // Data is cleared and both scans stop, but future searches are not disabled.
                stopSearch(true, false)
                dismissMainDialog()
            }
            // 如果正在配网流程中，不展示极速添加弹窗
            globalViewModel.isConfiguring -> {
                // While configuring, the main dialog is left as it is, neither shown nor
                // dismissed.
                log("3. show or refresh failed, is configuring, should not show main dialog")
            }
            shouldAvoidAssistantNewFeatureGuide() -> {
                log("3. show or refresh failed, should avoid assistant new feature guide")
                 dismissMainDialog()
            }

            else -> {
                // If an existing dialog's needIntercepted returns true, it is shown and refreshed
                // even when both device collections are empty.
                val isDataEmpty: Boolean = searchDialog?.needIntercepted() == true
                if (devicesTv.isEmpty() && devicesNtv.isEmpty() && !isDataEmpty) { // 数据为空也显示
                    log("3. show or refresh failed, data is empty")
                    dismissMainDialog()
                } else {
                    // 显示条件：Fragment可见，或Dialog已经显示
                    if (isResumed || isDialogShow) {
                        // When the dialog is shown, the pending flag is cleared.
                        isShowReady = false
                        showMainDialog("3. show dialog success")
                        refreshData()
                    } else {
                        log("3. show or refresh failed, is not resumed")
                        // When the fragment is not resumed, the show is deferred. The next resume
                        // then goes through startSearchOrRefreshReal into showOrRefreshDialog.
                        isShowReady = true
                    }
                }
            }
        }

    }

    private fun startSearch() {
        // Both scans use the tag "TvQuickSearch", the same tag that isSearching and stopScanDevice
        // use.
        if (isSearchable() && mFragment.isResumed()) {
            log("1. start search success")
            tvSearchViewModel.startScanDevice("TvQuickSearch")
            // The lambda reads the fragment's resumed state each time discovery calls it, not once
            // at start.
            otherSearchViewModel.startDiscovery { mFragment.isResumed() }
            //添加模拟其他类型数据搜索
            if (TvCastConst.mockOtherSwitch){
                // The mock runs only when the switch is on. Its first run is three seconds after
                // the search starts.
                ThreadUtils2.runOnMainThreadDelayed(3000, DelayedRunnableAction(MockSearchRunnable(this)))
            }
        } else {
            log("1. can not search")
        }
    }

    private fun isSearchable(): Boolean {
        // 永不搜索后，不执行任何逻辑
        val isNever = TvQuickConst.isNeedSearch.not()
        // 未登录时，不执行任何逻辑
        val isLogin = AccountManager.getInstance().isLoggedIn
        // 非超管时，不执行任何逻辑
        val isMaster = TvQuickConst.isMember()
        // 首页搜索开关关闭时，不执行搜索
        val isOpen = AppMmkv.get("logout_protected").getBool("DEVICE_HOME_SEARCH", true)
        // 配网状态小弹窗显示中时，不执行搜索
        val isConnect = configNetStatusDialog?.isShowing() ?: false
        // RN包下载中时，不执行搜索
        val isRnDownloading = isRnPackageDownloading()

        // The result is true only when search is not disabled, the user is logged in, isMember is
        // false, the home switch is on, no status dialog is showing and no package download is
        // active.
        val result = !isNever && isLogin && !isMaster && isOpen && !isConnect && !isRnDownloading
        log("searchable, never = $isNever, login = $isLogin, memeber = $isMaster, open = $isOpen， isConnect=${isConnect}, isRnDownloading=${isRnDownloading}, result=$result")

        return result
    }
    
    /**
     * 检查当前是否有RN包正在下载
     * 
     * @return true表示有RN包正在下载，false表示没有下载任务
     */
    private fun isRnPackageDownloading(): Boolean {
        // Any exception from getDeviceIds counts as "no download", so an error there does not
        // block the search.
        return try {
            val downloadingDevices = PelriVoManager.getInstance().getDeviceIds()
            val hasDownloading = downloadingDevices.isNotEmpty()
            if (hasDownloading) {
                log("isRnPackageDownloading: 检测到RN包正在下载，下载设备数量=${downloadingDevices.size}")
            }
            hasDownloading
        } catch (e: Exception) {
            log("isRnPackageDownloading: 检查RN包下载状态时发生异常: ${e.message}")
            false
        }
    }

    private fun refreshData() {
        // The keys become dialog sections. For example, two TVs plus {"其它": [x]} gives {"智屏":
        // [...], "其它": [x]}.
        val sort = HashMap<String, List<Any>>() // 对外的数据
        
        // 判断数据来源：配网状态下从GlobalViewModel获取，否则从本地数据获取
        if (globalViewModel.isConfiguring) {
            // 配网状态下：从GlobalViewModel获取分布式设备数据
            val currentData = globalViewModel.mainDialogData.value
            // Configuring data replaces the local lists only when it has device states. Otherwise
            // the local scan data is used, as in the non-configuring case.
            if (currentData != null && currentData.deviceStates.isNotEmpty()) {
                log("3. refreshData: 配网状态下，从GlobalViewModel获取设备数据，设备数量=${currentData.deviceStates.size}")
                sort["极速添加"] = currentData.deviceStates
                log("3. refreshData: 配网状态 - 分布式设备数量=${currentData.deviceStates.size}, dialogType=${currentData.dialogType}")
            } else {
                log("3. refreshData: 配网状态下但GlobalViewModel无设备数据，使用本地数据")
                // 配网状态下如果GlobalViewModel无数据，则回退到本地数据
                if (devicesTv.isNotEmpty()) sort["智屏"] = devicesTv
                if (devicesNtv.isNotEmpty()) sort.putAll(devicesNtv)
            }
        } else {
            // 非配网状态下：使用本地扫描的数据
            log("3. refreshData: 非配网状态，使用本地搜索数据")
            if (devicesTv.isNotEmpty()) sort["智屏"] = devicesTv
            if (devicesNtv.isNotEmpty()) sort.putAll(devicesNtv)
        }
        
        log("3. refreshData: 最终数据 - tv size = ${devicesTv.size}, ntv size = ${devicesNtv.size}, sort size = ${sort.size}, isConfiguring = ${globalViewModel.isConfiguring}")
        // With no dialog, the map is built and then discarded. stopSearch also relies on this call
        // to push an empty map to an open dialog.
        if (searchDialog != null) {
            log("3. refreshData: 调用searchDialog.refreshData")
            searchDialog?.refreshData(sort)
        } else {
            log("3. refreshData: searchDialog为null，跳过数据刷新")
        }
    }

    private fun showMainDialog(logMessage: String = "") {
        log(logMessage)
        // If the dialog is already showing, this returns without re-showing or re-creating it.
        if (isDialogShow) {
            log("showMainDialog  isDialogShow = true")
            return
        }
        if (searchDialog == null) {
            searchDialog = QuickSearchAllDialog().apply {
                // When the user dismisses the dialog, all flags are reset and the scans stop, but
                // future searches stay enabled.
                setOnDismissListener {
                    DeviceConfigNavigator.selectedDeviceType = "" // 重置缓存的设备类型
                    isShowReady = false
                    isDialogShow = false
                    searchDialog = null
                    stopSearch(true,false)
                }
                // 设置主弹窗收起回调：收起主弹窗时显示状态小弹窗
                setPutAwayBlock {
                    // Putting the dialog away closes it and forces the status dialog. That dialog
                    // still appears only while configuring and resumed.
                    log("主弹窗收起，显示状态小弹窗")
                    // 先关闭主弹窗
                    dismissMainDialog()
                    // 再显示状态小弹窗
                    showStatusDialog(true)
                }
            }
        }

        // 统一的显示逻辑：隐藏状态弹窗，显示主弹窗
        hideStatusDialog()
        // The status dialog is hidden first, so the two dialogs are never shown together.
        searchDialog?.show(mFragment.childFragmentManager, "SearchAllManager")
        isDialogShow = true
    }

    /**
     * 关闭主弹窗
     */
    private fun dismissMainDialog() {
        // The flags and reference are reset even when no dialog exists, so calling this is
        // harmless when nothing is showing.
        log("dismissMainDialog: 关闭主弹窗")
        searchDialog?.dismiss()
        isShowReady = false
        isDialogShow = false
        searchDialog = null
    }

    /**
     * 关闭所有弹窗
     */
    private fun dismissAllDialogs() {
        // onDestroy uses this to close both dialogs and stop the scans without disabling future
        // searches.
        log("dismissAllDialogs: 关闭所有弹窗")
        
        // 关闭主弹窗
        dismissMainDialog()
        
        // 关闭状态小弹窗
        hideStatusDialog()
        
        stopSearch(true, false)
        
        // 重置所有状态
        isShowReady = false
        isDialogShow = false
        isStatusDialogShow = false
    }

    private fun stopSearch(isStop: Boolean = true, isNever: Boolean = true) {
        // When isStop is true, both lists are cleared, both scans stop and an empty map is pushed
        // to the dialog. When isNever is true, isNeedSearch is saved as false, which blocks later
        // searches and dialogs. Both default to true.
        log("stop search, isStop = $isStop, isNever = $isNever")

        if (isStop) {
            devicesTv.clear()
            devicesNtv.clear()
            tvSearchViewModel.stopScanDevice("TvQuickSearch")
            otherSearchViewModel.stopDiscovery()
            refreshData()
        }

        if (isNever) {
            TvQuickConst.isNeedSearch = false
        }
    }

    /**
     * Only the TV scan state is read. The soft-AP observer and showOrRefreshDialog depend on it,
     * so soft-AP results count only while the TV scan runs.
     */
    private fun isSearching() = tvSearchViewModel.isSearching("TvQuickSearch")
    private fun log(str: String) = TLog.d("QS_TAG SearchAllManager", str) //加上"QS_TAG "前缀比较好查看
    fun isAssistantLongPressRecording(): Boolean {
        // A missing entry or a non-Boolean entry reads as false.
        return GlobalState.stateMap["isAssistantLongPressRecording"] as? Boolean ?: false
    }

    fun isAssistantNewFeatureGuideShowing(): Boolean {
        return GlobalState.stateMap["isAssistantNewFeatureGuideShowing"] as? Boolean ?: false
    }

    private fun shouldAvoidAssistantNewFeatureGuide(): Boolean {
        // It returns true when the stored value is 0, when the guide is showing, or when
        // long-press recording is active. The stored value is logged only in non-formal builds.
        val value = AppMmkv.get("my_chat_asst").getLong("new_feature_guide")
        if (!TLog.isFormal && value != 0.toLong()) { TLog.d("GalvaViaMmkv", "getNewFeatureGuideShown: $value") }
        // 当小助手新特性引导弹窗还未显示过、在显示引导弹窗、小助手长按说话中，不显示极速添加弹窗
        val result =value == 0.toLong() || isAssistantNewFeatureGuideShowing() || isAssistantLongPressRecording()
        return result
    }

    /**
     * 重置首次加载标志位 - 供外部调用
     */
    fun resetFirstAppLoading() {
        // The next startSearchOrRefresh repeats the first-load status check. Unlike that path, the
        // TV switch is tracked here whether or not the user is logged in.
        isFirstAppLoading = true
        log("resetFirstAppLoading: 重置首次加载标志位为true")
        TvQuickConst.trackTvSwitch(AppMmkv.get("logout_protected").getBool("DEVICE_HOME_SEARCH", true))
    }

    /**
     * 退出登录时重置首次加载标志位和配网信息 - 供外部调用
     */
    fun loginOutResetFirstAppLoading() {
        // Unlike resetFirstAppLoading, this also clears the shared configuring state and hides the
        // status dialog.
        isFirstAppLoading = true
        log("loginOutResetFirstAppLoading: 退出登录 重置首次加载标志位为true  并清除配网信息")
        // 清除GlobalViewModel中的配网状态存储
        globalViewModel.clearConfigStatus()
        // 隐藏状态小弹窗
        hideStatusDialog()
    }

    fun noticeUpdateBySetFilter(list: List<String>) {
        otherSearchViewModel.noticeUpdateBySetFilter(list)
    }

    /**
     * 显示配网状态小弹窗
     * 用于在配网过程中或配网完成后显示设备状态信息
     * 
     * @param ignoreExt 为true时不校验配网状态是否为添加中或添加失败
     */
    private fun showStatusDialog(ignoreExt: Boolean) {
        // 检查Fragment是否已经detached，如果detached则跳过
        if (!mFragment.isAdded) {
            // The guards run in order: added, resumed, not already requested, configuring, then
            // the status check. ignoreExt skips only the last of these.
            log("showStatusDialog: Fragment已经detached，无法显示状态弹窗")
            return
        }
        
        // 检查Fragment是否处于resumed状态
        if (!mFragment.isResumed) {
            log("showStatusDialog: Fragment不在isResumed状态，无法显示状态弹窗")
            return
        }
        
        // 防止重复创建Dialog实例
        if (isStatusDialogShow) {
            log("showStatusDialog: 状态弹窗已在显示或正在显示，跳过")
            return
        }

        // 非配网状态不显示状态小弹窗
        if (globalViewModel.isConfiguring.not()) {
            log("showStatusDialog: 非配网状态，不显示状态弹窗")
            return
        }

        // 从GlobalViewModel获取当前数据判断是否为添加中状态
        val currentData = globalViewModel.mainDialogData.value
        // With no data, the status is null, so only ignoreExt can show the dialog.
        val isAdding = currentData?.deriveNetStatus()
        val needShow = isAdding is NetStatusUIState.Adding || isAdding is NetStatusUIState.AddFailed
        if (needShow || ignoreExt) {
            if (configNetStatusDialog?.isShowing == true) {
                log("showStatusDialog: 状态弹窗实例已在显示")
                return
            }
            // A stale instance is cleared before the new one is created. The flag is set before
            // show to block re-entry.
            hideStatusDialog()
            isStatusDialogShow = true
            
            configNetStatusDialog = QuickSearchConfigNetStatusDialog()
            configNetStatusDialog?.apply {
                // 设置主弹窗切换回调：点击小弹窗恢复主弹窗
                setClickBlock {
                    log("showStatusDialog: 小弹窗被点击，准备切换到主弹窗")
                    // 停止状态弹窗的倒计时和状态管理
                    log("showStatusDialog: 停止小弹窗的倒计时和状态管理")
                    // The countdown is stopped before switching, so the status flow does not go on
                    // behind the main dialog.
                    globalViewModel.stopStatusDialogCountdown()
                    hideStatusDialog()
                    showMainDialog("从状态弹窗恢复主弹窗")
                    // 切换到主弹窗时，配网状态下立即刷新显示
                    if (globalViewModel.isConfiguring) {
                        log("showStatusDialog: 配网状态下，立即刷新数据")
                            refreshData()
                        }
                }
                // 设置Dialog真正消失监听，用于更新isStatusDialogShow标志
                setDismissBlock {
                    log("showStatusDialog: 收到Dialog dismiss回调，重置状态")
                    configNetStatusDialog = null
                    isStatusDialogShow = false
                    // Closing the status dialog also drops the grouped soft-AP devices, so they
                    // stay empty until the next accepted update.
                    devicesNtv.clear()
                }
            }
            configNetStatusDialog?.show(mFragment.childFragmentManager, "ConfigNetStatusDialog")
        }else{
            log("showStatusDialog: 配网状态非Adding并且也不是添加失败 ($isAdding)，不显示状态弹窗")
        }

    }
    /**
     * 隐藏状态小弹窗
     */
    private fun hideStatusDialog() {
        log("hideStatusDialog: 外部强制关闭状态弹窗")
        // The instance is dismissed only if it is showing, but the reference and the flag are
        // always cleared.
        configNetStatusDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
            configNetStatusDialog = null
        }
        isStatusDialogShow = false
    }

    override fun onDestroy() {
        // The listener is unregistered first, so no event reaches a manager that is being
        // destroyed.
        EventTransManager.getInstance().unRegisterListener(eventListener)
        dismissAllDialogs()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // The scans stop only when the app has gone to the background. The background LiveData
        // must hold true, and null counts as foreground.
        if (AppStateMonitor.getInstance().getBackgroundLiveData().value == true) {
            log("is not foreground, onStop, need stop")
            stopSearch(true, false)
            isShowReady = false
        }
        
        // 无论是否在后台都隐藏状态小弹窗
        hideStatusDialog()
    }

    companion object {
        const val TAG = "QuickSearchAllManager"
    }
}
