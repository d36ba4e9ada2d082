/*
 * Loads device service data and the device home list through a ServiceRepository and returns each
 * result in a fresh MutableLiveData. initRepository must run before either load method.
 * serviceRepository is lateinit, so an earlier call throws UninitializedPropertyAccessException.
 * Each call creates its own LiveData, so callers must observe the instance they get back. Results
 * arrive through postValue and may therefore come from a background thread.
 */
package com.ralsadex.bmcomm.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.bean.DeviceHomeBean
import com.ralsadex.bmcomm.bean.MyDeviceServiceData
import com.ralsadex.bmcomm.model.ServiceRepository

class ServiceViewModel(application: Application) : BaseViewModel(application) {
    lateinit var serviceRepository: ServiceRepository

    override fun initRepository(owner: LifecycleOwner) {
        this.serviceRepository = ServiceRepository(owner)
    }

    fun myDeviceServiceData(): MutableLiveData<MyDeviceServiceData> {
        val liveData = MutableLiveData<MyDeviceServiceData>()
        serviceRepository.loadMyDeviceService(object : LoadCallback<MyDeviceServiceData> {
            override fun onLoadSuccess(myDeviceServiceData: MyDeviceServiceData?) {
                liveData.postValue(myDeviceServiceData)
            }

            override fun onLoadFailed(e: Throwable) {

            }
        })
        return liveData
    }

    fun deviceHomePage(): MutableLiveData<List<DeviceHomeBean>> {
        val liveData = MutableLiveData<List<DeviceHomeBean>>()
        serviceRepository.loadDeviceHomeList(object : LoadCallback<List<DeviceHomeBean>?> {
            override fun onLoadSuccess(list: List<DeviceHomeBean>?) {
                // A null list leaves the LiveData without a value. A non-null list is posted, even
                // when it is empty.
                list?.run {
                    liveData.postValue(this)
                }

            }

            override fun onLoadFailed(e: Throwable) {

            }
        })
        return liveData
    }

}
