/*
 * Reads and updates a switch state through IndividuationRepository. initRepository has to run
 * first; until then repository is null and both calls do nothing. Reads land in the shared
 * individuationLiveData, while each update returns its own LiveData with the outcome.
 */
package com.ralsadex.bmuser.user.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.ApiResponse
import com.ralsadex.bmnetwork.bean.ApiResponse2
import com.ralsadex.bmuser.user.model.repository.IndividuationRepository

class IndividuationViewModel(application: Application) : BaseViewModel(application) {
    private var repository: IndividuationRepository? = null
    val individuationLiveData = MutableLiveData<String?>()

    fun getIndividuation() {
        repository?.loadIndividuationState(object :
            LoadCallback<ApiResponse2<String>> {
            override fun onLoadSuccess(response: ApiResponse2<String>?) {
                // A null response or null data posts null, the same value as a failure, so
                // observers cannot tell the two apart.
                individuationLiveData.postValue(response?.data)
            }

            override fun onLoadFailed(e: Throwable) {
                individuationLiveData.postValue(null)
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        repository = IndividuationRepository(owner)
    }

    fun setIndividuation(switchState: String): MutableLiveData<Boolean> {
        // A new LiveData is made on each call, so the results of separate updates never mix. The
        // caller must observe the returned instance.
        val individuationStateLiveData = MutableLiveData<Boolean>()
        repository?.updateSwitchState(switchState, object :
            LoadCallback<ApiResponse> {
            override fun onLoadSuccess(response: ApiResponse?) {
                individuationStateLiveData.postValue(true)
            }

            override fun onLoadFailed(e: Throwable?) {
                individuationStateLiveData.postValue(false)
            }
        })
        // This is returned at once, before the request finishes. The true or false value arrives
        // later through postValue.
        return individuationStateLiveData
    }
}
