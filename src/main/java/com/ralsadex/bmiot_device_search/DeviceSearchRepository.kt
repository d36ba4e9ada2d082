/*
 * Wraps the device service behind LoadCallback results. It reports a discovered device joining the
 * network, fetches network-setup info for SSIDs, and fetches device detail records, then repairs
 * and caches them. Each call builds a parameter map, sends it through a DeviceApi service from
 * TclIotApi, unwraps the response's data and applies the library's schedulers. The result is
 * delivered on the main thread, bound to the owner's lifecycle through bindLifecycle. searchDevice
 * feeds into reportDevice with no SSID or category.
 */
package com.ralsadex.bmiot_device_search

import androidx.lifecycle.LifecycleOwner
import device.api.DeviceApi
import app.appinfo.db.DeviceExpandManager
import com.blankj.utilcode.util.Utils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean
import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo
import com.ralsadex.bmiot_device_search.beans.CombineResult
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.libbaseui.utils.AppContextHolder
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo
import io.reactivex.Observable
import network.callback.BaseObserver
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.android.schedulers.AndroidSchedulers
import app.ota.DeviceSession
import wifi2.WifiUtils

class DeviceSearchRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    fun searchDevice(
        info: TCLDeviceInfo,
        callback: LoadCallback<CombineResult>,
    ) {
        // The MAC is lowercased before sending. A null ssid makes reportDevice fall back to the
        // connected Wi-Fi SSID, and a null category leaves that key out of the request.
        reportDevice(info.ip, info.mac.lowercase(), info.clientType, null, null, info.name, callback)
    }

    /**
     * 上报设备入网
     */
    fun reportDevice(
        ip: String?,
        mac: String?,
        deviceType: String?,
        ssid: String?,
        category: String?,
        deviceName: String,
        callback: LoadCallback<CombineResult>,
    ) {
        val params = mutableMapOf<String, String?>(
            "addSource" to "自动添加",
            "ip" to ip,
            "mac" to mac,
            "deviceType" to deviceType,
            "deviceTypeName" to deviceName
        )
        // An explicit ssid wins; otherwise the SSID of the Wi-Fi the phone is connected to is
        // sent, which may itself be null.
        params["ssid"] = ssid ?: WifiUtils.getConnectedSsid(Utils.getApp())
        category?.let {
            params["category"] = category
        }
        // The DeviceSession id is sent as jobId only when it is non-empty, so a null or empty id
        // adds no jobId key at all.
        val jobId = CommonApiProvider.getCommonApi2(
            AppContextHolder.get(), DeviceSession::class.java
        ).sessionId
        if (!android.text.TextUtils.isEmpty(jobId)) {
            params["jobId"] = jobId
        }
        TclIotApi.getService(DeviceApi::class.java).combine(params).map {
            it.data
        }.compose(TclIotApi.getInstance().applySchedulers()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseObserver<CombineResult>() {
            override fun onSuccess(t: CombineResult) {
                // The device list refresh is started before the caller's success callback runs.
                IotDeviceEventHelper.refreshDeviceList()
                callback.onLoadSuccess(t)
            }

            override fun onFailure(e: Throwable?) {
                callback.onLoadFailed(e)
            }
        })

    }

    fun queryAutoConfigInfos(
        ssidList: List<String>,
        callback: LoadCallback<HashMap<String, AutoConfigInfo>>,
    ) {
        // An empty list returns at once without calling either callback method, so the caller gets
        // no answer.
        if (ssidList.isEmpty()) return
        // Each name becomes an object, e.g. ["a","b"] becomes [{"ssid":"a"},{"ssid":"b"}], sent as
        // one string under ssidArray.
        val ssidArray = JSONArray()
        for (s in ssidList) {
            val ssidInfo = JSONObject()
            ssidInfo.put("ssid", s)
            ssidArray.put(ssidInfo)
        }
        TclIotApi.getService(DeviceApi::class.java).getNetworkInfo(
            mapOf("ssidArray" to ssidArray.toString())).map {
            return@map it.data
        }.map { list ->
            val map = hashMapOf<String, AutoConfigInfo>()
            // Entries are keyed by their ssid; if two share an ssid, the later one replaces the
            // earlier.
            list.forEach {
                map[it.ssid] = it
            }
            return@map map
        }.compose(TclIotApi.getInstance().applySchedulers()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseObserver<HashMap<String, AutoConfigInfo>>() {
            override fun onFailure(e: Throwable) {
                callback.onLoadFailed(e)
            }

            override fun onSuccess(t: HashMap<String, AutoConfigInfo>) {
                callback.onLoadSuccess(t)
            }
        })
    }

    /**
     * 获取设备详情信息
     */
    fun queryDevicesByIds(
        deviceIds: ArrayList<String>,
        callback: LoadCallback<List<DevExpandInfoBean>>,
    ) {
        // The returned devices are split into single beans, patched one by one, then gathered back
        // into one list, so the callback gets the whole list in a single call.
        TclIotApi.getService(DeviceApi::class.java).getDevExpandInfo(
            mapOf("deviceIds" to deviceIds)
        ).map {
            return@map it.data
        }.flatMap { listInfo ->
            return@flatMap Observable.fromIterable(listInfo.devices)
        }.doOnNext { bean ->
            // Devices without a MAC take it from the part of the did before '#'
            val mac = bean.mac
            val did = bean.did
            // For example, did "AB12#3" gives mac "AB12". A did with no '#', or one starting with
            // '#', is used whole. Beans that already have a MAC are left as they are.
            if (mac.isNullOrEmpty() && !did.isNullOrEmpty()) {
                val index = did.indexOf("#")
                if (index > 0) {
                    bean.mac = did.substring(0, index)
                } else {
                    bean.mac = did
                }
            }
        }.toList().toObservable().doOnNext {
            //同步缓存
            DeviceExpandManager.getInstance().insertAsync(it)
        }.compose(TclIotApi.getInstance().applySchedulers()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseObserver<List<DevExpandInfoBean>>() {
            // By this point the patched list has been handed to DeviceExpandManager for async
            // insertion, so cached rows carry any filled-in MACs.
            override fun onSuccess(t: List<DevExpandInfoBean>) {
                callback.onLoadSuccess(t)
            }

            override fun onFailure(e: Throwable) {
                callback.onLoadFailed(e)
            }
        })
    }

    /**
     * 查询电视AP配网
     */
    fun queryTvApConfig(callback: LoadCallback<AutoConfigInfo>) {
        // Uses the same request format as queryAutoConfigInfos, but with one fixed SSID pattern,
        // and keeps only the first returned entry.
        val ssidArray = JSONArray()
        val ssidInfo = JSONObject()
        ssidInfo.put("ssid", "tcl_TV_t*ap")
        ssidArray.put(ssidInfo)
        // If the service returns an empty list, getOrNull gives null, and an RxJava 2 map that
        // returns null ends the stream with an error instead of a success.
        TclIotApi.getService(DeviceApi::class.java).getNetworkInfo(
            mapOf("ssidArray" to ssidArray.toString())
        ).map {
            return@map it.data
        }.map { list ->
            list.getOrNull(0)
        }.compose(TclIotApi.getInstance().applySchedulers()).observeOn(AndroidSchedulers.mainThread()).`as`(bindLifecycle()).subscribe(object : BaseObserver<AutoConfigInfo>() {
            override fun onSuccess(t: AutoConfigInfo) {
                callback.onLoadSuccess(t)
            }

            override fun onFailure(e: Throwable) {
                callback.onLoadFailed(e)

            }
        })
    }

}
