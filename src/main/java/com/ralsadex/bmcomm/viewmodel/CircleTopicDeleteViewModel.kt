/*
 * Holds two event streams with no logic of its own: a String one for circle deletion and a Boolean
 * one for topic deletion.
 */
package com.ralsadex.bmcomm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData

class CircleTopicDeleteViewModel(application: Application) : AndroidViewModel(application) {
    val circleDeleteLiveData = BetterUnPeekLiveData<String>()
    val topicDeleteLiveData =BetterUnPeekLiveData<Boolean>()
}
