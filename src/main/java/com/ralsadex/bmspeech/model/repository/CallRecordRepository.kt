/*
 * Turns call-history and call-report requests into LoadCallback results, and builds device details
 * from the local DeviceCache. Each network method gets the SolroVikApi service, may transform the
 * response, applies the TclIotApi schedulers, and forwards success or failure to the callback
 * through a BaseObserver. Call history is regrouped into a flat list of day headers, each followed
 * by one entry per device.
 */
package com.ralsadex.bmspeech.model.repository

import app.appinfo.db.DeviceCache
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ObjectResultE
import com.ralsadex.bmspeech.model.bean.CallRecord
import com.ralsadex.bmspeech.model.bean.CallReportBean
import com.ralsadex.bmspeech.model.bean.CommunicableDevice
import com.ralsadex.bmspeech.model.bean.RecordHistoryBean
import com.ralsadex.bmspeech.model.bean.RecordHistoryDetailBean
import network.callback.BaseObserver
import solroVik.SolroVikApi

class CallRecordRepository {
    /**
     * The grouping by toRecordHistoryList runs in the stream's map step, before the schedulers are
     * applied.
     */
    fun loadRecordHistory(callback: LoadCallback<List<RecordHistoryBean>>) {
        TclIotApi.getService(SolroVikApi::class.java)
            .listCallHistory()
            .map { result -> toRecordHistoryList(result.data) }
            .compose(TclIotApi.getInstance().applySchedulersOnUI())
            .subscribe(object : BaseObserver<List<RecordHistoryBean>>() {
                override fun onSuccess(list: List<RecordHistoryBean>) {
                    callback.onLoadSuccess(list)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Sends the clear-call-history request and passes the response's data, which may be null, to
     * onLoadSuccess.
     */
    fun loadCommonData(callback: LoadCallback<Any>) {
        TclIotApi.getService(SolroVikApi::class.java)
            .clearCallHistory()
            .compose(TclIotApi.getInstance().applySchedulersOnUI())
            .subscribe(object : BaseObserver<ObjectResultE<Any>?>() {
                override fun onSuccess(result: ObjectResultE<Any>?) {
                    callback.onLoadSuccess(result?.data)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * If the cache has no match, the result carries only the id, with null type and icon.
     */
    fun findCommunicableDevice(deviceId: String): CommunicableDevice {
        val mDeviceBean = DeviceCache.getInstance().findDeviceById(deviceId)
        return if (mDeviceBean == null) {
            CommunicableDevice(null, null, deviceId)
        } else {
            val productKey: String? = mDeviceBean.productKey
            // A type that toInt cannot parse, such as "x", falls back to 1 instead of failing the
            // lookup, while "2" gives 2.
            val deviceTypeInteger: Int? = try {
                mDeviceBean.type.toInt()
            } catch (e: Exception) {
                1
            }
            val deviceType = deviceTypeInteger
            val deviceIcon = IotCommonUtils.getDeviceNoBgIcon(productKey)
            val deviceName = mDeviceBean.nickName
            val familyId = mDeviceBean.family.familyName
            // The online flag uses the same fallback, so an unparsable value counts as 1.
            val onlineStateInteger: Int? = try {
                mDeviceBean.isOnline.toInt()
            } catch (e: Exception) {
                1
            }
            val onlineState = onlineStateInteger
            val locationId = mDeviceBean.locationName
            CommunicableDevice(deviceType, deviceIcon, deviceId, deviceName, familyId, onlineState, locationId)
        }
    }

    fun loadCallReport(map: Map<String, Any>, callback: LoadCallback<CallReportBean?>) {
        TclIotApi.getService(SolroVikApi::class.java)
            .reportCallHistory(map)
            .compose(TclIotApi.getInstance().applySchedulersOnUI())
            .subscribe(object : BaseObserver<ObjectResultE<CallReportBean?>?>() {
                override fun onSuccess(result: ObjectResultE<CallReportBean?>?) {
                    val data = result?.data
                    callback.onLoadSuccess(data)
                }

                override fun onFailure(e: Throwable) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Mutates and returns the same instance. The cache is read only when groupName is null or
     * empty, and a missing entry leaves the name unchanged.
     */
    fun fillGroupName(data: CommunicableDevice): CommunicableDevice {
        if (data.groupName.isNullOrEmpty()) {
            val bean = DeviceCache.getInstance().findDeviceById(data.deviceId)
            if (null != bean) data.groupName = bean.family.familyName
        }
        return data
    }

    /**
     * 按天和设备分组通话记录
     */
    private fun toRecordHistoryList(list: List<RecordHistoryDetailBean>?): List<RecordHistoryBean> {
        return buildRecordHistory(list)
    }


    /**
     * For each day, adds a type-0 header, then one type-1 entry per device in the order of its
     * first call that day, holding all of that device's records for the day.
     */
    private fun buildRecordHistory(list:List<RecordHistoryDetailBean>?):List<RecordHistoryBean>{
        val recordHistory:MutableList<RecordHistoryBean> = mutableListOf()
        val deviceMap = HashMap<String, RecordHistoryBean>()
        list?.forEach { callBack->
            recordHistory.add(RecordHistoryBean(0, callBack.day))
            // Cleared for each day, so a device that called on two days gets a separate entry
            // under each day.
            deviceMap.clear()
            callBack.callRecords.forEach { record->
                if (deviceMap.containsKey(record.deviceId)) { // 已经存在
                    deviceMap[record.deviceId]?.callRecords?.add(record)
                    deviceMap[record.deviceId]?.date = callBack.day
                    /**
                     * The count follows the list size, so records A, B, A on one day leave A's
                     * entry at 2 and B's at 1.
                     */
                    deviceMap[record.deviceId]?.callSummarize?.allTime = deviceMap[record.deviceId]?.callRecords?.size
                }else{
                    // A device seen once starts from a copy of its record with allTime 1.
                    val bean = RecordHistoryBean(1,callBack.day, record.copy(allTime = 1),
                        arrayListOf<CallRecord>().apply {
                            add(record)
                        })
                    deviceMap[record.deviceId] = bean
                    recordHistory.add(bean)
                }
            }
        }
        return recordHistory
    }

}
