/*
 * Relays paged history data to a LoadCallback unchanged. Server error messages are wrapped in a
 * Throwable built from errorMsg, and other failures pass through as they are.
 */
package com.ralsadex.bmscreen.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmscreen.model.bean.HistoryAllData

class HistoryAllCallbackObserver(
    private val callback: LoadCallback<HistoryAllData>
) : BaseObserver<HistoryAllData>() {
    override fun onSuccess(d: HistoryAllData) { callback.onLoadSuccess(d) }
    override fun onErrorMsg(code: Int, msg: String?, errorMsg: String?) {
        callback.onLoadFailed(Throwable(errorMsg))
    }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
