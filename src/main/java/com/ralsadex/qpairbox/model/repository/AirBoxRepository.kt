/*
 * Sends an air box bind request built from a device token and a product key through AirBoxService,
 * and reports the outcome to a CallBack on the main thread. The response data goes to onSuccess.
 * Server error codes 1002 to 1006 are all reported as 1004, and every other failure is reported as
 * -1; both carry the exception message.
 */
package com.ralsadex.qpairbox.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmnetwork.api.iot.TclIotApi
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import com.ralsadex.qpairbox.model.api.AirBoxService
import com.ralsadex.qpairbox.model.bean.AirBoxBindInfo
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class AirBoxRepository(lifecycleOwner: LifecycleOwner) : LifecycleRepository(lifecycleOwner) {

    fun bindAirBox(
        deviceToken: String,
        productKey: String,
        callBack: CallBack<AirBoxBindInfo>
    ) {
        val map = mutableMapOf<String, String>()
        map["deviceToken"] = deviceToken
        map["productKey"] = productKey
        // The schedulers come from applySchedulers, and the observeOn call after it moves both
        // callbacks onto the main thread, so callers may touch views.
        TclIotApi.getService(AirBoxService::class.java)
            .bindAirBox(map)
            .compose(TclIotApi.getInstance().applySchedulers())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse2<AirBoxBindInfo>>() {
                override fun onSuccess(response: ApiResponse2<AirBoxBindInfo>) {
                    callBack.onSuccess(response.data)
                }

                override fun onFailure(e: Throwable) {
                    if (e is ExceptionHandle.ResponseThrowable) {
                        when (e.code) {
                            // For example, a server code of 1003 reaches the caller as 1004, so
                            // callers cannot tell these five codes apart.
                            1002, 1003, 1004, 1005, 1006 -> callBack.onFail(1004, e.message)
                            else -> callBack.onFail(-1, e.message)
                        }
                    } else {
                        // Errors that are not server responses, such as I/O failures, also
                        // collapse to -1.
                        callBack.onFail(-1, e.message)
                    }
                }
            })
    }

}
