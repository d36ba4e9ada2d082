/*
 * Feeds fake soft-AP devices into the manager's search results so the quick-add dialog can be
 * exercised without real devices. Once started, each run adds one device and then schedules the
 * next run three seconds later on the main thread, and nothing in this class ends that chain.
 */
package com.ralsadex.bmiot.views.iotfragment

import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import com.ralsadex.libbaseui.utils.ThreadUtils2
import kotlin.random.Random

/**
 * 模拟搜索实现
 */
class MockSearchRunnable(private val manager: QuickSearchAllManager): java.lang.Runnable {
    /**
     * Each device gets a random category from the five codes, so over time it lands in mapped
     * groups or in "其它". The timestamp in the name keeps the name-based dedup key unique, but
     * every mock shares one SSID, so dedup keyed on SSID would keep only one of them.
     */
    override fun run() {
        // When the LiveData already holds a list, that same list is changed in place. A new list
        // is created only when the value is null.
        val currentList = manager.otherSearchViewModel.searchResultLiveData.value ?: arrayListOf()
        val randomTypes = listOf("AC", "RF", "DW", "SLK", "OTHER")
        val randomType = randomTypes[Random.nextInt(0, randomTypes.size)]
        currentList.add(SoftApDevice().apply {
            softap_ssid = "Mock-WiFi7"
            device_name = "Mock $randomType ${System.currentTimeMillis()}"
            setAutoConfigInfo(AutoConfigInfo().apply {
                setSmallClassCode(randomType)
                setDeviceIcon("")
            })
        })
        // postValue hands the list to the observers in QuickSearchAllManager. They drop it unless
        // a TV search or configuring is in progress.
        manager.otherSearchViewModel.searchResultLiveData.postValue(currentList)
        // 每3秒追加一个模拟设备
        ThreadUtils2.runOnMainThreadDelayed(3000) { run() }
    }

}
