/*
 * Forwards a Boolean result from an Rx chain to a LoadCallback, and turns server error messages
 * and failures into onLoadFailed.
 */
package com.ralsadex.bmscreen.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback

class BooleanCallbackObserver(
    private val callback: LoadCallback<Boolean>
) : BaseObserver<Boolean>() {
    override fun onSuccess(t: Boolean) { callback.onLoadSuccess(t) }
    override fun onErrorMsg(code: Int, msg: String?, errorMsg: String?) {
        // Only errorMsg becomes the Throwable message; code and msg are dropped.
        callback.onLoadFailed(Throwable(errorMsg))
    }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
