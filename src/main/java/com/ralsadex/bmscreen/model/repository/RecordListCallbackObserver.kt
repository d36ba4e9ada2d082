/*
 * Forwards a record list bean to a LoadCallback and passes failures on unchanged, with no
 * onErrorMsg override.
 */
package com.ralsadex.bmscreen.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmscreen.model.bean.RecordListBean

class RecordListCallbackObserver(
    private val callback: LoadCallback<RecordListBean>
) : BaseObserver<RecordListBean>() {
    override fun onSuccess(t: RecordListBean) { callback.onLoadSuccess(t) }
    override fun onFailure(e: Throwable) { callback.onLoadFailed(e) }
}
