/*
 * Backs the air report and child-care screens with four LiveData holders: two carry loaded beans
 * and two carry the Boolean outcome of updates. Every request goes through AirReportRepository.
 * initRepository must create it before any other method runs, because the lateinit field throws
 * otherwise. The callbacks write with setValue, so they must arrive on the main thread. Failures
 * become null for loads and false for updates.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmscene.entitys.AirReportBean
import com.ralsadex.bmscene.entitys.ChildCareBean
import com.ralsadex.bmscene.model.AirReportRepository

class AirReportViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Null here means either that there is no data or that the load failed; observers cannot tell
     * the two apart.
     */
    private val airReportLiveData = MutableLiveData<AirReportBean?>()
    private val setAirReportLiveData = MutableLiveData<Boolean?>()
    private val childCareLiveData = MutableLiveData<ChildCareBean?>()
    private val setChildCareLiveData = MutableLiveData<Boolean?>()
    /**
     * Built in initRepository and bound to the LifecycleOwner passed there.
     */
    private lateinit var reportRepository: AirReportRepository

    fun getAirReport(email: String?) {
        reportRepository.getAirReport(email, object : LoadCallback<AirReportBean?> {
            override fun onLoadSuccess(data: AirReportBean?) {
                airReportLiveData.value = data
            }

            override fun onLoadFailed(e: Throwable?) {
                airReportLiveData.value = null
            }
        })
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    fun getAirReportLiveData(): MutableLiveData<AirReportBean?> {
        return airReportLiveData
    }

    fun getChildCare() {
        reportRepository.getChildCare(object : LoadCallback<ChildCareBean?> {
            override fun onLoadSuccess(data: ChildCareBean?) {
                childCareLiveData.value = data
            }

            override fun onLoadFailed(e: Throwable?) {
                childCareLiveData.value = null
            }
        })
    }

    fun getChildCareLiveData(): MutableLiveData<ChildCareBean?> {
        return childCareLiveData
    }

    fun getSetAirReportLiveData(): MutableLiveData<Boolean?> {
        return setAirReportLiveData
    }

    fun getSetChildCareLiveData(): MutableLiveData<Boolean?> {
        return setChildCareLiveData
    }

    override fun initRepository(owner: LifecycleOwner) {
        reportRepository = AirReportRepository(owner)
    }


    /**
     * Sends the email through the repository's child-care push-switch update and reports only
     * whether the call succeeded.
     */
    fun setAirReport(email: String?) {
        reportRepository.updateChildCarePushSwitch(email, object : LoadCallback<ApiResponse2<ChildCareBean?>?> {
            override fun onLoadSuccess(data: ApiResponse2<ChildCareBean?>?) {
                // A null response counts as failure; otherwise the response's isSuccess flag is
                // passed on, so isSuccess false posts false just as a network error does.
                if (data != null) {
                    setAirReportLiveData.value = data.isSuccess
                } else {
                    setAirReportLiveData.value = false
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                setAirReportLiveData.value = false
            }
        })
    }

    fun setChildCare(id: String?, location: String?) {
        // Uses the same outcome mapping as setAirReport, written to setChildCareLiveData.
        reportRepository.updateChildCareLocation(id, location, object : LoadCallback<ApiResponse2<ChildCareBean?>> {
            override fun onLoadSuccess(data: ApiResponse2<ChildCareBean?>?) {
                if (data != null) {
                    setChildCareLiveData.value = data.isSuccess
                } else {
                    setChildCareLiveData.value = false
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                setChildCareLiveData.value = false
            }
        })
    }
}
