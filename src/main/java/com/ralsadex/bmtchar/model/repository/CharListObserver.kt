/*
 * Adapts network observer callbacks to a LoadCallback: a successful list, possibly null, passes
 * straight through, and a server error message becomes onLoadFailed with the error detail as the
 * throwable's message.
 */
package com.ralsadex.bmtchar.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmtchar.model.bean.CharBean

class CharListObserver constructor(private val callback: LoadCallback<List<CharBean>>)  :
    BaseObserver<List<CharBean>>() {
    override fun onSuccess(list: List<CharBean>?) {
        callback.onLoadSuccess(list)
    }

    public override fun onErrorMsg(code: Int, msg: String?, detail: String?) {
        super.onErrorMsg(code, msg, detail)
        callback.onLoadFailed(Throwable(detail))
    }

    override fun onFailure(e: Throwable?) {}
}
