/*
 * Gives scene editing screens three UnPeekLiveDataV1 channels on one shared view model: the chosen
 * edit event, mode changes as an Int, and a pair of counts.
 */
package com.ralsadex.bmiotcommon.event

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmiotcommon.interfaces.BaseEditClickEvent

/**
 * notification about IOT  business
 */
class IotNoticeViewModel(application: Application) : BaseViewModel(application) {

    // Choose Edit Mode
    val sceneEditModeLiveData = UnPeekLiveDataV1<BaseEditClickEvent>()

    //Edit Mode Change
    val sceneModeChangedLiveData = UnPeekLiveDataV1<Int>()

    //choose count
    val sceneChooseCountLiveData = UnPeekLiveDataV1<Pair<Int, Int>>()

    /**
     * Nothing is set up here, so the class only carries the LiveData fields above.
     */
    override fun initRepository(owner: LifecycleOwner) {
    }


}
