/*
 * Runs recommended-scene actions over two repositories that initRepository creates; because both
 * fields are lateinit, it must run before any other method here. Recommended air-conditioner
 * scenes come back on a new LiveData for each call. Grouped scenes go to the shared
 * sceneListLiveData, and load errors go to mErrorLiveData. Scene switching and trial runs are
 * passed to MineSceneRepository, and trial results go straight to the caller's callback.
 */
package com.ralsadex.bmscene.viewmodel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.ralsadex.bmbase.frame.BaseViewModel
import com.ralsadex.bmbase.frame.LoadCallback
import com.ralsadex.bmiot_device_search.beans.ProductBean
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity
import com.ralsadex.bmiotcommon.interfaces.CallBack
import com.ralsadex.bmscene.entitys.RecommendSceneBean
import com.ralsadex.bmscene.entitys.SceneTryResultBean
import com.ralsadex.bmscene.model.MineSceneRepository
import com.ralsadex.bmscene.model.RecommendRepository

class RecommendViewModel(application: Application) : BaseViewModel(application) {

    private lateinit var mRecommendRepository: RecommendRepository

    private lateinit var mMineSceneRepository: MineSceneRepository

    val mErrorLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Each inner list is one group as delivered by loadSceneGroups, and each successful load
     * replaces the whole value.
     */
    val sceneListLiveData: MutableLiveData<List<List<RecommendSceneBean>>> = MutableLiveData()

    override fun initRepository(lifecycleOwner: LifecycleOwner) {
        mRecommendRepository = RecommendRepository(lifecycleOwner)
        mMineSceneRepository = MineSceneRepository(lifecycleOwner)
    }

    /**
     * Sends a one-element list whose only ProductBean carries a fixed product key; nothing is
     * returned, so any result stays inside the repository.
     */
    fun loadAppInfo() {
        val productBeans = arrayListOf<ProductBean>()
        val productBean = ProductBean()
        productBean.productKey= "tcl_plus_panel_scene"
        productBeans.add(productBean)
       mRecommendRepository.loadAppInfo(productBeans)
    }

    // 推荐一键场景，空调
    fun recommendAirSceneList(): MutableLiveData<List<RecommendSceneBean>> {
        // Callers must observe the returned instance. A null success posts nothing, so this
        // LiveData keeps no value, while a failure posts an empty list.
        val liveData = MutableLiveData<List<RecommendSceneBean>>()
        mRecommendRepository.loadRecommendScenes(object : CallBack<List<RecommendSceneBean>> {
            override fun onSuccess(t: List<RecommendSceneBean>?) {
                t?.let {
                    // postValue works from any thread, so it does not matter which thread the
                    // repository calls back on.
                    liveData.postValue(it)
                }
            }

            override fun onFail(code: Int, errorMsg: String?) {
                liveData.postValue(emptyList())
            }
        })
        return liveData
    }

    /**
     * On success the groups are posted to sceneListLiveData; on failure the error message, which
     * may be null, is posted to mErrorLiveData.
     */
    fun recommendSceneList() {
        mRecommendRepository.loadSceneGroups(object :
            CallBack<List<List<RecommendSceneBean>>> {
            override fun onSuccess(t: List<List<RecommendSceneBean>>) {
                t.let {
                    kotlin.run {
                        sceneListLiveData.postValue(it)
                    }
                }
            }

            override fun onFail(code: Int, errorMsg: String?) {
                mErrorLiveData.postValue(errorMsg)
            }

        })
    }

    /**
     * Sends "1" when isOperate is true and "0" otherwise, keyed by the scene's userSceneId.
     */
    fun changeSceneOperation(isOperate: Boolean, recommendSceneBean: RecommendSceneBean) {
        mMineSceneRepository.operateScene(
            recommendSceneBean.userSceneId,
            if (isOperate) "1" else "0",
            object : LoadCallback<SceneDataBeanEntity> {
                override fun onLoadSuccess(data: SceneDataBeanEntity?) {}

                override fun onLoadFailed(e: Throwable?) {}

            })
    }

    /**
     * A non-empty userSceneId wins and is tried with false; otherwise sceneId is tried with true.
     * For example, userSceneId "" with sceneId "s1" tries "s1" with true. If both are null or
     * empty, it returns and the callback is never called.
     */
    fun executeScene(recommendSceneBean: RecommendSceneBean, callback: LoadCallback<SceneTryResultBean>) {
        if (!recommendSceneBean.userSceneId.isNullOrEmpty()) {
            mMineSceneRepository.tryScene(recommendSceneBean.userSceneId, null, false, callback)
        }else{
            if (recommendSceneBean.sceneId.isNullOrEmpty()) {
                return
            }
            val sceneId: String = recommendSceneBean.sceneId
            mMineSceneRepository.tryScene(sceneId, null, true, callback)
        }
    }

    /**
     * Unlike executeScene, a null or empty id goes to onLoadFailed with a message-less Throwable
     * rather than returning quietly. A valid id is tried with true, like the sceneId branch above.
     */
    fun executeSceneById(recommendSceneBeanId: String?, callback: LoadCallback<SceneTryResultBean>) {
        if (recommendSceneBeanId.isNullOrEmpty()) {
            callback.onLoadFailed(Throwable())
            return
        }
        mMineSceneRepository.tryScene(recommendSceneBeanId, null, true, callback)
    }
}
