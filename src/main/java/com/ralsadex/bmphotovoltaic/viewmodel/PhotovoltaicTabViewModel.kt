/*
 * Loads the list of classroom tags and publishes each outcome, success or failure, as a Result on
 * classroomTabLiveData, which exposes the private mutable LiveData read-only.
 */
package com.ralsadex.bmphotovoltaic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicTagBean
import com.ralsadex.bmphotovoltaic.model.repository.PhotovoltaicArticleRepository

/**
 * @desc:  光伏学院板块 ViewModel
 */
class PhotovoltaicTabViewModel : ViewModel() {
    private val repository: PhotovoltaicArticleRepository by lazy { PhotovoltaicArticleRepository() }

    private val _classroomTabLiveData = MutableLiveData<Result<List<PhotovoltaicTagBean>>>()
    val classroomTabLiveData: LiveData<Result<List<PhotovoltaicTagBean>>>
        get() = _classroomTabLiveData

    /**
     * Each call issues a new request and overwrites the previous value. Assigning a LiveData value
     * must happen on the main thread, so the callbacks are expected to arrive there.
     */
    fun getClassroomTab() {
        repository.loadTags(object : LoadCallback<List<PhotovoltaicTagBean>> {
            override fun onLoadSuccess(data: List<PhotovoltaicTagBean>) {
                _classroomTabLiveData.value = Result.success(data)
            }

            override fun onLoadFailed(e: Throwable) {
                _classroomTabLiveData.value = Result.failure(e)
            }

        })
    }
}
