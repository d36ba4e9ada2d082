/*
 * Holds two UnPeekLiveDataV1 streams for a cancel page: an Int index choosing which view to show,
 * and the TclUserCancelInfo to display.
 */
package com.obbebex.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.libaccount.bean.TclUserCancelInfo

class CancelPageViewModel(context: Application) : AndroidViewModel(context) {
    val showViewByIndex = UnPeekLiveDataV1<Int>()

    val tclUserCancelInfo = UnPeekLiveDataV1<TclUserCancelInfo>()

}
