/*
 * Keeps one in-memory device list that two sources update: MQTT property-post messages and device
 * lists passed to mergeDevices. register() attaches the listener, which turns each property-post
 * topic into a PropertyUpdateTask that runs through ThreadUtils2.runAsync. mergeDevices runs a
 * DeviceMergeTask the same way, then posts the caller's callback back to the main thread. Both
 * tasks read and change the same cachedDevices list and its identifier objects. Each task accepts
 * a timestamp only when it has the same number of digits as the stored one.
 */
package com.ralsadex.bmiot.views.iotfragment

import com.google.gson.Gson
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog
import app.iot.DeviceMsgManager
import app.iot.MqttListener

object DeviceListCache {
    private var cachedDevices = mutableListOf<Device>()
    /**
     * Returns the live list rather than a copy, so the merge task's add() changes the cache
     * itself.
     */
    fun getDevices(): MutableList<Device> {
        return cachedDevices
    }
    /**
     *  订阅mqtt消息
     */
    private val topicListener = MqttListener { flag, topic, message ->
        val threadMsg = "Testeset:${Thread.currentThread().id}"
        println(threadMsg)
        this@DeviceListCache.onPropertyPost(flag, topic, message)
    }

    class PropertyUpdateTask(private val payload: String,private val deviceId: String) : () -> Unit {
        override fun invoke() {
            try {
                // Messages for devices not yet in the cache are dropped. Malformed JSON is caught
                // below and only logged.
                val device = getDevices().find { it.deviceId == deviceId } ?: return
                val messageBean = Gson().fromJson(payload, PropertyBean::class.java)
                val params = messageBean.params ?: return
                for ((key, item) in params) {
                    val cacheIdentifier = device.identifiers?.find { it.identifier == key } ?: continue
                    // Updates only when both timestamps have the same digit count and the incoming
                    // one is strictly newer. For example, cached 999 against incoming 1000 is
                    // skipped because the lengths are 3 and 4. A null incoming time is compared as
                    // -1 and never wins.
                    if (cacheIdentifier.time.toString().length == item.time.toString().length && cacheIdentifier.time < (item.time ?: -1)) {
                        cacheIdentifier.time = item.time ?: -1
                        cacheIdentifier.setValue(item.value)
                    }
                }
            } catch (e: java.lang.Exception) {
                TLog.d("DeviceListCache", "property update failed for $deviceId: $e")
            }
        }
    }
    private fun onPropertyPost(flag: Boolean, topic: String, message: String) {
        if (topic.contains("property/post")) {
            val topicSeg = topic.split("/")
            // For "a/b/c/dev1/property/post", segment 3 is "dev1". A topic with fewer than four
            // segments is ignored.
            val deviceId = topicSeg.getOrNull(3) ?: return
            ThreadUtils2.runAsync(PropertyUpdateTask(message, deviceId))
        }
    }

    /**
     * 合并新列表和原来的列表
     * 如果新列表的某个设备找到在缓存设备列表里找到了对应的 deviceId
     * 如果找到了直接合并identifier属性，然后返回合并后的最新列表
     */
    class DeviceMergeTask(private val sourceList: List<Device>, private val callback: (List<Device>) -> Unit): () -> Unit {
        /**
         * Both branches leave the newer value in the cache and in the caller's device.
         */
        override fun invoke() {
            for (newDevice in sourceList) {
                //过滤除1112040644N 的所有子设备
                if (newDevice.productKey != "1112040644N" ) continue
                var cacheDevice = getDevices()?.find { newDevice.deviceId == it.deviceId }
                // The new device object itself is stored, so later property updates also change
                // the caller's instance.
                if (cacheDevice == null) getDevices()?.add(newDevice)
                else {
                    newDevice.identifiers?.forEach { newIdentifier ->
                        val cacheIdentifier = cacheDevice.identifiers?.find { it.identifier == newIdentifier.identifier }
                        if (cacheIdentifier == null) cacheDevice.identifiers?.add(newIdentifier)
                        else {
                            // If the cache is newer, its value and time are copied back into the
                            // incoming device so the callback shows it. Otherwise, including equal
                            // times or different digit counts, the incoming values overwrite the
                            // cache.
                            if (cacheIdentifier.time.toString().length == newIdentifier.time.toString().length && cacheIdentifier.time > newIdentifier.time) {
                                newIdentifier.setValue(cacheIdentifier.value)
                                newIdentifier.time = cacheIdentifier.time

                                TLog.d("DeviceListIdentityFilter", "有数据需要反向更新 cacheIdentifier ：${cacheIdentifier.value}")
                                TLog.d("DeviceListIdentityFilter", "有数据需要反向更新 cacheIdentifier：${cacheIdentifier.time}")
                                TLog.d("DeviceListIdentityFilter", "有数据需要反向更新 identifier：${newIdentifier.value}")
                                TLog.d("DeviceListIdentityFilter", "有数据需要反向更新 identifier：${newIdentifier.time}")
                            } else {
                                cacheIdentifier.setValue(newIdentifier.value)
                                cacheIdentifier.time = newIdentifier.time
                            }
                        }
                    }
                }
            }
            // The callback gets the original sourceList, not the cache, after every change has
            // been applied.
            ThreadUtils2.runOnMainThread(CallbackNotifier(callback, sourceList))
        }

        class CallbackNotifier(private val callback: (List<Device>) -> Unit, private val sourceList: List<Device>): () -> Unit {
            override fun invoke() {
                callback(sourceList)
            }
        }
    }

    fun mergeDevices(sourceList: List<Device>, callback: (List<Device>) -> Unit) {
        ThreadUtils2.runAsync(DeviceMergeTask(sourceList, callback))
    }
    fun register() {
        DeviceMsgManager.getInstance().addListener(topicListener)
    }

}
