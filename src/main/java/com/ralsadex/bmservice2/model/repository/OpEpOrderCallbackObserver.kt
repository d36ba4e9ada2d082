package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.PayloadBase
import network.callback.BaseObserver

class OpEpOrderCallbackObserver(private val callback: LoadCallback<PayloadBase?>) :
    BaseObserver<PayloadBase?>() {
    override fun onSuccess(payload: PayloadBase?) {
        callback.onLoadSuccess(payload)
    }

    /**
     * Server error messages are the only failures this class passes to the callback; onFailure
     * below ignores its throwable.
     */
    override fun onErrorMsg(code: Int, codeStr: String?, message: String?) {
        callback.onLoadFailed(Throwable(message))
    }

    override fun onFailure(e: Throwable) {}
}
