/*
 * Wraps five sign-related PointApi calls, each as one RxJava chain that goes through CmmsApi's
 * applySchedulers, observes on the main thread and is converted through bindLifecycle(), which
 * comes from LifecycleRepository, the base class that receives the constructor's lifecycleOwner.
 * The first four methods unwrap the response's data field and hand the result to the caller's
 * LoadCallback: onLoadSuccess for the payload, onLoadFailed for the error. The two methods that
 * send a body build JSON with the payload under a top-level "data" key. setRemindOpen keeps the
 * wrapped result instead and reduces every outcome to a Boolean success.
 */
package com.ralsadex.bmpointcenter.model.repository

import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.CmmsApi
import com.ralsadex.bmnetwork.bean.WrappedResult
import network.callback.BaseObserver
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import points.api.PointApi
import points.model.PagedResult
import points.model.RecordQuery
import points.model.SignCalendar
import points.model.SignRemark
import points.model.SignStatus
import io.reactivex.android.schedulers.AndroidSchedulers

class SignRepository(lifecycleOwner: LifecycleOwner) : LifecycleRepository(lifecycleOwner) {

    /**
     * Fetches a SignRemark without request arguments; the observer adds no handling of its own, so
     * success and failure reach the callback unchanged.
     */
    fun loadSignDetail(callback: LoadCallback<SignRemark>) {
        CmmsApi.INSTANCE.getService(PointApi::class.java)
            .signText()
            .compose(CmmsApi.INSTANCE.applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<SignRemark?>() {
                override fun onSuccess(data: SignRemark?) {
                    callback.onLoadSuccess(data)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Serializes params with Gson under a "data" key, so the UTF-8 JSON body reads {"data":
     * <RecordQuery fields>}, and delivers the unwrapped PagedResult.
     */
    fun submitSign(params: RecordQuery, callback: LoadCallback<PagedResult>) {
        val map = HashMap<String, Any?>()
        map["data"] = params
        val body = GsonUtils.toJson(map)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        CmmsApi.INSTANCE.getService(PointApi::class.java)
            .signList(body)
            .compose(CmmsApi.INSTANCE.applySchedulers())
            .map { it.data }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<PagedResult?>() {
                override fun onSuccess(data: PagedResult?) {
                    callback.onLoadSuccess(data)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Same forwarding as loadSignDetail, but map is applied before compose; the payload is the
     * SignStatus returned by signNewest.
     */
    fun loadSignStatus(callback: LoadCallback<SignStatus>) {
        CmmsApi.INSTANCE.getService(PointApi::class.java)
            .signNewest()
            .map { it.data }
            .compose(CmmsApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<SignStatus?>() {
                override fun onSuccess(data: SignStatus?) {
                    callback.onLoadSuccess(data)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Takes no arguments and delivers the SignCalendar payload of signInsert; like loadSignStatus,
     * it unwraps data before applying the schedulers.
     */
    fun loadSignConfig(callback: LoadCallback<SignCalendar>) {
        CmmsApi.INSTANCE.getService(PointApi::class.java)
            .signInsert()
            .map { it.data }
            .compose(CmmsApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<SignCalendar?>() {
                override fun onSuccess(data: SignCalendar?) {
                    callback.onLoadSuccess(data)
                }

                override fun onFailure(e: Throwable?) {
                    callback.onLoadFailed(e)
                }
            })
    }

    /**
     * Nests the flag two levels deep, so remindOpen = 1 is sent as {"data":{"remindOpen":1}}; the
     * value is passed through without any range check.
     */
    fun setRemindOpen(remindOpen: Int, callback: LoadCallback<Boolean>) {
        val map = HashMap<String, Int>()
        map["remindOpen"] = remindOpen
        val data = HashMap<String, Any>()
        data["data"] = map
        val body = GsonUtils.toJson(data)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        CmmsApi.INSTANCE.getService(PointApi::class.java)
            .signRemind(body)
            .compose(CmmsApi.INSTANCE.applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(object : BaseObserver<WrappedResult<String?>>() {
                // There is no map step here, so the whole WrappedResult is observed and its
                // isSuccess flag becomes the Boolean result, not its String payload; a null result
                // counts as false.
                override fun onSuccess(data: WrappedResult<String?>?) {
                    if (data == null) {
                        callback.onLoadSuccess(false)
                        return
                    }

                    callback.onLoadSuccess(data.isSuccess)
                }

                // a failed request is reported as "not switched"
                override fun onFailure(e: Throwable?) {
                    callback.onLoadSuccess(false)
                }

            })
    }
}
