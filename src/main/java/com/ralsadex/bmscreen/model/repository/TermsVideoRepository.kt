/*
 * Fetches the terms of a channel through ScreenApi, marks the first item of each term as selected,
 * and hands the list to a LoadCallback on the main thread. The subscription is tied to the owner's
 * lifecycle through bindLifecycle(), and any error goes to onLoadFailed.
 */
package com.ralsadex.bmscreen.model.repository

import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.LifecycleRepository
import com.ralsadex.bmnetwork.api.TcastApi
import com.ralsadex.bmscreen.model.bean.TermsInfo
import network.callback.BaseObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import app.screen.api.ScreenApi

class TermsVideoRepository(lifecycleOwner: LifecycleOwner) : LifecycleRepository(lifecycleOwner) {

    fun loadTerms(channelId:String,callback: LoadCallback<List<TermsInfo>>) {
        // The first argument is always the fixed string "100"; only channelId changes from call to
        // call.
        val listAPi = TcastApi.getService(ScreenApi::class.java).getTermsItems("100", channelId)

        listAPi.map {
            it.data
        }.map {
            // preselect the first item of every term
            it.forEach {
                val list = it.itemList
                // A null or empty item list is left as it is, so a term with no items doesn't fail
                // on list[0].
                if(list!=null&&list.isNotEmpty()){
                    list[0].isSelect = true
                }
            }
            // Each term is changed in place, and the same list is passed on to the observer.
            it
        }.compose(TcastApi.applySchedulers()).observeOn(
            AndroidSchedulers.mainThread()
        ).`as`(bindLifecycle()).subscribe(object :
            BaseObserver<List<TermsInfo>>() {
            override fun onSuccess(t: List<TermsInfo>?) {
                callback.onLoadSuccess(t)
            }

            override fun onFailure(throwable: Throwable?) {
                callback.onLoadFailed(throwable)
            }
        })
    }

}
