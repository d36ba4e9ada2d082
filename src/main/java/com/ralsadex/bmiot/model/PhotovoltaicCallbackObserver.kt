/*
 * Feeds photovoltaic results to a LoadCallback and refuses empty ones: a null bean becomes a
 * failure, so callers get only non-null data on success.
 */
package com.ralsadex.bmiot.model

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiotcommon.bean.PhotoVoltaicBean

class PhotovoltaicCallbackObserver(private val callback: LoadCallback<PhotoVoltaicBean>) :
    BaseObserver<PhotoVoltaicBean>() {

    override fun onSuccess(bean: PhotoVoltaicBean?) {
        if (bean == null) {
            onFailure(Throwable(message = "data is empty"))
            return
        }
        callback.onLoadSuccess(bean)
    }

    override fun onFailure(e: Throwable?) {
        callback.onLoadFailed(e)
    }
}
