/*
 * Adapts the network observer for a list of ApngBean into a LoadCallback, passing on only the list
 * on success or the error on failure.
 */
package com.ralsadex.bmspeech.model.repository.base

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.ListResultE
import com.ralsadex.bmspeech.model.bean.ApngBean
import network.callback.BaseObserver

internal class ApngListObserver(private val loadCallback: LoadCallback<List<ApngBean?>?>) :
    BaseObserver<ListResultE<ApngBean>>() {
    override fun onSuccess(response: ListResultE<ApngBean>?) {
        // A null response gives the callback null.
        loadCallback.onLoadSuccess(response?.data)
    }

    override fun onFailure(e: Throwable?) {
        loadCallback.onLoadFailed(e)
    }
}
