/*
 * Sends a logistics list result on to one LoadCallback: a success passes the list on, even when
 * null, and a failure passes the throwable on.
 */
package com.ralsadex.bmpvaftersale.model.repostory

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmpvaftersale.model.bean.LogisticInfo

class LogisticListResultObserver(callback: LoadCallback<List<LogisticInfo>>) :
    BaseObserver<List<LogisticInfo>?>() {
    /**
     * Set once in init from the constructor argument; every success and failure goes to this
     * callback.
     */
    private val callback: LoadCallback<List<LogisticInfo>>

    init {
        this.callback = callback
    }

    public override fun onSuccess(logisticInfos: List<LogisticInfo>?) {
        callback.onLoadSuccess(logisticInfos)
    }

    public override fun onFailure(t: Throwable?) {
        callback.onLoadFailed(t)
    }
}
