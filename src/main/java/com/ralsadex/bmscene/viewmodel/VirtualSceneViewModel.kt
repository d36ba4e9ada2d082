/*
 * Loads the virtual scene list through VirtualSceneRepository into virtualSceneLiveData. The
 * repository exists only after initRepository, so earlier calls to requestVirtualScene do nothing
 * because of the safe call.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmscene.entitys.VirtualSceneBean
import com.ralsadex.bmscene.model.VirtualSceneRepository
import com.ralsadex.libbaseui.utils.StringCheckUtils
import com.ralsadex.liblog.TLog

class VirtualSceneViewModel(application: Application) : BaseViewModel(application) {

    companion object{
        const val TAG = "<VirtualScene>VirtualSceneViewModel"
    }


    private var mVirtualSceneRepository: VirtualSceneRepository? = null

    val virtualSceneLiveData = MutableLiveData<List<VirtualSceneBean>>()

    override fun initRepository(lifecycleOwner: LifecycleOwner) {
        mVirtualSceneRepository = VirtualSceneRepository(lifecycleOwner)
    }

    fun requestVirtualScene() {
        TLog.d(TAG,"requestVirtualScene")
        mVirtualSceneRepository?.loadVirtualScenes(object : LoadCallback<List<VirtualSceneBean>> {
            override fun onLoadSuccess(data: List<VirtualSceneBean>?) {
                // A null or empty result and a failure all set the value to null. Observers
                // therefore see null in every no-data case and never see an empty list.
                if (StringCheckUtils.isNotEmptyList(data)) {
                    virtualSceneLiveData.value = data
                } else {
                    virtualSceneLiveData.value = null
                }
            }

            override fun onLoadFailed(e: Throwable?) {
                virtualSceneLiveData.value = null
            }
        })
    }
}
