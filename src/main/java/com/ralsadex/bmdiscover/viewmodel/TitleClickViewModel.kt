/*
 * Holds one shared MutableLiveData string that observers of this view model can post to and watch.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class TitleClickViewModel(application: Application) : AndroidViewModel(application) {


    val liveData = MutableLiveData<String>()

}
