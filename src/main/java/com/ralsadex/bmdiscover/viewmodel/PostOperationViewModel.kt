/*
 * Holds post events as LiveData, with no repository: likePostSuccess publishes a like wrapper and
 * publishPostSuccess publishes true, while postOperationData is not set by any method here.
 */
package com.ralsadex.bmdiscover.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.ralsadex.bmbase.utils.BetterUnPeekLiveData
import com.ralsadex.bmdiscover.model.bean.PostLikeWrapperBean
import com.ralsadex.bmdiscover.model.bean.PostOperationBean

class PostOperationViewModel(application: Application): AndroidViewModel(application) {
    val postOperationData: BetterUnPeekLiveData<PostOperationBean> = BetterUnPeekLiveData()
    val likePostLiveData: BetterUnPeekLiveData<PostLikeWrapperBean> = BetterUnPeekLiveData()
    val publishPostLiveData: BetterUnPeekLiveData<Boolean> = BetterUnPeekLiveData()

    fun likePostSuccess(likeWrapperBean: PostLikeWrapperBean?) {
        // A null wrapper is dropped, so observers are not notified.
        likeWrapperBean ?: return
        likePostLiveData.value = likeWrapperBean
    }

    fun publishPostSuccess() {
        publishPostLiveData.value = true
    }
}
