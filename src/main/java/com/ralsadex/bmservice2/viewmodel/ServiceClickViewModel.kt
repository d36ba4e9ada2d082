/*
 * Holds one string LiveData for observers; it builds no repository, so initRepository does nothing
 * and nothing here sets the value.
 */
package com.ralsadex.bmservice2.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1

class ServiceClickViewModel(application: Application) : BaseViewModel(application) {
    val myDeviceLiveData = UnPeekLiveDataV1<String>()

    override fun initRepository(owner: LifecycleOwner) {

    }




}
