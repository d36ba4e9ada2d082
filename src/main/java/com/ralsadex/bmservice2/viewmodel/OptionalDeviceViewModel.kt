/*
 * Loads the user's device response and the list of selectable devices through
 * OptionalDeviceRepository, and exposes each result as observable data for the UI. The repository
 * is built in initRepository from a lifecycle owner, and both load calls are skipped until that
 * has happened. Each callback assigns its result through the value setter, and null stands for a
 * failed load.
 */
package com.ralsadex.bmservice2.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmservice2.model.bean.MyDeviceResponse
import com.ralsadex.bmservice2.model.bean.OptionDeviceBean
import com.ralsadex.bmservice2.model.repository.OptionalDeviceRepository

class OptionalDeviceViewModel(application: Application) : BaseViewModel(application) {

    val optionDevicesLiveData = BetterUnPeekLiveData<List<OptionDeviceBean>>()
    val myDeviceResponseLiveData = BetterUnPeekLiveData<MyDeviceResponse>()

    /**
     * Stays null until initRepository runs; the load methods use a safe call, so calling them
     * earlier requests nothing and leaves both fields untouched.
     */
    private var mOptionalDeviceRepository: OptionalDeviceRepository? = null

    fun getMyDeviceResponse() {
        mOptionalDeviceRepository?.loadMyDevices(object :LoadCallback<MyDeviceResponse>{
            override fun onLoadSuccess(data: MyDeviceResponse?) {
                myDeviceResponseLiveData.value =(data)
            }

            override fun onLoadFailed(exception: Throwable?) {
                myDeviceResponseLiveData.value = (null)
            }
        })
    }

    fun getOptionDevice() {
        mOptionalDeviceRepository?.loadOptionDevices(object : LoadCallback<List<OptionDeviceBean>> {
            override fun onLoadSuccess(data: List<OptionDeviceBean>?) {
                optionDevicesLiveData.value = (data)
            }

            override fun onLoadFailed(exception: Throwable?) {
                optionDevicesLiveData.value = (null)
            }

        })
    }


    override fun initRepository(owner: LifecycleOwner) {
        mOptionalDeviceRepository = OptionalDeviceRepository(owner)
    }

}
