/*
 * Relays the member info request outcome to a LoadCallback: the unwrapped bean goes to
 * onLoadSuccess, and any throwable reaches onLoadFailed unchanged.
 */
package com.ralsadex.bmuser.user.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmuser.user.model.bean.MemberInfoBean

/**
 * 会员信息请求观察者
 */
internal class MemberInfoObserver internal constructor(private val callback: LoadCallback<MemberInfoBean>) :
    BaseObserver<MemberInfoBean>() {

    override fun onSuccess(data: MemberInfoBean) {
        callback.onLoadSuccess(data)
    }

    override fun onFailure(e: Throwable) {
        callback.onLoadFailed(e)
    }
}
