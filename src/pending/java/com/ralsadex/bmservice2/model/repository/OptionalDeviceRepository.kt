package com.ralsadex.bmservice2.model.repository

import androidx.lifecycle.LifecycleOwner
import app.network.api.RepairApi
import serviceapi.RequestParamUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmnetwork.api.Service2Api
import com.ralsadex.bmnetwork.bean.ListPayloadV2
import com.ralsadex.bmnetwork.bean.ObjectPayload
import com.ralsadex.bmservice2.model.bean.MyDeviceResponse
import com.ralsadex.bmservice2.model.bean.OptionDeviceBean
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 描述 : 可选机型相关网络请求
 */
class OptionalDeviceRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    fun loadMyDevices(callback: LoadCallback<MyDeviceResponse>?){
        // The map stays empty but is still wrapped and sent.
        val params = HashMap<String, String>()
        // Both loaders unwrap data before the main-thread switch and pass through bindLifecycle()
        // on the owner.
        Service2Api.INSTANCE.getService(RepairApi::class.java)
            .getMyDevices(RequestParamUtils.addCommonParams(params))
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map { payload: ObjectPayload<MyDeviceResponse> -> payload.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(MyDeviceObserver(callback))
    }

    fun loadOptionDevices(callback: LoadCallback<List<OptionDeviceBean>>?){
        val params = HashMap<String, String>()
        Service2Api.INSTANCE.getService(RepairApi::class.java)
            .getProType(RequestParamUtils.addCommonParams(params))
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map { payload: ListPayloadV2<OptionDeviceBean> -> payload.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(OptionListObserver(callback))
    }

    class MyDeviceObserver(val callback: LoadCallback<MyDeviceResponse>?) : BaseObserver<MyDeviceResponse>(){
        override fun onSuccess(response: MyDeviceResponse?) {
            callback?.onLoadSuccess(response)
        }

        override fun onFailure(e: Throwable?) {
            callback?.onLoadFailed(e)
        }
    }

    class OptionListObserver(val callback: LoadCallback<List<OptionDeviceBean>>?) : BaseObserver<List<OptionDeviceBean>>(){
        override fun onSuccess(list: List<OptionDeviceBean>?) {
            // Gives the callback a new list built from the parsed one, so the caller never holds
            // the response's own list instance.
            callback?.onLoadSuccess(list?.toList())
        }

        override fun onFailure(e: Throwable?) {
            // Only this observer logs failures. Logging happens before the callback, so the error
            // is recorded even when the callback is null.
            LogUtils2.logErrorWithThrowable(e?.message, e)
            callback?.onLoadFailed(e)
        }

    }
}
