/*
 * Exposes three MutableLiveData fields for a retry flag, a setting flag and a finished scene name,
 * which any holder can post to and observe. It loads nothing, so initRepository is empty.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel

class VirtualSceneOperatorViewModel(application: Application) : BaseViewModel(application) {

    val retryLiveData = MutableLiveData<Boolean>()
    val settingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val playCompletedSceneNameLiveData = MutableLiveData<String>()

    override fun initRepository(lifecycleOwner: LifecycleOwner) {
    }
}
