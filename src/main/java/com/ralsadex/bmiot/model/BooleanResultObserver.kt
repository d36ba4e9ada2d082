/*
 * Bridges an observer to LoadCallback<Boolean>: errors pass through unchanged, and every
 * successful emission reports true, ignoring its payload.
 */
package com.ralsadex.bmiot.model

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback

class BooleanResultObserver(private val callback: LoadCallback<Boolean>) :
    BaseObserver<Any>() {

    override fun onFailure(e: Throwable) {
        callback.onLoadFailed(e)
    }

    override fun onSuccess(t: Any) {
        callback.onLoadSuccess(true)
    }
}
