/*
 * Forwards an observed module list or error unchanged to the supplied LoadCallback, with no
 * transformation of its own.
 */
package com.ralsadex.bmpointcenter.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import network.callback.BaseObserver
import points.model.FlashSaleModule

class MallListObserver(private val callback: LoadCallback<List<FlashSaleModule>>) :
    BaseObserver<List<FlashSaleModule>>() {
    override fun onSuccess(result: List<FlashSaleModule>) {
        callback.onLoadSuccess(result)
    }

    override fun onFailure(e: Throwable) {
        callback.onLoadFailed(e)
    }

}
