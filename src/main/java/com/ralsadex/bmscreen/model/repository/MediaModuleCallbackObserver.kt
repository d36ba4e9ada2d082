/*
 * Forwards a MediaModule from an Rx chain to a LoadCallback and passes failures on unchanged.
 */
package com.ralsadex.bmscreen.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmscreen.model.bean.MediaModule

class MediaModuleCallbackObserver(
    private val callback: LoadCallback<MediaModule>
) : BaseObserver<MediaModule>() {
    override fun onSuccess(t: MediaModule) { callback.onLoadSuccess(t) }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
