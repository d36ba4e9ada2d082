/*
 * Holds observable values only: a map from Int index to LoadMoreState, two Boolean flags and an
 * Int index. It has no repository, so initRepository does nothing.
 */
package com.ralsadex.bmsocialcircle.viewmodel

import android.app.Application
import android.util.ArrayMap

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData

class PersonInfoLoadMoreVM(application: Application): BaseViewModel(application) {

    val parentChildData = BetterUnPeekLiveData<ArrayMap<Int, LoadMoreState>>()
    val productOffShelf=BetterUnPeekLiveData<Boolean>()
    val childReload=BetterUnPeekLiveData<Boolean>()
    val curChildIndex=BetterUnPeekLiveData<Int>()

    override fun initRepository(owner: LifecycleOwner) {

    }

    /**
     * Values stored in the map held by parentChildData.
     */
    enum class LoadMoreState { LOAD_MORE_COMPLETE, LOAD_MORE_END, LOAD_MORE_FAIL,LOAD_MORE_ENABLE,LOAD_MORE_DISENABLE }
}
