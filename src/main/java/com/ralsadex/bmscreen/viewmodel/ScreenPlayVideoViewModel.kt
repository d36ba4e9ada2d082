/*
 * Holds one observable HistoryData for the video being played; there is no repository, so
 * initRepository is empty and callers set videoInfoLiveData directly.
 */
package com.ralsadex.bmscreen.viewmodel

import android.app.Application

import androidx.lifecycle.LifecycleOwner

import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmscreen.model.bean.HistoryData

class ScreenPlayVideoViewModel(app: Application): BaseViewModel(app) {
    val videoInfoLiveData = UnPeekLiveDataV1<HistoryData>()
    override fun initRepository(owner: LifecycleOwner) {

    }
}
