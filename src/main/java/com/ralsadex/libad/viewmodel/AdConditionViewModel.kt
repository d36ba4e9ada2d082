/*
 * Requests hidden-ad conditions for a page and source id from the repository and publishes the
 * result through adConditionList. Each getAdHideState call starts one fetch. On success the
 * callback replaces the observed list, and on failure it publishes an empty list, so observers see
 * an error the same as no conditions.
 */
package com.ralsadex.libad.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ad.AdRepository

import com.ralsadex.bmbase.frame.LoadCallback

import com.ralsadex.libad.model.AdConditionWrapper

class AdConditionViewModel(application: Application) : AndroidViewModel(application) {

    private val _adConditionList = MutableLiveData<List<AdConditionWrapper>>()
    val adConditionList: LiveData<List<AdConditionWrapper>> = _adConditionList

    private val repository by lazy { AdRepository() }

    fun getAdHideState(pageId: String?, sourceId: String?) {
        repository.fetchHiddenAds(
                pageId ?: "",
                sourceId ?: "",
                object : LoadCallback<List<AdConditionWrapper>> {
                    override fun onLoadSuccess(resource: List<AdConditionWrapper>) {
                        // LiveData's setValue must run on the main thread, so the callback is
                        // expected there.
                        _adConditionList.value = resource
                    }

                    override fun onLoadFailed(e: Throwable) {
                        _adConditionList.value = listOf()
                    }

                }
        )
    }

}
