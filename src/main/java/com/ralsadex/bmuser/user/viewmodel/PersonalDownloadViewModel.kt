/*
 * Sends a personal-data request for a name and email through PersonalDownloadRepository and
 * publishes a code string to exportLiveData. initRepository must run first because repository is
 * lateinit.
 */
package com.ralsadex.bmuser.user.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmnetwork.bean.ApiResponse
import com.ralsadex.bmuser.user.model.repository.PersonalDownloadRepository
import com.ralsadex.networkapi.errorhandler.ExceptionHandle

class PersonalDownloadViewModel(application: Application) : BaseViewModel(application) {

    private lateinit var repository: PersonalDownloadRepository
    val exportLiveData by lazy { MutableLiveData<String>() }

    override fun initRepository(owner: LifecycleOwner) {
        repository = PersonalDownloadRepository(owner)
    }

    fun sendPersonalEmail(name: String, email: String) {
        repository.sendDownloadRequest(name, email, object :
            LoadCallback<ApiResponse> {
            override fun onLoadSuccess(t: ApiResponse) {
                // On success, the response's own code is published.
                exportLiveData.value = t.code
            }

            override fun onLoadFailed(e: Throwable) {
                // Only ResponseThrowable supplies codeStr. Any other failure publishes nothing, so
                // observers get no update.
                if (e is ExceptionHandle.ResponseThrowable) {
                    exportLiveData.value = e.codeStr
                }
            }

        })
    }
}
