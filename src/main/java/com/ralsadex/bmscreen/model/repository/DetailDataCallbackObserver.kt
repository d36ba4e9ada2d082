/*
 * Delivers the detail bean inside a DetailData response to a LoadCallback. Server error messages
 * become a Throwable built from errorMsg, and other failures pass through unchanged.
 */
package com.ralsadex.bmscreen.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmscreen.model.bean.DetailData
import com.ralsadex.bmscreen.model.bean.DetailDataBean

class DetailDataCallbackObserver(
    private val callback: LoadCallback<DetailDataBean>
) : BaseObserver<DetailData>() {
    override fun onSuccess(d: DetailData) {
        // A missing dataBean is reported as a failure with message "data is empty", and the early
        // return keeps onLoadSuccess from running.
        val data = d.dataBean ?: return callback.onLoadFailed(Throwable("data is empty"))
        callback.onLoadSuccess(data)
    }
    override fun onErrorMsg(code: Int, msg: String?, errorMsg: String?) {
        callback.onLoadFailed(Throwable(errorMsg))
    }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
