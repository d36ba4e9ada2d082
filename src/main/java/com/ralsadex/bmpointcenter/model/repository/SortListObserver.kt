/*
 * Relays sort category results and failures unchanged to the LoadCallback. It is the sort-list
 * counterpart of MallListObserver.
 */
package com.ralsadex.bmpointcenter.model.repository

import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmpointcenter.model.bean.PointMallSortEntity
import network.callback.BaseObserver

class SortListObserver(private val callback: LoadCallback<List<PointMallSortEntity>>) :
    BaseObserver<List<PointMallSortEntity>>() {
    override fun onSuccess(result: List<PointMallSortEntity>) {
        callback.onLoadSuccess(result)
    }

    /**
     * Errors pass through untouched for the caller to handle.
     */
    override fun onFailure(e: Throwable) {
        callback.onLoadFailed(e)
    }
}
