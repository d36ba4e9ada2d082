/*
 * Reports a new device activation through InviteRepository and hands the outcome back as LiveData
 * for the caller to observe. postValue lets the repository callback run on any thread, and
 * LiveData delivers the value to observers on the main thread.
 */
package com.ralsadex.bmpointtask.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.task.InviteRepository
import com.ralsadex.bmbase.frame.LoadCallback

class DimensionViewModel(application: Application) : AndroidViewModel(application) {
    private val mRepository by lazy { InviteRepository() }

    /**
     * 新设备激活上报
     */
    fun reportNewDevice(deviceId: String?): MutableLiveData<Boolean> {
        // Each call builds its own LiveData, so results of separate reports never mix.
        val liveData = MutableLiveData<Boolean>()
        mRepository.invite(deviceId, object : LoadCallback<Boolean> {
            override fun onLoadSuccess(value: Boolean) {
                liveData.postValue(value)
            }

            // A failure is turned into false, so observers cannot tell a failed request from a
            // reported false.
            override fun onLoadFailed(e: Throwable) {
                liveData.postValue(false)
            }

        })

        return liveData
    }
}
