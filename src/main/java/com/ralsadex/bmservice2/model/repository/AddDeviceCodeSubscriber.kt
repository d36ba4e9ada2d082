/*
 * Forwards addDevice results to a LoadMsgCallback. Success goes to onLoadSuccess. In onError, a
 * ResponseThrowable whose code is 3 goes to onLoadMsgError with its code, codeStr and message, and
 * returns there. Any other throwable goes to onLoadFailed.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadMsgCallback
import com.ralsadex.bmservice2.model.bean.AddDeviceBean
import com.ralsadex.networkapi.errorhandler.ExceptionHandle
import network.callback.BaseObserver

/** 封装 addDevice 的回调，onError 中 code==3 走 onLoadMsgError，其余透传 onLoadFailed */
internal class AddDeviceCodeSubscriber(private val callback: LoadMsgCallback<AddDeviceBean>) : BaseObserver<AddDeviceBean>() {
    override fun onSuccess(result: AddDeviceBean) { callback.onLoadSuccess(result) }
    override fun onError(e: Throwable) {
        if (e is ExceptionHandle.ResponseThrowable && e.code == 3) {
            callback.onLoadMsgError(e.code, e.codeStr, e.message)
            return
        }
        callback.onLoadFailed(e)
    }

    override fun onFailure(e: Throwable) {

    }
}
