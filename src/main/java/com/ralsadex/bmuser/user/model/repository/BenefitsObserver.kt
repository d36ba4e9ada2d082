/*
 * Adapts the member benefits request to a LoadCallback: a delivered list goes to onLoadSuccess,
 * and any throwable is passed to onLoadFailed unchanged.
 */
package com.ralsadex.bmuser.user.model.repository

import network.callback.BaseObserver
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmuser.user.model.bean.MemberBenefits

/**
 * 权益列表请求观察者
 */
internal class BenefitsObserver internal constructor(private val callback: LoadCallback<List<MemberBenefits>>) :
    BaseObserver<List<MemberBenefits>>() {

    override fun onSuccess(data: List<MemberBenefits>) {
        callback.onLoadSuccess(data)
    }

    override fun onFailure(e: Throwable) {
        callback.onLoadFailed(e)
    }
}
