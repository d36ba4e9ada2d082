/*
 * Loads the latest message through MsgCenterRepository into userLastMsg. initRepository must run
 * before getLastMessage, or the lateinit repository throws UninitializedPropertyAccessException.
 */
package com.ralsadex.bmuser.user.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiotcommon.bean.LastMessageModel
import com.ralsadex.bmuser.user.model.repository.MsgCenterRepository

class MsgCenterViewModel(application: Application) : BaseViewModel(application) {
    private lateinit var repository: MsgCenterRepository

    /**
     * Created on first access.
     */
    val userLastMsg by lazy {
        MutableLiveData<LastMessageModel>()
    }

    fun getLastMessage() {
        repository.loadLastMessage(object : LoadCallback<LastMessageModel> {
            override fun onLoadSuccess(t: LastMessageModel) {
                userLastMsg.postValue(t)
            }

            override fun onLoadFailed(e: Throwable?) {
                // On failure observers receive null, so they must handle it despite the non-null
                // type argument.
                userLastMsg.postValue(null)
            }
        })
    }

    override fun initRepository(owner: LifecycleOwner) {
        repository = MsgCenterRepository(owner)
    }
}
