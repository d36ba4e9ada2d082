package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.PayloadBase
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import network.callback.BaseObserver

class OpEpOrderCallbackObserver(private val callback: LoadCallback<PayloadBase?>) :
    BaseObserver<PayloadBase?>() {
    override fun onSuccess(payload: PayloadBase?) {
        callback.onLoadSuccess(payload)
    }

    /**
     * Server error messages are passed to the callback here; onFailure below passes on the other
     * failures.
     */
    override fun onErrorMsg(code: Int, codeStr: String?, message: String?) {
        callback.onLoadFailed(Throwable(message))
    }

    override fun onFailure(e: Throwable) {
        if (e !is ExceptionHandle.ResponseThrowable) {
            callback.onLoadFailed(e)
        }
    }
}
