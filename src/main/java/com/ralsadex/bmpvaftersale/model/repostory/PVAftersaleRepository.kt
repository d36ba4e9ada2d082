/*
 * Wraps the after-sale endpoints of AfterSaleApi in callback-style methods for a lifecycle owner.
 * Each method gets the service from NetworkApi.getService and applies NetworkApi's shared
 * scheduler transformer. It then unwraps the response's data with map, moves to the Android main
 * thread and binds the subscription through the inherited bindLifecycle before subscribing. A
 * private BaseObserver subclass for each result type forwards success values to
 * LoadCallback.onLoadSuccess and failures to onLoadFailed, so callers deal only with the
 * LoadCallback they pass in.
 */
package com.ralsadex.bmpvaftersale.model.repostory

import app.aftersale.AfterSaleApi
import androidx.lifecycle.LifecycleOwner
import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmpvaftersale.model.bean.AfterSaleOrderDetail
import com.ralsadex.bmpvaftersale.model.bean.LogisticsDetail
import com.ralsadex.bmpvaftersale.model.bean.PVHistoryBean
import okhttp3.MultipartBody
import okhttp3.RequestBody
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 售后请求API封装
 */
class PVAftersaleRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    /**
     * 概述： 获取售后订单详情
     */
    fun fetchAfterSaleOrderDetail(orderNo: String, callback: LoadCallback<AfterSaleOrderDetail>) {
        // observeOn comes after compose, so the observer is called on the main thread whatever
        // threads the transformer picked for the request; bindLifecycle ties the subscription to
        // the owner given to the constructor.
        NetworkApi.getService(AfterSaleApi::class.java)
            .getAfterSaleDetail(orderNo)
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(OrderDetailCallback(callback))
    }

    /**
     * 概述： 获取售后历史记录
     */
    fun fetchPVHistory(orderSn: String, callback: LoadCallback<List<PVHistoryBean>>) {
        // The two maps first take the response's data and then the list inside it; in RxJava 2 a
        // null returned by either mapper is sent to the observer as a NullPointerException instead
        // of being emitted.
        NetworkApi.getService(AfterSaleApi::class.java)
            .listAfterSale(orderSn)
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it.data }
            .map { it.list }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(HistoryListCallback(callback))
    }

    /**
     * 概述： 获取物流详情
     */
    fun fetchLogisticsDetail(orderNo: String, callback: LoadCallback<LogisticsDetail>) {
        // The safe call yields null when data is missing, and because RxJava 2 map does not allow
        // null results, that case reaches the observer as an error rather than as a success
        // carrying null.
        NetworkApi.getService(AfterSaleApi::class.java)
            .getLogistics(orderNo)
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it.data?.logisticsDetail }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(LogisticsDetailCallback(callback))
    }

    /**
     * 概述： 按订单号请求布尔结果，结果为空时回调false
     */
    fun checkOrderValid(orderNo: String, callback: LoadCallback<Boolean>) {
        // The order number is sent to the cancelAfterSale endpoint, and its Boolean data goes to
        // BooleanCallback, which turns a null into false.
        NetworkApi.getService(AfterSaleApi::class.java)
            .cancelAfterSale(orderNo)
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(BooleanCallback(callback))
    }

    /**
     * 概述： 提交售后申请
     */
    fun submitRequest(requestBody: RequestBody, callback: LoadCallback<String>) {
        NetworkApi.getService(AfterSaleApi::class.java)
            .saveAfterSale(requestBody)
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(RequestResultCallback(callback))
    }

    /**
     * 概述：上传文件
     */
    fun uploadPart(part: MultipartBody.Part, callback: LoadCallback<String>) {
        // The part is passed to uploadFile as given, and the String in the response's data is what
        // the caller receives on success.
        NetworkApi.getService(AfterSaleApi::class.java)
            .uploadFile(part)
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(UploadResultCallback(callback))
    }

    /**
     * This adapter and the ones below it turn BaseObserver's onSuccess and onFailure hooks into
     * calls on the caller's LoadCallback, passing nullable values through as they are.
     */
    private class OrderDetailCallback(private val callback: LoadCallback<AfterSaleOrderDetail>) : BaseObserver<AfterSaleOrderDetail>() {
        override fun onSuccess(detail: AfterSaleOrderDetail?) {
            callback.onLoadSuccess(detail)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }

    private class HistoryListCallback(private val callback: LoadCallback<List<PVHistoryBean>>) : BaseObserver<List<PVHistoryBean>>() {
        override fun onSuccess(list: List<PVHistoryBean>?) {
            callback.onLoadSuccess(list)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }

    private class LogisticsDetailCallback(private val callback: LoadCallback<LogisticsDetail>) : BaseObserver<LogisticsDetail>() {
        override fun onSuccess(detail: LogisticsDetail?) {
            callback.onLoadSuccess(detail)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }

    /**
     * A null given to onSuccess is reported as onLoadSuccess(false), so this callback never
     * delivers a null Boolean; for example, an empty value leads to false.
     */
    private class BooleanCallback(private val callback: LoadCallback<Boolean>) : BaseObserver<Boolean>() {
        override fun onSuccess(b: Boolean?) {
            b?.let {
                callback.onLoadSuccess(it)
            } ?: callback.onLoadSuccess(false)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }

    private class RequestResultCallback(private val callback: LoadCallback<String>) : BaseObserver<String>() {
        override fun onSuccess(result: String?) {
            // Both branches end in onLoadSuccess, so a null result is still reported as a success
            // with null, the same as UploadResultCallback does.
            result?.let {
                callback.onLoadSuccess(it)
            } ?: callback.onLoadSuccess(null)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }

    private class UploadResultCallback(private val callback: LoadCallback<String>) : BaseObserver<String>() {
        override fun onSuccess(result: String?) {
            callback.onLoadSuccess(result)
        }

        /**
         * This delegates straight to BaseObserver, so error messages get the base handling and are
         * not forwarded to the LoadCallback here.
         */
        override fun onErrorMsg(code: Int, msg: String?, url: String?) {
            super.onErrorMsg(code, msg, url)
        }

        override fun onFailure(e: Throwable?) {
            callback.onLoadFailed(e)
        }
    }
}
