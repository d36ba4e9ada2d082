/*
 * Fetches the terms entries for a channel and publishes them as a mutable list. A failed load
 * publishes null. Until initRepository has created TermsVideoRepository, getTermsInfo makes no
 * request.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmscreen.model.bean.TermsInfo
import com.ralsadex.bmscreen.model.repository.TermsVideoRepository

class TermsViewModel(app: Application) : BaseViewModel(app) {

    val termsInfoLiveData = UnPeekLiveDataV1<MutableList<TermsInfo>?>()
    val termsItemSelectLiveData = UnPeekLiveDataV1<Map<String, String>?>()
    private var termsVideoRepository: TermsVideoRepository? = null

    /**
     * The result arrives asynchronously through the callback. This method returns nothing itself.
     */
    fun getTermsInfo(channelId: String) {
        termsVideoRepository?.loadTerms(channelId, object : LoadCallback<List<TermsInfo>> {
            override fun onLoadSuccess(mutableList: List<TermsInfo>?) {
                termsInfoLiveData.value = mutableList as MutableList<TermsInfo>?
            }

            override fun onLoadFailed(msg: Throwable?) {
                termsInfoLiveData.value = null
            }

        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        termsVideoRepository = TermsVideoRepository(owner)
    }
}
