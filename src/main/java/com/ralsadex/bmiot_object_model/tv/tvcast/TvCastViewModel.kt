/*
 * Holds the state for discovering and connecting to TVs through the casting SDK. Discovery results
 * flow from TvCastDeviceCallback into addDevice, updateDevice and removeDevice, which keep three
 * views in step: searchLiveData maps every seen device by lowercased MAC, realMap holds those not
 * in filterSet, and dataLiveData lists the same unfiltered devices. Scans are tracked per caller
 * id in searchingInfos, and the SDK monitor is torn down only when the most recently started id
 * stops. init must run before scanning or connecting, and release undoes it. Connect and
 * disconnect record a deal id that tags later connection events.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast

import android.app.Application
import android.content.Context
import android.os.Handler

import androidx.lifecycle.LifecycleOwner

import com.blankj.utilcode.util.NetworkUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmiot_object_model.tv.tvcast.api.FileServerManager
import com.ralsadex.liblog.TLog
import com.ralsadex.tcastsdk.mediacontroller.TCLAudioPlayerProxy
import com.ralsadex.tcastsdk.mediacontroller.TCLCommonProxy
import com.ralsadex.tcastsdk.mediacontroller.TCLDeviceManager
import com.ralsadex.tcastsdk.mediacontroller.TCLImagePlayerProxy
import com.ralsadex.tcastsdk.mediacontroller.TCLOnlineVideoPlayerProxy
import com.ralsadex.tcastsdk.mediacontroller.TCLRemoteControlProxy
import com.ralsadex.tcastsdk.mediacontroller.TCLShotPicProxy
import com.ralsadex.tcastsdk.mediacontroller.TCLVideoPlayerProxy
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo

import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Locale

/**
 * 功能描述：智能电视投屏vm
 *
 */
class TvCastViewModel(application: Application) : BaseViewModel(application) {
    companion object {
        const val TAG = "<TCastLog>TvCastViewModel"

        /**
         * Looked up from the provider returned by BaseApplication, so callers share whatever
         * instance that provider keeps.
         */
        @JvmStatic
        val instance: TvCastViewModel
            get() = BaseApplication.getInstance().getAppViewModelProvider().get(TvCastViewModel::class.java)
    }

    /**
     * Caller id mapped to the time in milliseconds when its scan last started. An id is present
     * only from its startScanDevice until its stopScanDevice.
     */
    private val searchingInfos = HashMap<String, Long>()
    /**
     * Lowercased MACs kept out of realMap and dataLiveData; filtered devices still appear in
     * searchLiveData.
     */
    private val filterSet = HashSet<String>()
    /**
     * Lowercased MAC mapped to the device object currently in the data list, used to find the list
     * entry to replace or remove.
     */
    private val realMap = HashMap<String, TCLDeviceInfo>()
    /**
     * Lazy so a single callback object is created, and the same one is registered and unregistered
     * each time.
     */
    private val netCallback by lazy { TvCastNetCallback(this) }
    private val castCallback by lazy { TvCastDeviceCallback(this) }

    override fun initRepository(mLifecycleOwner: LifecycleOwner) {
    }

    val initFinishLiveData = UnPeekLiveData<Boolean>()//初始化SDK回调

    val tvDealingLiveData = UnPeekLiveData<Pair<String?, TCLDeviceInfo?>>()//电视连接/断开触发

    val tvConnectedLiveData = UnPeekLiveData<Pair<String?, Pair<TCLDeviceInfo, Int>>>()//电视连接结果回调

    val tvDisconnectLiveData = UnPeekLiveData<Pair<String, TCLDeviceInfo?>>()//电视断开结果回调

    val netConnectLiveData = UnPeekLiveData<Boolean>()//网络链接状态回调

    val dataLiveData = UnPeekLiveData<List<TCLDeviceInfo>>()//电视数据

    val searchLiveData = UnPeekLiveData<Map<String, TCLDeviceInfo>>()//搜索到的电视结果回调

    /**
     * Resets each published value only if it is non-null, and dataLiveData only if it is
     * non-empty, so fields already empty send no notification. searchingInfos and filterSet are
     * kept.
     */
    fun clearData() {
        realMap.clear()
        tvDealingLiveData.value?.run {
            tvDealingLiveData.value = null
        }
        tvConnectedLiveData.value?.run {
            tvConnectedLiveData.value = null
        }
        tvDisconnectLiveData.value?.run {
            tvDisconnectLiveData.value = null
        }
        dataLiveData.value?.run {
            if (isNotEmpty()) {
                dataLiveData.value = null
            }
        }
        searchLiveData.value?.run {
            searchLiveData.value = null
        }
        TvDiagnosisLog.logTv(TAG, "clear data")
    }

    /**
     * True only if id has a start time and no other id started later; ties count as latest. With
     * {a:100, b:200}, b gives true, a gives false, and an unknown id gives false.
     */
    private fun isIdLastStart(id: String): Boolean {
        val sTime = searchingInfos[id] ?: return false
        for (row in searchingInfos) {
            val sTimeNew = row.value
            if (sTimeNew > sTime) {
                return false
            }
        }
        return true
    }

    fun hasSearching(): Boolean {
        return searchingInfos.isNotEmpty()
    }

    fun startScanDevice(id: String = "") {
        // Only an id not already scanning clears earlier results; a second start for the same id
        // keeps the current lists.
        if (!searchingInfos.containsKey(id)) {
            clearData()
        }
        searchingInfos[id] = System.currentTimeMillis()
        TLog.i(TAG, "startScanDevice: id = $id, searchingInfos = $searchingInfos")
        TvDiagnosisLog.logTv(TAG, "startScanDevice: id = $id, searchingInfos = $searchingInfos")
        try {
            // castCallback is unregistered before registering so repeated starts do not stack a
            // second registration on the first.
            TCLDeviceManager.getInstance().startMonitorDevice(5)
            TCLDeviceManager.getInstance().unRegister(castCallback)
            TCLDeviceManager.getInstance().register(castCallback)
            //mock
            TvCastConst.apply {
                if (mockTvSwitch) {
                    mockAddDevice(mockTvNumber, mockTvConnected)
                }
            }
        } catch (e: Exception) {
            // A failure is only logged; the id stays in searchingInfos as if the scan had started.
            TLog.e(TAG, "startScanDevice ex : $e")
            TvDiagnosisLog.logTv(TAG, "startScanDevice, id = $id, ex = $e")
        }
    }

    /**
     * Feeds fake devices to castCallback.onFindDevice, the first at once and each next one 5000 ms
     * later, so number 3 delivers them at about 0, 5 and 10 seconds.
     */
    fun mockAddDevice(number: Int, connected: Boolean) {
        var times = 0
        val addTask = object : Runnable {
            override fun run() {
                castCallback.onFindDevice(
                    TvCastConst.mockDeviceInfo(
                        connected
                    )
                )
                times++
                if (times < number)
                    Handler().postDelayed(this, 5000)
            }
        }
        Handler().postDelayed(addTask, 0)
    }

    /**
     * Tears down the connection, monitor and callback only when id is the latest-started scan; any
     * other id just leaves searchingInfos. With a started at 100 and b at 200, stopping a leaves
     * the scan running, while stopping b ends it although a is still listed.
     */
    fun stopScanDevice(id: String = "") {
        val isLastStart = isIdLastStart(id)
        TLog.i(
            TAG,
            "stopScanDevice: id = $id, isIdLastStart = $isLastStart, searchingInfos = $searchingInfos"
        )
        if (isLastStart) {
            TLog.i(TAG, "stopScanDevice: has been stopped")
            clearData()
            TCLDeviceManager.getInstance().disConnectDevice()
            TCLDeviceManager.getInstance().stopMonitorDevice()
            TCLDeviceManager.getInstance().unRegister(castCallback)
            TvDiagnosisLog.logTv(TAG, "stopScanDevice, id = $id")
        }
        searchingInfos.remove(id)
    }

    /**
     * stopScanDevice removes the id, so startScanDevice then sees a new id and clears the data; a
     * restart always begins with empty lists.
     */
    fun restartScanDevice(id: String = "") {
        TLog.i(TAG, "restartScanDevice: id = $id")
        stopScanDevice(id)
        startScanDevice(id)
    }

    fun tryScanDevice(id: String = "") {
        TLog.i(TAG, "tryScanDevice: ")
        // Restarts only when the SDK's scan period is below 0 or above 2; values from 0 to 2 leave
        // the current scan running.
        val scanPeriod = TCLDeviceManager.getInstance().getScanPeriod()
        if (scanPeriod < 0 || scanPeriod > 2) {
            restartScanDevice(id)
        }
    }

    /**
     * Must run before scanning or connecting. It listens for network changes, adds the SDK
     * proxies, starts the file server and starts SDK init, whose completion reaches
     * initFinishLiveData through castCallback.
     */
    fun init(context: Context) {
        TLog.i(TAG, "init: ")
        TvDiagnosisLog.logTv(TAG, "init: ")
        NetworkUtils.registerNetworkStatusChangedListener(netCallback)
        TCLDeviceManager.getInstance().addProxy(TCLRemoteControlProxy.getInstance())
        TCLDeviceManager.getInstance().addProxy(TCLVideoPlayerProxy.getInstance())
        TCLDeviceManager.getInstance().addProxy(TCLAudioPlayerProxy.getInstance())
        TCLDeviceManager.getInstance().addProxy(TCLImagePlayerProxy.getInstance())
        TCLDeviceManager.getInstance().addProxy(TCLCommonProxy.getInstance())
        TCLDeviceManager.getInstance().addProxy(TCLOnlineVideoPlayerProxy.getInstance())
        TCLDeviceManager.getInstance().addProxy(TCLShotPicProxy.getInstance())
        FileServerManager.getInstance().startFileServerAsync()
        TCLDeviceManager.getInstance()
            .init(context, "YOUR_TCAST_SDK_KEY") { castCallback.initFinish() }
    }

    /**
     * Reverses init: the network listener is unregistered, the file server stopped and the seven
     * proxies removed before the SDK itself is released. searchingInfos and the published data are
     * not cleared here.
     */
    fun release() {
        TLog.i(TAG, "release: ")
        TvDiagnosisLog.logTv(TAG, "release: ")
        NetworkUtils.unregisterNetworkStatusChangedListener(netCallback)
        FileServerManager.getInstance().stopFileServer()
        TCLDeviceManager.getInstance().disConnectDevice()
        TCLDeviceManager.getInstance().stopMonitorDevice()
        TCLDeviceManager.getInstance().removeProxy(TCLAudioPlayerProxy.getInstance())
        TCLDeviceManager.getInstance().removeProxy(TCLVideoPlayerProxy.getInstance())
        TCLDeviceManager.getInstance().removeProxy(TCLImagePlayerProxy.getInstance())
        TCLDeviceManager.getInstance().removeProxy(TCLRemoteControlProxy.getInstance())
        TCLDeviceManager.getInstance().removeProxy(TCLOnlineVideoPlayerProxy.getInstance())
        TCLDeviceManager.getInstance().removeProxy(TCLShotPicProxy.getInstance())
        TCLDeviceManager.getInstance().removeProxy(TCLCommonProxy.getInstance())
        TCLDeviceManager.getInstance().release()
    }

    /**
     * Ignores non-TV devices and devices with no MAC. A MAC already in the search map is left as
     * it is. A new one always enters the search map, but reaches realMap and the data list only if
     * it is not filtered.
     */
    fun addDevice(tclDeviceInfo: TCLDeviceInfo) {
        if (!TclDeviceInfoUtils.isTvDevice(tclDeviceInfo)) {
            return
        }
        val mac = tclDeviceInfo.mac?.lowercase(Locale.getDefault())
        mac?.run {
            // Edits the published list and map in place, or new ones if nothing has been published
            // yet. Assigning the same object back is what notifies observers.
            val list = dataLiveData.value as? MutableList<TCLDeviceInfo> ?: arrayListOf()
            val oldSize = list.size
            val searchList =
                searchLiveData.value as? MutableMap<String, TCLDeviceInfo> ?: LinkedHashMap()
            TLog.i(
                TAG,
                "addDevice: filter size = ${filterSet.size} data size = $oldSize, device = $mac-${tclDeviceInfo.name}, searchList = $searchList, realMap size = ${realMap.size}, data = $list"
            )
            if (!searchList.containsKey(mac)) {
                searchList[mac] = tclDeviceInfo
                searchLiveData.value = searchList
                if (!filterSet.contains(mac)) {
                    realMap[mac] = tclDeviceInfo
                    list.add(tclDeviceInfo)
                } else {
                    TLog.i(TAG, "addDevice: had to filter")
                }
            }
            // Publishes the list only when it grew, so finding a known or filtered device sends no
            // data update.
            if (list.size > oldSize) {
                TLog.i(TAG, "addDevice: has been added size = ${list.size}")
                dataLiveData.value = list
                TvDiagnosisLog.logTv(TAG, "addDevice, info = $tclDeviceInfo")
            }
        }
    }

    /**
     * Returns early when the MAC is known and its stored name matches, so notices that keep the
     * name are dropped. Otherwise the search map entry is replaced or added. For an unfiltered
     * device, its old list entry, found through realMap, is swapped in place, or the device is
     * appended if it was not listed.
     */
    fun updateDevice(tclDeviceInfo: TCLDeviceInfo) {
        if (!TclDeviceInfoUtils.isTvDevice(tclDeviceInfo)) {
            return
        }
        val mac = tclDeviceInfo.mac?.lowercase(Locale.getDefault())
        mac?.run {
            val searchList =
                searchLiveData.value as? MutableMap<String, TCLDeviceInfo> ?: LinkedHashMap()
            TLog.i(
                TAG,
                "updateDevice: $mac-${tclDeviceInfo.name}, searchList size = ${searchList.size}, realMap size = ${realMap.size}"
            )
            if (searchList.containsKey(mac)) {
                val defaultName = searchList[mac]?.name
                if (defaultName == tclDeviceInfo.name) {
                    return
                }
            }
            searchList.put(mac, tclDeviceInfo)
            searchLiveData.value = searchList
            TLog.i(
                TAG,
                "updateDevice: info = $mac-${tclDeviceInfo.name}, filter = $filterSet"
            )
            if (!filterSet.contains(mac)) {
                val index = realMap[mac]
                realMap[mac] = tclDeviceInfo
                val list = dataLiveData.value as? MutableList<TCLDeviceInfo> ?: arrayListOf()
                // indexOf compares against the object stored in realMap before this update; -1,
                // including when realMap had no entry, leads to an append.
                val indexOf = list.indexOf(index)
                if (indexOf > -1) {
                    list[indexOf] = tclDeviceInfo
                } else {
                    list.add(tclDeviceInfo)
                }
                TLog.i(
                    TAG,
                    "updateDevice: has been updated, search list size = ${searchList.size}, real size = ${realMap.size}"
                )
                dataLiveData.value = list
                TvDiagnosisLog.logTv(TAG, "updateDevice, info = $tclDeviceInfo")
            }
        }
    }

    /**
     * Removes the device by lowercased MAC from the search map and, only if it was shown, from
     * realMap and the data list, then republishes the list. A MAC missing from the search map
     * changes nothing.
     */
    fun removeDevice(tclDeviceInfo: TCLDeviceInfo) {
        TLog.i(TAG, "removeDevice: $tclDeviceInfo")
        val key = tclDeviceInfo.mac?.lowercase(Locale.getDefault())
        key?.run {
            val searchList =
                searchLiveData.value as? MutableMap<String, TCLDeviceInfo> ?: LinkedHashMap()
            if (searchList.containsKey(key)) {
                searchList.remove(key)
                searchLiveData.value = searchList
                if (realMap.containsKey(key)) {
                    val defaultTv = realMap[key]
                    realMap.remove(key)
                    // The object stored in realMap is removed rather than the incoming one, so the
                    // removal matches the entry that addDevice or updateDevice put in the list.
                    dataLiveData.value?.run {
                        (this as MutableCollection<TCLDeviceInfo?>).remove(defaultTv)
                    }
                    val list = dataLiveData.value
                    TLog.i(
                        TAG,
                        "removeDevice: has been removed search size = ${searchList.size}, real size = ${realMap.size} data size = ${list?.size}"
                    )
                    dataLiveData.value = list
                    TvDiagnosisLog.logTv(TAG, "removeDevice, info = $tclDeviceInfo")
                }
            }
        }
    }

    /**
     * Replaces the filter with lowercased MACs but leaves the current lists untouched;
     * noticeUpdateBySetFilter also rebuilds them.
     */
    fun setFilterData(list: List<String>) {
        TLog.i(TAG, "setFilterData: list = ${list}")
        filterSet.clear()
        val newSet = ArrayList<String>(10)
        list.forEach {
            newSet.add(it.lowercase(Locale.getDefault()))
        }
        filterSet.addAll(newSet)
    }

    fun hasFilter(): Boolean {
        return filterSet.isNotEmpty()
    }

    /**
     * Merges the current filter with list and applies it; duplicates are collapsed in
     * noticeUpdateBySetFilter.
     */
    fun noticeUpdateByAddFilter(list: List<String>) {
        val newList = ArrayList<String>(filterSet.toList())
        newList.addAll(list)
        noticeUpdateBySetFilter(newList)
    }

    /**
     * duplicateSize counts distinct entries of list already in filterSet. The rebuild is skipped
     * only when filterSet and the new set both have that size. With filter {a,b}, the list [A,b,a]
     * gives 2, 2 and 2, so nothing happens, while [a] gives 2, 1 and 1, so the data is rebuilt.
     */
    fun noticeUpdateBySetFilter(list: List<String>) {
        val newList = HashSet<String>()
        var duplicateSize = 0
        list.forEach {
            val lowerCase = it.lowercase(Locale.getDefault())
            if (filterSet.contains(lowerCase) && !newList.contains(lowerCase)) {
                duplicateSize++
            }
            newList.add(lowerCase)
        }
        if (filterSet.size != duplicateSize || newList.size != duplicateSize) {
            filterSet.clear()
            filterSet.addAll(newList)
            val searchList = searchLiveData.value
            // Rebuilds realMap and the data list from the whole search map, so devices taken off
            // the filter reappear. If the search map has no value yet, only the filter changes.
            searchList?.run {
                val realList = ArrayList<TCLDeviceInfo>()
                realMap.clear()
                entries.forEach {
                    if (!filterSet.contains(it.key)) {
                        realList.add(it.value)
                        realMap[it.key] = it.value
                    }
                }
                TLog.i(
                    TAG, "noticeUpdateBySetFilter: " +
                            "search size = ${searchList.size}, data size = ${realList.size}"
                )
                dataLiveData.value = realList
            }
        }
    }

    /**
     * Finds the device by lowercased MAC in the search map. A null, empty or unknown MAC yields
     * null, which the other overload reports as a failed connect.
     */
    fun connectDevice(mac: String?, id: String = "") {
        TLog.i(TAG, "connectDevice: id = $id, mac = $mac")
        val c = if (mac.isNullOrEmpty()) null else {
            val searchList =
                searchLiveData.value ?: LinkedHashMap()
            searchList[mac.lowercase(Locale.getDefault())]
        }
        connectDevice(c, id)
    }

    fun connectDevice(device: TCLDeviceInfo?, id: String = "") {
        TLog.i(TAG, "connectDevice: id = $id, device = $device")
        // Set first so every callback below, whether called here or raised later by the SDK, is
        // tagged with this id through getDealId.
        tvDealingLiveData.value = Pair(id, device)
        if (device == null) {
            // An empty device object is passed so observers still receive failure state 2.
            castCallback.onDeviceConnectFailed(TCLDeviceInfo(), 0, "")
            TLog.i(TAG, "connectDevice failed, mac or info is null")
            TvDiagnosisLog.logTv(TAG, "connectDevice failed, mac or info is null")
            return
        }
        // A device already flagged as connected reports success at once without asking the SDK.
        if (isConnected(null, device)) {
            castCallback.onDeviceConnected(device)
            TLog.i(TAG, "connectDevice success, is already connected")
            TvDiagnosisLog.logTv(TAG, "connectDevice success, is already connected")
            return
        }
        // A null from onlineDevice is treated as offline; the failure callback then gets null and
        // publishes nothing.
        val deviceId = TCLDeviceManager.getInstance().onlineDevice(device)
        if (deviceId == null) {
            castCallback.onDeviceConnectFailed(null, 0, "")
            TLog.i(TAG, "connectDevice failed, is not online")
            TvDiagnosisLog.logTv(TAG, "connectDevice failed, is not online")
            return
        }
        TLog.i(TAG, "connectDevice: id = $id, mac = ${device.mac} is start connect")
        TvDiagnosisLog.logTv(TAG, "connectDevice: id = $id, mac = ${device.mac} is start connect")
        // Starts the SDK connect with a 20000 ms timeout; the result arrives later through
        // castCallback.
        TCLDeviceManager.getInstance().connectDevice(device, 20 * 1000)
    }

    fun disconnectDevice(id: String = "") {
        TLog.i(TAG, "disconnectDevice: id = $id")
        TvDiagnosisLog.logTv(TAG, "disconnectDevice: id = $id")
        // Keeps the id for the disconnect callback while setting no device.
        tvDealingLiveData.value = Pair(id, null)
        TCLDeviceManager.getInstance().disConnectDevice()
    }

    /**
     * True only when the latest connection event belongs to this id and to this MAC, compared in
     * lower case, and carries state 0. A later connected or failed event makes it false.
     */
    fun isConnecting(mac: String?, id: String = ""): Boolean {
        if (mac.isNullOrEmpty()) {
            return false
        }
        val lowerCase = mac.lowercase(Locale.getDefault())
        val defaultTv = tvConnectedLiveData.value
        if (id == defaultTv?.first) {
            val defaultPair = defaultTv.second
            // state 0 means the device is still connecting
            val isConnecting =
                lowerCase == defaultPair.first.mac?.lowercase(Locale.getDefault()) && defaultPair.second == 0
            return isConnecting
        }
        return false
    }

    /**
     * Asks the SDK, unlike the overload below, which reads the flag on a device object.
     */
    fun isConnected(): Boolean {
        return TCLDeviceManager.getInstance().isConnected
    }

    /**
     * A given device object takes precedence over mac. With only mac, the flag comes from that
     * device's entry in the search map, and the result is false if there is no entry.
     */
    fun isConnected(mac: String? = null, tclDeviceInfo: TCLDeviceInfo? = null): Boolean {
        if (mac == null && tclDeviceInfo == null) {
            return false
        }
        if (tclDeviceInfo != null) {
            val connected = tclDeviceInfo.isConnected
            return connected
        }
        val searchList = searchLiveData.value
        val find = searchList?.get(mac?.lowercase(Locale.getDefault()))
        val connected = find?.isConnected == true
        return connected
    }

    fun getSearchData(): Map<String, TCLDeviceInfo>? {
        return searchLiveData.value
    }

    /**
     * Empty string when no connect or disconnect has been requested since the last clearData.
     */
    fun getDealId(): String {
        return tvDealingLiveData.value?.first ?: ""
    }

    /**
     * True from startScanDevice until stopScanDevice for this id, even after another id's stop has
     * ended the SDK monitor.
     */
    fun isSearching(id: String = ""): Boolean {
        return searchingInfos[id] != null
    }
}
