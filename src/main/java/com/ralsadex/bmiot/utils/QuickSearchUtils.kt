/*
 * Support code for the quick-search device list. It converts scanned DeviceInfo into SoftApDevice
 * and then into TvQuickDevice for display. syncDeviceStates sorts the previous and current
 * TvQuickDevice lists by mac, then id, then name, and pairs entries by position. It reports
 * whether anything differs and copies each previous status onto its paired current device.
 * isSameSoftApList is a positional check on SoftApDevice lists that compares softap_ssid only. The
 * remaining helpers look up family ownership through IotCommonUtils and DeviceCache.
 */
package com.ralsadex.bmiot.utils

import app.appinfo.db.DeviceCache
import com.ralsadex.bmiot.beans.TvQuickDevice
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.liblog.TLog
import com.ralsadex.libsoftap.bean.DeviceInfo
import wifi2.SoftApDeviceUtils

object QuickSearchUtils {

    /**
     * 前设备比较器
     */
    private class PreDeviceComparator: Comparator<TvQuickDevice> {
        /**
         * The sort key is mac, else id, else name; compareValues puts a null key before any
         * non-null key.
         */
        override fun compare(d1: TvQuickDevice?, d2: TvQuickDevice?): Int {
            return compareValues(
                d1?.mac ?:(d1?.id ?: d1?.name), 
                d2?.mac ?: (d2?.id ?: d2?.name),
            )
        }

    }

    /**
     * 当前设备比较器
     */
    private class CurDeviceComparator: Comparator<TvQuickDevice> {
        /**
         * This uses the same key as the previous-list comparator, so both lists sort the same way
         * and index pairing lines up.
         */
        override fun compare(d1: TvQuickDevice?, d2: TvQuickDevice?): Int {
            return compareValues(
                d1?.mac ?:(d1?.id ?: d1?.name), 
                d2?.mac ?: (d2?.id ?: d2?.name),
            )
        }

    }

    /**
     * 检查设备的关键属性是否发生变化
     */
    private fun hasKeyAttributeChanged(preDevice: TvQuickDevice, curDevice: TvQuickDevice): Boolean {
        // Neither status nor isSelected is compared, so a status-only difference is not reported
        // as a change.
        return preDevice.mac != curDevice.mac ||
               preDevice.id != curDevice.id ||
               preDevice.name != curDevice.name ||
               preDevice.url != curDevice.url
    }

    /**
     * 比较前后两次设备列表是否有变化，并将前一次的状态同步到当前设备
     * @param preDevices 前一次的设备列表
     * @param curDevices 当前设备列表
     * @return 是否有变化
     */
    fun syncDeviceStates(preDevices: ArrayList<TvQuickDevice>, curDevices: ArrayList<TvQuickDevice>): Boolean {
        // Two empty lists are treated as unchanged.
        if (preDevices.isEmpty() && curDevices.isEmpty()) {
            return false
        }

        var hasChanges = false
        // A size difference marks a change, but the loop still runs so statuses are carried over.
        if (preDevices.size != curDevices.size) {
            hasChanges = true
        }

        // sortedWith returns new lists holding the same objects, so the status written below shows
        // up in the caller's curDevices.
        val curDevs = curDevices.sortedWith(CurDeviceComparator())
        val preDevs = preDevices.sortedWith(PreDeviceComparator())

        for ((index, curDevice) in curDevs.withIndex()) {
            // For example, previous [A,B] and current [A,B,C]: C at index 2 has no partner and
            // counts as new. Extra previous entries beyond the current size are caught only by the
            // size check.
            val preDevice = preDevs.getOrNull(index)
            if (preDevice == null){
                hasChanges = true
                TLog.d("QuickSearchUtils", "syncDeviceStates: New device found: ${curDevice.name}")
            } else {
                // 检查其他关键属性是否发生变化
                if (hasKeyAttributeChanged(preDevice, curDevice)) {
                    hasChanges = true
                    TLog.d("QuickSearchUtils", "syncDeviceStates: Device key attributes changed: ${curDevice.name}")
                }
                // Status is copied by position whether or not the key attributes matched.
                curDevice.status = preDevice.status
            }
        }

        return hasChanges
    }

    /**
     * 获取其他家庭绑定的MAC
     */
    fun getOtherFamilyBoundMacs2(): Set<String> {
        return IotCommonUtils.getOtherFamilyBoundMacs()
    }

    /**
     * 判断设备ID是否属于当前家庭
     */
    fun isSameFamily(deviceId: String?): Boolean {
        return try {
            // A null id is never treated as belonging to the current family.
            if (deviceId == null) return false
            // 获取设备信息
            val device = DeviceCache.getInstance().findDeviceById(deviceId)
            val deviceFamilyId = device.family.familyId

            // 获取用户当前家庭信息
            val currentFamily = DeviceCache.getInstance().activeFamilyInfo
            deviceFamilyId == currentFamily.id
        } catch (e: Exception) {
            // Any exception thrown while looking up the device or the active family is logged and
            // gives false.
            TLog.e("QuickSearchUtils", e.message)
            false
        }
    }

    /**
     * 比较两个SoftApDevice列表是否相同
     * @param list1 第一个列表
     * @param list2 第二个列表
     * @return 如果列表相同返回true，不同返回false
     */
    fun isSameSoftApList(list1: List<SoftApDevice?>?, list2: List<SoftApDevice?>?): Boolean {
        // 处理空列表情况
        if ((list1 == null || list1.isEmpty()) && (list2 == null || list2.isEmpty())) {
            // Null and empty lists count as equal to each other.
            return true
        }

        // 检查列表大小
        if (list1?.size != list2?.size) {
            // This also covers one list being null while the other is not empty, since the null
            // side's size is null.
            return false
        }

        // 比较每个元素的softap_ssid属性
        for (i in list1!!.indices) {
            // The comparison is by position, so the same devices in a different order give false.
            val item1 = list1[i]
            val item2 = list2?.get(i)

            // 比较softap_ssid属性
            if (item1!!.softap_ssid != item2?.softap_ssid) {
                return false
            }
        }

        return true
    }

    /**
     * 将DeviceInfo数据转换为SoftApDevice格式
     * @param deviceInfo 原始设备信息
     * @return 转换后的SoftApDevice
     */
    fun toSoftApDevice(deviceInfo: DeviceInfo): SoftApDevice {
        val device = SoftApDevice()
        // 基本信息映射
        device.softap_ssid = SoftApDeviceUtils.normalizeSsid(deviceInfo.ssid)
        // softap_ssid gets the normalized SSID, while softap_bssid keeps the raw ssid value.
        device.softap_bssid = deviceInfo.ssid
        device.rssi = deviceInfo.rssi
        // 配置类型映射 (1 -> 0, 其他 -> 2)
        device.type = if (deviceInfo.configType == 1) 0 else 2
        device.mac = deviceInfo.devMac ?: ""

        // 设备名称处理
        device.computeDeviceName()

        return device
    }

    /**
     * 将SoftApDevice数据转换为TvQuickDevice格式
     * @param softApDevice 原始设备信息
     * @return 转换后的TvQuickDevice
     */
    fun toTvQuickDevice(softApDevice: SoftApDevice): TvQuickDevice {
        return TvQuickDevice().apply {
            // The id prefers the config ssid and falls back to the MAC; it is the second sort key
            // in syncDeviceStates.
            id = softApDevice.autoConfigInfo?.ssid ?: softApDevice.mac
            name = softApDevice.device_name
            mac = softApDevice.mac
            status = 0
            // New entries start selected with status 0; syncDeviceStates later replaces the status
            // from the previous list.
            isSelected = true
            url = softApDevice.autoConfigInfo?.deviceIcon
            // Only type 3 maps to "DISTRIBUTED"; every other type becomes "OTHER".
            type = if (softApDevice.type == 3) "DISTRIBUTED" else "OTHER"
        }
    }

    /**
     * 将SoftApDevice列表转换为TvQuickDevice列表
     * @param softApDevices 原始设备列表
     * @return 转换后的TvQuickDevice列表
     */
    fun toTvQuickDevices(softApDevices: ArrayList<SoftApDevice>): ArrayList<TvQuickDevice> {
        // Input order is kept and a fresh ArrayList is returned.
        return softApDevices.map { toTvQuickDevice(it) }.toCollection(ArrayList())
    }
}
