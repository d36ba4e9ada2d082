/*
 * Forwards a device command's outcome to an optional LoadCallback: the whole result object on
 * success, the error on failure, and nothing if the callback is null.
 */
package com.ralsadex.bmspeech.model.repository.base

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.ObjectResultE
import network.callback.BaseObserver

internal class CommandResultObserver(private val loadCallback: LoadCallback<Any?>?) :
    BaseObserver<ObjectResultE<Any>>() {

    override fun onSuccess(response: ObjectResultE<Any>?) {
        loadCallback?.onLoadSuccess(response)
    }

    override fun onFailure(e: Throwable?) {
        loadCallback?.onLoadFailed(e)
    }
}
