/*
 * Forwards an OTA upgrade result to a LoadCallback unchanged: the bean, even when null, goes to
 * onLoadSuccess, and any error goes to onLoadFailed.
 */
package com.ralsadex.bmiot.model

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.beans.OtaUpgradeBean

class OtaUpgradeCallbackObserver(private val callback: LoadCallback<OtaUpgradeBean>) :
    BaseObserver<OtaUpgradeBean>() {

    override fun onSuccess(bean: OtaUpgradeBean?) {
        callback.onLoadSuccess(bean)
    }

    override fun onFailure(e: Throwable?) {
        callback.onLoadFailed(e)
    }
}
