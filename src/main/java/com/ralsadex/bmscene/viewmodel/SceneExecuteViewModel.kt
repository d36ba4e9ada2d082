/*
 * Fetches one scene execution log through SceneRepository and posts it to executeLogLiveData.
 * initRepository must run before getSceneLogDetail, because the repository field is lateinit.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmiotcommon.bean.SceneDynamicDetailBean
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmscene.model.SceneRepository

class SceneExecuteViewModel(application: Application) : BaseViewModel(application) {

    private lateinit var mRepository: SceneRepository

    val executeLogLiveData = MutableLiveData<SceneDynamicDetailBean>()

    override fun initRepository(lifecycleOwner: LifecycleOwner) {
        mRepository = SceneRepository(lifecycleOwner)
    }

    fun getSceneLogDetail(id: String) {
        mRepository.fetchSceneDetail(id, object : CallBack<SceneDynamicDetailBean?> {
            override fun onSuccess(t: SceneDynamicDetailBean?) {
                // A null detail posts nothing, so observers keep the last value they received.
                t?.let {
                    executeLogLiveData.postValue(it)
                }
            }

            override fun onFail(code: Int, msg: String) {

            }
        })
    }
}
