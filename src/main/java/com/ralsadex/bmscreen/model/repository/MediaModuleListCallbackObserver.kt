/*
 * Reports a filtered module list to a LoadCallback. Server error messages become a Throwable built
 * from errorMsg, and other failures pass through unchanged.
 */
package com.ralsadex.bmscreen.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmscreen.model.bean.MediaModule

class MediaModuleListCallbackObserver(
    private val callback: LoadCallback<List<MediaModule>>
) : BaseObserver<List<MediaModule>>() {
    override fun onSuccess(t: List<MediaModule>?) {
        // A null list is turned into a failure with message "data is empty", while an empty list
        // is passed on as a success.
        val data = t ?: return callback.onLoadFailed(Throwable("data is empty"))
        callback.onLoadSuccess(data)
    }
    override fun onErrorMsg(code: Int, msg: String?, errorMsg: String?) {
        callback.onLoadFailed(Throwable(errorMsg))
    }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
