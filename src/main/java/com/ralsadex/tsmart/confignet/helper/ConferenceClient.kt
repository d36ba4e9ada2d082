/*
 * Runs one device-discovery session for the add-device flow and merges soft-AP/BLE search results
 * and TV-cast scan results into the shared search live data. startSearch attaches five observers
 * to the lifecycle owner, sets the MAC filter, clears and restarts the TV scan, and requests TV
 * config info if none is cached. stopSearch removes those same observers and stops the scan. TV
 * scan results are turned into TvDeviceBean items carrying the cached config, and config that
 * arrives later is filled into beans that lack it. The tag string also serves as the scan and
 * connect ticket, and a successful connect with that ticket leads to bindTvDevice, whose result
 * refreshes the device list.
 */
package com.ralsadex.tsmart.confignet.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmconfignet.R
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiot_device_search.beans.TvDeviceBean
import com.ralsadex.bmiot_device_search.livedata.SearchDeviceLiveData
import com.ralsadex.bmiot_object_model.tv.tvcast.TvCastViewModel
import com.ralsadex.bmiotcommon.utils.DeviceExpandInfoUtils
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.libbaseui.toast.ToastPlus
import com.ralsadex.liblog.TLog
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo
import com.ralsadex.tsmart.confignet.auto.AddDeviceViewModel
import wifi2.AutoConfigCache
import java.util.Locale
import tuple.ValuePair

class ConferenceClient (
    private val lifecycleOwner: LifecycleOwner,
    private val viewModelProvider: ViewModelProvider,
) {
    /**
     * Besides logging, this value is the ticket passed to the disconnect, connect, restart-scan
     * and stop-scan calls and is compared with the ticket in connection events, so changing it
     * changes which events are handled.
     */
    private val tag = "AddDeviceSearchManager"

    /**
     * Reflects only startSearch and stopSearch calls, not whether the observers are actually
     * active.
     */
    private var searching = false

    /**
     * Resolved on first access, so the provider is not queried until a search or connect call
     * needs the view model.
     */
    private val addDeviceViewModelLazy = lazy {
        viewModelProvider[AddDeviceViewModel::class.java]
    }

    private val tvCastViewModelLazy = lazy {
        TvCastViewModel.instance
    }

    private val searchDeviceLiveDataLazy = lazy {
        SearchDeviceLiveData.get(BaseApplication.getInstance())
    }

    /**
     * Observers are kept as fields so stopSearch can remove the exact instances startSearch added;
     * a new lambda per call could not be removed.
     */
    private val autoSearchObserver = Observer<List<SoftApDevice>> { softApDevices ->
        TLog.d(tag, "autoSearchDevicesObserver size = " + softApDevices.size + ", softApDevices = " + softApDevices)
        getAddDeviceViewModel().onDeviceFind(softApDevices, getSearchDeviceLiveData().getLatestBleDeviceForRssi())
    }

    private val tvDeviceObserver = Observer<List<TCLDeviceInfo>> { tclDeviceInfo ->
        handleTvDeviceList(tclDeviceInfo)
    }

    private val tvConfigObserver = Observer<AutoConfigInfo> { configInfo ->
        handleTvConfigInfo(configInfo)
    }

    /**
     * The payload is (ticket, (device, state)), and handleTvConnected reads it in that shape.
     */
    private val tvConnectedObserver = Observer<Pair<String?, Pair<TCLDeviceInfo, Int>>> { data ->
        handleTvConnected(data)
    }

    private val bindObserver = Observer<ValuePair<TCLDeviceInfo, String>> { info ->
        handleBindResult(info)
    }

    private fun getTvCastViewModel(): TvCastViewModel {
        return tvCastViewModelLazy.value
    }

    private fun getAddDeviceViewModel(): AddDeviceViewModel {
        return addDeviceViewModelLazy.value
    }

    private fun getSearchDeviceLiveData(): SearchDeviceLiveData {
        return searchDeviceLiveDataLazy.value
    }


    /**
     * The second element is the temporary device id, which is stored before the device-list
     * listener is registered.
     */
    private fun handleBindResult(info: ValuePair<TCLDeviceInfo, String>?) {
        if (info == null) {
            return
        }
        TLog.d(tag, ": info = $info")
        val tempDeviceId = info.second
        ToastPlus.showShort("连接成功")
        IotDeviceEventHelper.refreshDeviceList()
        getSearchDeviceLiveData().setmTempDeviceId(tempDeviceId)
        getSearchDeviceLiveData().registerDeviceListListener()
    }

    /**
     * The config is cached first so later scan results built in handleTvDeviceList pick it up.
     * Only the first bean is checked as a marker for the whole list. For example, if three beans
     * have null config, all three get it, the copied list replaces the old one and listeners are
     * notified. If the list is empty, only the cache is updated.
     */
    private fun handleTvConfigInfo(configInfo: AutoConfigInfo?) {
        if (configInfo == null) {
            return
        }
        AutoConfigCache.INSTANCE.config = configInfo
        val resultList = ArrayList<TvDeviceBean>()
        val searchList = getSearchDeviceLiveData().getmTvDeviceBeanList()
        resultList.addAll(searchList)
        TLog.d(tag, "tvConfigInfoObserver : configInfo = $configInfo, searchList = $resultList")
        // 搜索列表已有设备但尚未设置配置信息时，为所有设备补充配置信息
        if (resultList.isNotEmpty() && resultList[0].autoConfigInfo == null) {
            for (bean in resultList) {
                bean.autoConfigInfo = configInfo
            }
            TLog.d(tag, "tvConfigInfoObserver: resultList = $resultList")
            getSearchDeviceLiveData().setmTvDeviceBeanList(resultList)
            getSearchDeviceLiveData().notifyDeviceFind()
        }
    }

    /**
     * Logging happens before the null check, so null events are still logged.
     */
    private fun handleTvConnected(data: Pair<String?, Pair<TCLDeviceInfo, Int>>?) {
        TLog.d(tag, "tvConnectedObserver : $data")
        if (data == null) {
            return
        }
        val ticket = data.first
        // Events carrying another ticket are ignored, so only connections started through this
        // client are handled.
        if (tag != ticket) {
            return
        }
        val tclDeviceInfo = data.second.first
        val state = data.second.second
        // 1：绑定电视设备，2：提示连接电视失败
        when (state) {
            1 -> {
                getAddDeviceViewModel().bindTvDevice(tclDeviceInfo)
            }
            2 -> {
                ToastPlus.showShort(R.string.search_connect_tv_fail)
            }
        }
    }

    /**
     * Each scan update rebuilds the TV list from scratch, so null or empty input publishes an
     * empty list and clears earlier TV entries.
     */
    private fun handleTvDeviceList(tclDeviceInfo: List<TCLDeviceInfo>?) {
        val tvDeviceBeans = ArrayList<TvDeviceBean>()
        // This may still be null before config info arrives; handleTvConfigInfo fills it in later.
        val config = AutoConfigCache.INSTANCE.config

        val otherFamilyBoundMacs = IotCommonUtils.getOtherFamilyBoundMacs()
        if (tclDeviceInfo != null && tclDeviceInfo.isNotEmpty()) {
            for (info in tclDeviceInfo) {
                // MACs are lowercased before lookup, so the bound set must hold lowercase values;
                // devices without a MAC are always kept.
                val mac = info.getMac()?.lowercase(Locale.getDefault())
                if (!mac.isNullOrEmpty() && otherFamilyBoundMacs.contains(mac)) {
                    continue
                }
                val bean = TvDeviceBean().parseInfo(info, config)
                tvDeviceBeans.add(bean)
            }
        }
        getSearchDeviceLiveData().setmTvDeviceBeanList(tvDeviceBeans)
        getSearchDeviceLiveData().notifyDeviceFind()
    }


    /**
     * 连接电视
     *
     * @param deviceInfo 扫描到的设备信息
     */
    fun connectTvDevice(deviceInfo: TCLDeviceInfo) {
        // Disconnecting first with the same ticket leaves at most one connection. The result is
        // handled only while tvConnectedObserver is attached, that is, between startSearch and
        // stopSearch.
        getTvCastViewModel().disconnectDevice(tag)
        getTvCastViewModel().connectDevice(deviceInfo, tag)
    }

    fun getViewModelProvider(): ViewModelProvider {
        return viewModelProvider
    }

    fun isSearching(): Boolean {
        return searching
    }

    /**
     * Observers are attached before clearData and restartScanDevice so that the first emissions
     * are caught. A repeat call with the same owner re-adds the same observer instances, which
     * LiveData ignores.
     */
    fun startSearch() {
        TLog.d(tag, "startSearch: searchLiveData ${getSearchDeviceLiveData().hasObservers()}")
        searching = true
        getTvCastViewModel().setFilterData(DeviceExpandInfoUtils.getMacList())
        getSearchDeviceLiveData().observe(lifecycleOwner, autoSearchObserver)
        getTvCastViewModel().dataLiveData.observe(lifecycleOwner, tvDeviceObserver)
        getTvCastViewModel().tvConnectedLiveData.observe(lifecycleOwner, tvConnectedObserver)
        getAddDeviceViewModel().bindLiveData.observe(lifecycleOwner, bindObserver)
        getAddDeviceViewModel().configInfoLiveData.observe(lifecycleOwner, tvConfigObserver)
        getTvCastViewModel().clearData()
        getTvCastViewModel().restartScanDevice(tag)
        // The reply arrives through configInfoLiveData and is handled in handleTvConfigInfo.
        if (AutoConfigCache.INSTANCE.config == null) {
            getAddDeviceViewModel().getConfigInfo()
        }
    }

    /**
     * The cached config and the lists held by the search live data are left untouched.
     */
    fun stopSearch() {
        TLog.d(tag, "stopSearch: ")
        searching = false
        getSearchDeviceLiveData().removeObserver(autoSearchObserver)
        getTvCastViewModel().dataLiveData.removeObserver(tvDeviceObserver)
        getTvCastViewModel().tvConnectedLiveData.removeObserver(tvConnectedObserver)
        getAddDeviceViewModel().bindLiveData.removeObserver(bindObserver)
        getAddDeviceViewModel().configInfoLiveData.removeObserver(tvConfigObserver)
        getTvCastViewModel().stopScanDevice(tag)
    }
}
