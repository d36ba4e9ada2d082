/*
 * Issues three reservation-page requests through the ReservationApi service from TclIotApi and
 * hands each result to a caller-supplied LoadCallback. Each loader applies TclIotApi's shared
 * schedulers, moves delivery to the Android main thread and subscribes its own nested observer.
 * The observers unwrap the ApiResponse2 envelope and forward its data on success or the Throwable
 * on failure. When the callback is null the request is still sent, but its outcome is dropped.
 */
package com.ralsadex.bmservice2.model.repository

import androidx.lifecycle.LifecycleOwner
import app.network.api.ReservationApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmservice2.model.bean.CleanBean
import com.ralsadex.bmservice2.model.bean.CleanDescBean
import com.ralsadex.bmservice2.model.bean.ExtendBean
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 描述 : 预约、购买页面相关网络请求
 */
class AppointmentRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * 加载清洗描述信息
     */
    fun loadCleanDesc(callback: LoadCallback<CleanDescBean>?) {
        // observeOn comes after the scheduler transformer, so the callback runs on the main thread
        // and may touch views directly.
        TclIotApi.getService(ReservationApi::class.java)
            .cleanDesc
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CleanDescObserver(callback))
    }

    /**
     * 加载权益信息
     */
    fun loadExtend(callback: LoadCallback<ExtendBean>?) {
        TclIotApi.getService(ReservationApi::class.java)
            .extendInsurance
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExtendObserver(callback))
    }

    /**
     * 加载洗化品
     */
    fun loadCleanRecommend(recommendType: String, callback: LoadCallback<CleanBean>?) {
        // recommendType is passed unchanged as the request argument, and nothing here checks it
        // for an empty value.
        TclIotApi.getService(ReservationApi::class.java)
            .getRecommendList(recommendType)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CleanObserver(callback))
    }

    /**
     * Forwards t?.data, so a null response or an envelope without data reaches onLoadSuccess as
     * null rather than as a failure.
     */
    class CleanDescObserver(val callback: LoadCallback<CleanDescBean>?) : BaseObserver<ApiResponse2<CleanDescBean>>() {
        override fun onSuccess(t: ApiResponse2<CleanDescBean>?) {
            callback?.onLoadSuccess(t?.data)
        }

        override fun onFailure(e: Throwable) {
            callback?.onLoadFailed(e)
        }

    }

    class ExtendObserver(val callback: LoadCallback<ExtendBean>?) : BaseObserver<ApiResponse2<ExtendBean>>() {

        override fun onSuccess(t: ApiResponse2<ExtendBean>?) {
            callback?.onLoadSuccess(t?.data)
        }

        override fun onFailure(e: Throwable) {
            callback?.onLoadFailed(e)
        }
    }

    class CleanObserver(val callback: LoadCallback<CleanBean>?) : BaseObserver<ApiResponse2<CleanBean>>() {

        override fun onSuccess(t: ApiResponse2<CleanBean>?) {
            callback?.onLoadSuccess(t?.data)
        }

        override fun onFailure(e: Throwable) {
            callback?.onLoadFailed(e)
        }
    }

}
