/*
 * Runs a SoftApDeviceSearcher scan and exposes, through bleListLiveData, the found devices whose
 * type equals 2. The view model itself is the listener handed to the searcher when startDiscover
 * is called.
 */
package com.example.bmlogplatform.log.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmiot_device_search.beans.SoftApDevice
import softap.search.DeviceSearcher
import softap.search.DeviceSearcher.DeviceFindListener
import softap.search.SoftApDeviceSearcher

class LogBleFindDevViewModel(application: Application) : BaseViewModel(application),DeviceFindListener {
    override fun initRepository(owner: LifecycleOwner) {
    }

    val bleListLiveData = BetterUnPeekLiveData<List<SoftApDevice>>()

    /**
     * Each callback replaces the whole published list, so a null device list publishes an empty
     * one.
     */
    override fun onDeviceFind(timestamp: Long, devices: MutableList<SoftApDevice>?) {
        val list = mutableListOf<SoftApDevice>()
        devices?.let {
            for (device in it) {
                if (device.type == 2) {
                    list.add(device)
                }
            }
        }

        bleListLiveData.value = list

    }

    /**
     * Built on the first start or stop call.
     */
    private val mDiscovery : DeviceSearcher by lazy {
        SoftApDeviceSearcher()

    }

    fun startDiscover() {
        mDiscovery.start(getApplication(), this)

    }

    fun stopDiscovery() {
        mDiscovery.stop()
    }

}
