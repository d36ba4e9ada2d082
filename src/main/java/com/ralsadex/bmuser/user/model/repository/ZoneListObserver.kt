/*
 * Relays the zone list request outcome to a LoadCallback: the unwrapped list goes to
 * onLoadSuccess, and any throwable reaches onLoadFailed unchanged.
 */
package com.ralsadex.bmuser.user.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmuser.user.model.bean.ZoneBean

/**
 * 会员专区列表请求观察者
 */
internal class ZoneListObserver internal constructor(private val callback: LoadCallback<List<ZoneBean>>) :
    BaseObserver<List<ZoneBean>>() {

    override fun onSuccess(data: List<ZoneBean>) {
        callback.onLoadSuccess(data)
    }

    override fun onFailure(e: Throwable) {
        callback.onLoadFailed(e)
    }
}
