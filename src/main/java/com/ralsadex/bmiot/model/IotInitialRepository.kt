/*
 * Wraps the IoT backend calls for group controls, home status, MQTT parameters, the safety flag,
 * families, devices and old-device info as RxJava chains. Five of the seven public methods take a
 * service from TclIotApi, apply its shared transformer, move delivery to the main thread and
 * unwrap the response into a caller's callback through a small private observer.
 * getGroupControlList and getFamilyList return the Observable for the caller to subscribe instead.
 * getHomeModel normalizes and caches the raw home statuses, may start a location service, then
 * looks up an area text for each device that has coordinates. getMqttInfo and getSafeInfo also
 * report each request and its outcome to an optional DeviceListener under the
 * "doorLock_safetyCode" key.
 */
package com.ralsadex.bmiot.model

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmbase.frame.BaseApplication
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.Repository
import com.ralsadex.bmdb.iot.entities.Device
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo
import com.ralsadex.bmiot.beans.RegeocodeQueryDeviceBean
import com.ralsadex.bmiot.beans.groupcontrol.GroupControlInfoPojo
import com.ralsadex.bmiotcommon.bean.HomeStatusBean
import com.ralsadex.bmiotcommon.bean.MqttInfo
import com.ralsadex.bmiotcommon.bean.OldDeviceInfo
import com.ralsadex.bmiotcommon.bean.SafeInfo
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotInfoHelper
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmnetwork.utils.RetryHelper
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.HomeLocationService
import com.ralsadex.bmreact.utils.RnConst
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.libcommonapi.utils.CommonApiProvider
import com.ralsadex.liblocation.bean.LocationResponse
import com.ralsadex.liblocation.viewmodel.LocationLiveData
import com.ralsadex.liblog.TLog
import app.iot.api.DeviceApi
import app.iot.api.FamilyApi
import callback2.DeviceListener
import location.LocationApi
import network.callback.BaseObserver
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Description:一些基本数据请求
 *
 */
class IotInitialRepository : Repository {

    companion object {
        private const val TAG = "IotInitialRepository"
    }

    /**
     * 获取群组控制列表
     * @return Observable<List<GroupControlInfoPojo>>
     */
    fun getGroupControlList(
        familyId: String
    ): Observable<List<GroupControlInfoPojo>> {
        // Any error becomes an empty list, so subscribers never see onError. That covers a failed
        // request and a null data field, which makes the mapper throw. observeOn comes after
        // onErrorReturn, so the fallback list is also delivered on the main thread.
        return TclIotApi
            .getService(DeviceApi::class.java)
            .getUserGroups(mapOf("familyId" to familyId))
            .compose(TclIotApi.getInstance().applySchedulers())
            .map(GroupControlListMapper)
            .onErrorReturn { emptyList() }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unwraps the response envelope to its data list.
     */
    private object GroupControlListMapper : Function<ApiResponse2<List<GroupControlInfoPojo>>, List<GroupControlInfoPojo>> {
        override fun apply(it: ApiResponse2<List<GroupControlInfoPojo>>): List<GroupControlInfoPojo> = it.data
    }

    /**
     * 获取home状态
     */
    fun getHomeModel(callBack: CallBack<List<RegeocodeQueryDeviceBean>>) {
        // Sent empty to getHomeStatus alongside the path.
        val map = HashMap<String, Any>(2)
        TclIotApi
            .getService(DeviceApi::class.java)
            .getHomeStatus("/v1/ac/homemodel/user/get", map)
            .compose(TclIotApi.getInstance().applySchedulers())
            .map {
                // Runs once per successful response, before any geocoding. Its caching and
                // service-start side effects therefore happen even if a later lookup fails.
                buildRegeocodeDevices(it.data)
            }
            .flatMap(HomeListLocationMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeModelObserver(callBack))
    }

    /**
     * Splits the list into items, geocodes each one, and toList gathers the results after all
     * lookups complete. Because flatMap merges results, the output order follows completion order
     * rather than input order.
     */
    private object HomeListLocationMapper : Function<List<RegeocodeQueryDeviceBean>, ObservableSource<out List<RegeocodeQueryDeviceBean>>> {
        override fun apply(listInfo: List<RegeocodeQueryDeviceBean>): ObservableSource<out List<RegeocodeQueryDeviceBean>> =
            Observable.fromIterable(listInfo)
                .flatMap(LocationLookup)
                .toList()
                .toObservable()
    }

    private object LocationLookup : Function<RegeocodeQueryDeviceBean, ObservableSource<out RegeocodeQueryDeviceBean>> {
        /**
         * Coordinates are sent as strings with the "WGS84" datum; for example a latitude of 22.5
         * is sent as "22.5".
         */
        override fun apply(info: RegeocodeQueryDeviceBean): ObservableSource<out RegeocodeQueryDeviceBean> =
            TclIotApi
                .getService(LocationApi::class.java)
                .fetchAreaByLocation(
                    mapOf(
                        "latitude" to "" + info.latitude,
                        "longitude" to "" + info.longitude,
                        "geoCoords" to "WGS84"
                    )
                )
                .map(LocationDataExtractor)
                .map(AreaAssigner(info))

        private object LocationDataExtractor : Function<ApiResponse2<LocationResponse>, LocationResponse> {
            override fun apply(it: ApiResponse2<LocationResponse>): LocationResponse = it.data
        }

        /**
         * Mutates and returns the same bean it was built with, so the final list holds the
         * original objects with area filled in.
         */
        private class AreaAssigner(private val info: RegeocodeQueryDeviceBean) : Function<LocationResponse, RegeocodeQueryDeviceBean> {
            override fun apply(address: LocationResponse): RegeocodeQueryDeviceBean {
                info.area = LocationLiveData.getAddressText(
                    address.province,
                    address.city,
                    address.district
                )
                return info
            }
        }
    }

    /**
     * Turns raw home statuses into geocoding input. A null or empty list returns an empty result
     * with nothing cached and no service started. Only entries whose latitude and longitude are
     * both valid strings are included.
     */
    private fun buildRegeocodeDevices(list: MutableList<HomeStatusBean>?): MutableList<RegeocodeQueryDeviceBean> {
        TLog.d(TAG, "requestHomeModel：onSuccess")
        val listInfo = mutableListOf<RegeocodeQueryDeviceBean>()
        if (list?.isNotEmpty() == true) {
            for (index in list.indices) {
                // Entries with an invalid status are rewritten to "0" in place, so the caller's
                // objects and the cached list both carry the fix.
                if (!StringCheckUtils.isValidString(list[index].status)) {
                    list[index].status = "0"
                }
                if (StringCheckUtils.isValidString(list[index].latitude) && StringCheckUtils.isValidString(list[index].longitude)) {
                    IotInfoHelper.getInstance().setHomeLatitude(list[index].deviceId, "" + list[index].latitude)
                    IotInfoHelper.getInstance().setHomeLongtitude(list[index].deviceId, "" + list[index].longitude)
                    try {
                        listInfo.add(
                            RegeocodeQueryDeviceBean(
                                list[index].deviceId,
                                list[index].latitude.toDouble(),
                                list[index].longitude.toDouble()
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Caches the whole normalized list, including entries that had no coordinates.
            IotInfoHelper.getInstance().setHomeStatus(list)
            //启动定位
            try {
                // The service is started only when RnConst reports it is not running. An exception
                // from startService is only logged, so the home-status chain still continues.
                if (!RnConst.isServiceRunning()) {
                    val intent = Intent()
                    intent.setClass(
                        BaseApplication.getInstance().applicationContext,
                        HomeLocationService::class.java
                    )
                    BaseApplication.getInstance().applicationContext.startService(intent)
                }
            } catch (e: java.lang.Exception) {
                TLog.e(TAG, "startService ex : $e")
            }
        }
        return listInfo
    }

    /**
     * MQTT参数
     */
    fun getMqttInfo(callBack: CallBack<MqttInfo>) {
        // Never sent with the request; it is only serialized, as "{}", for the safety-code report.
        val params = HashMap<String, Any>()
        TclIotApi
            .getService(DeviceApi::class.java)
            .getMqttInfo("v1/auth/service/loadBalance")
            .retryWhen(RetryHelper.retryWithDelay(3, 1000L))
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(MqttInfoObserver(callBack, this))
        // Called right after subscribing, without waiting for the response. The observer sends a
        // second report once a result or error arrives.
        safetyCode("/v1/auth/service/loadBalance", GsonUtils.toJson(params))
    }

    /**
     * 获取安全信息
     */
    fun getSafeInfo(callBack: CallBack<SafeInfo>) {
        TclIotApi
            .getService(DeviceApi::class.java)
            .getSafeInfo("/v1/tclplus/user/getFlag")
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SafeInfoObserver(callBack, this))
        // Same request notice as in getMqttInfo, sent with an empty code.
        safetyCode("/v1/tclplus/user/getFlag", "")
    }

    /**
     * 获取家庭集合
     */
    fun getFamilyList(): Observable<ApiResponse2<List<FamilySimpleInfo>>> {
        // Unlike the other methods, this returns the raw envelope, runs only on the io scheduler
        // without a main-thread switch, and leaves subscription and error handling to the caller.
        return TclIotApi
            .getService(FamilyApi::class.java)
            .simpleFamilies
            .subscribeOn(Schedulers.io())
    }

    /**
     * 获取设备集合
     */
    fun getDeviceList(callback: LoadCallback<List<Device>>) {
        TclIotApi
            .getService(DeviceApi::class.java)
            .userDevices
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DeviceListObserver(callback))
    }

    /**
     * 获取旧设备信息
     */
    fun getOldDeviceInfo(productKeys: Array<String?>?, callBack: CallBack<List<OldDeviceInfo>>) {
        val map = HashMap<String, Any?>()
        // Any exception while building the body or setting up the subscription only prints a stack
        // trace, and the callback is never called.
        try {
            map["productKeys"] = productKeys
            // Produces a JSON object body; for example keys "a" and "b" become
            // {"productKeys":["a","b"]}.
            val body: RequestBody = JSON.toJSONString(map)
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

            TclIotApi
                .getService(DeviceApi::class.java)
                .getOldDevices("/v1/auth/get_old_info", body)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OldDeviceObserver(callBack))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up an optional DeviceListener through CommonApiProvider. When none is registered, the
     * report is dropped without notice.
     */
    private fun safetyCode(api: String, code: String?) {
        val safetyCodeListener = CommonApiProvider.getCommonApi2(
            BaseApplication.getInstance(),
            DeviceListener::class.java
        )
        if (null != safetyCodeListener) {
            safetyCodeListener.onResult("doorLock_safetyCode", api, code)
        }
    }

    /**
     * Uses the same lookup and event key as safetyCode. The observers call it with a serialized
     * response or an error message.
     */
    private fun saveSafetyCode(api: String, code: String?) {
        val safetyCodeListener = CommonApiProvider.getCommonApi2(
            BaseApplication.getInstance(),
            DeviceListener::class.java
        )
        if (null != safetyCodeListener) {
            safetyCodeListener.onResult("doorLock_safetyCode", api, code)
        }
    }

    /**
     * On success it passes the unwrapped data to the callback and reports the whole envelope
     * serialized by Gson. On failure it calls onFail(-1, "") and reports the exception message,
     * which may be null.
     */
    private class SafeInfoObserver(
        private val callBack: CallBack<SafeInfo>,
        private val repository: IotInitialRepository
    ) : BaseObserver<ApiResponse2<SafeInfo>>() {

        override fun onSuccess(result: ApiResponse2<SafeInfo>) {
            TLog.d("HttpLogInfo", "getMqttInfo result = $result")
            callBack.onSuccess(result.data)
            repository.saveSafetyCode("/v1/tclplus/user/getFlag", GsonUtils.toJson(result))
        }

        override fun onFailure(e: Throwable) {
            TLog.d("Net", "e:::::----------" + e.message)
            e.printStackTrace()
            callBack.onFail(-1, "")
            repository.saveSafetyCode("/v1/tclplus/user/getFlag", e.message)
        }
    }

    /**
     * Passes the unwrapped device list to the LoadCallback unchanged. Errors are forwarded as the
     * original Throwable rather than a code and message.
     */
    private class DeviceListObserver(private val callback: LoadCallback<List<Device>>) :
        BaseObserver<ApiResponse2<CopyOnWriteArrayList<Device>>>() {
        override fun onSuccess(result: ApiResponse2<CopyOnWriteArrayList<Device>>) {
            callback.onLoadSuccess(result.data)
        }

        override fun onFailure(e: Throwable) {
            callback.onLoadFailed(e)
        }
    }

    /**
     * Mirrors SafeInfoObserver for the loadBalance path. Success reports the serialized envelope,
     * and failure reports the exception message after onFail(-1, "").
     */
    private class MqttInfoObserver(
        private val callBack: CallBack<MqttInfo>,
        private val repository: IotInitialRepository
    ) : BaseObserver<ApiResponse2<MqttInfo>>() {
        override fun onSuccess(result: ApiResponse2<MqttInfo>) {
            TLog.d(TAG, "getMqttInfo result = $result")
            callBack.onSuccess(result.data)
            repository.saveSafetyCode("/v1/auth/service/loadBalance", GsonUtils.toJson(result))
        }

        override fun onFailure(e: Throwable) {
            TLog.d(TAG, "onFailure:" + e.message)
            e.printStackTrace()
            callBack.onFail(-1, "")
            repository.saveSafetyCode("/v1/auth/service/loadBalance", e.message)
        }
    }

    /**
     * Receives a list that was already unwrapped and geocoded upstream. Failure passes code -1
     * with the exception message, which may be null.
     */
    private class HomeModelObserver(private val callBack: CallBack<List<RegeocodeQueryDeviceBean>>) :
        BaseObserver<List<RegeocodeQueryDeviceBean>>() {
        override fun onSuccess(result: List<RegeocodeQueryDeviceBean>) {
            callBack.onSuccess(result)
        }

        override fun onFailure(e: Throwable) {
            callBack.onFail(-1, e.message)
        }
    }

    /**
     * Unwraps the old-device list for the callback. Failure passes code -1 with the exception
     * message.
     */
    private class OldDeviceObserver(private val callBack: CallBack<List<OldDeviceInfo>>) :
        BaseObserver<ApiResponse2<MutableList<OldDeviceInfo>>>() {
        override fun onSuccess(result: ApiResponse2<MutableList<OldDeviceInfo>>) {
            callBack.onSuccess(result.data)
        }

        override fun onFailure(e: Throwable) {
            callBack.onFail(-1, e.message)
        }
    }
}
