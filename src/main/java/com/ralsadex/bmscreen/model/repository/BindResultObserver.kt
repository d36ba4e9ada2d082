/*
 * Adapts an Rx observer to a LoadCallback for a call whose response body is never read.
 */
package com.ralsadex.bmscreen.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.ApiResponse2

class BindResultObserver(
    private val callback: LoadCallback<Boolean>
) : BaseObserver<ApiResponse2<Boolean>>() {
    /**
     * The response content is ignored, so any success is reported as true.
     */
    override fun onSuccess(t: ApiResponse2<Boolean>) { callback.onLoadSuccess(true) }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
