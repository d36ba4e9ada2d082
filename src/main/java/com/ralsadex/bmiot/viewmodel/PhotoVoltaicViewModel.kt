/*
 * Loads photovoltaic data through PhotovoltaicRepository and exposes it read-only as
 * pvInfoLiveData. initRepository must run before getStationList because the repository is
 * lateinit.
 */
package com.ralsadex.bmiot.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot.model.PhotovoltaicRepository
import com.ralsadex.bmiotcommon.bean.PhotoVoltaicBean

class PhotoVoltaicViewModel(application: Application):
    BaseViewModel(application) {

    private lateinit var photovoltaicRepository: PhotovoltaicRepository

    private var _pvInfoLiveData = MutableLiveData<PhotoVoltaicBean>()
    val pvInfoLiveData: LiveData<PhotoVoltaicBean> = _pvInfoLiveData

    override fun initRepository(owner: LifecycleOwner) {
        photovoltaicRepository = PhotovoltaicRepository(owner)
    }

    fun getStationList() {
        photovoltaicRepository.loadPhotovoltaicData(object : LoadCallback<PhotoVoltaicBean> {
            override fun onLoadSuccess(t: PhotoVoltaicBean) {
                // setValue, so the callback must arrive on the main thread.
                _pvInfoLiveData.value = t
            }

            override fun onLoadFailed(e: Throwable?) {
                // On failure observers receive null and must handle it.
                _pvInfoLiveData.value = null
                e?.printStackTrace()
            }

        })
    }
}
