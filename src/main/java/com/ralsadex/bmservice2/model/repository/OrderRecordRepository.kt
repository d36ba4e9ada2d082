/*
 * Sends service-order requests for the current user (cancel a booking, list booking records, load
 * an order's detail, and load that detail together with its fee list) and hands each result to a
 * LoadCallback. Each request builds a parameter map that carries the user's token and logs the map
 * with the token removed. The request is then composed with an API scheduler, switched to the main
 * thread and bound to the owner's lifecycle through bindLifecycle(). The private mappers and the
 * zipper pull the data out of each payload, and the observers turn results and errors into calls
 * on the callback.
 */
package com.ralsadex.bmservice2.model.repository

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmcomm.utils.LogUtils2
import com.ralsadex.bmnetwork.api.Service2Api
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.bean.ListPayloadV2
import com.ralsadex.bmnetwork.bean.ObjectPayload
import com.ralsadex.bmnetwork.utils.AppInfoUtils
import com.ralsadex.bmservice2.model.bean.CancelMyServiceBean
import com.ralsadex.bmservice2.model.bean.RecordListBean
import com.ralsadex.bmservice2.model.bean.ServiceOrderDetailBean
import com.ralsadex.bmservice2.model.bean.ServiceOrderDetailEntity
import com.ralsadex.bmservice2.model.bean.ServiceOrderFreeBean
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import app.network.api.ServiceOrderApi
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 预约记录数据请求层
 **/
class OrderRecordRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    //取消预约
    fun cancelMyService(caseCode: String, callback: LoadCallback<CancelMyServiceBean>) {
        // The token comes from AppInfoUtils.getUserId() and is removed from the copy that is
        // logged, so the user's token never reaches the debug log.
        val map = hashMapOf<String, String?>()
        map["token"] = AppInfoUtils.getUserId()
        map["casecode"] = caseCode
        //Add logs
        LogUtils2.logDebug("map：${GsonUtils.toJson(map - "token")}")
        // Steps run in this order: apply the scheduler transformer, unwrap the payload's string,
        // then observe on the main thread so the callback runs on the main thread, then bind to
        // the lifecycle before subscribing.
        Service2Api.INSTANCE.getService(ServiceOrderApi::class.java)
            .cancelService(map)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(ResultMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle()).subscribe(CancelCaseObserver(callback))
    }

    //获取预约记录
    fun getRecordList(page: Int, pageSize: Int, status: String, callback: LoadCallback<List<RecordListBean>?>) {
        // The page number and page size go to getServiceRecord as separate arguments, so this map
        // holds only the token and status.
        val map = hashMapOf<String, String?>()
        map["token"] = AppInfoUtils.getUserId()
        map["status"] = status
        //Add logs
        LogUtils2.logDebug("map：${GsonUtils.toJson(map - "token")}")
        Service2Api.INSTANCE.getService(ServiceOrderApi::class.java)
            .getServiceRecord(page, pageSize, map)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(RecordListMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle()).subscribe(RecordListObserver(callback))
    }

    //获取订单详情
    fun getOrderDetail(caseNo: String?, code: String?, callback: LoadCallback<ServiceOrderDetailBean?>) {
        val map = hashMapOf<String, String?>()
        map["token"] = AppInfoUtils.getUserId()
        // caseNo is used when it is non-empty, otherwise code, otherwise an empty string; for
        // example, caseNo "" and code "A1" give orderno "A1".
        map["orderno"] = caseNo.takeUnless { it.isNullOrEmpty() } ?: code ?: ""
        // iscase is "1" whenever caseNo is null or empty, which is exactly the case in which
        // orderno came from code or fell back to empty. Otherwise the key is absent.
        if (caseNo.isNullOrEmpty()) {
            map["iscase"] = "1"
        }
        //Add logs
        LogUtils2.logDebug("map：${GsonUtils.toJson(map - "token")}")
        Service2Api.INSTANCE.getService(ServiceOrderApi::class.java)
            .getOrderDetail(map)
            .compose(Service2Api.INSTANCE.applySchedulers())
            .map(DetailBeanMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle()).subscribe(OrderDetailObserver(callback))
    }

    //获取订单详情，包括维修费用详情
    fun getOrderDetailEntity(caseNo: String?, code: String?,
                             callback: LoadCallback<ServiceOrderDetailEntity?>) {
        val map = hashMapOf<String, String?>()
        map["token"] = AppInfoUtils.getUserId()
        map["orderno"] = caseNo.takeUnless { it.isNullOrEmpty() } ?: code ?: ""
        if (caseNo.isNullOrEmpty()) {
            map["iscase"] = "1"
        }
        //Add logs
        LogUtils2.logDebug("map：${GsonUtils.toJson(map - "token")}")
        // Both requests share the same map, and neither runs until zip subscribes to it.
        val orderBuddle = Service2Api.INSTANCE.getService(ServiceOrderApi::class.java).getOrderDetail(map)
        val freeDetail = Service2Api.INSTANCE.getService(ServiceOrderApi::class.java).getFeeDetail(map)
        // zip emits one entity only after both the detail and the fee list arrive, and an error
        // from either fails the whole stream. This chain uses TclPlusApi's scheduler transformer
        // rather than Service2Api's.
        Observable.zip(orderBuddle, freeDetail, DetailEntityZipper)
            .compose(TclPlusApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle()).subscribe(OrderDetailEntityObserver(callback))
    }

}

/**
 * Returns the payload's data string, which CancelCaseObserver never reads, because its success
 * path only signals true.
 */
private object ResultMapper : Function<ObjectPayload<String>, String> {
    override fun apply(t: ObjectPayload<String>): String {
        return t.data
    }
}

/**
 * An error message from the server is reported through onLoadSuccess with a false flag and
 * extraInfo, not through onLoadFailed, so callers must check the flag.
 */
class CancelCaseObserver(private val callback: LoadCallback<CancelMyServiceBean>) : BaseObserver<String>() {

    override fun onErrorMsg(code: Int, info: String?, extraInfo: String?) {
        super.onErrorMsg(code, info, extraInfo)
        callback.onLoadSuccess(CancelMyServiceBean(false, extraInfo))
    }

    override fun onSuccess(t: String?) {
        callback.onLoadSuccess(CancelMyServiceBean(true))
    }

    override fun onFailure(e: Throwable?) {
        // A ResponseThrowable has already reached the callback through onErrorMsg.
        if (e !is ExceptionHandle.ResponseThrowable) {
            callback.onLoadFailed(e)
        }
    }

}

private object RecordListMapper : Function<ListPayloadV2<RecordListBean>, List<RecordListBean>> {
    override fun apply(t: ListPayloadV2<RecordListBean>): List<RecordListBean> {
        return t.data
    }
}

/**
 * Only this observer logs its failures.
 */
class RecordListObserver(private val callback: LoadCallback<List<RecordListBean>?>) : BaseObserver<List<RecordListBean>?>() {
    override fun onSuccess(t: List<RecordListBean>?) {
        // Passes a mutable copy of the list, and a null result stays null.
        callback.onLoadSuccess(t?.toMutableList())
    }

    override fun onFailure(e: Throwable?) {
        callback.onLoadFailed(e)
        LogUtils2.logErrorWithThrowable(e?.message, e)
    }

}

private object DetailBeanMapper : Function<ObjectPayload<ServiceOrderDetailBean>, ServiceOrderDetailBean> {
    override fun apply(t: ObjectPayload<ServiceOrderDetailBean>): ServiceOrderDetailBean {
        return t.data
    }
}

class OrderDetailObserver(private val callback: LoadCallback<ServiceOrderDetailBean?>) : BaseObserver<ServiceOrderDetailBean?>() {

    override fun onSuccess(t: ServiceOrderDetailBean?) {
        callback.onLoadSuccess(t)
    }

    override fun onFailure(e: Throwable?) {
        callback.onLoadFailed(e)
    }

}

private object DetailEntityZipper :
    BiFunction<ObjectPayload<ServiceOrderDetailBean>, ListPayloadV2<ServiceOrderFreeBean?>, ServiceOrderDetailEntity> {
    /**
     * Pairs the order detail's data with the fee list's data in one entity.
     */
    override fun apply(
        t1: ObjectPayload<ServiceOrderDetailBean>,
        t2: ListPayloadV2<ServiceOrderFreeBean?>
    ): ServiceOrderDetailEntity = ServiceOrderDetailEntity(t1.data, t2.data)
}

/**
 * Unlike CancelCaseObserver, this observer turns server error messages into onLoadFailed.
 */
class OrderDetailEntityObserver(private val callback: LoadCallback<ServiceOrderDetailEntity?>) : BaseObserver<ServiceOrderDetailEntity?>() {

    override fun onSuccess(t: ServiceOrderDetailEntity?) {
        callback.onLoadSuccess(t)
    }

    override fun onFailure(e: Throwable?) {
        // A ResponseThrowable has already reached the callback through onErrorMsg.
        if (e !is ExceptionHandle.ResponseThrowable) {
            callback.onLoadFailed(e)
        }
    }

    override fun onErrorMsg(code: Int, info: String?, extraInfo: String?) {
        super.onErrorMsg(code, info, extraInfo)
        // The Throwable's message is built from info, and extraInfo is dropped.
        callback.onLoadFailed(Throwable(info))
    }

}
