/*
 * Forwards an upload result string or a failure to a LoadCallback, and logs server error messages.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.utils.LogUtils2
import network.callback.BaseObserver

class UploadCallbackObserver(private val callback: LoadCallback<String?>) : BaseObserver<String?>() {
    override fun onSuccess(result: String?) {
        callback.onLoadSuccess(result)
    }

    override fun onErrorMsg(code: Int, codeStr: String?, message: String?) {
        // Keeps BaseObserver's own handling and only adds a debug log; the callback is not called
        // here.
        super.onErrorMsg(code, codeStr, message)
        LogUtils2.logDebug("code: $code codeStr: $codeStr message: $message")
    }

    override fun onFailure(e: Throwable) {
        callback.onLoadFailed(e)
    }
}
