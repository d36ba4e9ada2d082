/*
 * Handles scan results from the local discovery library and turns unbound devices into the view
 * model's device list, then asks for any missing configuration. Devices are de-duplicated by ssid
 * and converted. The list is compared with the previous one, and only a changed list replaces
 * model.deviceList and gets merged and re-filtered. Each ssid not yet in configMap gets a null
 * placeholder and is queried once.
 */
package com.ralsadex.bmiot.viewmodel

import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.libsoftap.bean.DeviceInfo
import com.ralsadex.libsoftap.search.IDiscoveryListener
import com.ralsadex.bmiot.utils.QuickSearchUtils
import kotlin.collections.emptyList

/**
 * desc   : 发现设备
 */
class DiscoveryListener(private val model: OtherQuickViewModel) : IDiscoveryListener {

    /**
     * Bound devices are only logged and never enter deviceList.
     */
    override fun onConnectDeviceFound(deviceInfo: DeviceInfo?) {
        model.log("2 find device has been bound, deviceInfo = $deviceInfo")
    }

    override fun onUnConnectedDeviceFound(list: List<DeviceInfo>?) {
        val deviceInfoList = if (list.isNullOrEmpty()) {
            emptyList()
        } else {
            val uniqueDevices = HashSet<String>()
            // HashSet.add returns false for an ssid already seen, so only the first entry per ssid
            // is kept; ssids A, B, A keep the first A and B.
            list.filter { uniqueDevices.add(it.ssid) }
        }
        val scanResultList = ArrayList<SoftApDevice>()
        val ssidDiffSet = HashSet<String>()
        val sb = ArrayList<String>()
        deviceInfoList.forEach {
            val d = QuickSearchUtils.toSoftApDevice(it)
            scanResultList.add(d)
            sb.add("《mac=${it.devMac}, isSub=${it.isSubDevice}, did=${it.did}, ssid=${it.ssid}》")
            //还没有配置信息的ssid，先把配置信息占位
            if (!model.configMap.containsKey(d.softap_ssid)) {
                // containsKey is true even for a null value, so the placeholder stops later scans
                // from putting this ssid into the diff set again.
                ssidDiffSet.add(d.softap_ssid)
                model.configMap[d.softap_ssid] = null
            }
        }

        //判断从LibSoftAp获取的设备和上一次是否一样
        val isUpdate = !QuickSearchUtils.isSameSoftApList(model.deviceList, scanResultList)

        val originalSize = deviceInfoList.size
        // Entries with configType 2 are counted as BLE and every other entry as wifi.
        val bleCount = deviceInfoList.count { it.configType == 2 }
        val wifiCount = originalSize - bleCount
        // originalSize logs the raw list size before de-duplication, while the counts use the
        // de-duplicated list.
        model.log("2 find device, update = $isUpdate, originalSize = ${list?.size}, bleCount = $bleCount, " +
                "wifiCount = $wifiCount")

        if (isUpdate) {
            model.log("2.1 update device, ssidDiffSet size = ${ssidDiffSet.size}, config size = ${model.configMap.size}, " +
                    "new device size：${scanResultList.size}, old device size = ${model.deviceList.size}")
            sb.forEach { model.log(it) }

            model.deviceList.clear()
            model.deviceList.addAll(scanResultList)
            // clear() dropped the entries onFindDis had merged in before, so the last distributed
            // result is merged again.
            model.onFindDis(model.disList)
            if (model.configMap.isNotEmpty()) {
                model.notifyConfigUpdate()
            }
        }

        // The query runs after the placeholders are stored, and a failed query removes them so the
        // next scan retries.
        if (ssidDiffSet.isNotEmpty()) {
            model.log("2.2 update config, diff ssid：$ssidDiffSet")
            // 根据新添加的ssid进行网络配置数据查询，这个查询相当于配置Map的查询
            model.updateConfigByDiffSsid(ssidDiffSet)
        }
    }

}
