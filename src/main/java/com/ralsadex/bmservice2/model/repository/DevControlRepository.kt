/*
 * Fetches device-control data from DeviceApi through Service2Api, building each request as a
 * string map that carries the access token plus the query fields. Both loaders apply Service2Api's
 * schedulers, observe on the main thread and pass through the repository's bindLifecycle()
 * converter before subscribing a nested observer. That observer reports to a non-null
 * LoadCallback. The active-devices payload is unwrapped inside its observer, while the detail
 * payload is unwrapped in the stream.
 */
package com.ralsadex.bmservice2.model.repository

import androidx.lifecycle.LifecycleOwner
import app.network.api.DeviceApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.Service2Api
import com.ralsadex.bmnetwork.bean.ObjectPayload
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.bmservice2.model.bean.DevActiveInfoBean
import com.ralsadex.bmservice2.model.bean.DeviceDetailBean
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 描述 : 设备控制页相关网络请求
 */

class DevControlRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    fun loadActiveDevices(
        categoryId: String, areaCode: String, callback: LoadCallback<List<DevActiveInfoBean>>) {
        val params = HashMap<String, String>(3)
        // A missing token is sent as an empty string instead of leaving the key out.
        params["token"] = AppInfoUtils.getAccessToken() ?: ""
        params["categoryId"] = categoryId
        // Keys are the request's field names, so this key stays lowercase 'areacode' even though
        // the parameter is areaCode.
        params["areacode"] = areaCode
        Service2Api.INSTANCE.getService(DeviceApi::class.java)
            .getDeviceControl(params)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(ActiveInfoObserver(callback))
    }

    fun loadDeviceDetail(id: String, callback: LoadCallback<DeviceDetailBean>) {
        val params = HashMap<String, String>(2)
        params["token"] = AppInfoUtils.getAccessToken() ?: ""
        params["id"] = id
        // The payload is unwrapped in the stream, so under RxJava 2 a null data value turns into
        // an error signal rather than a success.
        Service2Api.INSTANCE.getService(DeviceApi::class.java)
            .getIotInfo(params)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map { payload: ObjectPayload<DeviceDetailBean> -> payload.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(DetailObserver(callback))
    }

    class ActiveInfoObserver(val callback: LoadCallback<List<DevActiveInfoBean>>) : BaseObserver<ObjectPayload<List<DevActiveInfoBean>>>() {

        override fun onSuccess(t: ObjectPayload<List<DevActiveInfoBean>>?) {
            // When the payload or its list is null, neither onLoadSuccess nor onLoadFailed is
            // called, so the caller gets no answer at all.
            t?.data?.let {
                callback.onLoadSuccess(it)
            }
        }

        override fun onFailure(e: Throwable) {
            callback.onLoadFailed(e)
        }

    }

    class DetailObserver(private val callback: LoadCallback<DeviceDetailBean>) : BaseObserver<DeviceDetailBean>() {

        override fun onSuccess(bean: DeviceDetailBean?) {
            callback.onLoadSuccess(bean)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }

    }
}
