/*
 * Relays the save-history response bean to a LoadCallback. Server error messages become a
 * Throwable built from errorMsg, and other failures pass through unchanged.
 */
package com.ralsadex.bmscreen.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmscreen.model.bean.HistoryBaseBean

class SaveResultCallbackObserver(
    private val callback: LoadCallback<HistoryBaseBean<Any>>
) : BaseObserver<HistoryBaseBean<Any>>() {
    override fun onSuccess(d: HistoryBaseBean<Any>) { callback.onLoadSuccess(d) }
    override fun onErrorMsg(code: Int, msg: String?, errorMsg: String?) {
        callback.onLoadFailed(Throwable(errorMsg))
    }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
