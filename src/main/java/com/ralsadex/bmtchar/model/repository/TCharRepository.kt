/*
 * Fetches the message list for a followed user through the private message API and delivers it to
 * a LoadCallback, with the request tied to the owner's lifecycle.
 */
package com.ralsadex.bmtchar.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.NetworkApi
import com.ralsadex.bmnetwork.bean.ListServiceResult
import com.ralsadex.bmtchar.model.bean.CharBean
import io.reactivex.Observable
import app.message.api.PrivateMessageApi
import io.reactivex.android.schedulers.AndroidSchedulers

class TCharRepository constructor(owner: LifecycleOwner) : LifecycleRepository(owner) {

    fun loadCharList(
        followUserId: String,
        callback: LoadCallback<List<CharBean>>
    ) {

        val request1: Observable<ListServiceResult<CharBean>>  =
            NetworkApi.getService(PrivateMessageApi::class.java)
                .queryMessageList(followUserId)

        // The response wrapper is reduced to its data list before switching to the main thread, so
        // the callback runs on the UI thread; bindLifecycle ties the subscription to the owner
        // passed at construction.
        request1
            .compose(NetworkApi.getInstance().applySchedulers())
            .map { allFuture: ListServiceResult<CharBean> ->
                allFuture.data
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(bindLifecycle())
            .subscribe(CharListObserver(callback))
    }
}
