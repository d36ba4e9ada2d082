/*
 * Fetches photovoltaic station data for the home page and a recommendation web URL through a
 * PhotovoltaicHomeRepository bound to a LifecycleOwner. initRepository must run before either
 * request, because the repository is a lateinit property and reading it earlier throws
 * UninitializedPropertyAccessException.
 */
package com.ralsadex.bmphotovoltaic.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmphotovoltaic.model.bean.PhotovoltaicStation
import com.ralsadex.bmphotovoltaic.model.repository.PhotovoltaicHomeRepository

class PhotovoltaicViewModel(application: Application) : BaseViewModel(application) {
    private lateinit var repository: PhotovoltaicHomeRepository

    private val _listLiveData = MutableLiveData<Result<PhotovoltaicStation>>()
    val listLiveData: LiveData<Result<PhotovoltaicStation>>
        get() = _listLiveData

    override fun initRepository(owner: LifecycleOwner) {
        repository = PhotovoltaicHomeRepository(owner)
    }

    /**
     * 光伏首页的“推荐计划”
     */
    fun requestAndJumpRecommend(callback: LoadCallback<String?>){
        // The URL result goes straight to the caller's callback and is not stored in any LiveData.
        repository.loadWebUrl(callback)
    }

    fun requestPvHomeData() {
        // Station results are wrapped in a Result on listLiveData, success or failure alike.
        repository.loadStation(object : LoadCallback<PhotovoltaicStation> {
            override fun onLoadSuccess(data: PhotovoltaicStation) {
                _listLiveData.value = Result.success(data)
            }

            override fun onLoadFailed(e: Throwable) {
                _listLiveData.value = Result.failure(e)
            }
        })
    }
}
