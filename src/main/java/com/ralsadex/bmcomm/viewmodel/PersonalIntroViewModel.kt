/*
 * Holds a single String event stream for the personal intro text and has no logic of its own.
 */
package com.ralsadex.bmcomm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData

class PersonalIntroViewModel(application: Application) : AndroidViewModel(application) {

	val personIntroLiveData = BetterUnPeekLiveData<String>()
}
