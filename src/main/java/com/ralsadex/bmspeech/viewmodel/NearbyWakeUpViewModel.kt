/*
 * Exposes two streams to the UI: the nearby wake-up device list, wrapped in Result and loaded
 * through NearbyWakeUpRepository, and an integer that is posted when a switch command fails.
 * initRepository must run before getDeviceList, because the repository is a lateinit field that is
 * only created there. switchNearby builds a property identifier from the requested on/off state
 * and hands it to GeneralControlManager. Success is ignored; only failure reaches the UI, and it
 * carries the caller's resultCode back so the screen can tell which request failed.
 */
package com.ralsadex.bmspeech.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot_object_model.interfaces.CallBack
import com.ralsadex.bmiotcommon.utils.IotCommonUtils
import com.ralsadex.bmspeech.model.bean.NearbyWakeUpBean
import com.ralsadex.bmspeech.model.repository.NearbyWakeUpRepository
import com.ralsadex.bmspeech.viewmodel.base.BaseSpeechViewModel
import com.ralsadex.liblog.TLog
import iot.control.GeneralControlManager
import org.json.JSONException

class NearbyWakeUpViewModel(app: Application) : BaseSpeechViewModel(app) {

    companion object {
        private const val TAG = "NearbyWakeUpViewModel"
    }

    private lateinit var mRepository: NearbyWakeUpRepository

    private val _deviceListLiveData = MutableLiveData<Result<List<NearbyWakeUpBean>>>()
    val deviceListLiveData: LiveData<Result<List<NearbyWakeUpBean>>> = _deviceListLiveData

    private val _openResultFailLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    val openResultFailLiveData: LiveData<Int> = _openResultFailLiveData

    fun getDeviceList(familyId: String?) {
        mRepository.getNearbyWakeUps(familyId, object : LoadCallback<List<NearbyWakeUpBean>> {
            override fun onLoadSuccess(t: List<NearbyWakeUpBean>) {
                _deviceListLiveData.value = Result.success(t)
            }

            override fun onLoadFailed(e: Throwable?) {
                // If the throwable is null, the let yields null, so observers receive a null value
                // instead of a Result.failure and must handle that case.
                _deviceListLiveData.value = e?.let { Result.failure(it) }
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        super.initRepository(owner)
        mRepository = NearbyWakeUpRepository(owner)
    }

    /**
     * resultCode defaults to 0 and is echoed back unchanged through openResultFailLiveData on
     * failure.
     */
    fun switchNearby(switchOn: Boolean, deviceId: String?, resultCode: Int = 0) {
        try {
            val nearbyIdentifier = IotCommonUtils.buildNearbyIdentifier(switchOn)
            GeneralControlManager.getInstance()
                .propertyControl(nearbyIdentifier, object: CallBack {
                    override fun onSuccess() {

                    }

                    override fun onFail() {
                        // postValue works from any thread, so it does not matter which thread the
                        // control callback runs on.
                        _openResultFailLiveData.postValue(resultCode)
                    }

                }, deviceId, "", "2")
        } catch (e: JSONException) {
            // A JSONException here is only logged; nothing is posted, so the UI gets no failure
            // signal in this case.
            TLog.i(TAG, "switchNearby error" + e.message)
            e.printStackTrace()
        }
    }
}
