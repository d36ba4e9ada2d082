/*
 * Forwards a list of play info entries to a LoadCallback and passes failures on unchanged; there
 * is no onErrorMsg override here.
 */
package com.ralsadex.bmscreen.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmscreen.model.bean.PlayInfo

class PlayInfoListCallbackObserver(
    private val callback: LoadCallback<List<PlayInfo>>
) : BaseObserver<List<PlayInfo>>() {
    override fun onSuccess(t: List<PlayInfo>) { callback.onLoadSuccess(t) }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
