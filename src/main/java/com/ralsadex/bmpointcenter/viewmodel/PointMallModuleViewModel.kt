/*
 * Publishes the results of two repository loads to observers: the flash-sale module list through
 * moduleLiveData and the sort list through sortLiveData. initRepository must run before either
 * request method, because repository is lateinit and reading it earlier throws. Each request
 * replaces the whole value of its LiveData, and a failed load publishes an empty list rather than
 * keeping the previous one.
 */
package com.ralsadex.bmpointcenter.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmpointcenter.model.bean.PointMallSortEntity
import com.ralsadex.bmpointcenter.model.repository.PointMallModuleRepository
import points.model.FlashSaleModule

class PointMallModuleViewModel(application: Application) : BaseViewModel(application) {

    private val pointModuleData = UnPeekLiveData<List<FlashSaleModule>>()

    /**
     * Returns the same instance as pointModuleData, so observers registered here see every value
     * that requestPointModuleAndAd sets.
     */
    val moduleLiveData: UnPeekLiveData<List<FlashSaleModule>>
        get() = pointModuleData

    private val pointSortData = UnPeekLiveData<List<PointMallSortEntity>>()

    val sortLiveData: UnPeekLiveData<List<PointMallSortEntity>>
        get() = pointSortData

    private lateinit var repository: PointMallModuleRepository

    override fun initRepository(owner: LifecycleOwner) {
        repository = PointMallModuleRepository(owner)
    }

    fun requestPointModuleAndAd() {
        repository.loadMallList(object : LoadCallback<List<FlashSaleModule>> {
            override fun onLoadSuccess(t: List<FlashSaleModule>) {
                pointModuleData.value = t
            }

            override fun onLoadFailed(e: Throwable?) {
                pointModuleData.value = emptyList()
            }
        })
    }

    fun requestPointSortData() {
        repository.loadSortList(object : LoadCallback<List<PointMallSortEntity>> {
            override fun onLoadSuccess(list: List<PointMallSortEntity>?) {
                // On success the list is passed through as given, so a null result reaches
                // observers as null, while a failure gives an empty list.
                pointSortData.value = list
            }

            override fun onLoadFailed(e: Throwable?) {
                pointSortData.value = emptyList()
            }
        })
    }
}
