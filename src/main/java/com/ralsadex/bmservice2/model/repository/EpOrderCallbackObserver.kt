/*
 * Adapts BaseObserver to LoadCallback: a delivered bean goes to onLoadSuccess and a failure
 * throwable goes to onLoadFailed, unchanged.
 */
package com.ralsadex.bmservice2.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmservice2.model.bean.EpOrderBySnBean
import network.callback.BaseObserver

class EpOrderCallbackObserver(private val callback: LoadCallback<EpOrderBySnBean?>) :
    BaseObserver<EpOrderBySnBean?>() {

    override fun onSuccess(bean: EpOrderBySnBean?) {
        callback.onLoadSuccess(bean)
    }

    override fun onFailure(e: Throwable) {
        callback.onLoadFailed(e)
    }

}
