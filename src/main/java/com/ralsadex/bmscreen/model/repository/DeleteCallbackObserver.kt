/*
 * Relays the result of a history deletion to a LoadCallback as the whole bean, not just its data.
 * A server error message is wrapped in a Throwable built from errorMsg, and other failures pass
 * through unchanged.
 */
package com.ralsadex.bmscreen.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmscreen.model.bean.HistoryBaseBean

class DeleteCallbackObserver(
    private val callback: LoadCallback<HistoryBaseBean<Any>>
) : BaseObserver<HistoryBaseBean<Any>>() {
    override fun onSuccess(d: HistoryBaseBean<Any>) { callback.onLoadSuccess(d) }
    override fun onErrorMsg(code: Int, msg: String?, errorMsg: String?) {
        callback.onLoadFailed(Throwable(errorMsg))
    }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
