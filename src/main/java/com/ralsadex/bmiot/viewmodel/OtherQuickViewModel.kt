/*
 * Runs device discovery for a quick-search screen. It starts a local scan and a distributed
 * search, merges both into deviceList, attaches an AutoConfigInfo per ssid and publishes a
 * filtered list through searchResultLiveData. Local results arrive through DiscoveryListener and
 * distributed ones through distributedSearchListener, and both go through onFindDis and then
 * notifyConfigUpdate. configMap is shared state keyed by ssid, where a null value marks a pending
 * query. initRepository must run before updateConfigByDiffSsid because searchRepository is
 * lateinit.
 */
package com.ralsadex.bmiot.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.utils.QuickSearchUtils
import com.ralsadex.bmiot_device_search.DeviceSearchRepository
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiot_device_search.presenter.distributed.DistributedSearchManager
import com.ralsadex.bmiot_device_search.presenter.distributed.SoftApDeviceListener
import com.ralsadex.bmpermission.PermissionRequester
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.libsoftap.bean.DeviceInfo
import com.ralsadex.libsoftap.search.LocalDeviceMgr
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import wifi2.SoftApDeviceUtils
import java.util.Locale
import java.util.concurrent.CancellationException

class OtherQuickViewModel(application: Application) : BaseViewModel(application) {

    companion object {
        const val TAG = "OtherQuickViewModel"
    }

    private lateinit var searchRepository: DeviceSearchRepository

    //新增的设备列表
    internal val deviceList = ArrayList<SoftApDevice>()

    /**
     * Keyed by softap_ssid. A null value is a placeholder for a pending or unanswered query, and a
     * missing key means the ssid has not been seen yet.
     */
    internal val configMap = HashMap<String, AutoConfigInfo?>()

    /**
     * clearData empties the current value in place rather than publishing a new list.
     */
    val searchResultLiveData: MutableLiveData<ArrayList<SoftApDevice>> = MutableLiveData()

    /**
     * Holds the last distributed result so that a local rescan can merge it again.
     */
    internal var disList:List<SoftApDevice>?=null

    //FILTER SET
    private val filterSet = HashSet<String>()

    /**
     * disList and filterSet are kept, so a later start still sees the old distributed result and
     * MAC filter.
     */
    private fun clearData() {
        searchResultLiveData.value?.clear()
        deviceList.clear()
        configMap.clear()
    }

    internal fun log(string: String) {
        TLog.d(TAG, string)
    }

    /**
     * 查询到所有的配置信息
     */
    internal fun notifyConfigUpdate() {
        // With no devices the LiveData keeps its previous value; no empty list is published.
        if (deviceList.isEmpty()) {
            return
        }
        val list = ArrayList<SoftApDevice>()

        for (d in deviceList) {
            // A device whose config is missing or still null is left out of the published list
            // until the config arrives.
            val info = configMap[d.softap_ssid] ?: continue

            d.autoConfigInfo = info
            // An existing product key is kept, but device_name is always overwritten from the
            // config.
            if (d.produckey.isNullOrEmpty()) {
                d.produckey = info.productKey
            }

            d.device_name = info.productName
            if (!info.isBleLan) {
                log("config update, auto config info not ble lan")
                list.add(d)
                continue
            }
            // Lowercased to match the lowercase MACs in filterSet, so mac "AA:BB" is hidden by
            // filter entry "aa:bb".
            val mac = d.mac?.lowercase(Locale.getDefault())
            log("config update, device mac = $mac")
            // A BLE-LAN device without a MAC cannot be matched against the filter, so it is
            // published.
            if (mac.isNullOrEmpty()) {
                list.add(d)
                continue
            }
            if (filterSet.contains(mac)) {
                log("config update,filter set contains  mac = $mac")
                continue
            }

            list.add(d)
        }
        log("4 config update success.")
        // setValue, which LiveData allows only on the main thread.
        searchResultLiveData.value=list

    }
    private val distributedSearchListener: SoftApDeviceListener = SoftApDeviceListener { devList ->

        TLog.i(TAG, "distributedSearchListener$devList")


        // Stored so that DiscoveryListener can merge it again after it replaces deviceList.
        disList = devList


        onFindDis(devList)
        // Without any config the publish waits until the config query answers.
        if (configMap.isNotEmpty()) {
            notifyConfigUpdate()
        }
    }
    /**
     * Discovery Listener
     */
    private val discoveryListener: DiscoveryListener by lazy {
       // Created once on first use, so every startDiscovery passes the same listener instance to
       // LocalDeviceMgr.
       DiscoveryListener(this)
    }


    private fun updateDeviceRssi(list: List<SoftApDevice>?, nsInfoList: List<DeviceInfo>?) {
        // Returns early if either list is null or empty.
        if (!StringCheckUtils.isNotEmptyList(list) || !StringCheckUtils.isNotEmptyList(nsInfoList)) {
            TLog.w(TAG, "updateDeviceRssi: 设备列表或设备信息列表为空，跳过RSSI更新")
            return
        }

        // 创建mac到RSSI的映射，便于快速查找
        val macToRssiMap = HashMap<String?, Int?>()
        for (info in nsInfoList!!) {
            if (info != null && !TextUtils.isEmpty(info.devMac)) {

                // With a duplicate devMac the later entry's rssi wins.
                macToRssiMap[info.devMac] = info.rssi
            }
        }

        // 更新list中设备的rssi值
        for (device in list!!) {
            if (device == null || TextUtils.isEmpty(device.mac)) {
                continue
            }

            // Matching is exact and case-sensitive, unlike the lowercased MAC filter.
            val rssi = macToRssiMap.get(device.mac) // 获取对应的RSSI值
            if (rssi != null) {
                device.rssi = rssi
                TLog.d(TAG, "updateDeviceRssi: 更新设备 " + device.mac + " 的RSSI为 " + rssi)
            }
        }
    }
    override fun initRepository(owner: LifecycleOwner) {
        // Must run before updateConfigByDiffSsid uses the lateinit repository.
        searchRepository = DeviceSearchRepository(owner)
    }
    /**
     * 本地发现logic
     */
    internal  fun onFindDis(list: List<SoftApDevice>?) {

        TLog.i(
            TAG, "onFindDis")
        if (list.isNullOrEmpty()) {
            return
        }
        for (device in list) {
            // The device's own config wins, and otherwise the existing entry is kept. If neither
            // exists a null is stored, and a later local scan then will not put this ssid into its
            // diff set.
            configMap[device.softap_ssid] = device.autoConfigInfo ?: configMap[device.softap_ssid]

            val foundSoftApDevice = SoftApDeviceUtils.findBySsid(device.softap_ssid, deviceList)
            // Only devices passing isSameFamily are merged, but their configMap entry above is
            // written either way.
            if (QuickSearchUtils.isSameFamily(device.foundDeviceId)) {

                // A local entry with the same ssid is updated in place and marked type 3;
                // otherwise the distributed device object itself is added.
                if (foundSoftApDevice != null) {

                    TLog.i(TAG,
                        "update dis")
                    foundSoftApDevice.type=3
                    foundSoftApDevice.foundDeviceId = device.foundDeviceId
                    foundSoftApDevice.version = device.version
                    TLog.i(TAG,
                        "update dis item productKey"+device.produckey)
                    foundSoftApDevice.produckey = device.produckey
                    foundSoftApDevice.mac = device.mac
                } else {
                    TLog.i(TAG,
                        "deviceList.add")
                    deviceList.add(device)
                }

            }
        }
    }

    /**
     * 根据ssidDiffSet去查询Config，这是一个增量查询
     * 增量查询实现方式为：configMap中没有的ssid才能被调用到
     * 换句话说config被查询到了，不会重复去查
     */
    internal fun updateConfigByDiffSsid(ssidDiffSet: HashSet<String>) {
        searchRepository.queryAutoConfigInfos(ssidDiffSet.toList(),
            object : LoadCallback<HashMap<String, AutoConfigInfo>> {
                // Removing the placeholders makes these ssids look new to the next scan, which
                // queries them again.
                override fun onLoadFailed(e: Throwable?) {
                    log("3 config get failed, remove ssids, message = " + e?.message)
                    ssidDiffSet.forEach {
                        configMap.remove(it)
                    }
                }

                override fun onLoadSuccess(t: HashMap<String, AutoConfigInfo>) {
                    log("3 config get success, size = ${t.size}")
                    t.entries.forEach {
                        with(it.value) {
                            log("《pwd=***, protocolType=${protocolType}, productName=${productName}, " +
                                    "productKey=${productKey}, $smallClassCode, $smallClassName, $bigClassName》")
                        }
                    }
                    t.entries.forEach {
                        // Ssids missing from the response keep their null placeholder, so they
                        // stay hidden and are not queried again.
                        configMap[it.key] = it.value
                    }
                    notifyConfigUpdate()
                }

            })
    }
    fun noticeUpdateBySetFilter(list: List<String>) {

        val twinSet = HashSet<String>()

        //去重, 并且判断是否数据上传与本地缓存一致
        var matchCount = 0
        for (i in list) {
            if (i.isEmpty()) {
                continue
            }
            val mac = i.lowercase(Locale.getDefault())

            // Counts each distinct incoming MAC that is already in filterSet; twinSet stops a
            // repeated MAC from counting twice.
            if (filterSet.contains(mac) && !twinSet.contains(mac)) {
                matchCount++
            }

            twinSet.add(mac)
        }

        //与上次不一致，过滤掉
        if (filterSet.size != matchCount || twinSet.size != matchCount) {
            filterSet.clear()
            filterSet.addAll(twinSet)
        }

        // Runs even when the filter is unchanged.
        notifyConfigUpdate()
    }
    /**
     * 开始发现设备
     */
    fun startDiscovery(isResumed:()->Boolean) {
        // Without location permission neither search starts.
        if (!PermissionRequester.hasLocationPermission(null)) {
            log("1 start discovery has no permission.")
            return
        }

        log("1 start discovery success.")
        viewModelScope.launch {
            try {
                // If viewModelScope is cancelled during the 1 s wait, nothing is started.
                delay(1000)
            } catch (e: CancellationException) {
                log("CancellationException")
                return@launch
            }
            try {
                // After the delay the search starts only if the caller still reports resumed.
                if (!isResumed()) {
                    return@launch
                }
                log("try startDiscovery")
                LocalDeviceMgr.get().startDiscovery(TAG, getApplication(), discoveryListener)
                // Each start adds the listener; stopDiscovery removes it.
                DistributedSearchManager.getInstance().addListener(distributedSearchListener)
                DistributedSearchManager.getInstance().startSearch()
            } catch (e: CancellationException) {
                log("CancellationException")
            }
        }
    }

    /**
     * 停止发现设备
     */
    fun stopDiscovery() {
        log("stop discovery and clear data.")
        viewModelScope.launch {
            try {
                // The local scan stops 5 s later; if the wait is cancelled, it is stopped at once.
                delay(5000) // 等待5秒
            } catch (e: CancellationException) {
                log("CancellationException")
                LocalDeviceMgr.get().stopDiscovery(TAG)
                return@launch
            }

            try {
                log("try stopDiscovery")
                val tagList = LocalDeviceMgr.get().tagList
                // While a "dev-search" tag is still in LocalDeviceMgr's tag map, the scan under
                // TAG is left running.
                if (tagList != null && tagList.containsKey("dev-search")) {
                    return@launch
                }
                log("no DiscoveryPresenterImpl")
                LocalDeviceMgr.get().stopDiscovery(TAG)
            } catch (e: CancellationException) {
                log("CancellationException")
                LocalDeviceMgr.get().stopDiscovery(TAG)
            }
        }
        // Runs immediately, not after the delayed stop; startDiscovery adds the listener again.
        DistributedSearchManager.getInstance().removeListener(distributedSearchListener)
        // The data is cleared at once, before the delayed stop, so local results that arrive
        // meanwhile can fill deviceList again.
        clearData()
    }
}
