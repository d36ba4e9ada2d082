/*
 * Reads and sets the personal recommendation switch on the server through UserApi. Each method
 * builds one request, runs it on the schedulers from TclPlusApi, moves delivery to the Android
 * main thread and binds the subscription to the owner's lifecycle. A nested observer then forwards
 * the outcome to the caller's LoadCallback. The two methods share no state, so they can be called
 * in any order.
 */
package com.ralsadex.bmuser.user.model.repository

import androidx.lifecycle.LifecycleOwner
import app.user.api.UserApi
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.TclPlusApi
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse
import com.ralsadex.bmnetwork.bean.ApiResponse2
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class IndividuationRepository(owner: LifecycleOwner?) : LifecycleRepository(
    owner
) {
    /**
     * The state comes back as the whole ApiResponse2<String> wrapper, which may be null, and the
     * caller reads the value out of it.
     */
    fun loadIndividuationState(callback: LoadCallback<ApiResponse2<String>>) {
        val call =
            TclIotApi.getService(UserApi::class.java).personalRecommendSwitchState
        // Schedulers come first, then observeOn, so the callback runs on the UI thread.
        // bindLifecycle sits just before subscribe so the subscription follows the owner's
        // lifecycle.
        call.compose(TclPlusApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<ApiResponse2<String>>())
            .subscribe(IndividuationStateObserver(callback))
    }

    class IndividuationStateObserver(private val callback: LoadCallback<ApiResponse2<String>>) :
        BaseObserver<ApiResponse2<String>?>() {
        override fun onSuccess(t: ApiResponse2<String>?) {
            callback.onLoadSuccess(t)
        }

        override fun onFailure(throwable: Throwable) {
            callback.onLoadFailed(throwable)
        }

    }

    fun updateSwitchState(
        switchState: String,
        callback: LoadCallback<ApiResponse>
    ) {
        // The request body is a map with the single key "switchState", and the given value is sent
        // unchanged.
        val map: MutableMap<String, String> = HashMap()
        map["switchState"] = switchState
        val call =
            TclIotApi.getService(UserApi::class.java).switchPersonalRecommend(
                map
            )
        call.compose(TclPlusApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle<ApiResponse>())
            .subscribe(IndividuationSwitchObserver(callback))
    }

    class IndividuationSwitchObserver(private val callback: LoadCallback<ApiResponse>) :
        BaseObserver<ApiResponse?>() {

        override fun onSuccess(response: ApiResponse?) {
            callback.onLoadSuccess(response)
        }

        /**
         * A server error reaches the caller as a Throwable whose message is the raw response text.
         * The code and msg values are not passed on.
         */
        override fun onErrorMsg(
            code: Int,
            msg: String?,
            rawResponse: String?
        ) {
            callback.onLoadFailed(Throwable(rawResponse))
        }

        override fun onFailure(throwable: Throwable) {
        }
    }
}
