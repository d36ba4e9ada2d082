package com.ralsadex.bmiot.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.utils.UnPeekLiveData
import com.ralsadex.bmiot.beans.NetStatusUIState

/**
 * Holds the search dialog's UI state as LiveData fields and loads no data itself.
 */
class SearchDialogViewModel(application: Application) : BaseViewModel(application) {

    //CLOSE_VISIBLE: close button visible
    //CLOSE_INVISIBLE：close button  make it invisible for exit view
    //CLOSE_INVISIBLE_ALL： All close buttons make it invisible for exit view
    companion object {
        const val CLOSE_VISIBLE: Int = 0
        const val CLOSE_INVISIBLE: Int = 1
        const val CLOSE_INVISIBLE_ALL: Int = 2
    }

    var imgUrl: String? = ""

    //clear the dialog
    val dismissLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()

    //refresh current view
    val refreshLiveData: UnPeekLiveData<Boolean> = UnPeekLiveData()

    val closeLiveData: UnPeekLiveData<Pair<Int, String?>> = UnPeekLiveData()

    //to update the view height
    val viewHeightLiveData: UnPeekLiveData<Int> = UnPeekLiveData()
    // 标题内容
    val titleLiveData: UnPeekLiveData<String> = UnPeekLiveData()
    // 设备计数
    val countLiveData: UnPeekLiveData<String> = UnPeekLiveData()
    //put away.
    val putAwayLiveData: UnPeekLiveData<String> = UnPeekLiveData()
    //to update the layout for different dist status,
    val deviceStatusLiveData: MutableLiveData<NetStatusUIState> = MutableLiveData<NetStatusUIState>()

    /**
     * No repository is created here.
     */
    override fun initRepository(owner : LifecycleOwner) {

    }

}
