/*
 * Holds the chat message list as live data and fills it from TCharRepository: success posts the
 * list and failure posts null, so observers see null for an error.
 */
package com.ralsadex.bmtchar.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmcomm.base.UnPeekLiveDataV1
import com.ralsadex.bmtchar.model.bean.CharBean
import com.ralsadex.bmtchar.model.repository.TCharRepository

class TCharViewModel(application: Application) : BaseViewModel(application) {

    private var repository: TCharRepository? = null

    val msgListData = UnPeekLiveDataV1<List<CharBean>?>()


    fun getMessageList(keyWord: String) {
        // initRepository must run first, and until then getMessageList does nothing; keyWord is
        // passed on as the followed user's id.
        if (repository != null) {
            repository!!.loadCharList(keyWord, object : LoadCallback<List<CharBean>> {

                override fun onLoadSuccess(list: List<CharBean>?) {
                    msgListData.setValue(list)
                }

                override fun onLoadFailed(throwable: Throwable?) {
                    msgListData.setValue(null)
                }
            })
        }
    }

    override fun initRepository(owner: LifecycleOwner) {
        repository = TCharRepository(owner)
    }
}
