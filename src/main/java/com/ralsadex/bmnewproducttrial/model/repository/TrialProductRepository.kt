/*
 * Submits, withdraws and loads trial-product applications through AppointApi, each with a JSON
 * body holding only productId. The submit and withdraw chains use no mapper and pass the raw
 * BaseServiceData to an observer that builds a SimpleResultEntity, so the caller learns every
 * outcome through onLoadSuccess, even when the request fails. Loading a product unwraps the
 * envelope into a TrialProductBean and sends server error messages to a separate callback. All
 * three calls share the scheduler transformer, main-thread delivery and lifecycle binding.
 */
package com.ralsadex.bmnewproducttrial.model.repository

import androidx.lifecycle.LifecycleOwner
import network.callback.BaseObserver
import com.google.gson.Gson
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.BaseServiceData
import com.ralsadex.bmnetwork.bean.ObjectServiceResult
import com.ralsadex.bmnewproducttrial.model.bean.SimpleResultEntity
import com.ralsadex.bmnewproducttrial.model.bean.TrialProductBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import renteTec.AppointApi
import io.reactivex.android.schedulers.AndroidSchedulers

class TrialProductRepository(owner: LifecycleOwner) : LifecycleRepository(owner) {

    object TrialProductMapper : Function1<ObjectServiceResult<TrialProductBean>, TrialProductBean> {
        override fun invoke(result: ObjectServiceResult<TrialProductBean>): TrialProductBean = result.data
    }

    /**
     * The flag mirrors isSuccess and msgZ is passed on either way, e.g. a rejected request yields
     * SimpleResultEntity(false, msgZ).
     */
    class SubmitTrialCallback(private val loadCallback: LoadCallback<SimpleResultEntity>) :
        BaseObserver<BaseServiceData>() {
        override fun onSuccess(result: BaseServiceData?) {
            // A null response returns without calling loadCallback.
            result ?: return

            loadCallback.onLoadSuccess(
                if (result.isSuccess) {
                    SimpleResultEntity(true, result.msgZ)
                } else {
                    SimpleResultEntity(false, result.msgZ)
                }
            )
        }

        /**
         * Failures arrive as a result rather than through onLoadFailed, with flag false and an
         * empty message.
         */
        override fun onFailure(e: Throwable?) {
            loadCallback.onLoadSuccess(
                SimpleResultEntity(false, "")
            )
        }
    }

    /**
     * Same conversion as SubmitTrialCallback, applied to the clockIn response that
     * withdrawTrialProduct requests.
     */
    class WithdrawTrialCallback(private val loadCallback: LoadCallback<SimpleResultEntity>) :
        BaseObserver<BaseServiceData>() {
        override fun onSuccess(result: BaseServiceData?) {
            result ?: return

            loadCallback.onLoadSuccess(
                if (result.isSuccess) {
                    SimpleResultEntity(true, result.msgZ)
                } else {
                    SimpleResultEntity(false, result.msgZ)
                }
            )
        }

        override fun onFailure(e: Throwable?) {
            loadCallback.onLoadSuccess(
                SimpleResultEntity(false, "")
            )
        }
    }

    /**
     * Two callbacks: the bean goes to callback, while a server error's message reaches
     * errorCallback's onLoadSuccess as a plain string.
     */
    class TrialProductCallback(private val callback: LoadCallback<TrialProductBean>,
                               private val errorCallback: LoadCallback<String>) : BaseObserver<TrialProductBean>() {

        override fun onSuccess(bean: TrialProductBean?) {
            callback.onLoadSuccess(bean)
        }

        override fun onErrorMsg(errorCode: Int, message: String?, errorMsg: String?) {
            // super is not called, so the base error handling does not run; message may be null
            // and is passed on unchanged.
            errorCallback.onLoadSuccess(message)
        }

        override fun onFailure(e: Throwable?) {
        }
    }

    fun submitTrialProduct(productId: String, callback: LoadCallback<SimpleResultEntity>) {
        val requestParams = mutableMapOf<String, String>().apply {
            put("productId", productId)
        }

        // Gson turns the one-entry map into {"productId":"..."}.
        val requestBodies = Gson().toJson(requestParams)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        val service = NetworkApi.getService(AppointApi::class.java)

        service.appoint(
            requestBodies
        )
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.bindLifecycle())
            .subscribe(SubmitTrialCallback(callback))
    }

    /**
     * Same body as submitTrialProduct, but posted to clockIn and observed by
     * WithdrawTrialCallback.
     */
    fun withdrawTrialProduct(productId: String, callback: LoadCallback<SimpleResultEntity>) {
        val requestParams = mutableMapOf<String, String>().apply {
            put("productId", productId)
        }

        val requestBodies = Gson().toJson(requestParams)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        val service = NetworkApi.getService(AppointApi::class.java)

        service.clockIn(
            requestBodies
        )
            .compose(NetworkApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.bindLifecycle())
            .subscribe(WithdrawTrialCallback(callback))
    }

    /**
     * errorCallback is required because TrialProductCallback routes server error messages there
     * instead of to callback.
     */
    fun fetchTrialProduct(productId: String, callback: LoadCallback<TrialProductBean>, errorCallback: LoadCallback<String>) {
        val requestParams = mutableMapOf<String, String>().apply {
            put("productId", productId)
        }

        val requestBodies = Gson().toJson(requestParams)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        val service = NetworkApi.getService(AppointApi::class.java)

        // Unlike the submit and withdraw chains, this one unwraps the envelope with
        // TrialProductMapper, after the scheduler transformer.
        service.fetchProductDetail(
            requestBodies
        )
            .compose(NetworkApi.getInstance().applySchedulers())
            .map(TrialProductMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(this.bindLifecycle())
            .subscribe(TrialProductCallback(callback, errorCallback))
    }
}
