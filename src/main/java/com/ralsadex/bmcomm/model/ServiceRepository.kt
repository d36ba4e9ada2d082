/*
 * Loads two parts of the device home screen from the service API and passes each result to a
 * caller callback. Each method puts the access token into a map and calls HomeApi. It unwraps the
 * payload's data with its own private extractor object, applies the API's schedulers, observes on
 * the main thread and binds the subscription to the owner's lifecycle. Both methods forward
 * failures to onLoadFailed and successes to onLoadSuccess, so the callback hears about every
 * outcome that reaches the observer.
 */
package com.ralsadex.bmcomm.model

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.bean.DeviceHomeBean
import com.ralsadex.bmcomm.bean.MyDeviceServiceData
import com.ralsadex.bmnetwork.api.Service2Api
import com.ralsadex.bmnetwork.bean.ObjectPayload
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import app.circle.HomeApi
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 服务数据仓库
 */
class ServiceRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /** 获取我的设备首页之设备列表 */
    fun loadDeviceHomeList(loadCb: LoadCallback<List<DeviceHomeBean>?>) {
        val mutableMapOf = HashMap<String, String>()
        // A null token becomes an empty string, so the map always carries a token entry.
        mutableMapOf["token"] = AppInfoUtils.getAccessToken() ?: ""
        Service2Api.INSTANCE.getService(HomeApi::class.java)
            .getDeviceHomePage(mutableMapOf)
            .map(DeviceHomeListExtractor)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<List<DeviceHomeBean>>() {
                override fun onFailure(e: Throwable) {
                    loadCb.onLoadFailed(e)
                }

                override fun onSuccess(data: List<DeviceHomeBean>) {
                    loadCb.onLoadSuccess(data)
                }
            })
    }

    /**
     * Returns the payload's list as is; loadCb accepts a nullable list, though this extractor
     * declares a non-null one.
     */
    private object DeviceHomeListExtractor :
        (ObjectPayload<List<DeviceHomeBean>>) -> List<DeviceHomeBean> {
        override fun invoke(it: ObjectPayload<List<DeviceHomeBean>>): List<DeviceHomeBean> {
            return it.data
        }
    }

    /** 获取我的设备首页之我的服务 */
    fun loadMyDeviceService(loadCb: LoadCallback<MyDeviceServiceData>) {
        val mutableMapOf = HashMap<String, String>()
        // Same token rule as the device list: null is sent as an empty string.
        mutableMapOf["token"] = AppInfoUtils.getAccessToken() ?: ""
        Service2Api.INSTANCE.getService(HomeApi::class.java)
            .getMyDeviceService(mutableMapOf)
            .map(ServiceDataExtractor)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<MyDeviceServiceData>() {
                override fun onFailure(e: Throwable) {
                    loadCb.onLoadFailed(e)
                }

                override fun onSuccess(data: MyDeviceServiceData) {
                    loadCb.onLoadSuccess(data)
                }
            })
    }

    /**
     * Strips the ObjectPayload wrapper so the observer and loadCb receive MyDeviceServiceData
     * directly.
     */
    private object ServiceDataExtractor :
        (ObjectPayload<MyDeviceServiceData>) -> MyDeviceServiceData {
        override fun invoke(it: ObjectPayload<MyDeviceServiceData>): MyDeviceServiceData {
            return it.data
        }
    }
}
