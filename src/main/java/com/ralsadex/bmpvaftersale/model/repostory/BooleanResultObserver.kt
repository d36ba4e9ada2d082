/*
 * Passes an observer's outcome on to a LoadCallback: a success value goes through unchanged, even
 * when null, and a failure throwable goes to onLoadFailed.
 */
package com.ralsadex.bmpvaftersale.model.repostory

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback

class BooleanResultObserver (private val callback: LoadCallback<Boolean>  ):BaseObserver<Boolean?>() {

    override fun onSuccess(data: Boolean?) {
        callback.onLoadSuccess(data)
    }

    override fun onFailure(t: Throwable?) {
        callback.onLoadFailed(t)
    }
}
