/*
 * Relays the remind list request outcome to a LoadCallback: the unwrapped list goes to
 * onLoadSuccess, and any throwable reaches onLoadFailed unchanged.
 */
package com.ralsadex.bmuser.user.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmuser.user.model.bean.RemindBean

/**
 * 会员提醒请求观察者
 */
internal class RemindListObserver internal constructor(private val callback: LoadCallback<List<RemindBean>>) :
    BaseObserver<List<RemindBean>>() {

    override fun onSuccess(data: List<RemindBean>) {
        callback.onLoadSuccess(data)
    }

    override fun onFailure(e: Throwable) {
        callback.onLoadFailed(e)
    }
}
