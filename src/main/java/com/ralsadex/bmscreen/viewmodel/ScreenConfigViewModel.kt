/*
 * Loads the multi-screen configuration modules through ScreenConfigRepository and publishes them
 * on moduleLiveData; initRepository must run first or loadMultiScreenConfig does nothing.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmscreen.model.bean.ConfigModule
import com.ralsadex.bmscreen.model.repository.ScreenConfigRepository

class ScreenConfigViewModel(app: Application): BaseViewModel(app) {
    var screenConfigRepository: ScreenConfigRepository? = null
    val moduleLiveData = UnPeekLiveData<List<ConfigModule>?>()

    override fun initRepository(owner: LifecycleOwner) {
        screenConfigRepository = ScreenConfigRepository(owner)
    }

    fun loadMultiScreenConfig() {
        screenConfigRepository?.loadConfigModules(object: LoadCallback<List<ConfigModule>> {
            override fun onLoadSuccess(data: List<ConfigModule>?) {
                // postValue accepts calls from any thread; a null success and a failure both reach
                // observers as null.
                moduleLiveData.postValue(data)
            }

            override fun onLoadFailed(e: Throwable?) {
                moduleLiveData.postValue(null)
            }
        })
    }
}
