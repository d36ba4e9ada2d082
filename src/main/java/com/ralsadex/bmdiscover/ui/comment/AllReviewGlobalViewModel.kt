/*
 * Holds one shared Boolean event, refreshData, for screens to observe; it needs no repository, so
 * initRepository does nothing.
 */
package com.ralsadex.bmdiscover.ui.comment

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData

class AllReviewGlobalViewModel(application: Application) : BaseViewModel(application) {

    val refreshData = BetterUnPeekLiveData<Boolean>()

    override fun initRepository(owner: LifecycleOwner) {}
}
